/*
 * Abstract binding base for one favourite-sentence row (fragment_h04_fav_sentence_item). It keeps
 * the year-month title card with its text, shown only on a group's first row, the sentence card
 * that takes the row's clicks, the sentence text, the favourite icon, and the bound Hp0106Model. A
 * subclass implements setItem to store the item and schedule the rebind that writes both texts.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model.Hp0106Model;

public abstract class FavorSentenceBaseBinding extends ViewDataBinding {
    @NonNull
    public final CardView clickArea;
    @NonNull
    public final ImageView favorIcon;
    @NonNull
    public final TextView sentenceText;
    @NonNull
    public final CardView badgeView;
    @NonNull
    public final TextView ymGroupTitleText;

    // variables
    @Nullable
    public Hp0106Model item;

    public FavorSentenceBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView sentenceCard
        , ImageView favorite
        , TextView sentenceText
        , CardView ymTitleCard
        , TextView ymGroupTitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickArea = sentenceCard;
        this.favorIcon = favorite;
        this.sentenceText = sentenceText;
        this.badgeView = ymTitleCard;
        this.ymGroupTitleText = ymGroupTitleText;
    }

    public abstract void setItem(@Nullable Hp0106Model Item);
}
