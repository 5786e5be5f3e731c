/*
 * Stand-in for a Google Mobile Ads internal type (not served): the base of the overlay variants,
 * holding the host activity and the overlay state; G1 is its creation hook. No behaviour.
 */
package ads.overlay;

import android.app.Activity;
import android.os.Bundle;

public class BaseOverlayActivity {
    public final Activity activity;
    public int state;

    public BaseOverlayActivity(Activity activity) {
        this.activity = activity;
    }

    public void G1(Bundle savedInstanceState) {
    }
}
