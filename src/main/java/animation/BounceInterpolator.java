/*
 * Gives 1 minus a cosine swing shrunk by an exponential decay, so the output starts at 0,
 * overshoots 1 and settles toward 1.
 */
package animation;

import android.view.animation.Interpolator;

/**
 * A damped bounce from 0, swinging past 1 and settling at 1: it decays over decayTime and swings
 * at frequency radians per animation.
 */
public class BounceInterpolator implements Interpolator {
    private final double decayTime;
    private final double frequency;

    public BounceInterpolator(double decayTime, double frequency) {
        this.decayTime = decayTime;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        // At time 0 both factors are 1, giving 0; at time 1 with decayTime 0.2, exp(-5) is about
        // 0.0067, so the result lies within 0.007 of 1.
        return (float) (1 - Math.exp(-time / decayTime) * Math.cos(frequency * time));
    }
}
