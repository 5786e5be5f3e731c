/*
 * Binds one JxContentModel into a title card. setItem stores the item, sets dirty bit 0x1 and
 * schedules a rebind. executeBindings later takes and clears the flags under the lock, reads
 * jxContent from the item, and writes that same string to both the title and the subtitle through
 * TextBindingAdapter.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.model.JxContentModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class JxTitleBindingImpl extends JxTitleBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the card has an id entry. The two text views at slots 1 and 2 are found by
        // mapBindings through their tags, which the constructor clears afterwards.
        sViewsWithIds.put(com.solrotor.jlpt.n4.R.id.h01JxTitleCardView, 3);
    }

    // bit 0x1: item changed, bit 0x2: full invalidation
    public long mDirtyFlags = -1L;

    public JxTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private JxTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.h01JxTitleSubTitle.setTag(null);
        this.h01JxTitleTitle.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.solrotor.jlpt.n4.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemJxContent = null;
        app.model.JxContentModel item = this.item;

        // The 0x3 mask covers both bits. For example, a fresh binding after setItem holds 0x2 |
        // 0x1 = 0x3 and rebinds. A null item leaves itemJxContent null, and that null is still
        // passed to both views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.jxContent
                    itemJxContent = item.jxContent;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.h01JxTitleSubTitle, itemJxContent);
            TextViewBindingAdapter.setText(this.h01JxTitleTitle, itemJxContent);
        }
    }

    @Override
    public void setItem(JxContentModel item) {
        this.item = item;
        synchronized(this) {
            // OR keeps any pending 0x2 from invalidateAll, so a later setItem never cancels a full
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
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
