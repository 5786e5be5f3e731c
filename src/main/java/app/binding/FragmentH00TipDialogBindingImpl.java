/*
 * Binds a single-root tip list screen. mapBindings fills three slots (the root layout, the exit
 * text and the recycler view), which go to FragmentH00TipDialogBinding in slot order. The root is then
 * tagged and invalidated, and the flag methods run the set, check and clear cycle without touching
 * any view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.solrotor.jlpt.n4.R;

public class FragmentH00TipDialogBindingImpl extends FragmentH00TipDialogBinding  {

    // View ids and their slots in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout and the two ids here take slots 1 and 2, which is why
        // the array size below is 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.h00TipExitTV, 1);
        sViewsWithIds.put(R.id.h00TipRecyclerView, 2);
    }
    public long mDirtyFlags = -1L;

    public FragmentH00TipDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentH00TipDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // layout is the base-class field holding slot 0. Clearing its tag drops the layout
        // marker that mapBindings read, and the dataBinding tag lets the root view be mapped back
        // to this binding.
        this.layout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * Clears the flag set by invalidateAll and writes to no view.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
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
