/*
 * Binds the favourite-sentences screen and owns two included bindings, the player controls and the
 * ad banner. The constructor maps four slots, makes itself the container of each included binding
 * and tags the root. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner act
 * on this binding and then on both children, so callers only drive this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotor.jlpt.n4.R;

public class FragmentH04FavSentenceBindingImpl extends FragmentH04FavSentenceBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Inside the root at slot 0, the player controls take slot 1 and the ad banner slot 2, in
        // this order in the layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"h00_player_control", "h00_ads_banner"}, new int[] {1, 2}, new int[] {R.layout.h00_player_control, R.layout.h00_ads_banner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.h04FavorSListRecyclerView, 3);
    }

    public long mDirtyFlags = -1L;

    public FragmentH04FavSentenceBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentH04FavSentenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (AdBaseBinding) bindings[2]
            , (RecyclerView) bindings[3]
            , (H00PlayerControlBinding) bindings[1]
            );
        // Make this binding the container of the included ones
        if (this.adsBanner != null) {
            setContainedBinding(this.adsBanner);
        }
        if (this.playerController != null) {
            setContainedBinding(this.playerController);
        }
        ((LinearLayout) bindings[0]).setTag(null);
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
        if (playerController.hasPendingBindings()) {
            return true;
        }
        if (adsBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        playerController.invalidateAll();
        adsBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        playerController.setLifecycleOwner(lifecycleOwner);
        adsBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(playerController);
        executeBindingsOn(adsBanner);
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
