/*
 * Abstract binding base for one tip item view that keeps its card, title text and price text as
 * public final fields, set once by the constructor. Subclasses decide which mapped view goes to
 * each field.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentH00TipDialogItemBinding extends ViewDataBinding {
    public FragmentH00TipDialogItemBinding(Object bindingComponent, View root_, int localFieldCount
        , androidx.cardview.widget.CardView card
        , android.widget.TextView titleText
        , android.widget.TextView priceText
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.card = card;
        this.titleText = titleText;
        this.priceText = priceText;
    }
    public final androidx.cardview.widget.CardView card;
    public final android.widget.TextView titleText;
    public final android.widget.TextView priceText;
}
