/*
 * Base for a row with a check box and a title text bound to a QuestionItem. Subclasses implement
 * setItem to store the item in the public field and schedule a rebind that pushes its values into
 * both views.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.QuestionItem;

public abstract class AbstractCheckableItemBinding extends ViewDataBinding {

    public AbstractCheckableItemBinding(final Object bindingComponent, final View root, final int localFieldCount, final CheckBox checkBox, final TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.titleText = titleText;
    }


    // views
    public final CheckBox checkBox;
    public final TextView titleText;

    // variables
    public QuestionItem item;

    /**
     * Implementations must set the item field and mark the binding dirty; reading the field alone
     * does not refresh the views.
     */
    public abstract void setItem(@Nullable QuestionItem questionItem);

}
