/*
 * Forwards a spinner selection to command as the IKeyAndValue at the same position in items. Both
 * public fields must be set before the first selection, and clearing the selection runs nothing.
 */
package com.module.base.binding.viewadapter.spinner;

import android.view.View;
import android.widget.AdapterView;

import com.module.base.binding.command.BindingCommand;

import java.util.List;

class ViewAdapter$1 implements AdapterView.OnItemSelectedListener {
    public List items;
    public BindingCommand command;

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        IKeyAndValue keyAndValue = (IKeyAndValue) items.get(i);
        command.executeWith(keyAndValue);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // do nothing
    }
}
