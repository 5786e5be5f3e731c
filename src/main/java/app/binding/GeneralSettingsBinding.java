/*
 * Binding for the general-settings section, built over an array of root views rather than a single
 * root. It maps eight slots across all the roots and keeps no data. Like the other leaf bindings,
 * it only clears a dirty mask on rebind. The outer settings binding drives it through
 * invalidateAll and executePendingBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrotor.jlpt.n4.R;

public class GeneralSettingsBinding extends GeneralSettingsBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Every non-root view is found by id into slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.h05GeneralWGNTV, 1);
        sViewsWithIds.put(R.id.h05GeneralWG1CardView, 2);
        sViewsWithIds.put(R.id.h05GeneralWG2CardView, 3);
        sViewsWithIds.put(R.id.h05GeneralWG3CardView, 4);
        sViewsWithIds.put(R.id.h05GeneralAdjustNTV, 5);
        sViewsWithIds.put(R.id.h05GeneralAdjust1CardView, 6);
        sViewsWithIds.put(R.id.h05GeneralAdjust2CardView, 7);
    }

    public long mDirtyFlags = -1L;

    public GeneralSettingsBinding(DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings walks every view in roots, so views under any of the roots can fill the
        // eight slots.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 8, null, sViewsWithIds));
    }

    private GeneralSettingsBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root; views under the other roots are reached only
        // through the mapped slots.
        super(bindingComponent, roots[0], 0
            , (CardView) bindings[6]
            , (CardView) bindings[7]
            , (TextView) bindings[5]
            , (CardView) bindings[2]
            , (CardView) bindings[3]
            , (CardView) bindings[4]
            , (TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags every root with this binding, where the single-root bindings tag one view directly.
        setRootTag(roots);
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
            mDirtyFlags = 1;
        }
        // Because this binding is included, this rebind request is forwarded to its containing
        // binding once that link is set.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
