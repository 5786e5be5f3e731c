/*
 * Base for a card row whose title text shows a QuestionItem. Subclasses implement setItem to store
 * the item in the public field and schedule the rebind that writes the title.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model.QuestionItem;

public abstract class FragmentH04FavQuestionListItemBinding extends ViewDataBinding {

    public FragmentH04FavQuestionListItemBinding(final Object bindingComponent, final View root, final int localFieldCount, final CardView cardView, final TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.titleText = titleText;
    }


    // views
    public final CardView cardView;
    public final TextView titleText;

    // variables
    public QuestionItem item;

    /**
     * Implementations store the item and mark the binding dirty so the next executeBindings reads
     * it.
     */
    public abstract void setItem(@Nullable QuestionItem questionItem);

}
