/*
 * Subclass of d_2 built on the platform elevation API. l installs a StateListAnimator whose
 * per-state animators set elevation immediately and animate translationZ over 100 ms. e reads back
 * the current elevation, and f chooses padding from a flag reached through s and from s(). q
 * mirrors f's branches, and several hooks are left empty.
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
import com.google.android.material.floatingactionbutton.d_2;

import java.util.ArrayList;

import com.google.android.material.shadow.ShadowViewDelegate;

public class ElevationFabDelegate extends d_2 {

    public ElevationFabDelegate(FloatingActionButton floatingActionButton, ShadowViewDelegate shadowDelegate) {
        super(floatingActionButton, shadowDelegate);
    }

    /**
     * Builds two animators played together: elevation jumps to its target with zero duration while
     * translationZ animates to its target over 100 ms, both using d_2.y as the interpolator.
     */
    public final Animator createShadowAnimator(float elevation, float translationZ) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(ObjectAnimator.ofFloat(this.r, "elevation", elevation).setDuration(0L)).with(ObjectAnimator.ofFloat(this.r, View.TRANSLATION_Z, translationZ).setDuration(100L));
        animatorSet.setInterpolator(d_2.y);
        return animatorSet;
    }

    @Override // com.google.android.material.floatingactionbutton.d_2
    public float e() {
        return this.r.getElevation();
    }

    @Override // com.google.android.material.floatingactionbutton.d_2
    public void f(Rect rect) {
        // When compat padding is enabled on s, padding comes from the superclass unchanged.
        if (this.s.isCompatPaddingEnabled()) {
            super.f(rect);
        } else if (!s()) {
            // Otherwise each side is minus half the size dimension, truncated toward zero: a size
            // of 56 gives -28 on all four sides, and 55 gives -27. When s() is true, all sides are
            // 0.
            int sizeDimension = (0 - getSizeDimension()) / 2;
            rect.set(sizeDimension, sizeDimension, sizeDimension, sizeDimension);
        } else {
            rect.set(0, 0, 0, 0);
        }
    }

    @Override // com.google.android.material.floatingactionbutton.d_2
    public void i() {
    }

    @Override // com.google.android.material.floatingactionbutton.d_2
    public void k(int[] state) {
    }

    @Override // com.google.android.material.floatingactionbutton.d_2
    public void l(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
        // Each state set from d_2 gets its own animator. State z uses pressedTranslationZ as its
        // translationZ target, A through C use hoveredFocusedTranslationZ, and E zeroes both
        // elevation and translationZ.
        StateListAnimator stateListAnimator = new StateListAnimator();
        stateListAnimator.addState(d_2.z, createShadowAnimator(elevation, pressedTranslationZ));
        stateListAnimator.addState(d_2.A, createShadowAnimator(elevation, hoveredFocusedTranslationZ));
        stateListAnimator.addState(d_2.B, createShadowAnimator(elevation, hoveredFocusedTranslationZ));
        stateListAnimator.addState(d_2.C, createShadowAnimator(elevation, hoveredFocusedTranslationZ));
        // For state D, elevation is set first and translationZ is then returned to 0 in sequence,
        // rather than both at once as in createShadowAnimator.
        AnimatorSet animatorSet = new AnimatorSet();
        ArrayList animators = new ArrayList();
        animators.add(ObjectAnimator.ofFloat(this.r, "elevation", elevation).setDuration(0L));
        animators.add(ObjectAnimator.ofFloat(this.r, View.TRANSLATION_Z, 0.0f).setDuration(100L));
        animatorSet.playSequentially((Animator[]) animators.toArray(new Animator[0]));
        animatorSet.setInterpolator(d_2.y);
        stateListAnimator.addState(d_2.D, animatorSet);
        stateListAnimator.addState(d_2.E, createShadowAnimator(0.0f, 0.0f));
        this.r.setStateListAnimator(stateListAnimator);
        if (q()) {
            u();
            throw null;
        }
    }

    @Override // com.google.android.material.floatingactionbutton.d_2
    public void j() {
        u();
        throw null;
    }

    @Override // com.google.android.material.floatingactionbutton.d_2
    public boolean q() {
        // Same condition as the branches in f: true when the superclass padding applies or when
        // s() is false.
        return this.s.isCompatPaddingEnabled() || !s();
    }

    @Override // com.google.android.material.floatingactionbutton.d_2
    public void t() {
    }

    @Override // com.google.android.material.floatingactionbutton.d_2
    public void p(ColorStateList colorStateList) {
    }
}
