/*
 * Reads the system status bar height and uses it in one of two ways, chosen by a styled integer
 * attribute. With the default 0, the view measures itself to exactly that height. With 1, it uses
 * that height as top padding and measures as a normal LinearLayout.
 */
package com.seldevia.roadside.core.utils.statusbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.seldevia.roadside.R;

/**
 * desc: 获取状态栏高度的LinearLayout
 */

public class StatusBarHeightView extends LinearLayout {

    private int statusBarHeight;
    private int type;

    public StatusBarHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(AttributeSet attrs){
        // getIdentifier returns 0 when the platform has no such dimen, and the height is then 0.
        // Before KitKat the height is always 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            statusBarHeight =   resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
        } else {
            statusBarHeight = 0;
        }
        if (attrs !=null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.StatusBarHeightView);
            // This reads index 0 of the styleable array. With no attrs or no value, type stays 0,
            // the fixed-height mode.
            type = typedArray.getInt(0, 0);
            typedArray.recycle();
        }
        if(type==1){
            // The top padding is replaced rather than added to, and the other three sides keep
            // their values.
            setPadding(getPaddingLeft(), statusBarHeight, getPaddingRight(), getPaddingBottom());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(type==0){
            // The height spec is ignored: with a 72 px status bar the view is 72 px tall whatever
            // the parent asks.
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), statusBarHeight);
        }else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
