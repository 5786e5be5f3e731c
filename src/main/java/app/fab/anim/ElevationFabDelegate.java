/*
 * Subclass of FloatingActionButtonImplBase built on the platform elevation API. onElevationsChanged
 * installs a StateListAnimator whose per-state animators set elevation immediately and animate
 * translationZ over 100 ms. getElevation reads back the current elevation, and getPadding chooses
 * padding from the shadow delegate's flag and from shouldExpandBoundsForA11y(). shouldAddPadding
 * mirrors getPadding's branches, and several hooks are left empty.
 */
package app.fab.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButtonImplBase;

import java.util.ArrayList;

import com.google.android.material.shadow.ShadowViewDelegate;

public class ElevationFabDelegate extends FloatingActionButtonImplBase {

    public ElevationFabDelegate(FloatingActionButton floatingActionButton, ShadowViewDelegate shadowDelegate) {
        super(floatingActionButton, shadowDelegate);
    }

    /**
     * Builds two animators played together: elevation jumps to its target with zero duration while
     * translationZ animates to its target over 100 ms, both using ELEVATION_ANIM_INTERPOLATOR.
     */
    public final Animator createShadowAnimator(float elevation, float translationZ) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(ObjectAnimator.ofFloat(this.view, "elevation", elevation).setDuration(0L)).with(ObjectAnimator.ofFloat(this.view, View.TRANSLATION_Z, translationZ).setDuration(100L));
        animatorSet.setInterpolator(FloatingActionButtonImplBase.ELEVATION_ANIM_INTERPOLATOR);
        return animatorSet;
    }

    @Override // com.google.android.material.floatingactionbutton.FloatingActionButtonImplBase
    public float getElevation() {
        return this.view.getElevation();
    }

    @Override // com.google.android.material.floatingactionbutton.FloatingActionButtonImplBase
    public void getPadding(Rect rect) {
        // When compat padding is enabled on the shadow delegate, padding comes from the superclass unchanged.
        if (this.shadowViewDelegate.isCompatPaddingEnabled()) {
            super.getPadding(rect);
        } else if (!shouldExpandBoundsForA11y()) {
            // Otherwise each side is minus half the size dimension, truncated toward zero: a size
            // of 56 gives -28 on all four sides, and 55 gives -27. When shouldExpandBoundsForA11y() is
            // true, all sides are 0.
            int sizeDimension = (0 - getSizeDimension()) / 2;
            rect.set(sizeDimension, sizeDimension, sizeDimension, sizeDimension);
        } else {
            rect.set(0, 0, 0, 0);
        }
    }

    @Override // com.google.android.material.floatingactionbutton.FloatingActionButtonImplBase
    public void jumpDrawableToCurrentState() {
    }

    @Override // com.google.android.material.floatingactionbutton.FloatingActionButtonImplBase
    public void onDrawableStateChanged(int[] state) {
    }

    @Override // com.google.android.material.floatingactionbutton.FloatingActionButtonImplBase
    public void onElevationsChanged(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
        // Each state set gets its own animator. The pressed state uses pressedTranslationZ as its
        // translationZ target, the hovered and focused ones use hoveredFocusedTranslationZ, and the
        // empty set zeroes both.
        StateListAnimator stateListAnimator = new StateListAnimator();
        stateListAnimator.addState(FloatingActionButtonImplBase.PRESSED_ENABLED_STATE_SET, createShadowAnimator(elevation, pressedTranslationZ));
        stateListAnimator.addState(FloatingActionButtonImplBase.HOVERED_FOCUSED_ENABLED_STATE_SET, createShadowAnimator(elevation, hoveredFocusedTranslationZ));
        stateListAnimator.addState(FloatingActionButtonImplBase.FOCUSED_ENABLED_STATE_SET, createShadowAnimator(elevation, hoveredFocusedTranslationZ));
        stateListAnimator.addState(FloatingActionButtonImplBase.HOVERED_ENABLED_STATE_SET, createShadowAnimator(elevation, hoveredFocusedTranslationZ));
        // For the enabled state, elevation is set first and translationZ is then returned to 0 in sequence,
        // rather than both at once as in createShadowAnimator.
        AnimatorSet animatorSet = new AnimatorSet();
        ArrayList animators = new ArrayList();
        animators.add(ObjectAnimator.ofFloat(this.view, "elevation", elevation).setDuration(0L));
        animators.add(ObjectAnimator.ofFloat(this.view, View.TRANSLATION_Z, 0.0f).setDuration(100L));
        animatorSet.playSequentially((Animator[]) animators.toArray(new Animator[0]));
        animatorSet.setInterpolator(FloatingActionButtonImplBase.ELEVATION_ANIM_INTERPOLATOR);
        stateListAnimator.addState(FloatingActionButtonImplBase.ENABLED_STATE_SET, animatorSet);
        stateListAnimator.addState(FloatingActionButtonImplBase.EMPTY_STATE_SET, createShadowAnimator(0.0f, 0.0f));
        this.view.setStateListAnimator(stateListAnimator);
        if (shouldAddPadding()) {
            updatePadding();
            throw null;
        }
    }

    @Override // com.google.android.material.floatingactionbutton.FloatingActionButtonImplBase
    public void onCompatShadowChanged() {
        updatePadding();
        throw null;
    }

    @Override // com.google.android.material.floatingactionbutton.FloatingActionButtonImplBase
    public boolean shouldAddPadding() {
        // Same condition as the branches in getPadding: true when the superclass padding applies
        // or when shouldExpandBoundsForA11y() is false.
        return this.shadowViewDelegate.isCompatPaddingEnabled() || !shouldExpandBoundsForA11y();
    }

    @Override // com.google.android.material.floatingactionbutton.FloatingActionButtonImplBase
    public void updateFromViewRotation() {
    }

    @Override // com.google.android.material.floatingactionbutton.FloatingActionButtonImplBase
    public void setRippleColor(ColorStateList colorStateList) {
    }
}
