/*
 * Abstract holder for the general-settings section: two text views and five cards, three named Wg
 * and two named Adjust. The outer settings binding keeps it as a child binding. Subclasses find
 * the views, and this constructor only stores them.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class GeneralSettingsBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView adjustText;
    @NonNull
    public final TextView wgText;
    @NonNull
    public final CardView cardWg1;
    @NonNull
    public final CardView cardWg2;
    @NonNull
    public final CardView cardWg3;
    @NonNull
    public final CardView cardAdjust1;
    @NonNull
    public final CardView cardAdjust2;

    /**
     * The arguments are five CardViews and two TextViews, in a different order from the fields.
     * Matching the subclass call to this list is what puts each card under the right name.
     */
    public GeneralSettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardAdjust1
        , CardView cardAdjust2
        , TextView adjustText
        , CardView cardWg1
        , CardView cardWg2
        , CardView cardWg3
        , TextView wgText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adjustText = adjustText;
        this.wgText = wgText;
        this.cardWg1 = cardWg1;
        this.cardWg2 = cardWg2;
        this.cardWg3 = cardWg3;
        this.cardAdjust1 = cardAdjust1;
        this.cardAdjust2 = cardAdjust2;
    }
}
