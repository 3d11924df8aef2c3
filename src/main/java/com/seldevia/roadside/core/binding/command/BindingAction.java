/*
 * One callback type shared by view commands and bus messages.
 */
package com.seldevia.roadside.core.binding.command;

/**
 * An action without arguments, run by a BindingCommand or a Messenger message.
 */
public interface BindingAction {
    void call();
}
