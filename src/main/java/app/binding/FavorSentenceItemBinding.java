/*
 * Binds one favourite-sentence row by copying the item's group title and sentence into two text
 * views. The constructor finds the row's views once. setItem and invalidateAll set bits in
 * mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes and clears
 * the mask in one locked step, and writes both texts only when one of the two low bits was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.Hp0106Model;

import com.solrotor.jlpt.n4.R;

public class FavorSentenceItemBinding extends FavorSentenceBaseBinding  {

    /**
     * Maps the layout ids of the two cards and the favourite icon to slots 3, 4 and 5 of the array
     * that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.h04FavorSListYmTitleCardView, 3);
        sViewsWithIds.put(R.id.h04FavorSListSentenceCardView, 4);
        sViewsWithIds.put(R.id.h04FavorSListSentenceFavorite, 5);
    }

    /**
     * Starts as -1, with every bit set, so the binding already reports pending work before the
     * constructor's invalidateAll narrows it to 2.
     */
    public long mDirtyFlags = -1L;

    public FavorSentenceItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root LinearLayout, 1 and 2 are the two text views, and 3 to 5 are
        // the ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FavorSentenceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            , (CardView) bindings[3]
            , (TextView) bindings[1]
            );
        this.sentenceText.setTag(null);
        this.ymGroupTitleText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this object on the root view so the binding can be looked up again from that
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Hp0106Model item = this.item;
        java.lang.String itemYmGroupTitle = null;
        java.lang.String itemSentence = null;

        // Bit 0 comes from setItem and bit 1 from invalidateAll. For example, after invalidateAll
        // the mask is 2, and 2 & 3 = 2, so both texts are rewritten; a mask of 0 leaves the views
        // untouched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, and null is passed to both text
                // setters.
                if (item != null) {
                    // read item.ymGroupTitle
                    itemYmGroupTitle = item.ymGroupTitle;
                    // read item.sentence
                    itemSentence = item.scriptRowContent;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.sentenceText, itemSentence);
            TextViewBindingAdapter.setText(this.ymGroupTitleText, itemYmGroupTitle);
        }
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public void setItem(@Nullable Hp0106Model Item) {
        this.item = Item;
        synchronized(this) {
            // The bit is OR-ed in, so a pending full invalidation on bit 1 is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with id 7; the text views change only on the later rebind.
        notifyPropertyChanged(7);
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
