/*
 * Abstract binding base for the splash layout; it adds no views or variables to ViewDataBinding.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding
    extends ViewDataBinding
{
    public ActivitySplashBinding(final Object o, final View view, final int n) {
        super(o, view, n);
    }
}
