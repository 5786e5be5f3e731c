/*
 * Binds an Hp0103Model item, held in FragmentH01QuestionDetailScriptItemBinding's item field, to a row with a label, two icons
 * and a card, copying the item's lrcContent into the label. setItem sets bit 0 of the dirty flags
 * and invalidateAll sets bit 1. Each then schedules a rebind, and executeBindings takes and clears
 * the flags under the lock and rewrites the label when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrotor.jlpt.n4.R;

import app.model.Hp0103Model;

public class FragmentH01QuestionDetailScriptItemBindingImpl extends FragmentH01QuestionDetailScriptItemBinding {

    public static final SparseIntArray viewsWithIds;

    static {
        // Only slots 2 to 4 come from ids; slot 0 (the root LinearLayout) and slot 1 (the label)
        // are filled by mapBindings from their tags, which the constructor then clears.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.h01DetailAllScriptPlay, 2);
        viewsWithIds.put(R.id.h01DetailScriptRowCardView, 3);
        viewsWithIds.put(R.id.h01DetailAllScriptFavorite, 4);
    }

    public long mDirtyFlags;

    public FragmentH01QuestionDetailScriptItemBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, FragmentH01QuestionDetailScriptItemBindingImpl.viewsWithIds));
    }

    private FragmentH01QuestionDetailScriptItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Parent order differs from slot order: slot 4 is passed first and slot 1 is the label.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[2], (TextView) bindings[1], (CardView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.txtLabel.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable final Hp0103Model h03) {
        this.item = h03;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies property observers with that id before the rebind is scheduled, so listeners
        // see the change even before the label updates.
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String text = null;
        final Hp0103Model h03 = this.item;
        // Bits 0 and 1 are the only ones used. A fresh binding holds 0x2, setItem makes it 0x3,
        // and 0x3 & 0x3 is nonzero, so one pass covers both changes.
        final long dirtyFlags2 = dirtyFlags & 0x3L;
        if (dirtyFlags2 != 0L) {
            // With a null item, text stays null and the label setter is still called with null
            // rather than skipped.
            if (h03 != null) {
                text = h03.lrcContent;
            }
        }
        if (dirtyFlags2 != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLabel, text);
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
            // Assignment drops a pending bit 0, but bit 1 still passes the 0x3 mask, so the item
            // is read anyway.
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
