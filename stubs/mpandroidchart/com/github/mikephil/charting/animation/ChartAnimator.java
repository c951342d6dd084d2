// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart is published on JitPack, not on Maven Central):
// only the members the app calls, under the names it calls them by. Charts draw plain bars and pie slices.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

public class ChartAnimator {
    private final ValueAnimator.AnimatorUpdateListener listener;
    protected float mPhaseY = 1f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        this.listener = listener;
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(animation -> mPhaseY = (float) animation.getAnimatedValue());
        if (listener != null) {
            animator.addUpdateListener(listener);
        }
        animator.start();
    }

    public float getPhaseY() {
        return mPhaseY;
    }
}
