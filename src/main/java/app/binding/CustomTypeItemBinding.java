/*
 * Binds one custom-type row from an Hp0101Model: the check box shows checkBoxFlag and the title
 * view shows typeTitle. setItem and invalidateAll mark bits in mDirtyFlags under the object lock
 * and request a rebind. executeBindings takes and clears the mask in one step, reads the item
 * once, and pushes both values through the checked and text adapters.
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

public class CustomTypeItemBinding extends CustomTypeBaseBinding  {

    /**
     * Slots 3 and 4 of the mapped array are found by these ids; slots 1 and 2 hold the title text
     * and the check box.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.h02CustomTypeTitleCardView, 3);
        sViewsWithIds.put(R.id.h02CustomTypeCheckCardView, 4);
    }

    public long mDirtyFlags = -1L;

    public CustomTypeItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout, 1 the title text, 2 the check box, 3 the title
        // card and 4 the check card.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CustomTypeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            // The value 2 sets bit 1, the full-rebind bit, which the 0x3 mask in executeBindings
            // also accepts.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Because the mask is taken and cleared under the lock, a setItem that arrives after
            // this point sets a fresh bit and gets its own pass.
            mDirtyFlags = 0;
        }
        Hp0101Model item = this.mItem;
        java.lang.String itemTitle = null;
        boolean itemCheckBoxFlag = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults stay, so the box is set unchecked and the title
                // receives null.
                if (item != null) {
                    // read item.typeTitle
                    itemTitle = item.customType;
                    // read item.checkBoxFlag
                    itemCheckBoxFlag = item.isChecked;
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
        // Passes property id 2 to listeners; the views change only on the later rebind.
        notifyPropertyChanged(2);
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
