/*
 * Ends an overlay started without a usable parcel: G1 logs the problem, sets state 4 and finishes
 * the activity without building any content.
 */
package ads.overlay;

import android.app.Activity;
import android.os.Bundle;

import ads.internal.AdsLog;

public final class InvalidOverlayActivity extends BaseOverlayActivity {
    public InvalidOverlayActivity(Activity activity) {
        super(activity);
    }

    @Override
    public final void G1(Bundle savedInstanceState) {
        AdsLog.error("AdOverlayParcel is null or does not contain valid overlay type.");
        this.state = 4;
        this.activity.finish();
    }
}
