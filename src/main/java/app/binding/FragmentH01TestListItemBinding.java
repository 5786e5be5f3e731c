/*
 * Abstract binding base for one row of the exam list (fragment_h01_test_list_item). It holds the
 * progress card with its status text, the layout shown instead of that card while the exam is
 * locked, the two buttons that open the question list and start playing, and the bound
 * Hp0101Model. A subclass implements setItem to store the item and schedule the rebind that writes
 * its titles and progress into the row.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrotor.jlpt.n4.R;

import app.model.Hp0101Model;

public abstract class FragmentH01TestListItemBinding extends ViewDataBinding {

    public FragmentH01TestListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , CardView lockButton
        , LinearLayout lockedLayout
        , CardView openButton
        , TextView statusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.lockButton = lockButton;
        this.lockedLayout = lockedLayout;
        this.openButton = openButton;
        this.statusText = statusText;
    }

    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    public final CardView lockButton;
    @NonNull
    public final LinearLayout lockedLayout;
    @NonNull
    public final CardView openButton;
    @NonNull
    public final TextView statusText;

    // variables
    @Nullable
    public Hp0101Model item;

    public abstract void setItem(@Nullable Hp0101Model item);

    public static FragmentH01TestListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_h01_test_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
