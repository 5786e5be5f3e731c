/*
 * Builds the main screen binding and nests the h00_ads_banner layout in it as an AdBaseBinding.
 * mapBindings fills an 8-slot array: slot 0 is the root LinearLayout, slot 1 the included banner,
 * and slots 2 to 7 the cards and list from the id table. invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each forward to the banner, so callers only drive this
 * outer binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotor.jlpt.n4.R;

public class FragmentH01TestListBindingImpl extends FragmentH01TestListBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        // Inside the view at slot 0, the h00_ads_banner layout becomes slot 1. The 8 matches the
        // slot count passed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(8);
        FragmentH01TestListBindingImpl.includes.setIncludes(0, new String[]{"h00_ads_banner"}, new int[]{1}, new int[]{R.layout.h00_ads_banner});
        viewsWithIds = new SparseIntArray();
        FragmentH01TestListBindingImpl.viewsWithIds.put(R.id.h01MoreAppsCV, 2);
        FragmentH01TestListBindingImpl.viewsWithIds.put(R.id.h00IconN5CV, 3);
        FragmentH01TestListBindingImpl.viewsWithIds.put(R.id.h00IconN3CV, 4);
        FragmentH01TestListBindingImpl.viewsWithIds.put(R.id.h00IconN2CV, 5);
        FragmentH01TestListBindingImpl.viewsWithIds.put(R.id.h00IconN1CV, 6);
        FragmentH01TestListBindingImpl.viewsWithIds.put(R.id.h01TestListRecyclerView, 7);
    }

    public long mDirtyFlags;

    public FragmentH01TestListBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, FragmentH01TestListBindingImpl.includes, FragmentH01TestListBindingImpl.viewsWithIds));
    }

    private FragmentH01TestListBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots follow the parent's order, so n1 comes from slot 6 and n5 from slot 3, the reverse
        // of the table order.
        super(bindingComponent, root, 1, (AdBaseBinding) bindings[1], (CardView) bindings[6], (CardView) bindings[5], (CardView) bindings[4], (CardView) bindings[3], (CardView) bindings[2], (RecyclerView) bindings[7]);
        this.mDirtyFlags = -1L;
        // mark this binding as the container of the included banner
        if (this.includedBanner != null) {
            setContainedBinding(this.includedBanner);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs after the outer flags are reset, so the banner step happens on every rebind of this
        // binding, whatever the flags held.
        executeBindingsOn(this.includedBanner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // When the outer flags are clear, the answer comes from the banner, so a pending banner
        // change still reports true.
        return this.includedBanner.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        // Invalidates the banner as well, so both bindings are rebound from scratch.
        this.includedBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included banner follows this screen's lifecycle.
        this.includedBanner.setLifecycleOwner(lifecycleOwner);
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
