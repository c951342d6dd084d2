// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart is published on JitPack, not on Maven Central):
// only the members the app calls, under the names it calls them by. Charts draw plain bars and pie slices.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public final class Easing {
    public interface EasingFunction extends TimeInterpolator {
    }

    /** Ease in-out (quadratic); the app's bar charts use it. */
    public static final EasingFunction a = input -> {
        float t = input * 2f;
        return t < 1f ? 0.5f * t * t : -0.5f * ((t - 1f) * (t - 3f) - 1f);
    };

    /** Same curve; the app's pie charts use it. */
    public static final EasingFunction b = a;

    private Easing() {
    }
}
