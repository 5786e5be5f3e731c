/*
 * Abstract binding base for the licence screen (fragment_h00_license). The layout binds no data
 * and the screen reaches none of its views, so the base only carries the static inflate that
 * H00LicenseFragment calls.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrotor.jlpt.n4.R;

public abstract class FragmentH00LicenseBinding extends ViewDataBinding {
    public FragmentH00LicenseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static FragmentH00LicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_h00_license, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
