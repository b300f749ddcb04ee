/*
 * Stateless interpolator, so one instance can be shared by several animations.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.view.animation.Interpolator;

/**
 * Overshoots the end value and settles on it in damped swings, so a view bounces into place.
 * A smaller amplitude settles sooner, a higher frequency swings more often.
 */
class BounceEffectInterpolator implements Interpolator {
    private final double amplitude;
    private final double frequency;

    BounceEffectInterpolator(double amplitude, double frequency) {
        this.amplitude = amplitude;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        // Computes 1 − e^(−t/amplitude)·cos(frequency·t), which is 0 at t=0; with amplitude 0.2
        // and frequency 20, t=0.2 gives 1 − 0.368·cos(4) ≈ 1 − 0.368·(−0.654) ≈ 1.24.
        return (float) (-1 * Math.pow(Math.E, -time / amplitude) * Math.cos(frequency * time) + 1);
    }
}
