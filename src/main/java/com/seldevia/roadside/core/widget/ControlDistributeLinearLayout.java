/*
 * Lets a flag decide whether this LinearLayout takes touch events away from its children;
 * onInterceptTouchEvent simply returns it. The flag starts from styleable attribute index 0,
 * defaulting to false, and can be changed at any time with setDistributeEvent.
 */
package com.seldevia.roadside.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.seldevia.roadside.R;

public class ControlDistributeLinearLayout extends LinearLayout {
    private boolean isDistributeEvent = false;

    public ControlDistributeLinearLayout(Context context) {
        this(context, null);
    }

    public ControlDistributeLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ControlDistributeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ControlDistributeLinearLayout);
        isDistributeEvent = typedArray.getBoolean(0, false);
        typedArray.recycle();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When true, a gesture is taken from its first event and no child sees it. Turning it on
        // mid-gesture hands the rest of that gesture to this layout.
        return isDistributeEvent();
    }

    public boolean isDistributeEvent() {
        return isDistributeEvent;
    }

    public void setDistributeEvent(boolean distribute) {
        isDistributeEvent = distribute;
    }
}
