/*
 * Couples a quantity and a selection flag with a required ProductDetails. The second constructor
 * defaults quantity and selected.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.ProductDetails;

public final class ProductItem {

    public int quantity;
    public ProductDetails productDetails;
    public boolean selected;

    public ProductItem(int quantity, ProductDetails productDetails, boolean selected) {
        Intrinsics.checkNotNullParameter(productDetails, "productDetails");
        this.quantity = quantity;
        this.productDetails = productDetails;
        this.selected = selected;
    }

    // A tip: never owned, so not selected.
    public ProductItem(int quantity, ProductDetails productDetails) {
        this(quantity, productDetails, false);
    }

    // Substitutes a default value for each argument whose bit is set in flags.
    public ProductItem(int quantity, ProductDetails productDetails, boolean selected, int flags) {
        // Bit 1 sets quantity to 1 and bit 4 clears selected. productDetails is always passed
        // through, so the not-null check still applies to it.
        this((flags & 1) != 0 ? 1 : quantity, productDetails, (flags & 4) != 0 ? false : selected);
    }
}
