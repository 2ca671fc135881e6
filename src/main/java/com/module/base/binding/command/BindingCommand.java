package com.module.base.binding.command;

/**
 * Command bound from a layout to a view model: wraps either a no-argument action or a consumer of
 * the value the view passes (the view, a checked state, a page index...).
 */
public class BindingCommand<T> {
    /**
     * The constructor used sets exactly one of these two fields; the other stays null.
     */
    private BindingAction execute;
    private BindingConsumer<T> consumer;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> execute) {
        this.consumer = execute;
    }

    /**
     * Runs the action; a consumer command gets null.
     */
    public void execute() {
        if (execute != null) {
            execute.call();
        } else if (consumer != null) {
            consumer.call(null);
        }
    }

    /**
     * Hands the value to the consumer; an action command runs without it.
     */
    public void executeWith(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        } else if (execute != null) {
            execute.call();
        }
    }
}
