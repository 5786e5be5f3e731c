/*
 * Binds a reminder layout with one root. mapBindings fills three slots and the two cards go to
 * H00ReminderBaseBinding. The root ConstraintLayout's marker tag is then cleared and the root view
 * is linked to this binding before a first bind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.solrotor.jlpt.n4.R;

public class H00ReminderBinding extends H00ReminderBaseBinding  {

    // View ids and their slots in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The on card takes slot 1 and the off card slot 2. The base constructor receives them in
        // reverse order, off card first, then on card.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.h00ReminderOnCardView, 1);
        sViewsWithIds.put(R.id.h00ReminderOffCardView, 2);
    }
    public long mDirtyFlags = -1L;

    public H00ReminderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private H00ReminderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
     * Clears the flag only.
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
