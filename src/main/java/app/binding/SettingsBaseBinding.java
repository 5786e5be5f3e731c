/*
 * Abstract holder for the settings screen's views: the level icon cards, the help, license, shop
 * and tip cards, two text views, and three nested bindings for the general, practice and player
 * sections. It binds no data itself. A subclass maps the layout and passes each view to the
 * constructor, which only stores them in final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.solrotor.jlpt.n4.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBaseBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardHelpManual;
    @NonNull
    public final CardView cardIconN1;
    @NonNull
    public final CardView cardIconN2;
    @NonNull
    public final CardView cardIconN3;
    @NonNull
    public final CardView cardIconN5;
    @NonNull
    public final CardView cardIconNx;
    @NonNull
    public final CardView cardOtherLicense;
    @NonNull
    public final GeneralSettingsBaseBinding generalSettings;
    @NonNull
    public final H05PracticeBaseBinding practiceSettings;
    @NonNull
    public final FragmentH05SettingsPlayerBinding playerSettings;
    @NonNull
    public final CardView cardShop;
    @NonNull
    public final TextView emailCopyText;
    @NonNull
    public final CardView cardTip;
    @NonNull
    public final TextView otherVersionText;

    /**
     * The parameters come in a different order from the fields, and most are CardView. A subclass
     * that swaps two same-typed arguments still compiles but stores the wrong card under a name,
     * so the call site must follow this exact list.
     */
    public SettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardIconN1
        , CardView cardIconN2
        , CardView cardIconN3
        , CardView cardIconN5
        , CardView cardIconNx
        , TextView emailCopyText
        , GeneralSettingsBaseBinding generalSettings
        , CardView cardHelpManual
        , CardView cardOtherLicense
        , TextView otherVersionText
        , FragmentH05SettingsPlayerBinding playerSettings
        , H05PracticeBaseBinding practiceSettings
        , CardView cardShop
        , CardView cardTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardHelpManual = cardHelpManual;
        this.cardIconN1 = cardIconN1;
        this.cardIconN2 = cardIconN2;
        this.cardIconN3 = cardIconN3;
        this.cardIconN5 = cardIconN5;
        this.cardIconNx = cardIconNx;
        this.cardOtherLicense = cardOtherLicense;
        this.generalSettings = generalSettings;
        this.playerSettings = playerSettings;
        this.practiceSettings = practiceSettings;
        this.cardShop = cardShop;
        this.emailCopyText = emailCopyText;
        this.cardTip = cardTip;
        this.otherVersionText = otherVersionText;
    }

    public static SettingsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_h05_settings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
