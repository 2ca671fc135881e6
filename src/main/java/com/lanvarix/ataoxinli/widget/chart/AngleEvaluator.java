/*
 * Linearly interpolates between two boxed Float values for an Android animator.
 */
package com.lanvarix.ataoxinli.widget.chart;

import android.animation.TypeEvaluator;

/**
 * Describe:  值计算类
 */
public class AngleEvaluator implements TypeEvaluator {

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        //角度从startValue渐变到endValue
        float startFloat = (float) startValue;
        // For example, fraction 0.25 from 0 to 360 gives 90.
        return startFloat + fraction * ((float) endValue - startFloat);
    }
}
