/*
 * Binds a QuestionItem to a card row, writing its checked flag into the check box and its title
 * into the text view. With no id table, mapBindings(…, 3, null, null) finds the card at slot 0,
 * the title at 1 and the check box at 2 from their tags. setItem sets bit 0 and invalidateAll sets
 * bit 1 of the dirty flags. executeBindings reads and clears them under the lock and writes both
 * views when either bit is set.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrotor.jlpt.n4.R;

import app.model.QuestionItem;

public class CheckableItemBinding extends AbstractCheckableItemBinding {

    public long mDirtyFlags;

    public CheckableItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private CheckableItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The check box comes from slot 2 but is the parent's first view argument.
        super(bindingComponent, root, 0, (CheckBox) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        // Clears the tags mapBindings used to find these views once they are held in fields.
        this.checkBox.setTag(null);
        this.titleText.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void setItem(@Nullable final QuestionItem questionItem) {
        this.item = questionItem;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies observers of that property id, then schedules executeBindings to copy the new
        // values.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final QuestionItem questionItem = this.item;
        String title = null;
        // Defaults for a null item: both views are still written, with false and null, rather than
        // skipped.
        boolean checked = false;
        // Example: after construction the flags hold 0x2; setItem makes them 0x3, and 0x3 & 0x3 is
        // nonzero, so one pass writes both views.
        final long dirtyFlags2 = dirtyFlags & 0x3L;
        if (dirtyFlags2 != 0L) {
            if (questionItem != null) {
                checked = questionItem.isDone;
                title = questionItem.title;
            }
        }
        if (dirtyFlags2 != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces bit 0, but bit 1 alone still passes the 0x3 mask, so the
            // current item is reapplied.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // the screens set their variables through the typed setters
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable field is bound
        return false;
    }
}
