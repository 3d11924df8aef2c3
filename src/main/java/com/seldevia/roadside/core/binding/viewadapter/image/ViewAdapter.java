/*
 * Sets an ImageView's picture from a drawable resource id.
 */
package com.seldevia.roadside.core.binding.viewadapter.image;

import android.widget.ImageView;

public class ViewAdapter {
    /**
     * Shows the drawable resource; 0 shows no image.
     */
    public static void setImageUri(ImageView imageView, int placeholderRes) {
        imageView.setImageResource(placeholderRes);
    }
}
