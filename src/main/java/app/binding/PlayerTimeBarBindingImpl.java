/*
 * Maps the time bar's position, placeholder and duration views by id into four slots, with slot 0
 * as the root, and casts them for PlayerTimeBarBinding. It then registers itself on the root and
 * marks itself dirty. With no bound data, executeBindings only resets the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

public class PlayerTimeBarBindingImpl extends PlayerTimeBarBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solrotor.jlpt.n4.R.id.exo_position, 1);
        sViewsWithIds.put(com.solrotor.jlpt.n4.R.id.exo_progress_placeholder, 2);
        sViewsWithIds.put(com.solrotor.jlpt.n4.R.id.exo_duration, 3);
    }

    public long mDirtyFlags = -1L;

    public PlayerTimeBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private PlayerTimeBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3], mapped from exo_duration, is passed first, then the position view from slot
        // 1 and the placeholder from slot 2, matching the base constructor's order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.solrotor.jlpt.n4.R.id.dataBinding, this);
        // Leaves mDirtyFlags at 0x1, so hasPendingBindings stays true until the scheduled pass
        // runs.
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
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
