/*
 * Checks the controls binding with controlsMessage, gets the fragment's resources, checks them with
 * resourcesMessage, and returns them; the fragment must be attached, or getResources throws IllegalStateException.
 */
package app.handlers;

import android.content.res.Resources;

import com.solrotor.jlpt.n4.ui.H04FavSentenceFragment;

import app.binding.H00PlayerControlBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceUtils {
    public static Resources resolveResources(H00PlayerControlBinding controls, String controlsMessage, H04FavSentenceFragment fragment, String resourcesMessage){
        Intrinsics.checkNotNullExpressionValue(controls,controlsMessage);
        Resources res=fragment.getResources();
        Intrinsics.checkNotNullExpressionValue(res,resourcesMessage);
        return res;
    }
}
