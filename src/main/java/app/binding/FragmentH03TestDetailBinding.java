/*
 * Abstract holder for the test detail screen's three included bindings, stored as h00PlayerController,
 * h00AdsBanner and h00QuestionOpt. It keeps only the references; the subclass builds them and forwards
 * lifecycle calls to each.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentH03TestDetailBinding extends ViewDataBinding {
    @NonNull
    public final AdBaseBinding h00AdsBanner;
    @NonNull
    public final H00PlayerControlBinding h00PlayerController;
    @NonNull
    public final H00QuestionOptBinding h00QuestionOpt;

    public FragmentH03TestDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AdBaseBinding h00AdsBanner
        , H00PlayerControlBinding h00PlayerController
        , H00QuestionOptBinding h00QuestionOpt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.h00AdsBanner = h00AdsBanner;
        this.h00PlayerController = h00PlayerController;
        this.h00QuestionOpt = h00QuestionOpt;
    }
}
