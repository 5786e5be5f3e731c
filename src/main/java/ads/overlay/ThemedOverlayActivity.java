/*
 * An overlay activity that adds nothing to BaseOverlayActivity beyond its constructor.
 */
package ads.overlay;

import android.app.Activity;

public final class ThemedOverlayActivity extends BaseOverlayActivity {
    public ThemedOverlayActivity(Activity activity) {
        super(activity);
    }
}
