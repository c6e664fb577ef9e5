/*
 * Image view that can tie its height to its width by a fixed ratio; setAspectRatio stores that
 * ratio and onMeasure applies it, falling back to normal measuring while either part is zero or
 * less.
 */
package com.solrolor.tfpaliy.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ScaleImageView extends AppCompatImageView {

    public int ratioWidth;
    public int ratioHeight;

    public ScaleImageView(Context context) {
        this(context, null);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The ratio height/width drives the height: 16:9 with width 320 gives 320*9/16 = 180; a zero
     * width keeps the given height size, and the spec modes are ignored.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ratioWidth > 0 && ratioHeight > 0) {
            int imageWidth = MeasureSpec.getSize(widthMeasureSpec);
            int imageHeight = MeasureSpec.getSize(heightMeasureSpec);
            float ratio = (float) ratioHeight / ratioWidth;
            if (imageWidth > 0) {
                imageHeight = (int) (imageWidth * ratio);
            }
            setMeasuredDimension(imageWidth, imageHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * No layout request is made here, so new values apply at the next measure pass.
     */
    public void setAspectRatio(int width, int height) {
        ratioWidth = width;
        ratioHeight = height;
    }
}
