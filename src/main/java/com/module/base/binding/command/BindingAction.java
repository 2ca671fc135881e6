package com.module.base.binding.command;

/**
 * A command body that takes no argument.
 */
public interface BindingAction {
    /**
     * Run by BindingCommand for both execute and executeWith.
     */
    void call();
}
