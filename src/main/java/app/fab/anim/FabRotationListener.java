/*
 * Before each draw, compares the value of getRotation() on the wrapped object's r field with its
 * cached k, and on a change stores the new value and calls t().
 */
package app.fab.anim;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.d_2;

// Picks up view rotation changes before each draw.
public class FabRotationListener implements ViewTreeObserver.OnPreDrawListener {

    public final d_2 fab;

    public FabRotationListener(d_2 fab) {
        this.fab = fab;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public boolean onPreDraw() {
        float rotation = this.fab.r.getRotation();
        if (this.fab.k != rotation) {
            this.fab.k = rotation;
            this.fab.t();
        }
        // Returning true lets every draw proceed, whether or not the rotation changed.
        return true;
    }
}
