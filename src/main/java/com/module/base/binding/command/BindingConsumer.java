package com.module.base.binding.command;

/**
 * A command body that takes the value the view hands over.
 */
public interface BindingConsumer<T> {
    /**
     * Gets the value from executeWith, or null when run through execute.
     */
    void call(T t);
}
