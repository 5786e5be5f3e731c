/*
 * Before each draw, compares the value of getRotation() on the wrapped object's r field with its
 * cached k, and on a change stores the new value and calls t().
 */
package app.fab.anim;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImplBase;

// Picks up view rotation changes before each draw.
public class FabRotationListener implements ViewTreeObserver.OnPreDrawListener {

    public final FloatingActionButtonImplBase fab;

    public FabRotationListener(FloatingActionButtonImplBase fab) {
        this.fab = fab;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public boolean onPreDraw() {
        float rotation = this.fab.view.getRotation();
        if (this.fab.rotation != rotation) {
            this.fab.rotation = rotation;
            this.fab.updateFromViewRotation();
        }
        // Returning true lets every draw proceed, whether or not the rotation changed.
        return true;
    }
}
