/*
 * Abstract holder for the player screen's three included bindings, stored as h00PlayerController,
 * h00AdsBanner and h00QuestionOpt. It keeps only the references; the subclass builds them and forwards
 * lifecycle calls to each.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerLayoutBaseBinding extends ViewDataBinding {
    @NonNull
    public final AdBaseBinding h00AdsBanner;
    @NonNull
    public final H05PlayControlsBaseBinding h00PlayerController;
    @NonNull
    public final QuestionOptBinding h00QuestionOpt;

    public PlayerLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AdBaseBinding h00AdsBanner
        , H05PlayControlsBaseBinding h00PlayerController
        , QuestionOptBinding h00QuestionOpt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.h00AdsBanner = h00AdsBanner;
        this.h00PlayerController = h00PlayerController;
        this.h00QuestionOpt = h00QuestionOpt;
    }
}
