/*
 * Abstract holder for a custom-ym row. It keeps the check box, the title text and the bound
 * Hp0101Model, and leaves setItem to a subclass that writes them to the views.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model.Hp0101Model;

public abstract class CustomYmBaseBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    public Hp0101Model mItem;
    @NonNull
    public final TextView titleView;

    /**
     * The two CardView arguments are accepted but not stored, so only checkBox and titleView can
     * be reached through this type.
     */
    public CustomYmBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox
        , CardView h02CustomYmCheckCardView
        , CardView h02CustomYmTitleCardView
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.titleView = titleView;
    }

    public abstract void setItem(@Nullable Hp0101Model Item);
}
