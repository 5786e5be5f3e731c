/*
 * Abstract binding base for a practice-settings screen. Its constructor takes nine cards and seven
 * text views in a fixed order and keeps the nine cards and three of the texts in public final
 * fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class H05PracticeBaseBinding extends ViewDataBinding {
    public H05PracticeBaseBinding(Object bindingComponent, View root_, int localFieldCount
        , androidx.cardview.widget.CardView card1
        , androidx.cardview.widget.CardView card2
        , androidx.cardview.widget.CardView card3
        , android.widget.TextView text1
        , androidx.cardview.widget.CardView card4
        , android.widget.TextView text2
        , androidx.cardview.widget.CardView card5
        , android.widget.TextView text3
        , androidx.cardview.widget.CardView card6
        , android.widget.TextView text4
        , androidx.cardview.widget.CardView card7
        , android.widget.TextView text5
        , android.widget.TextView text6
        , androidx.cardview.widget.CardView card8
        , androidx.cardview.widget.CardView card9
        , android.widget.TextView text7
        ) {
        // Fields are filled by parameter name, not by position: text1 takes the text1 argument,
        // text2 takes text6 and text3 takes text7.
        super(bindingComponent, root_, localFieldCount);
        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;
        this.text1 = text1;
        this.card4 = card4;
        this.card5 = card5;
        this.card6 = card6;
        this.card7 = card7;
        this.text2 = text6;
        this.card8 = card8;
        this.card9 = card9;
        this.text3 = text7;
    }
    public final androidx.cardview.widget.CardView card1;
    public final androidx.cardview.widget.CardView card2;
    public final androidx.cardview.widget.CardView card3;
    public final android.widget.TextView text1;
    public final androidx.cardview.widget.CardView card4;
    public final androidx.cardview.widget.CardView card5;
    public final androidx.cardview.widget.CardView card6;
    public final androidx.cardview.widget.CardView card7;
    public final android.widget.TextView text2;
    public final androidx.cardview.widget.CardView card8;
    public final androidx.cardview.widget.CardView card9;
    public final android.widget.TextView text3;
}
