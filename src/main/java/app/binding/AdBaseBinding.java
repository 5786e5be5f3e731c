/*
 * Abstract binding base that exposes one Google Mobile Ads AdView as a public final field,
 * assigned once in the constructor after ViewDataBinding is set up.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AdBaseBinding extends ViewDataBinding {
    public AdBaseBinding(Object bindingComponent, View root_, int localFieldCount
        , com.google.android.gms.ads.AdView adView
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.adView = adView;
    }
    public final com.google.android.gms.ads.AdView adView;
}
