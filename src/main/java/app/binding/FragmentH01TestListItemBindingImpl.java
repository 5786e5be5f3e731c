/*
 * Binds one exam row from an Hp0101Model: title1 and title2 go into the two title texts and
 * progressDisp into the status text of the progress card. mapBindings fills eight slots: 0 is the
 * root LinearLayout, 1 to 3 are the tagged texts, and 4 to 7 come from the id table. setItem sets
 * bit 0 and invalidateAll bit 1 of the dirty flags; executeBindings takes and clears them under
 * the lock and writes the three texts when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.Hp0101Model;

import com.solrotor.jlpt.n4.R;

public class FragmentH01TestListItemBindingImpl extends FragmentH01TestListItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.h01TestListItemCardView, 4);
        sViewsWithIds.put(R.id.h01TestListItemLockedLayout, 5);
        sViewsWithIds.put(R.id.h01TestListItemListCV, 6);
        sViewsWithIds.put(R.id.h01TestListItemPlayCV, 7);
    }

    // the title texts have no id, so only this binding holds them
    private final TextView mboundView1;
    private final TextView mboundView2;

    public long mDirtyFlags = -1L;

    public FragmentH01TestListItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentH01TestListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[4]
            , (CardView) bindings[6]
            , (LinearLayout) bindings[5]
            , (CardView) bindings[7]
            , (TextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.statusText.setTag(null);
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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setItem(@Nullable Hp0101Model Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Hp0101Model item = this.item;
        java.lang.String itemTitle1 = null;
        java.lang.String itemTitle2 = null;
        java.lang.String itemProgressDisp = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.title1
                    itemTitle1 = item.title1;
                    // read item.title2
                    itemTitle2 = item.title2;
                    // read item.progressDisp
                    itemProgressDisp = item.progressDisp;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemTitle1);
            TextViewBindingAdapter.setText(this.mboundView2, itemTitle2);
            TextViewBindingAdapter.setText(this.statusText, itemProgressDisp);
        }
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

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
