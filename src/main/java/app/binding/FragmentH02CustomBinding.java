/*
 * Abstract binding base for the custom-set screen (fragment_h02_custom): the "all types" and
 * "all year-months" check boxes, the grids of types and of year-months, and the start button. It
 * binds no data; a subclass finds the views and the constructor keeps them in public final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotor.jlpt.n4.R;

public abstract class FragmentH02CustomBinding extends ViewDataBinding {
    @NonNull
    public final CardView button;
    @NonNull
    public final CheckBox checkBoxA;
    @NonNull
    public final CheckBox checkBoxB;
    @NonNull
    public final RecyclerView typeRecyclerView;
    @NonNull
    public final RecyclerView ymRecyclerView;

    public FragmentH02CustomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView button
        , CheckBox checkBoxA
        , CheckBox checkBoxB
        , RecyclerView typeRecyclerView
        , RecyclerView ymRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.checkBoxA = checkBoxA;
        this.checkBoxB = checkBoxB;
        this.typeRecyclerView = typeRecyclerView;
        this.ymRecyclerView = ymRecyclerView;
    }

    public static FragmentH02CustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_h02_custom, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
