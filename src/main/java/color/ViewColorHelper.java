/*
 * Sets a TextView's text colour from a colour resource, resolved against the fragment's theme.
 */
package color;

import android.content.res.Resources;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public final class ViewColorHelper {
    private ViewColorHelper() {
    }

    public static void setTextColor(Fragment fragment, Resources resources, int colorId, TextView textView) {
        textView.setTextColor(resources.getColor(colorId, fragment.requireContext().getTheme()));
    }
}
