/*
 * Abstract holder for the player screen's three included bindings, stored as playerControl,
 * adsBanner and questionOpt. It keeps only the references; the subclass builds them and forwards
 * lifecycle calls to each.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerLayoutBaseBinding extends ViewDataBinding {
    @NonNull
    public final AdBaseBinding playerControl;
    @NonNull
    public final H05PlayControlsBaseBinding adsBanner;
    @NonNull
    public final QuestionOptBinding questionOpt;

    public PlayerLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AdBaseBinding playerControl
        , H05PlayControlsBaseBinding adsBanner
        , QuestionOptBinding questionOpt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerControl = playerControl;
        this.adsBanner = adsBanner;
        this.questionOpt = questionOpt;
    }
}
