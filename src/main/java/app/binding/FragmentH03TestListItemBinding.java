/*
 * Abstract binding base for a list item that shows a title in a card and carries one nullable
 * Hp0101Model variable. Subclasses implement setItem to store the model and schedule a rebind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.Hp0101Model;

public abstract class FragmentH03TestListItemBinding extends ViewDataBinding {
    public FragmentH03TestListItemBinding(Object bindingComponent, View root_, int localFieldCount
        , android.widget.TextView title
        , androidx.cardview.widget.CardView card
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.title = title;
        this.card = card;
    }
    public final android.widget.TextView title;
    public final androidx.cardview.widget.CardView card;
    /**
     * Written by setItem and may be null. In that case FragmentH03TestListItemBindingImpl binds a null title.
     */
    @Nullable
    public Hp0101Model item;
    public abstract void setItem(@Nullable Hp0101Model item);
}
