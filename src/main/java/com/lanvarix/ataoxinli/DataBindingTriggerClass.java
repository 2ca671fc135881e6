package com.lanvarix.ataoxinli;

import androidx.databinding.BindingBuildInfo;

/**
 * This class is a trigger class to mark that by default there is at least one Binding class in the
 * library. This class is always empty. By adding this class, when databinding library generates
 * the BR class, it will include all the other variables in whatever library or application R
 * inherits.
 */
@BindingBuildInfo
@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}
