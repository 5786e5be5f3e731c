/*
 * Checks the controls binding with message t, gets the fragment's resources, checks them with
 * message a, and returns them; f must be attached, or getResources throws IllegalStateException.
 */
package app.handlers;

import android.content.res.Resources;

import com.solrotor.jlpt.n4.ui.H04FavSentenceFragment;

import app.binding.H05PlayControlsBaseBinding;
import runtime.RuntimeChecks;

public final class ResourceUtils {
    public static Resources resolveResources(H05PlayControlsBaseBinding c, String t, H04FavSentenceFragment f, String a){
        RuntimeChecks.checkExpression(c,t);
        Resources res=f.getResources();
        RuntimeChecks.checkExpression(res,a);
        return res;
    }
}
