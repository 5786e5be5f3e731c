/*
 * Locates the test result views by id, casts them to their types and hands them to
 * TestResultBinding, then tags the root and marks itself dirty. Nothing is bound from data, so
 * executeBindings only clears the pending flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

public class TestResultBindingImpl extends TestResultBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These are slots 1 to 4; slot 0 is the root LinearLayout, giving the 5 slots requested
        // below.
        sViewsWithIds.put(com.solrotor.jlpt.n4.R.id.h03TestResultSummaryCardView, 1);
        sViewsWithIds.put(com.solrotor.jlpt.n4.R.id.h03TestResultOk, 2);
        sViewsWithIds.put(com.solrotor.jlpt.n4.R.id.h03TestResultNg, 3);
        sViewsWithIds.put(com.solrotor.jlpt.n4.R.id.h03TestResultRecyclerView, 4);
    }

    public long mDirtyFlags = -1L;

    public TestResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private TestResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ. The first TextView passed is bindings[3], mapped
        // from h03TestResultNg, and bindings[2], mapped from h03TestResultOk, follows it.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.solrotor.jlpt.n4.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets it
                // to zero.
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
