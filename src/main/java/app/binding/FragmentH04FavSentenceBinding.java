/*
 * Abstract binding base for the favourite-sentences screen (fragment_h04_fav_sentence): the list
 * of sentences and two included bindings, the player controls and the ad banner. It binds no data
 * itself; the subclass builds the included bindings and drives them with its own.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotor.jlpt.n4.R;

public abstract class FragmentH04FavSentenceBinding extends ViewDataBinding {
    @NonNull
    public final AdBaseBinding adsBanner;
    @NonNull
    public final RecyclerView favorSListRecyclerView;
    @NonNull
    public final H00PlayerControlBinding playerController;

    public FragmentH04FavSentenceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AdBaseBinding adsBanner
        , RecyclerView favorSListRecyclerView
        , H00PlayerControlBinding playerController
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adsBanner = adsBanner;
        this.favorSListRecyclerView = favorSListRecyclerView;
        this.playerController = playerController;
    }

    public static FragmentH04FavSentenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_h04_fav_sentence, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
