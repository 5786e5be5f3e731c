/*
 * Abstract holder for the player-settings section: fifteen setting cards, two text views and
 * four SwitchCompat toggles. It binds nothing and only stores each view passed in by a subclass
 * that maps the layout. The outer settings binding keeps it as one of its child bindings.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentH05SettingsPlayerBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardAnswerTime;
    @NonNull
    public final CardView cardAutoNext;
    @NonNull
    public final CardView cardCountLimit;
    @NonNull
    public final CardView cardFont;
    @NonNull
    public final CardView cardHint;
    @NonNull
    public final CardView cardNotify;
    @NonNull
    public final CardView cardRandomOrder;
    @NonNull
    public final CardView cardRepeat;
    @NonNull
    public final CardView cardReset;
    @NonNull
    public final CardView cardShuffle;
    @NonNull
    public final CardView cardSoundSetting;
    @NonNull
    public final CardView cardSpeed;
    @NonNull
    public final CardView cardTheme;
    @NonNull
    public final CardView cardVibrate;
    @NonNull
    public final CardView cardVolume;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final SwitchCompat hintSwitch;
    @NonNull
    public final SwitchCompat repeatSwitch;
    @NonNull
    public final SwitchCompat shuffleSwitch;
    @NonNull
    public final SwitchCompat soundSwitch;

    /**
     * Twenty-one arguments in an order unlike the field order, fifteen of them CardView and four
     * SwitchCompat. A swap between same-typed arguments compiles and silently stores the wrong
     * view under a name, so the subclass's cast list must follow this exact sequence.
     */
    public FragmentH05SettingsPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwitchCompat soundSwitch
        , CardView cardSoundSetting
        , CardView cardAnswerTime
        , CardView cardRandomOrder
        , CardView cardRepeat
        , CardView cardCountLimit
        , TextView countText
        , CardView cardFont
        , CardView cardTheme
        , CardView cardReset
        , CardView cardShuffle
        , CardView cardAutoNext
        , CardView cardSpeed
        , CardView cardVolume
        , CardView cardVibrate
        , CardView cardNotify
        , CardView cardHint
        , TextView hintText
        , SwitchCompat hintSwitch
        , SwitchCompat shuffleSwitch
        , SwitchCompat repeatSwitch
    ) {
        // Fields are assigned grouped by kind, cards first, then texts, then switches, not in
        // argument order; each field is assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardAnswerTime = cardAnswerTime;
        this.cardAutoNext = cardAutoNext;
        this.cardCountLimit = cardCountLimit;
        this.cardFont = cardFont;
        this.cardHint = cardHint;
        this.cardNotify = cardNotify;
        this.cardRandomOrder = cardRandomOrder;
        this.cardRepeat = cardRepeat;
        this.cardReset = cardReset;
        this.cardShuffle = cardShuffle;
        this.cardSoundSetting = cardSoundSetting;
        this.cardSpeed = cardSpeed;
        this.cardTheme = cardTheme;
        this.cardVibrate = cardVibrate;
        this.cardVolume = cardVolume;
        this.countText = countText;
        this.hintText = hintText;
        this.hintSwitch = hintSwitch;
        this.repeatSwitch = repeatSwitch;
        this.shuffleSwitch = shuffleSwitch;
        this.soundSwitch = soundSwitch;
    }
}
