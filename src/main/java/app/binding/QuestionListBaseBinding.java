/*
 * Base binding exposing one RecyclerView, set once by the constructor from the view the subclass
 * located; callers attach adapters through the public field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.solrotor.jlpt.n4.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class QuestionListBaseBinding extends ViewDataBinding {

    public QuestionListBaseBinding(final Object bindingComponent, final View root, final int localFieldCount, final RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }


    // views
    public final RecyclerView recyclerView;

    public static QuestionListBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_h01_question_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
