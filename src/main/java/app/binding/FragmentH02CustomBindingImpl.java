/*
 * Finds the custom-set screen's views by id and hands them to FragmentH02CustomBinding.
 * mapBindings fills six slots: 0 is the root LinearLayout and 1 to 5 come from the table below.
 * No variables are bound, so the dirty flag only records that the scheduled rebind has yet to
 * clear it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotor.jlpt.n4.R;

public class FragmentH02CustomBindingImpl extends FragmentH02CustomBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.h02CustomTypeAllCheckBox, 1);
        sViewsWithIds.put(R.id.h02CustomTypeRecyclerView, 2);
        sViewsWithIds.put(R.id.h02CustomYmAllCheckBox, 3);
        sViewsWithIds.put(R.id.h02CustomYmRecyclerView, 4);
        sViewsWithIds.put(R.id.h02CustomStartCardView, 5);
    }

    public long mDirtyFlags = -1L;

    public FragmentH02CustomBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentH02CustomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[5]
            , (CheckBox) bindings[1]
            , (CheckBox) bindings[3]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[4]
            );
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
