/*
 * Abstract binding base for the help screen (fragment_h00_help), a page of fixed text. Nothing is
 * bound and no view is reached from code, so the base only carries the static inflate that
 * H00HelpFragment calls.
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

public abstract class FragmentH00HelpBinding extends ViewDataBinding {
    public FragmentH00HelpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static FragmentH00HelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_h00_help, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
