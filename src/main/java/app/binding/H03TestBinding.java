/*
 * Binds a test-entry layout with one root. mapBindings fills twelve slots, and the constructor
 * reorders them into H03TestBaseBinding's parameter list, clears the root's marker tag, links the
 * root view to this binding and schedules a first bind. The dirty-flag methods then run the set,
 * check and clear cycle, and since there are no variables, executeBindings writes nothing.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.solrotor.jlpt.n4.R;

public class H03TestBinding extends H03TestBaseBinding  {

    // View ids and their slots in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 11 and slot 0 is the root LinearLayout, giving 12 slots in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.h03TestEnterMockTestCardView, 1);
        sViewsWithIds.put(R.id.h03TestEnterMockTestTitle, 2);
        sViewsWithIds.put(R.id.h03TestEnterRandomTest5CardView, 3);
        sViewsWithIds.put(R.id.h03TestEnterRandomTest5Title1, 4);
        sViewsWithIds.put(R.id.h03TestEnterRandomTest5Title2, 5);
        sViewsWithIds.put(R.id.h03TestEnterRandomTest5Title3, 6);
        sViewsWithIds.put(R.id.h03TestEnterRandomTest10CardView, 7);
        sViewsWithIds.put(R.id.h03TestEnterRandomTest10Title1, 8);
        sViewsWithIds.put(R.id.h03TestEnterRandomTest10Title2, 9);
        sViewsWithIds.put(R.id.h03TestEnterRandomTest10Title3, 10);
        sViewsWithIds.put(R.id.h03TestEnterInfo, 11);
    }
    public long mDirtyFlags = -1L;

    public H03TestBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private H03TestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameters do not follow slot order. The icon comes from slot 11, card1 from slot
        // 1, card2 from slot 7 (the RandomTest10 card) and card3 from slot 3 (the RandomTest5
        // card), and each card's titles follow it in the list.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The dataBinding tag lets this binding be found again from the view. invalidateAll runs
        // last so the scheduled bind sees every field already assigned.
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
     * Clears the flags only.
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
