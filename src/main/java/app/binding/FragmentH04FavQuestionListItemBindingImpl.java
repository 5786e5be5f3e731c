/*
 * Writes a QuestionItem's title into the text view of a card row. mapBindings, with no id table,
 * finds the card at slot 0, which is also the root, and the title at slot 1. setItem sets bit 0
 * and invalidateAll sets bit 1 of the dirty flags. executeBindings swaps the flags out under the
 * lock and writes the title when either bit is set.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrotor.jlpt.n4.R;

import app.model.QuestionItem;

public class FragmentH04FavQuestionListItemBindingImpl extends FragmentH04FavQuestionListItemBinding {

    public long mDirtyFlags;

    public FragmentH04FavQuestionListItemBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private FragmentH04FavQuestionListItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[0], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        // The card is the root here, so its tag is cleared before the root is tagged with this
        // binding under R.id.dataBinding.
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable final QuestionItem questionItem) {
        this.item = questionItem;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies observers of that property id, then schedules executeBindings to write the
        // title.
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
        String title = null;
        final QuestionItem questionItem = this.item;
        // Example: a new binding holds 0x2, setItem makes it 0x3, and 0x3 & 0x3 is nonzero, so the
        // title is written once for both changes.
        final long dirtyFlags2 = dirtyFlags & 0x3L;
        if (dirtyFlags2 != 0L) {
            // A null item leaves title null, and the setter below is still called with null rather
            // than skipped.
            if (questionItem != null) {
                title = questionItem.title;
            }
        }
        if (dirtyFlags2 != 0L) {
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
            // Plain assignment replaces bit 0, but bit 1 alone passes the 0x3 mask, so the current
            // item's title is rewritten.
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
