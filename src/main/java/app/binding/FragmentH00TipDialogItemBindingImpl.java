/*
 * Binds one tip-giving item. mapBindings fills four slots from a single root, the name text, price
 * text and card are handed to FragmentH00TipDialogItemBinding, and the root is tagged and invalidated. The flag
 * methods follow the set, check and clear cycle with no view updates.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.solrotor.jlpt.n4.R;

public class FragmentH00TipDialogItemBindingImpl extends FragmentH00TipDialogItemBinding  {

    // View ids and their slots in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The card has the highest slot, 3, but is the first base-class argument. The constructor
        // below therefore passes slots 3, 1 and 2 as card, titleText and priceText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.h00TipNameTV, 1);
        sViewsWithIds.put(R.id.h00TipPriceTV, 2);
        sViewsWithIds.put(R.id.h00TipGiveCardView, 3);
    }
    public long mDirtyFlags = -1L;

    public FragmentH00TipDialogItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentH00TipDialogItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Links the root view to this binding before the first rebind is scheduled.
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
     * Clears the flag, since there is nothing else to bind.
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
