/*
 * Stand-in for material's package-private FloatingActionButtonImpl, which the given FAB code knows
 * by its obfuscated name d_2 and which classes outside its package can neither extend nor reach.
 * Only the members ElevationFabDelegate and FabRotationListener use; the interpolator and state
 * sets are the real class's own, and the size is read from the real button.
 */
package com.google.android.material.floatingactionbutton;

import android.animation.TimeInterpolator;
import android.content.res.ColorStateList;
import android.graphics.Rect;

import com.google.android.material.shadow.ShadowViewDelegate;

public abstract class d_2 {
    public static final TimeInterpolator y = FloatingActionButtonImpl.ELEVATION_ANIM_INTERPOLATOR;
    public static final int[] z = FloatingActionButtonImpl.PRESSED_ENABLED_STATE_SET;
    public static final int[] A = FloatingActionButtonImpl.HOVERED_FOCUSED_ENABLED_STATE_SET;
    public static final int[] B = FloatingActionButtonImpl.FOCUSED_ENABLED_STATE_SET;
    public static final int[] C = FloatingActionButtonImpl.HOVERED_ENABLED_STATE_SET;
    public static final int[] D = FloatingActionButtonImpl.ENABLED_STATE_SET;
    public static final int[] E = FloatingActionButtonImpl.EMPTY_STATE_SET;

    public final FloatingActionButton r;
    public final ShadowViewDelegate s;
    public float k;

    public d_2(FloatingActionButton view, ShadowViewDelegate shadowViewDelegate) {
        this.r = view;
        this.s = shadowViewDelegate;
    }

    public final int getSizeDimension() {
        return this.r.getSizeDimension();
    }

    public abstract float e();

    public void f(Rect rect) {
    }

    public abstract void i();

    public abstract void j();

    public abstract void k(int[] state);

    public abstract void l(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ);

    public abstract void p(ColorStateList rippleColor);

    public abstract boolean q();

    public boolean s() {
        throw new UnsupportedOperationException("FloatingActionButtonImpl is not reachable here");
    }

    public abstract void t();

    public void u() {
    }
}
