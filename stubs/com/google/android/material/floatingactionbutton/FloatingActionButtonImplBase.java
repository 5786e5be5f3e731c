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

public abstract class FloatingActionButtonImplBase {
    public static final TimeInterpolator ELEVATION_ANIM_INTERPOLATOR = FloatingActionButtonImpl.ELEVATION_ANIM_INTERPOLATOR;
    public static final int[] PRESSED_ENABLED_STATE_SET = FloatingActionButtonImpl.PRESSED_ENABLED_STATE_SET;
    public static final int[] HOVERED_FOCUSED_ENABLED_STATE_SET = FloatingActionButtonImpl.HOVERED_FOCUSED_ENABLED_STATE_SET;
    public static final int[] FOCUSED_ENABLED_STATE_SET = FloatingActionButtonImpl.FOCUSED_ENABLED_STATE_SET;
    public static final int[] HOVERED_ENABLED_STATE_SET = FloatingActionButtonImpl.HOVERED_ENABLED_STATE_SET;
    public static final int[] ENABLED_STATE_SET = FloatingActionButtonImpl.ENABLED_STATE_SET;
    public static final int[] EMPTY_STATE_SET = FloatingActionButtonImpl.EMPTY_STATE_SET;

    public final FloatingActionButton view;
    public final ShadowViewDelegate shadowViewDelegate;
    public float rotation;

    public FloatingActionButtonImplBase(FloatingActionButton view, ShadowViewDelegate shadowViewDelegate) {
        this.view = view;
        this.shadowViewDelegate = shadowViewDelegate;
    }

    public final int getSizeDimension() {
        return this.view.getSizeDimension();
    }

    public abstract float getElevation();

    public void getPadding(Rect rect) {
    }

    public abstract void jumpDrawableToCurrentState();

    public abstract void onCompatShadowChanged();

    public abstract void onDrawableStateChanged(int[] state);

    public abstract void onElevationsChanged(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ);

    public abstract void setRippleColor(ColorStateList rippleColor);

    public abstract boolean shouldAddPadding();

    public boolean shouldExpandBoundsForA11y() {
        throw new UnsupportedOperationException("FloatingActionButtonImpl is not reachable here");
    }

    public abstract void updateFromViewRotation();

    public void updatePadding() {
    }
}
