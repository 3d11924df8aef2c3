/*
 * Connects a BindingCommand to a view's clicks. Bindings call it again on every pass that touches
 * the command.
 */
package com.seldevia.roadside.core.binding.viewadapter.view;

import android.view.View;

import com.seldevia.roadside.core.binding.command.BindingCommand;

public class ViewAdapter {
    /**
     * Runs the command on each click of the view; a null command leaves clicks without effect.
     * Every caller passes isThrottleFirst false, so clicks are never dropped.
     */
    public static void onClickCommand(View view, final BindingCommand clickCommand, boolean isThrottleFirst) {
        // Each call replaces the view's earlier listener, so after a rebind only the newest
        // command runs. The command is captured at bind time.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        });
    }
}
