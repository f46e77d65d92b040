/*
 * Maps an animation fraction onto a table of evenly spaced samples, blending linearly between the
 * two nearest entries; inputs at or beyond 0 and 1 return 0 and 1.
 */
package app.animation;

import android.view.animation.Interpolator;

public abstract class LookupInterpolator implements Interpolator {

    public final float[] values;
    public final float step;

    public LookupInterpolator(float[] values) {
        this.values = values;
        this.step = 1.0F / (float)(this.values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1.0F) {
            return 1.0F;
        } else if (input <= 0.0F) {
            return 0.0F;
        }
        float[] values = this.values;
        // Clamping to length-2 keeps index+1 in range; e.g. with 5 samples (step 0.25), input 0.6
        // gives index 2 and blends values[2] toward values[3] at fraction 0.4.
        int index = Math.min((int)((float)(values.length - 1) * input), values.length - 2);
        float step = this.step;
        float start = values[index];
        return start + (input - (float)index * step) / step * (values[index + 1] - start);
    }
}
