package com.solrolor.tfpaliy.ui.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

import androidx.appcompat.widget.AppCompatImageView;

import ui.photoview.internal.PhotoViewClickRunnable;
import ui.photoview.internal.PhotoViewGestureListener;
import ui.photoview.internal.PhotoViewRotateListener;
import ui.photoview.internal.RotationGestureDetector;

/**
 * An ImageView that fits its picture in the view and lets the user pinch to zoom, drag, fling,
 * rotate with two fingers and double tap to zoom in and out. On release the picture animates back
 * to a whole scale (1 to maxZoomScale), a right angle and a position that covers the view.
 *
 * The picture is drawn with baseMatrix (the fit-centre placement) followed by suppMatrix (the
 * user's changes). Taps, scrolls, flings, double taps and rotation are handled by the helpers in
 * ui.photoview.internal, which reach this view's state through the static accessors below.
 */
public class PhotoView extends AppCompatImageView {

    public static final int ANIMATION_DURATION = 300;
    public static final float MAX_ZOOM_SCALE = 2.5f;
    public static final int ROTATE_THRESHOLD = 35;

    public final Matrix baseMatrix = new Matrix();
    public final Matrix suppMatrix = new Matrix();
    public final Matrix drawMatrix = new Matrix();
    public final Matrix tempMatrix = new Matrix();

    /**
     * The drawable's own bounds, in drawable pixels.
     */
    public final RectF drawableRect = new RectF();
    public final RectF viewRect = new RectF();
    /**
     * The picture placed by baseMatrix alone.
     */
    public final RectF imageBounds = new RectF();
    /**
     * The picture as drawn now.
     */
    public final RectF imageRect = new RectF();
    /**
     * Where the picture would settle from imageRect: centred on an axis where it is smaller than
     * the view, else with no gap at the view's edges.
     */
    public final RectF pinchRect = new RectF();
    public final RectF nextImageRect = new RectF();

    public final PointF scaleCenter = new PointF();
    public final PointF rotateCenter = new PointF();

    public float imageScale = 1.0f;
    public float maxZoomScale = MAX_ZOOM_SCALE;
    /**
     * The picture's rotation.
     */
    public float imageDegrees;
    /**
     * Finger rotation collected before rotating starts (see PhotoViewRotateListener).
     */
    public float degrees;
    /**
     * The picture's drag offset, whole pixels.
     */
    public int imageX, imageY;

    public boolean dragging, scaling, rotating, zoomed, imageWide, imageTall;

    public OnClickListener clickListener;
    public OnLongClickListener longClickListener;
    public final Runnable clickRunnable = new PhotoViewClickRunnable(this);
    public final Transform animator = new Transform();

    public final GestureDetector gestureDetector;
    public final ScaleGestureDetector scaleDetector;
    public final RotationGestureDetector rotateDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setScaleType(ScaleType.MATRIX);
        gestureDetector = new GestureDetector(context, new PhotoViewGestureListener(this));
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        rotateDetector = new RotationGestureDetector(new PhotoViewRotateListener(this));
        configure();
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        clickListener = l;
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener l) {
        longClickListener = l;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The super constructor sets the XML drawable before this class's fields exist.
        if (animator != null) {
            configure();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        configure();
    }

    /**
     * Fits the drawable in the view and drops every user change. A drawable without a size (a
     * colour) fills the view.
     */
    public final void configure() {
        Drawable drawable = getDrawable();
        if (drawable == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        viewRect.set(0, 0, getWidth(), getHeight());
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        drawableRect.set(0, 0, width > 0 ? width : getWidth(), height > 0 ? height : getHeight());
        baseMatrix.setRectToRect(drawableRect, viewRect, Matrix.ScaleToFit.CENTER);
        baseMatrix.mapRect(imageBounds, drawableRect);
        animator.stop();
        suppMatrix.reset();
        imageScale = 1.0f;
        imageDegrees = 0;
        degrees = 0;
        imageX = 0;
        imageY = 0;
        dragging = scaling = rotating = zoomed = false;
        reset(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null || viewRect.isEmpty()) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            animator.stop();
        } else if (action == MotionEvent.ACTION_UP) {
            // A fling on this release snaps the rotation about the picture's centre.
            rotateCenter.set(imageRect.centerX(), imageRect.centerY());
        }
        // Two fingers belong to this view, not to a pager around it.
        if (event.getPointerCount() > 1 && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        rotateDetector.onTouchEvent(event);
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            settle();
        }
        return true;
    }

    /**
     * After the fingers lift: unless a fling or double tap animation already runs, animates the
     * rotation to the nearest right angle, the scale into 1..maxZoomScale and the position to
     * where that picture settles.
     */
    public final void settle() {
        if (animator.running) {
            return;
        }
        rotateCenter.set(imageRect.centerX(), imageRect.centerY());
        tempMatrix.set(suppMatrix);
        if (rotating || imageDegrees % 90.0F != 0.0F) {
            int to = Math.round(imageDegrees / 90.0F) * 90;
            animator.withRotate(imageDegrees, to);
            tempMatrix.postRotate(to - imageDegrees, rotateCenter.x, rotateCenter.y);
            imageDegrees = to;
        }
        float toScale = Math.max(1.0f, Math.min(imageScale, maxZoomScale));
        if (toScale != imageScale) {
            if (toScale == 1.0f) {
                scaleCenter.set(rotateCenter);
            }
            animator.withScale(imageScale, toScale);
            tempMatrix.postScale(toScale / imageScale, toScale / imageScale, scaleCenter.x, scaleCenter.y);
        }
        zoomed = toScale > 1.0f;
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(tempMatrix);
        drawMatrix.mapRect(nextImageRect, drawableRect);
        applyImageRect(this, nextImageRect);
        rotating = false;
        scaling = false;
        dragging = false;
        animator.start();
    }

    public boolean canScrollHorizontallySelf(float direction) {
        if (imageRect.width() <= viewRect.width()) {
            return false;
        }
        if (direction < 0) {
            return Math.round(imageRect.left) < viewRect.left;
        }
        return direction > 0 && Math.round(imageRect.right) > viewRect.right;
    }

    public boolean canScrollVerticallySelf(float direction) {
        if (imageRect.height() <= viewRect.height()) {
            return false;
        }
        if (direction < 0) {
            return Math.round(imageRect.top) < viewRect.top;
        }
        return direction > 0 && Math.round(imageRect.bottom) > viewRect.bottom;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return canScrollHorizontallySelf(direction);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return canScrollVerticallySelf(direction);
    }

    /**
     * Pinching scales about the fingers' focus; the scale is brought back into range on release.
     */
    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float factor = detector.getScaleFactor();
            if (Float.isNaN(factor) || Float.isInfinite(factor)) {
                return false;
            }
            scaling = true;
            imageScale *= factor;
            scaleCenter.set(detector.getFocusX(), detector.getFocusY());
            suppMatrix.postScale(factor, factor, scaleCenter.x, scaleCenter.y);
            reset(PhotoView.this);
            return true;
        }
    }

    /**
     * Runs the scale, rotation, settle translation and fling set by the with* calls together, from
     * the matrix at start(), one frame at a time.
     */
    public class Transform implements Runnable {

        public boolean running;
        public final OverScroller flingScroller = new OverScroller(getContext());
        public final Interpolator interpolator = new DecelerateInterpolator();
        public final Matrix startMatrix = new Matrix();
        public float scaleFrom = 1.0f, scaleTo = 1.0f;
        public float rotateFrom, rotateTo;
        public float translateX, translateY;
        public boolean flinging;
        public long startTime;

        public void withScale(float from, float to) {
            scaleFrom = from;
            scaleTo = to;
        }

        public void withRotate(float from, int to) {
            rotateFrom = from;
            rotateTo = to;
        }

        public void withTranslate(float dx, float dy) {
            translateX = dx;
            translateY = dy;
        }

        /**
         * The fling may move the picture only as far as it still covers the view.
         */
        public void withFling(float velocityX, float velocityY) {
            int minX = Math.min(0, Math.round(viewRect.right - imageRect.right));
            int maxX = Math.max(0, Math.round(viewRect.left - imageRect.left));
            int minY = Math.min(0, Math.round(viewRect.bottom - imageRect.bottom));
            int maxY = Math.max(0, Math.round(viewRect.top - imageRect.top));
            flingScroller.fling(0, 0, (int) velocityX, (int) velocityY, minX, maxX, minY, maxY);
            flinging = true;
        }

        public void start() {
            startMatrix.set(suppMatrix);
            startTime = AnimationUtils.currentAnimationTimeMillis();
            running = true;
            postOnAnimation(this);
        }

        public void stop() {
            removeCallbacks(this);
            flingScroller.forceFinished(true);
            running = false;
            scaleFrom = scaleTo = 1.0f;
            rotateFrom = rotateTo = 0;
            translateX = translateY = 0;
            flinging = false;
        }

        @Override
        public void run() {
            float t = Math.min(1.0f, (AnimationUtils.currentAnimationTimeMillis() - startTime) / (float) ANIMATION_DURATION);
            float f = interpolator.getInterpolation(t);
            boolean flingMore = flinging && flingScroller.computeScrollOffset();
            suppMatrix.set(startMatrix);
            if (rotateTo != rotateFrom) {
                suppMatrix.postRotate((rotateTo - rotateFrom) * f, rotateCenter.x, rotateCenter.y);
            }
            if (scaleTo != scaleFrom) {
                imageScale = scaleFrom + (scaleTo - scaleFrom) * f;
                suppMatrix.postScale(imageScale / scaleFrom, imageScale / scaleFrom, scaleCenter.x, scaleCenter.y);
            }
            suppMatrix.postTranslate(translateX * f, translateY * f);
            if (flinging) {
                suppMatrix.postTranslate(flingScroller.getCurrX(), flingScroller.getCurrY());
            }
            reset(PhotoView.this);
            if (t < 1.0f || flingMore) {
                postOnAnimation(this);
            } else {
                stop();
            }
        }
    }

    // Accessors used by the helpers in ui.photoview.internal.

    public static Transform getAnimator(PhotoView photoView) {
        return photoView.animator;
    }

    public static OnClickListener getClickListener(PhotoView photoView) {
        return photoView.clickListener;
    }

    public static OnLongClickListener getLongClickListener(PhotoView photoView) {
        return photoView.longClickListener;
    }

    public static Runnable getClickRunnable(PhotoView photoView) {
        return photoView.clickRunnable;
    }

    public static RectF getImageRect(PhotoView photoView) {
        return photoView.imageRect;
    }

    public static RectF getPinchRect(PhotoView photoView) {
        return photoView.pinchRect;
    }

    public static RectF getViewRect(PhotoView photoView) {
        return photoView.viewRect;
    }

    public static RectF getImageBounds(PhotoView photoView) {
        return photoView.imageBounds;
    }

    public static RectF getNextImageRect(PhotoView photoView) {
        return photoView.nextImageRect;
    }

    public static Matrix getTempMatrix(PhotoView photoView) {
        return photoView.tempMatrix;
    }

    public static Matrix getSuppMatrix(PhotoView photoView) {
        return photoView.suppMatrix;
    }

    public static PointF getRotateCenter(PhotoView photoView) {
        return photoView.rotateCenter;
    }

    public static PointF getScaleCenter(PhotoView photoView) {
        return photoView.scaleCenter;
    }

    public static float getImageDegrees(PhotoView photoView) {
        return photoView.imageDegrees;
    }

    public static void setImageDegrees(PhotoView photoView, float imageDegrees) {
        photoView.imageDegrees = imageDegrees;
    }

    public static float getDegrees(PhotoView photoView) {
        return photoView.degrees;
    }

    public static void setDegrees(PhotoView photoView, float degrees) {
        photoView.degrees = degrees;
    }

    public static float getImageScale(PhotoView photoView) {
        return photoView.imageScale;
    }

    public static float getMaxZoomScale(PhotoView photoView) {
        return photoView.maxZoomScale;
    }

    public static int getImageX(PhotoView photoView) {
        return photoView.imageX;
    }

    public static void setImageX(PhotoView photoView, int imageX) {
        photoView.imageX = imageX;
    }

    public static int getImageY(PhotoView photoView) {
        return photoView.imageY;
    }

    public static void setImageY(PhotoView photoView, int imageY) {
        photoView.imageY = imageY;
    }

    /**
     * Half the fitted picture's width: the double tap builds its target rect centred on the
     * rotate centre.
     */
    public static int getPrevImageX(PhotoView photoView) {
        return (int) (photoView.imageBounds.width() / 2);
    }

    public static int getPrevImageY(PhotoView photoView) {
        return (int) (photoView.imageBounds.height() / 2);
    }

    public static int getRotateThreshold(PhotoView photoView) {
        return ROTATE_THRESHOLD;
    }

    public static boolean isDragging(PhotoView photoView) {
        return photoView.dragging;
    }

    public static void setDragging(PhotoView photoView, boolean dragging) {
        photoView.dragging = dragging;
    }

    public static boolean isScaling(PhotoView photoView) {
        return photoView.scaling;
    }

    public static void setScaling(PhotoView photoView, boolean scaling) {
        photoView.scaling = scaling;
    }

    public static boolean isRotating(PhotoView photoView) {
        return photoView.rotating;
    }

    public static void setRotating(PhotoView photoView, boolean rotating) {
        photoView.rotating = rotating;
    }

    public static boolean isZoomed(PhotoView photoView) {
        return photoView.zoomed;
    }

    public static void setZoomed(PhotoView photoView, boolean zoomed) {
        photoView.zoomed = zoomed;
    }

    public static boolean isImageWide(PhotoView photoView) {
        return photoView.imageWide;
    }

    public static boolean isImageTall(PhotoView photoView) {
        return photoView.imageTall;
    }

    /**
     * Draws with the current suppMatrix and updates imageRect and the wide/tall flags.
     */
    public static void reset(PhotoView photoView) {
        photoView.drawMatrix.set(photoView.baseMatrix);
        photoView.drawMatrix.postConcat(photoView.suppMatrix);
        photoView.setImageMatrix(photoView.drawMatrix);
        photoView.drawMatrix.mapRect(photoView.imageRect, photoView.drawableRect);
        photoView.imageWide = Math.round(photoView.imageRect.width()) > photoView.viewRect.width();
        photoView.imageTall = Math.round(photoView.imageRect.height()) > photoView.viewRect.height();
    }

    /**
     * Offset that brings rect from where it is to where it settles (see pinchRect).
     */
    public static float settleX(PhotoView photoView, RectF rect) {
        RectF view = photoView.viewRect;
        if (rect.width() <= view.width()) {
            return view.centerX() - rect.centerX();
        } else if (rect.left > view.left) {
            return view.left - rect.left;
        } else if (rect.right < view.right) {
            return view.right - rect.right;
        }
        return 0;
    }

    public static float settleY(PhotoView photoView, RectF rect) {
        RectF view = photoView.viewRect;
        if (rect.height() <= view.height()) {
            return view.centerY() - rect.centerY();
        } else if (rect.top > view.top) {
            return view.top - rect.top;
        } else if (rect.bottom < view.bottom) {
            return view.bottom - rect.bottom;
        }
        return 0;
    }

    /**
     * Updates pinchRect from imageRect; true when the picture is away from where it settles.
     */
    public static boolean mayDisplayRectMoveFurther(PhotoView photoView) {
        photoView.pinchRect.set(photoView.imageRect);
        photoView.pinchRect.offset(settleX(photoView, photoView.imageRect), settleY(photoView, photoView.imageRect));
        return !photoView.pinchRect.equals(photoView.imageRect);
    }

    /**
     * Sets the animator to move the picture so that rect, the picture's rect at the end of the
     * animation, lands where it settles.
     */
    public static void applyImageRect(PhotoView photoView, RectF rect) {
        float dx = settleX(photoView, rect);
        float dy = settleY(photoView, rect);
        photoView.imageX += (int) dx;
        photoView.imageY += (int) dy;
        photoView.animator.withTranslate(dx, dy);
    }

    /**
     * A drag past the settle edge moves less the farther the picture is already over: nothing
     * once it is half the view's width over.
     */
    public static float dampScrollX(PhotoView photoView, float overScroll, float distance) {
        float limit = photoView.viewRect.width() / 2;
        return distance * Math.max(0, 1 - Math.abs(overScroll) / limit) / 2;
    }

    public static float dampScrollY(PhotoView photoView, float overScroll, float distance) {
        float limit = photoView.viewRect.height() / 2;
        return distance * Math.max(0, 1 - Math.abs(overScroll) / limit) / 2;
    }
}
