/*
 * Abstract holder for one shop product row: the name, price and purchased-state texts and the
 * purchase card, stored in final fields with no data of its own.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ShopProductBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView isPurchasedText;
    @NonNull
    public final TextView productNameText;
    @NonNull
    public final CardView purchaseCard;
    @NonNull
    public final TextView productPriceText;

    /**
     * Three of the four arguments are TextView, so the argument order, not the compiler, decides
     * which text becomes the name, the price or the purchased state.
     */
    public ShopProductBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView isPurchasedText
        , TextView productNameText
        , TextView productPriceText
        , CardView purchaseCard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.isPurchasedText = isPurchasedText;
        this.productNameText = productNameText;
        this.productPriceText = productPriceText;
        this.purchaseCard = purchaseCard;
    }
}
