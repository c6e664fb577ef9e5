/*
 * Holds a snapshot of an image's geometry: four rectangles, a focus point, scale, rotation and
 * scale type. The constructor copies each rect and point passed in into its own instances with
 * set. Later changes to the caller's objects therefore leave the snapshot unchanged.
 */
package ui.photoview.internal;

import android.graphics.PointF;
import android.graphics.RectF;
import android.widget.ImageView;

public class ImageTransformState {

    public RectF mRect = new RectF();
    public RectF thumbRect = new RectF();
    public RectF displayRect = new RectF();
    public RectF viewRect = new RectF();
    public PointF focusPoint = new PointF();
    public float mScale;
    public ImageView.ScaleType mScaleType;
    public float rotation;

    public ImageTransformState(RectF rect, RectF thumbRect, RectF displayRect, RectF viewRect, PointF mFocusPoint, float mScale, float rotation, ImageView.ScaleType mScaleType) {
        this.mRect.set(rect);
        this.thumbRect.set(thumbRect);
        this.displayRect.set(displayRect);
        this.mScale = mScale;
        this.mScaleType = mScaleType;
        this.rotation = rotation;
        this.viewRect.set(viewRect);
        this.focusPoint.set(mFocusPoint);
    }
}
