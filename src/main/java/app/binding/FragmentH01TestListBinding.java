/*
 * Base for the main screen binding, holding an included AdBaseBinding banner, cards named n1, n2,
 * n3, n5 and moreApps, and a RecyclerView for the test list. The subclass locates them and the
 * constructor keeps them in public final fields. The banner is itself a binding with its own
 * rebind cycle, which the subclass drives.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.solrotor.jlpt.n4.R;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentH01TestListBinding extends ViewDataBinding {

    public FragmentH01TestListBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final AdBaseBinding includedBanner
            , final CardView n1CardView
            , final CardView n2CardView
            , final CardView n3CardView
            , final CardView n5CardView
            , final CardView moreAppsCardView
            , final RecyclerView testListRecyclerView
    ) {
        // localFieldCount goes to ViewDataBinding; FragmentH01TestListBindingImpl passes 1 here.
        super(bindingComponent, root, localFieldCount);
        this.includedBanner = includedBanner;
        this.n1CardView = n1CardView;
        this.n2CardView = n2CardView;
        this.n3CardView = n3CardView;
        this.n5CardView = n5CardView;
        this.moreAppsCardView = moreAppsCardView;
        this.testListRecyclerView = testListRecyclerView;
    }


    // views
    public final AdBaseBinding includedBanner;
    public final CardView n1CardView;
    public final CardView n2CardView;
    public final CardView n3CardView;
    public final CardView n5CardView;
    public final CardView moreAppsCardView;
    public final RecyclerView testListRecyclerView;

    public static FragmentH01TestListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_h01_test_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
