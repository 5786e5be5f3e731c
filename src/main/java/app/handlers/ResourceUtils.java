/*
 * Checks the controls binding with message t, gets the fragment's resources, checks them with
 * message a, and returns them; f must be attached, or getResources throws IllegalStateException.
 */
package app.handlers;

import android.content.res.Resources;

import com.solrotor.jlpt.n4.ui.H04FavSentenceFragment;

import app.binding.H00PlayerControlBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceUtils {
    public static Resources resolveResources(H00PlayerControlBinding c, String t, H04FavSentenceFragment f, String a){
        Intrinsics.checkNotNullExpressionValue(c,t);
        Resources res=f.getResources();
        Intrinsics.checkNotNullExpressionValue(res,a);
        return res;
    }
}
