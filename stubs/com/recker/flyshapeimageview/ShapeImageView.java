// Stand-in for ShapeImageView (com.recker.flyshapeimageview): a plain ImageView, so Picasso can load into it.
package com.recker.flyshapeimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Draws no shape mask here, unlike the library's circle or rounded clip.
 */
public class ShapeImageView extends ImageView {
    public ShapeImageView(Context context) {
        super(context);
    }

    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
