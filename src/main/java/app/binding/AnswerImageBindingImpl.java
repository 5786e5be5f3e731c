/*
 * Binds a QuestionItem's answerText into a result row whose root is the card itself. setItem marks
 * bit 0x1 and invalidateAll marks 0x2; either makes executeBindings copy answerText into the text
 * view. The image view is located here but never written.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.model.QuestionItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AnswerImageBindingImpl extends AnswerImageBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image is the only id-mapped view. Slot 0 is the root card and slot 1 the text view,
        // which is found by its tag, giving 3 slots in all.
        sViewsWithIds.put(com.solrotor.jlpt.n4.R.id.h03TestResultAnswerImg, 2);
    }

    // bit 0x1: item changed, bit 0x2: full invalidation
    public long mDirtyFlags = -1L;

    public AnswerImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private AnswerImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.h03TestResultAnswerText.setTag(null);
        this.h03TestResultItemCardView.setTag(null);
        root.setTag(com.solrotor.jlpt.n4.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing inside the lock means a setItem during the pass sets a new bit
            // and leads to another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        app.model.QuestionItem item = this.item;
        java.lang.String itemAnswerText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the text is set from null rather than left unchanged.
                if (item != null) {
                    // read item.answerText
                    itemAnswerText = item.answerText;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.h03TestResultAnswerText, itemAnswerText);
        }
    }

    @Override
    public void setItem(QuestionItem item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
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
