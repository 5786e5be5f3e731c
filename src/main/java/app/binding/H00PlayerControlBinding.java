/*
 * Abstract binding base for a media-player controls layout. Its constructor takes 37 views in a
 * fixed order: six image buttons, a JPlayerControlView, layouts, setting cards with their labels,
 * five colour cards, rewind and forward cards, a SeekBar and several texts. It copies them into
 * public final fields, through which callers reach the controls. A subclass must pass every view
 * in exactly this order, because many neighbouring parameters share a type and a swap would still
 * compile.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class H00PlayerControlBinding extends ViewDataBinding {
    public H00PlayerControlBinding(Object bindingComponent, View root_, int localFieldCount
        , android.widget.ImageButton buttonPlay
        , android.widget.ImageButton buttonRewind
        , android.widget.ImageButton buttonForward
        , android.widget.ImageButton buttonPrev
        , android.widget.ImageButton buttonNext
        , android.widget.ImageButton buttonSpeed
        , com.solrotor.jlpt.n4.util.jd.JPlayerControlView playerControl
        , android.widget.LinearLayout controlLayout
        , android.widget.LinearLayout innerLayout
        , androidx.cardview.widget.CardView unlockCard
        , android.widget.TextView unlockText
        , androidx.cardview.widget.CardView bgPlayCard
        , android.widget.TextView bgPlayText
        , androidx.cardview.widget.CardView scrollCard
        , android.widget.TextView scrollText
        , androidx.cardview.widget.CardView highlightCard
        , android.widget.LinearLayout sentenceLayout
        , android.widget.LinearLayout highlightLayout
        , androidx.cardview.widget.CardView colorCard0
        , androidx.cardview.widget.CardView colorCard1
        , androidx.cardview.widget.CardView colorCard2
        , androidx.cardview.widget.CardView colorCard3
        , androidx.cardview.widget.CardView colorCard4
        , androidx.cardview.widget.CardView rewindCard1
        , androidx.cardview.widget.CardView rewindCard2
        , androidx.cardview.widget.CardView forwardCard1
        , androidx.cardview.widget.CardView forwardCard2
        , android.widget.SeekBar progressBar
        , android.widget.TextView rewindText
        , android.widget.TextView forwardText
        , android.widget.TextView timeText
        , android.widget.TextView durationText
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView labelText
        , androidx.cardview.widget.CardView closeCard
        , android.widget.TextView closeText
        ) {
        // ViewDataBinding is initialised first, then each final field is assigned exactly once
        // from the argument of the same name.
        super(bindingComponent, root_, localFieldCount);
        // The button order in the parameter list is play, rewind, forward, previous, next, speed;
        // swapping two ImageButton arguments would still compile but would wire the wrong button
        // to each field.
        this.buttonPlay = buttonPlay;
        this.buttonRewind = buttonRewind;
        this.buttonForward = buttonForward;
        this.buttonPrev = buttonPrev;
        this.buttonNext = buttonNext;
        this.buttonSpeed = buttonSpeed;
        // playerControl is a custom view type whose behaviour is defined outside this class; only
        // the reference is kept here.
        this.playerControl = playerControl;
        this.controlLayout = controlLayout;
        this.unlockCard = unlockCard;
        this.unlockText = unlockText;
        this.bgPlayCard = bgPlayCard;
        this.scrollCard = scrollCard;
        this.scrollText = scrollText;
        this.sentenceLayout = sentenceLayout;
        this.highlightLayout = highlightLayout;
        // The five colour cards are numbered 0 to 4 and arrive consecutively, so their argument
        // order decides which card each index refers to.
        this.colorCard0 = colorCard0;
        this.colorCard1 = colorCard1;
        this.colorCard2 = colorCard2;
        this.colorCard3 = colorCard3;
        this.colorCard4 = colorCard4;
        // Rewind and forward each have two cards, stored in the order they are passed.
        this.rewindCard1 = rewindCard1;
        this.rewindCard2 = rewindCard2;
        this.forwardCard1 = forwardCard1;
        this.forwardCard2 = forwardCard2;
        // progressBar is a SeekBar, so it can both display and accept a position. It is followed
        // in the list by seven TextViews whose order must also match.
        this.progressBar = progressBar;
        this.rewindText = rewindText;
        this.forwardText = forwardText;
        this.timeText = timeText;
        this.durationText = durationText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        // The close card and its text are the last two parameters.
        this.closeCard = closeCard;
        this.closeText = closeText;
    }
    public final android.widget.ImageButton buttonPlay;
    public final android.widget.ImageButton buttonRewind;
    public final android.widget.ImageButton buttonForward;
    public final android.widget.ImageButton buttonPrev;
    public final android.widget.ImageButton buttonNext;
    public final android.widget.ImageButton buttonSpeed;
    public final com.solrotor.jlpt.n4.util.jd.JPlayerControlView playerControl;
    public final android.widget.LinearLayout controlLayout;
    public final androidx.cardview.widget.CardView unlockCard;
    public final android.widget.TextView unlockText;
    public final androidx.cardview.widget.CardView bgPlayCard;
    public final androidx.cardview.widget.CardView scrollCard;
    public final android.widget.TextView scrollText;
    public final android.widget.LinearLayout sentenceLayout;
    public final android.widget.LinearLayout highlightLayout;
    public final androidx.cardview.widget.CardView colorCard0;
    public final androidx.cardview.widget.CardView colorCard1;
    public final androidx.cardview.widget.CardView colorCard2;
    public final androidx.cardview.widget.CardView colorCard3;
    public final androidx.cardview.widget.CardView colorCard4;
    public final androidx.cardview.widget.CardView rewindCard1;
    public final androidx.cardview.widget.CardView rewindCard2;
    public final androidx.cardview.widget.CardView forwardCard1;
    public final androidx.cardview.widget.CardView forwardCard2;
    public final android.widget.SeekBar progressBar;
    public final android.widget.TextView rewindText;
    public final android.widget.TextView forwardText;
    public final android.widget.TextView timeText;
    public final android.widget.TextView durationText;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView labelText;
    public final androidx.cardview.widget.CardView closeCard;
    public final android.widget.TextView closeText;
}
