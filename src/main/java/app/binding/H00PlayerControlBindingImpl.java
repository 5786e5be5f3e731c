/*
 * Wraps a player control layout that has several root views. The public constructor has
 * mapBindings walk all roots into a 38-slot array. The private constructor casts each slot to its
 * view type, hands them to the H00PlayerControlBinding constructor, then tags the roots and
 * marks the binding fully dirty. No variables or expressions are bound, so the dirty flag only
 * records that a rebind is pending, and executeBindings just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.solrotor.jlpt.n4.R;
import com.solrotor.jlpt.n4.util.jd.JPlayerControlView;

public class H00PlayerControlBindingImpl extends H00PlayerControlBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 1 to 37 come from
     * here and slot 0 is the root, which is why 38 slots are requested below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.h00SpdChangerLayoutB, 1);
        sViewsWithIds.put(R.id.h00SpdChgCVXB, 2);
        sViewsWithIds.put(R.id.h00SpdChgCV050, 3);
        sViewsWithIds.put(R.id.h00SpdChgTV050, 4);
        sViewsWithIds.put(R.id.h00SpdChgCV075, 5);
        sViewsWithIds.put(R.id.h00SpdChgTV075, 6);
        sViewsWithIds.put(R.id.h00SpdChgCV100B, 7);
        sViewsWithIds.put(R.id.h00SpdChgTV100B, 8);
        sViewsWithIds.put(R.id.h00SpdChgCV125, 9);
        sViewsWithIds.put(R.id.h00SpdChgTV125, 10);
        sViewsWithIds.put(R.id.h00SpdChgCV150, 11);
        sViewsWithIds.put(R.id.h00SpdChgTV150, 12);
        sViewsWithIds.put(R.id.h00SpdChgCV200, 13);
        sViewsWithIds.put(R.id.h00SpdChgTV200, 14);
        sViewsWithIds.put(R.id.h00SpdChangerLayoutS, 15);
        sViewsWithIds.put(R.id.h00SpdChgCVXS, 16);
        sViewsWithIds.put(R.id.h00SpdChgCV100S, 17);
        sViewsWithIds.put(R.id.h00SpdChgTV100S, 18);
        sViewsWithIds.put(R.id.h00SpdChgSeeBar, 19);
        sViewsWithIds.put(R.id.h00PlayerLayout, 20);
        sViewsWithIds.put(R.id.h00DetailPlayerLayoutS1, 21);
        sViewsWithIds.put(R.id.h00NormalModeSpdChangeCardView, 22);
        sViewsWithIds.put(R.id.h00NormalModeSpdChangeTV, 23);
        sViewsWithIds.put(R.id.h00DetailPlayer, 24);
        sViewsWithIds.put(R.id.h00DetailPlayerLayoutS2, 25);
        sViewsWithIds.put(R.id.h00TestModeSpdChangeCardView, 26);
        sViewsWithIds.put(R.id.h00TestModeSpdChangeTV, 27);
        sViewsWithIds.put(R.id.h00MockTestDoneTotalCardView, 28);
        sViewsWithIds.put(R.id.h00MockTestDoneTotalTV, 29);
        sViewsWithIds.put(R.id.exo_prev, 30);
        sViewsWithIds.put(R.id.exo_rew, 31);
        sViewsWithIds.put(R.id.exo_play, 32);
        sViewsWithIds.put(R.id.exo_ffwd, 33);
        sViewsWithIds.put(R.id.exo_next, 34);
        sViewsWithIds.put(R.id.exo_repeat_toggle, 35);
        sViewsWithIds.put(R.id.h00MockTestOverCardView, 36);
        sViewsWithIds.put(R.id.h00MockTestOverTV, 37);
    }

    /**
     * Starts with every bit set, but invalidateAll at the end of the constructor replaces it with
     * 0x1.
     */
    public long mDirtyFlags = -1L;

    public H00PlayerControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // The count must be one more than the highest slot, 37, so every mapped view has a place
        // in the array.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 38, null, sViewsWithIds));
    }
    private H00PlayerControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots are passed in the parameter order of the base constructor, not in slot order. For
        // example, exo_ffwd maps to slot 33, and bindings[33] is the first ImageButton passed.
        // Each slot must hold the type it is cast to, or construction throws ClassCastException.
        super(bindingComponent, roots[0]
            , 0, (android.widget.ImageButton) bindings[33], (android.widget.ImageButton) bindings[34], (android.widget.ImageButton) bindings[32], (android.widget.ImageButton) bindings[30], (android.widget.ImageButton) bindings[35], (android.widget.ImageButton) bindings[31]
            , (JPlayerControlView) bindings[24], (android.widget.LinearLayout) bindings[21], (android.widget.LinearLayout) bindings[25], (androidx.cardview.widget.CardView) bindings[28], (android.widget.TextView) bindings[29], (androidx.cardview.widget.CardView) bindings[36], (android.widget.TextView) bindings[37], (androidx.cardview.widget.CardView) bindings[22], (android.widget.TextView) bindings[23], (androidx.cardview.widget.CardView) bindings[20], (android.widget.LinearLayout) bindings[1], (android.widget.LinearLayout) bindings[15], (androidx.cardview.widget.CardView) bindings[3], (androidx.cardview.widget.CardView) bindings[5], (androidx.cardview.widget.CardView) bindings[7], (androidx.cardview.widget.CardView) bindings[17], (androidx.cardview.widget.CardView) bindings[9], (androidx.cardview.widget.CardView) bindings[11], (androidx.cardview.widget.CardView) bindings[13], (androidx.cardview.widget.CardView) bindings[2], (androidx.cardview.widget.CardView) bindings[16], (android.widget.SeekBar) bindings[19], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[14], (androidx.cardview.widget.CardView) bindings[26], (android.widget.TextView) bindings[27]
            );

        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Tags every root rather than a single one, since this layout's roots arrive as an array.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing is bound, and any nonzero value makes
                // hasPendingBindings return true.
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
            // Clearing under the same lock that invalidateAll uses keeps the flag consistent
            // across threads. With no expressions, there is nothing else to apply.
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
