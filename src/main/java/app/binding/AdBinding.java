/*
 * Binds an ad layout that has several roots and no id table. mapBindings is given null for the id
 * map, so the AdView can only reach slot 0 through its layout tag. The constructor then clears
 * that tag, tags the roots and schedules a bind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public class AdBinding extends AdBaseBinding  {

    public long mDirtyFlags = -1L;

    /**
     * With no ids mapped, the single slot holds the tagged view, which the constructor casts to
     * AdView; a root of another type would fail that cast.
     */
    public AdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, null, null));
    }
    private AdBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.google.android.gms.ads.AdView) bindings[0]
            );
        this.adView.setTag(null);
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
