/*
 * An overlay activity that adds nothing to BaseOverlayActivity beyond its constructor.
 */
package ads.overlay;

import android.app.Activity;

public final class PlainOverlayActivity extends BaseOverlayActivity {
    public PlainOverlayActivity(Activity activity) {
        super(activity);
    }
}
