/*
 * Abstract holder for a list screen's root layout, title text and RecyclerView. A subclass finds
 * the views, and this constructor only keeps them in final fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentH00TipDialogBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;

    public FragmentH00TipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layout
        , TextView titleText
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }
}
