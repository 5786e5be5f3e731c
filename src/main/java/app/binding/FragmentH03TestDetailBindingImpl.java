/*
 * Binds the test detail screen, which has no bound data of its own and owns three included bindings.
 * The constructor maps five slots, links each included binding back to this one, and tags the
 * root. invalidateAll, setLifecycleOwner and executeBindings are forwarded to all three children.
 * hasPendingBindings is true when this binding or any child has work.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solrotor.jlpt.n4.R;

public class FragmentH03TestDetailBindingImpl extends FragmentH03TestDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Five slots. The outer LinearLayout in slot 0 hosts includes at slots 3 and 4, and the
        // inner LinearLayout in slot 1 hosts one include at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"h00_player_control", "h00_ads_banner"}, new int[] {3, 4}, new int[] {R.layout.h00_player_control, R.layout.h00_ads_banner});
        sIncludes.setIncludes(1, new String[] {"h00_question_opt"}, new int[] {2}, new int[] {R.layout.h00_question_opt});
    }

    public long mDirtyFlags = -1L;

    public FragmentH03TestDetailBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is passed, since every non-root slot is an include.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    private FragmentH03TestDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 3. Slots 2 to 4 already hold the included bindings and are cast
        // to their base types.
        super(bindingComponent, root, 3
            , (AdBaseBinding) bindings[4]
            , (H00PlayerControlBinding) bindings[3]
            , (H00QuestionOptBinding) bindings[2]
            );
        // Make this binding the container of the included ones
        ViewDataBinding playerControlBinding = this.h00PlayerController;
        if (playerControlBinding != null) {
            // A child's rebind request is then forwarded to this binding, so one pass here covers
            // all three.
            setContainedBinding(playerControlBinding);
        }
        ViewDataBinding adsBannerBinding = this.h00AdsBanner;
        if (adsBannerBinding != null) {
            setContainedBinding(adsBannerBinding);
        }
        ViewDataBinding questionOptBinding = this.h00QuestionOpt;
        if (questionOptBinding != null) {
            setContainedBinding(questionOptBinding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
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
        // The children are asked in turn, and the first one with pending work ends the check
        // early.
        if (h00QuestionOpt.hasPendingBindings()) {
            return true;
        }
        if (h00AdsBanner.hasPendingBindings()) {
            return true;
        }
        if (h00PlayerController.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 3 only. executeBindings here ignores the value, so it only has to be
            // non-zero.
            mDirtyFlags = 8;
        }
        h00QuestionOpt.invalidateAll();
        h00AdsBanner.invalidateAll();
        h00PlayerController.invalidateAll();
        // Requested after the children are invalidated, so the single pass finds all of them
        // dirty.
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        h00QuestionOpt.setLifecycleOwner(lifecycleOwner);
        h00AdsBanner.setLifecycleOwner(lifecycleOwner);
        h00PlayerController.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings synchronously, in the order questionOpt, adsBanner,
        // playerControl.
        executeBindingsOn(h00QuestionOpt);
        executeBindingsOn(h00AdsBanner);
        executeBindingsOn(h00PlayerController);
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
