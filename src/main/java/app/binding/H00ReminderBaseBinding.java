/*
 * Abstract binding base for a reminder layout whose constructor accepts two CardViews and
 * initialises ViewDataBinding with the root view and local field count.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class H00ReminderBaseBinding extends ViewDataBinding {
    public H00ReminderBaseBinding(Object bindingComponent, View root_, int localFieldCount
        , androidx.cardview.widget.CardView cardView
        , androidx.cardview.widget.CardView cardView2
        ) {
        super(bindingComponent, root_, localFieldCount);
    }
}
