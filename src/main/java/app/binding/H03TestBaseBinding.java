/*
 * Abstract binding base for a test-entry screen that keeps typed references to one image and three
 * cards as public final fields. Subclasses pass the mapped views in the constructor's parameter
 * order.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class H03TestBaseBinding extends ViewDataBinding {
    public H03TestBaseBinding(Object bindingComponent, View root_, int localFieldCount
        , android.widget.ImageView icon
        , androidx.cardview.widget.CardView card1
        , android.widget.TextView text1
        , androidx.cardview.widget.CardView card2
        , android.widget.TextView text2
        , android.widget.TextView text3
        , android.widget.TextView text4
        , androidx.cardview.widget.CardView card3
        , android.widget.TextView text5
        , android.widget.TextView text6
        , android.widget.TextView text7
        ) {
        // localFieldCount is forwarded to ViewDataBinding, which sizes its table of observed
        // fields from it. The subclass shown passes 0.
        super(bindingComponent, root_, localFieldCount);
        this.icon = icon;
        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;
    }
    public final android.widget.ImageView icon;
    public final androidx.cardview.widget.CardView card1;
    public final androidx.cardview.widget.CardView card2;
    public final androidx.cardview.widget.CardView card3;
}
