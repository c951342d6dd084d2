/*
 * Maps an animation's elapsed fraction onto an evenly spaced lookup table, interpolating linearly
 * between neighbouring entries; subclasses supply the table.
 */
package app.anim;

import android.view.animation.Interpolator;


/** Linear interpolation with a fixed table. */
public abstract class LookupInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public LookupInterpolator(final float[] values) {
        this.values = values;
        step = 1.0f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(final float input) {
        if (input >= 1.0f) return 1.0f;
        if (input <= 0.0f) return 0.0f;

        // With five entries and input 0.6, index is 2 and fraction is (0.6 - 0.5) / 0.25 = 0.4;
        // the cap at length minus two keeps index+1 in range.
        int index = Math.min((int) (input * (values.length - 1)), values.length - 2);
        float fraction = (input - index * step) / step;
        return (values[index + 1] - values[index]) * fraction + values[index];
    }
}
