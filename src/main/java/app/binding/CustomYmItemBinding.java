/*
 * Binds one custom-ym row from an Hp0101Model: the check box shows checkBoxFlag and the title view
 * shows ymTitle. setItem and invalidateAll raise bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings snapshots and resets the mask atomically, then, if bit 0 or 1
 * was set, writes both values through the checked and text adapters.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.Hp0101Model;

import com.solrotor.jlpt.n4.R;

public class CustomYmItemBinding extends CustomYmBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The title card and the check card are located by id into slots 3 and 4.
        sViewsWithIds.put(R.id.h02CustomYmTitleCardView, 3);
        sViewsWithIds.put(R.id.h02CustomYmCheckCardView, 4);
    }

    public long mDirtyFlags = -1L;

    public CustomYmItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout, 1 the title text, 2 the check box, and 3 and 4
        // the cards.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CustomYmItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[2]
            , (CardView) bindings[4]
            , (CardView) bindings[3]
            , (TextView) bindings[1]
            );
        this.checkBox.setTag(null);
        this.titleView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 alone. For example, 2 & 0x3 = 2, so the next pass rewrites both the check
            // box and the title.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Resetting inside the same lock as the read means no bit set by another thread is
            // lost between the two steps.
            mDirtyFlags = 0;
        }
        Hp0101Model item = this.mItem;
        boolean itemCheckBoxFlag = false;
        java.lang.String itemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves false and null, so the box is set unchecked and the title
                // receives null.
                if (item != null) {
                    // read item.isChecked
                    itemCheckBoxFlag = item.isChecked;
                    // read item.ymTitle
                    itemTitle = item.customYm;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkBox, itemCheckBoxFlag);
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public void setItem(@Nullable Hp0101Model Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Passes property id 3 to listeners; the views update only when the requested rebind runs.
        notifyPropertyChanged(3);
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
