package com.module.base.binding.viewadapter.checkbox;

import android.widget.CheckBox;

import androidx.databinding.BindingAdapter;

import com.module.base.binding.command.BindingCommand;

/**
 * Binding adapters of CheckBox.
 */
public class ViewAdapter {

    /**
     * Hands every change of the checked state to the command.
     */
    @BindingAdapter(value = {"onCheckedChangedCommand"}, requireAll = false)
    public static void setCheckedChanged(final CheckBox checkBox, final BindingCommand<Boolean> bindingCommand) {
        // This replaces any earlier listener on the box. It fires for setChecked from code as well
        // as for taps.
        checkBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (bindingCommand != null) {
                bindingCommand.executeWith(isChecked);
            }
        });
    }
}
