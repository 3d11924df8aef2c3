/*
 * A process-wide bus. Recipients register an action under a token, and sendNoMsg runs every action
 * under that token in registration order, on the sending thread. The maps keep strong references
 * to recipients, so a recipient must unregister when it closes, as BaseActivity and BaseFragment
 * do.
 */
package com.seldevia.roadside.core.bus;

import com.seldevia.roadside.core.binding.command.BindingAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A message bus keyed by token. A recipient holds one action per token: registering again
 * replaces it.
 */
public class Messenger {
    private static final Messenger sDefault = new Messenger();
    /**
     * Maps token to recipient to action. LinkedHashMap keeps registration order, and a recipient
     * that registers again keeps its original place in that order.
     */
    private final Map<String, Map<Object, BindingAction>> recipients = new HashMap<>();

    public static Messenger getDefault() {
        return sDefault;
    }

    public synchronized void register(Object recipient, String token, BindingAction action) {
        Map<Object, BindingAction> actions = recipients.get(token);
        if (actions == null) {
            actions = new LinkedHashMap<>();
            recipients.put(token, actions);
        }
        actions.put(recipient, action);
    }

    /**
     * Drops every action of the recipient, so that a closed screen gets no more messages.
     */
    public synchronized void unregister(Object recipient) {
        // A token's map stays in place even when it becomes empty; sendNoMsg then finds it and
        // runs nothing.
        for (Map<Object, BindingAction> actions : recipients.values()) {
            actions.remove(recipient);
        }
    }

    public void sendNoMsg(String token) {
        List<BindingAction> actions;
        synchronized (this) {
            Map<Object, BindingAction> registered = recipients.get(token);
            if (registered == null) {
                return;
            }
            // The actions are copied under the lock and run after it is released, so an action may
            // register or unregister without a ConcurrentModificationException. An action
            // unregistered during a send still runs in that send.
            actions = new ArrayList<>(registered.values());
        }
        for (BindingAction action : actions) {
            action.call();
        }
    }
}
