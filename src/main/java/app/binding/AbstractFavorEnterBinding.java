/*
 * Holds the views of a favorites entry screen: question and sentence cards with their texts,
 * unlock and watch-ads cards, the watch-ads text and an info icon. Subclasses locate the views and
 * pass them to the constructor, which stores them in public final fields that callers read
 * directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractFavorEnterBinding extends ViewDataBinding {

    // the two title views are passed in but not kept
    public AbstractFavorEnterBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final ImageView infoView
            , final CardView questionCardView
            , final TextView questionTitleView
            , final TextView questionsView
            , final CardView sentenceCardView
            , final TextView sentenceTitleView
            , final TextView sentencesView
            , final CardView unlockCardView
            , final CardView watchAdsCardView
            , final TextView watchTextView
    ) {
        // localFieldCount goes to ViewDataBinding, which sizes its tracking of observed local
        // fields by it; the subclass here passes 0.
        super(bindingComponent, root, localFieldCount);
        this.infoView = infoView;
        this.questionCardView = questionCardView;
        this.questionsView = questionsView;
        this.sentenceCardView = sentenceCardView;
        this.sentencesView = sentencesView;
        this.unlockCardView = unlockCardView;
        this.watchAdsCardView = watchAdsCardView;
        // The watchTextView parameter lands in the field named watchAdsText.
        this.watchAdsText = watchTextView;
    }


    // views
    public final ImageView infoView;
    public final CardView questionCardView;
    public final TextView questionsView;
    public final CardView sentenceCardView;
    public final TextView sentencesView;
    public final CardView unlockCardView;
    public final CardView watchAdsCardView;
    public final TextView watchAdsText;

    // variables
    @Nullable
    public Fragment fragment;

    /** The fragment the layout's "fragment" variable holds; no expression reads it. */
    public abstract void setFragment(@Nullable Fragment fragment);
}
