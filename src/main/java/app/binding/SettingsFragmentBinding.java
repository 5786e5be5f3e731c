/*
 * Binds the settings screen and owns three included section bindings. The constructor maps sixteen
 * slots, links each included binding back to this one, and tags the root. Every lifecycle call
 * fans out to the children: invalidateAll, setLifecycleOwner and executeBindings are forwarded to
 * all three. hasPendingBindings is true when this binding or any child has work, so callers only
 * need to drive this outer binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solrotor.jlpt.n4.R;

public class SettingsFragmentBinding extends SettingsBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots. Slot 1, the inner LinearLayout, hosts the three included layouts at slots
        // 2, 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, new String[] {"fragment_h05_settings_general", "fragment_h05_settings_practice", "fragment_h05_settings_player"}, new int[] {2, 3, 4}, new int[] {R.layout.fragment_h05_settings_general, R.layout.fragment_h05_settings_practice, R.layout.fragment_h05_settings_player});
        // Slots 5 to 15 are the plain views found by id: the five level icon cards, the shop, tip
        // and help cards, the e-mail text, the license card and the version text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.h00IconNXCV, 5);
        sViewsWithIds.put(R.id.h00IconN5CV, 6);
        sViewsWithIds.put(R.id.h00IconN3CV, 7);
        sViewsWithIds.put(R.id.h00IconN2CV, 8);
        sViewsWithIds.put(R.id.h00IconN1CV, 9);
        sViewsWithIds.put(R.id.h05ShopCardView, 10);
        sViewsWithIds.put(R.id.h05TipCardView, 11);
        sViewsWithIds.put(R.id.h05HelpManualCardView, 12);
        sViewsWithIds.put(R.id.h05EmailCopyTV, 13);
        sViewsWithIds.put(R.id.h05OtherLicenseCardView, 14);
        sViewsWithIds.put(R.id.h05OtherVersion, 15);
    }

    public long mDirtyFlags = -1L;

    public SettingsFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private SettingsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 3 rather than the leaf bindings' 0. Slots 2 to 4 already hold
        // the included bindings built during mapping, and they are cast to their base types.
        super(bindingComponent, root, 3
            , (CardView) bindings[9]
            , (CardView) bindings[8]
            , (CardView) bindings[7]
            , (CardView) bindings[6]
            , (CardView) bindings[5]
            , (TextView) bindings[13]
            , (GeneralSettingsBaseBinding) bindings[2]
            , (CardView) bindings[12]
            , (CardView) bindings[14]
            , (TextView) bindings[15]
            , (FragmentH05SettingsPlayerBinding) bindings[4]
            , (H05PracticeBaseBinding) bindings[3]
            , (CardView) bindings[10]
            , (CardView) bindings[11]
            );
        // Make this binding the container of the included ones
        ViewDataBinding generalBinding = this.generalSettings;
        if (generalBinding != null) {
            // Once a containing binding is set, a rebind request from the child is passed up to
            // this binding, so the whole tree refreshes in one pass.
            setContainedBinding(generalBinding);
        }
        ViewDataBinding practiceBinding = this.practiceSettings;
        if (practiceBinding != null) {
            setContainedBinding(practiceBinding);
        }
        ViewDataBinding playerBinding = this.playerSettings;
        if (playerBinding != null) {
            setContainedBinding(playerBinding);
        }
        ((ScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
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
        // The children are checked after this binding's own mask and outside its lock, since each
        // child guards its own flags.
        if (generalSettings.hasPendingBindings()) {
            return true;
        }
        if (playerSettings.hasPendingBindings()) {
            return true;
        }
        if (practiceSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 8 sets only bit 3. No executeBindings here reads individual bits, so any
            // non-zero value just marks work as pending.
            mDirtyFlags = 8;
        }
        // The children are invalidated first, and then requestRebind schedules a single pass that
        // reaches them through executeBindings.
        generalSettings.invalidateAll();
        playerSettings.invalidateAll();
        practiceSettings.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the included sections observe with the same lifecycle owner as the screen.
        super.setLifecycleOwner(lifecycleOwner);
        generalSettings.setLifecycleOwner(lifecycleOwner);
        playerSettings.setLifecycleOwner(lifecycleOwner);
        practiceSettings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expression is bound at this level, so the pass only clears the mask and then
            // flushes each child's pending bindings in turn.
            mDirtyFlags = 0;
        }
        executeBindingsOn(generalSettings);
        executeBindingsOn(playerSettings);
        executeBindingsOn(practiceSettings);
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
