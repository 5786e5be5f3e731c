/*
 * Abstract binding base for the question detail screen, combining included bindings with plain views. It
 * holds the ad binding, the playback-controls binding and a H00QuestionOptBinding header, plus lists,
 * texts, an image, a card and a scroll view, all as public final fields. Subclasses pass every
 * view through the constructor, which copies each one into its field once.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentH01QuestionDetailBinding extends ViewDataBinding {
    public FragmentH01QuestionDetailBinding(Object bindingComponent, View root_, int localFieldCount
        , AdBaseBinding adLayout
        , H00PlayerControlBinding controlsLayout
        , H00QuestionOptBinding headerLayout
        , androidx.recyclerview.widget.RecyclerView sentenceList
        , android.widget.TextView titleText
        , android.widget.ImageView coverImage
        , android.widget.LinearLayout layoutQuestion
        , androidx.cardview.widget.CardView layoutWatch
        , androidx.recyclerview.widget.RecyclerView entryList
        , android.widget.TextView timeStartText
        , android.widget.TextView timeEndText
        , android.widget.TextView speedText
        , android.widget.TextView jpText
        , android.widget.LinearLayout layoutListen
        , android.widget.LinearLayout layoutWrong
        , android.widget.ScrollView scrollView
        ) {
        // Two parameters are renamed on the way in: layoutQuestion is kept as sentenceLayout and
        // layoutWatch as playCard, so callers must use the field names rather than the parameter
        // names.
        super(bindingComponent, root_, localFieldCount);
        // adLayout and controlsLayout are typed by their abstract bases, so any subclass binding
        // of those bases can be supplied for the included layouts.
        this.adLayout = adLayout;
        this.controlsLayout = controlsLayout;
        this.headerLayout = headerLayout;
        this.sentenceList = sentenceList;
        this.titleText = titleText;
        this.coverImage = coverImage;
        this.sentenceLayout = layoutQuestion;
        this.playCard = layoutWatch;
        this.entryList = entryList;
        this.timeStartText = timeStartText;
        this.timeEndText = timeEndText;
        this.speedText = speedText;
        this.jpText = jpText;
        this.layoutListen = layoutListen;
        this.layoutWrong = layoutWrong;
        this.scrollView = scrollView;
    }
    public final AdBaseBinding adLayout;
    public final H00PlayerControlBinding controlsLayout;
    public final H00QuestionOptBinding headerLayout;
    public final androidx.recyclerview.widget.RecyclerView sentenceList;
    public final android.widget.TextView titleText;
    public final android.widget.ImageView coverImage;
    public final android.widget.LinearLayout sentenceLayout;
    public final androidx.cardview.widget.CardView playCard;
    public final androidx.recyclerview.widget.RecyclerView entryList;
    public final android.widget.TextView timeStartText;
    public final android.widget.TextView timeEndText;
    public final android.widget.TextView speedText;
    public final android.widget.TextView jpText;
    public final android.widget.LinearLayout layoutListen;
    public final android.widget.LinearLayout layoutWrong;
    public final android.widget.ScrollView scrollView;
}
