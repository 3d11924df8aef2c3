/*
 * The placeholder is created on the first showEmpty and reused after that; later calls change only
 * its text and visibility. The content underneath is never touched, only covered, so stopShow
 * leaves the content as it was.
 */
package com.seldevia.roadside.core.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A RelativeLayout that can lay a centred no-data placeholder, a text with an icon above it, over
 * its content.
 */
public class EmptyRelativeLayout extends RelativeLayout {
    private TextView emptyView;

    /**
     * Only the inflation constructor exists, so this layout is meant to be declared in XML.
     */
    public EmptyRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showEmpty(String text) {
        if (emptyView == null) {
            emptyView = new TextView(getContext());
            emptyView.setGravity(Gravity.CENTER);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // The placeholder is centred by a RelativeLayout rule, whatever the layout of the
            // content.
            params.addRule(CENTER_IN_PARENT);
            addView(emptyView, params);
        }
        emptyView.setText(text);
        emptyView.setVisibility(View.VISIBLE);
        // Moves the placeholder to the end of the child order, so children added after it don't
        // cover it.
        emptyView.bringToFront();
    }

    /**
     * Puts the icon above the placeholder text, padding pixels away from it. Call after showEmpty.
     */
    public void setIcon(Drawable icon, int padding) {
        // Throws NullPointerException if showEmpty has never run, since emptyView is still null.
        emptyView.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
        emptyView.setCompoundDrawablePadding(padding);
    }

    public void stopShow() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }
}
