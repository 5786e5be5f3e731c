/*
 * Connects a layout with two question blocks to the view fields declared by H00QuestionOptBinding.
 * Each block has two texts and four option groups of card, inner MaterialCardView, text and image,
 * and the first block also has an image. The public constructor has ViewDataBinding.mapBindings
 * walk the root views and fill a 39-slot array from the id table below. The private constructor
 * then casts each slot and passes it up in the parent's parameter order. No variables are bound,
 * so the dirty flag only records that a rebind was requested, and executeBindings just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.solrotor.jlpt.n4.R;

public class H00QuestionOptBindingImpl extends H00QuestionOptBinding {

    /**
     * Maps each view id to its slot in the array mapBindings fills. Slot 0 is the LinearLayout
     * reset in the constructor, so the ids use slots 1 to 38, and the size passed to mapBindings
     * must be one more than the highest slot (38 + 1 = 39).
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.h01DetailQuestionDisp001, 1);
        viewsWithIds.put(R.id.h01QuestionScriptQ1Title, 2);
        viewsWithIds.put(R.id.h01QuestionScriptQ1Img, 3);
        viewsWithIds.put(R.id.h01QuestionScriptQ1Opt1Card, 4);
        viewsWithIds.put(R.id.h01QuestionScriptQ1Opt1CardS1, 5);
        viewsWithIds.put(R.id.h01QuestionScriptQ1Opt1, 6);
        viewsWithIds.put(R.id.h01QuestionScriptQ1Opt1Img, 7);
        viewsWithIds.put(R.id.h01QuestionScriptQ1Opt2Card, 8);
        viewsWithIds.put(R.id.h01QuestionScriptQ1Opt2CardS1, 9);
        viewsWithIds.put(R.id.h01QuestionScriptQ1Opt2, 10);
        viewsWithIds.put(R.id.h01QuestionScriptQ1Opt2Img, 11);
        viewsWithIds.put(R.id.h01QuestionScriptQ1Opt3Card, 12);
        viewsWithIds.put(R.id.h01QuestionScriptQ1Opt3CardS1, 13);
        viewsWithIds.put(R.id.h01QuestionScriptQ1Opt3, 14);
        viewsWithIds.put(R.id.h01QuestionScriptQ1Opt3Img, 15);
        viewsWithIds.put(R.id.h01QuestionScriptQ1Opt4Card, 16);
        viewsWithIds.put(R.id.h01QuestionScriptQ1Opt4CardS1, 17);
        viewsWithIds.put(R.id.h01QuestionScriptQ1Opt4, 18);
        viewsWithIds.put(R.id.h01QuestionScriptQ1Opt4Img, 19);
        // Slot 20 is the container of the second block, which the parent takes as its very first
        // view argument.
        viewsWithIds.put(R.id.h01DetailQuestion2Layout, 20);
        viewsWithIds.put(R.id.h01DetailQuestionDisp002, 21);
        viewsWithIds.put(R.id.h01QuestionScriptQ2Title, 22);
        viewsWithIds.put(R.id.h01QuestionScriptQ2Opt1Card, 23);
        viewsWithIds.put(R.id.h01QuestionScriptQ2Opt1CardS1, 24);
        viewsWithIds.put(R.id.h01QuestionScriptQ2Opt1, 25);
        viewsWithIds.put(R.id.h01QuestionScriptQ2Opt1Img, 26);
        viewsWithIds.put(R.id.h01QuestionScriptQ2Opt2Card, 27);
        viewsWithIds.put(R.id.h01QuestionScriptQ2Opt2CardS1, 28);
        viewsWithIds.put(R.id.h01QuestionScriptQ2Opt2, 29);
        viewsWithIds.put(R.id.h01QuestionScriptQ2Opt2Img, 30);
        viewsWithIds.put(R.id.h01QuestionScriptQ2Opt3Card, 31);
        viewsWithIds.put(R.id.h01QuestionScriptQ2Opt3CardS1, 32);
        viewsWithIds.put(R.id.h01QuestionScriptQ2Opt3, 33);
        viewsWithIds.put(R.id.h01QuestionScriptQ2Opt3Img, 34);
        viewsWithIds.put(R.id.h01QuestionScriptQ2Opt4Card, 35);
        viewsWithIds.put(R.id.h01QuestionScriptQ2Opt4CardS1, 36);
        viewsWithIds.put(R.id.h01QuestionScriptQ2Opt4, 37);
        viewsWithIds.put(R.id.h01QuestionScriptQ2Opt4Img, 38);
    }

    /**
     * Guarded by synchronized(this); any nonzero value means a rebind is still due.
     */
    public long mDirtyFlags;

    public H00QuestionOptBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View[] roots) {
        // Takes several root views, for a layout with more than one top-level view; mapBindings
        // returns an Object array of length 39, indexed by the slots in viewsWithIds.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 39, null, H00QuestionOptBindingImpl.viewsWithIds));
    }

    private H00QuestionOptBindingImpl(final DataBindingComponent bindingComponent, final View[] roots, final Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: for example slot 2 is
        // passed after slot 19, and slot 22 comes last. Moving a slot here without matching the
        // parent signature hands a view to the wrong field or fails its cast. The 0 is the
        // localFieldCount given to ViewDataBinding.
        super(bindingComponent, roots[0], 0
                , (LinearLayout) bindings[20]
                , (TextView) bindings[1]
                , (TextView) bindings[21]
                , (ImageView) bindings[3]
                , (TextView) bindings[6]
                , (CardView) bindings[4]
                , (MaterialCardView) bindings[5]
                , (ImageView) bindings[7]
                , (TextView) bindings[10]
                , (CardView) bindings[8]
                , (MaterialCardView) bindings[9]
                , (ImageView) bindings[11]
                , (TextView) bindings[14]
                , (CardView) bindings[12]
                , (MaterialCardView) bindings[13]
                , (ImageView) bindings[15]
                , (TextView) bindings[18]
                , (CardView) bindings[16]
                , (MaterialCardView) bindings[17]
                , (ImageView) bindings[19]
                , (TextView) bindings[2]
                , (TextView) bindings[25]
                , (CardView) bindings[23]
                , (MaterialCardView) bindings[24]
                , (ImageView) bindings[26]
                , (TextView) bindings[29]
                , (CardView) bindings[27]
                , (MaterialCardView) bindings[28]
                , (ImageView) bindings[30]
                , (TextView) bindings[33]
                , (CardView) bindings[31]
                , (MaterialCardView) bindings[32]
                , (ImageView) bindings[34]
                , (TextView) bindings[37]
                , (CardView) bindings[35]
                , (MaterialCardView) bindings[36]
                , (ImageView) bindings[38]
                , (TextView) bindings[22]
        );
        // invalidateAll below overwrites this with 1 before construction ends.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root views with this binding so it can later be found from them.
        setRootTag(roots);
        // Sets the flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no values to copy into views, so a rebind only resets the flag, after
            // which hasPendingBindings reports false.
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
            // Plain assignment, so any earlier value is replaced; requestRebind then schedules
            // executeBindings rather than running it now.
            this.mDirtyFlags = 1L;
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
