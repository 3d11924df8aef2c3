/*
 * Holds one action for a layout to trigger.
 */
package com.seldevia.roadside.core.binding.command;

/**
 * A command that a layout binds to a view event, such as a click.
 */
public class BindingCommand<T> {
    private BindingAction execute;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public void execute() {
        // A command built with a null action does nothing when executed.
        if (execute != null) {
            execute.call();
        }
    }
}
