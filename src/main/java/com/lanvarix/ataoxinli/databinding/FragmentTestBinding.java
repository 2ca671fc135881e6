/*
 * Holds no view fields: the constructor takes a TextView tv but forwards only the component, root
 * and field count.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentTestBinding extends ViewDataBinding {

    public FragmentTestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
