/*
 * Locates the question list's RecyclerView by id and passes it to QuestionListBaseBinding.
 * mapBindings fills a two-slot array, with the root LinearLayout at slot 0 and the RecyclerView at
 * slot 1. Nothing else is bound, so the dirty flag only shows whether the scheduled rebind, which
 * merely clears it, has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotor.jlpt.n4.R;

public class QuestionListBinding extends QuestionListBaseBinding {

    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.h01QuestionRecyclerView, 1);
    }

    public long mDirtyFlags;

    public QuestionListBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, QuestionListBinding.viewsWithIds));
    }

    private QuestionListBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The cast throws ClassCastException if the view found for that id is not a RecyclerView.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
            // Replaces the constructor's -1 with 1 and schedules the rebind that sets it back to
            // 0.
            this.mDirtyFlags = 0x1L;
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
