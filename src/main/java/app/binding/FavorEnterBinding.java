/*
 * Finds the favorites-entry views by id and hands them to AbstractFavorEnterBinding. mapBindings
 * fills an 11-slot array, with slot 0 the root LinearLayout and slots 1 to 10 from the table
 * below, and the private constructor casts the slots in the parent's parameter order. No variables
 * are bound, so the dirty flag only tracks whether the scheduled executeBindings has run to clear
 * it.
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

import com.solrotor.jlpt.n4.R;

public class FavorEnterBinding extends AbstractFavorEnterBinding {

    /**
     * Every slot here must stay below the array size of 11 passed to mapBindings.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.h04FavorEnterQCardView, 1);
        viewsWithIds.put(R.id.h04FavorEnterQuestionTitle, 2);
        viewsWithIds.put(R.id.h04FavorEnterQuestions, 3);
        viewsWithIds.put(R.id.h04FavorEnterSCardView, 4);
        viewsWithIds.put(R.id.h04FavorEnterSentenceTitle, 5);
        viewsWithIds.put(R.id.h04FavorEnterSentences, 6);
        viewsWithIds.put(R.id.h04FavorEnterUnlockFavoritesCV, 7);
        viewsWithIds.put(R.id.h04FavorEnterWatchAdsCV, 8);
        viewsWithIds.put(R.id.h04FavorEnterWatchAdsTV, 9);
        viewsWithIds.put(R.id.h04FavorEnterInfo, 10);
    }

    public long mDirtyFlags;

    public FavorEnterBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, FavorEnterBinding.viewsWithIds));
    }

    private FavorEnterBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 10 goes first because the parent lists infoView first; slots 2 and 5 are passed but
        // not stored by the parent.
        super(bindingComponent, root, 0, (ImageView) bindings[10], (CardView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (CardView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (CardView) bindings[7], (CardView) bindings[8], (TextView) bindings[9]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, the tag the library reads to
        // return the existing binding for a view instead of building another.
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
    public void setFragment(@Nullable androidx.fragment.app.Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the -1 set in the constructor with 1, so hasPendingBindings stays true
            // until the scheduled executeBindings clears it.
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
