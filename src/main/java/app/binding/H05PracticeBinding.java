/*
 * Binds a practice-settings layout made of several root views. mapBindings fills 17 slots across
 * all roots, and the constructor passes 16 of them to H05PracticeBaseBinding in that class's
 * order, tags the roots and requests a first bind. The dirty-flag cycle matches the other bindings
 * here, and executeBindings changes no view because the layout has no variables.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.solrotor.jlpt.n4.R;

public class H05PracticeBinding extends H05PracticeBaseBinding  {

    // View ids and their slots in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 16 in groups: the DF label and three DF cards, then the JX label and
        // two JX cards, then the FS label followed by four FS card and text pairs.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.h05PracticeDFNTV, 1);
        sViewsWithIds.put(R.id.h05PracticeDF1CardView, 2);
        sViewsWithIds.put(R.id.h05PracticeDF2CardView, 3);
        sViewsWithIds.put(R.id.h05PracticeDF3CardView, 4);
        sViewsWithIds.put(R.id.h05PracticeJXNTV, 5);
        sViewsWithIds.put(R.id.h05PracticeJX1CardView, 6);
        sViewsWithIds.put(R.id.h05PracticeJX2CardView, 7);
        sViewsWithIds.put(R.id.h05PracticeFSNTV, 8);
        sViewsWithIds.put(R.id.h05PracticeFS1CardView, 9);
        sViewsWithIds.put(R.id.h05PracticeFS1TV, 10);
        sViewsWithIds.put(R.id.h05PracticeFS2CardView, 11);
        sViewsWithIds.put(R.id.h05PracticeFS2TV, 12);
        sViewsWithIds.put(R.id.h05PracticeFS3CardView, 13);
        sViewsWithIds.put(R.id.h05PracticeFS3TV, 14);
        sViewsWithIds.put(R.id.h05PracticeFS4CardView, 15);
        sViewsWithIds.put(R.id.h05PracticeFS4TV, 16);
    }
    public long mDirtyFlags = -1L;

    public H05PracticeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 17, null, sViewsWithIds));
    }
    private H05PracticeBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Traced through the base constructor, card1 to card3 are the DF cards (slots 2 to 4) and
        // text1 is the DF label (slot 1). card4 to card7 are the FS cards (slots 9, 11, 13 and 15)
        // and text2 is the FS label (slot 8). card8 and card9 are the JX cards (slots 6 and 7) and
        // text3 is the JX label (slot 5).
        super(bindingComponent, roots[0], 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // setRootTag is the multi-root form of tagging and links each root to this binding before
        // the first rebind is requested.
        setRootTag(roots);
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
