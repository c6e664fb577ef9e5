/*
 * Turns GestureDetector callbacks into changes to PhotoView's state for tap, double-tap zoom,
 * drag, fling and long press. Every handler works through PhotoView's static accessors. They
 * change the shared supplementary matrix, the image offsets and the dragging, scaling, rotating
 * and zoomed flags. onDown clears the per-gesture flags, and double tap and fling compute a target
 * and then pass the motion to PhotoView's animator.
 */
package ui.photoview.internal;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.solrolor.tfpaliy.ui.photoview.PhotoView;

public class PhotoViewGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final PhotoView photoView;

    public PhotoViewGestureListener(PhotoView photoView) {
        this.photoView = photoView;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Clearing the flags on every down means no state from the previous gesture carries over.
        // Removing the pending click lets a second tap cancel the first tap's click.
        PhotoView.setDragging(photoView, false);
        PhotoView.setScaling(photoView, false);
        PhotoView.setRotating(photoView, false);
        photoView.removeCallbacks(PhotoView.getClickRunnable(photoView));
        return false;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // The click is delayed rather than fired now, so a following down can still remove it.
        photoView.postDelayed(PhotoView.getClickRunnable(photoView), 250);
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // A running animation is stopped, and scaling and rotation are centred on the middle of
        // the current image rect. The offsets are zeroed before the target is computed.
        PhotoView.getAnimator(photoView).stop();
        float centerX = PhotoView.getImageRect(photoView).left + PhotoView.getImageRect(photoView).width() / 2.0F;
        float centerY = PhotoView.getImageRect(photoView).top + PhotoView.getImageRect(photoView).height() / 2.0F;
        PhotoView.getScaleCenter(photoView).set(centerX, centerY);
        PhotoView.getRotateCenter(photoView).set(centerX, centerY);
        PhotoView.setImageX(photoView, 0);
        PhotoView.setImageY(photoView, 0);
        float startScale;
        float endScale;
        // If the image is zoomed, it animates back to scale 1 about the image centre. Otherwise it
        // zooms to the maximum scale about the tapped point.
        if (PhotoView.isZoomed(photoView)) {
            startScale = PhotoView.getImageScale(photoView);
            endScale = 1.0F;
        } else {
            startScale = PhotoView.getImageScale(photoView);
            endScale = PhotoView.getMaxZoomScale(photoView);
            PhotoView.getScaleCenter(photoView).set(e.getX(), e.getY());
        }
        // compute the image rect after the zoom to know the target bounds
        PhotoView.getTempMatrix(photoView).reset();
        // The transform chain is replayed on a scratch matrix. It moves the bounds origin to 0,
        // shifts to the rotate centre, undoes the previous offset, rotates, scales by endScale and
        // then adds the offsets, which are zero here. Mapping the image bounds through this matrix
        // gives the rect after the zoom.
        PhotoView.getTempMatrix(photoView).postTranslate(-PhotoView.getImageBounds(photoView).left, -PhotoView.getImageBounds(photoView).top);
        PhotoView.getTempMatrix(photoView).postTranslate(PhotoView.getRotateCenter(photoView).x, PhotoView.getRotateCenter(photoView).y);
        PhotoView.getTempMatrix(photoView).postTranslate(-PhotoView.getPrevImageX(photoView), -PhotoView.getPrevImageY(photoView));
        PhotoView.getTempMatrix(photoView).postRotate(PhotoView.getImageDegrees(photoView), PhotoView.getRotateCenter(photoView).x, PhotoView.getRotateCenter(photoView).y);
        PhotoView.getTempMatrix(photoView).postScale(endScale, endScale, PhotoView.getScaleCenter(photoView).x, PhotoView.getScaleCenter(photoView).y);
        PhotoView.getTempMatrix(photoView).postTranslate(PhotoView.getImageX(photoView), PhotoView.getImageY(photoView));
        PhotoView.getTempMatrix(photoView).mapRect(PhotoView.getNextImageRect(photoView), PhotoView.getImageBounds(photoView));
        PhotoView.applyImageRect(photoView, PhotoView.getNextImageRect(photoView));
        // The zoomed flag flips as the animation starts. A double tap during the animation
        // therefore stops it and heads back the other way.
        PhotoView.setZoomed(photoView, !PhotoView.isZoomed(photoView));
        PhotoView.getAnimator(photoView).withScale(startScale, endScale);
        PhotoView.getAnimator(photoView).start();
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // A drag stops any running animation so the finger takes over from the current position.
        if (PhotoView.getAnimator(photoView).running) {
            PhotoView.getAnimator(photoView).stop();
        }
        if (photoView.canScrollHorizontallySelf(distanceX)) {
            // A move that would carry an image edge past the matching view edge is cut to the
            // remaining gap. For example, with the image's right edge at 1100, the view's right
            // edge at 1080 and distanceX 50, the move becomes 20 and the edge lands on 1080.
            if (distanceX < 0.0F && PhotoView.getImageRect(photoView).left - distanceX > PhotoView.getViewRect(photoView).left) {
                distanceX = PhotoView.getImageRect(photoView).left;
            }
            if (distanceX > 0.0F && PhotoView.getImageRect(photoView).right - distanceX < PhotoView.getViewRect(photoView).right) {
                distanceX = PhotoView.getImageRect(photoView).right - PhotoView.getViewRect(photoView).right;
            }
            PhotoView.getSuppMatrix(photoView).postTranslate(-distanceX, 0.0F);
            // The int cast drops the fraction on every step.
            PhotoView.setImageX(photoView, (int) (PhotoView.getImageX(photoView) - distanceX));
        } else if (PhotoView.isImageWide(photoView) || PhotoView.isScaling(photoView) || PhotoView.isDragging(photoView)) {
            // When the image cannot scroll itself but isImageWide, scaling or dragging holds, the
            // image may still move. Except while scaling, dampScrollX reduces a step that goes
            // past the pinch rect. Setting dragging keeps later moves on this path.
            PhotoView.mayDisplayRectMoveFurther(photoView);
            if (!PhotoView.isScaling(photoView)) {
                if (distanceX < 0.0F && PhotoView.getImageRect(photoView).left - distanceX > PhotoView.getPinchRect(photoView).left) {
                    distanceX = PhotoView.dampScrollX(photoView, PhotoView.getImageRect(photoView).left - PhotoView.getPinchRect(photoView).left, distanceX);
                }
                if (distanceX > 0.0F && PhotoView.getImageRect(photoView).right - distanceX < PhotoView.getPinchRect(photoView).right) {
                    distanceX = PhotoView.dampScrollX(photoView, PhotoView.getImageRect(photoView).right - PhotoView.getPinchRect(photoView).right, distanceX);
                }
            }
            PhotoView.setImageX(photoView, (int) (PhotoView.getImageX(photoView) - distanceX));
            PhotoView.getSuppMatrix(photoView).postTranslate(-distanceX, 0.0F);
            PhotoView.setDragging(photoView, true);
        }
        // Vertical movement follows the same rules as horizontal: it is clamped when the image can
        // scroll itself, and otherwise damped past the pinch rect.
        if (photoView.canScrollVerticallySelf(distanceY)) {
            if (distanceY < 0.0F && PhotoView.getImageRect(photoView).top - distanceY > PhotoView.getViewRect(photoView).top) {
                distanceY = PhotoView.getImageRect(photoView).top;
            }
            if (distanceY > 0.0F && PhotoView.getImageRect(photoView).bottom - distanceY < PhotoView.getViewRect(photoView).bottom) {
                distanceY = PhotoView.getImageRect(photoView).bottom - PhotoView.getViewRect(photoView).bottom;
            }
            PhotoView.getSuppMatrix(photoView).postTranslate(0.0F, -distanceY);
            PhotoView.setImageY(photoView, (int) (PhotoView.getImageY(photoView) - distanceY));
        } else if (PhotoView.isImageTall(photoView) || PhotoView.isDragging(photoView) || PhotoView.isScaling(photoView)) {
            PhotoView.mayDisplayRectMoveFurther(photoView);
            if (!PhotoView.isScaling(photoView)) {
                if (distanceY < 0.0F && PhotoView.getImageRect(photoView).top - distanceY > PhotoView.getPinchRect(photoView).top) {
                    distanceY = PhotoView.dampScrollY(photoView, PhotoView.getImageRect(photoView).top - PhotoView.getPinchRect(photoView).top, distanceY);
                }
                if (distanceY > 0.0F && PhotoView.getImageRect(photoView).bottom - distanceY < PhotoView.getPinchRect(photoView).bottom) {
                    distanceY = PhotoView.dampScrollY(photoView, PhotoView.getImageRect(photoView).bottom - PhotoView.getPinchRect(photoView).bottom, distanceY);
                }
            }
            PhotoView.getSuppMatrix(photoView).postTranslate(0.0F, -distanceY);
            PhotoView.setImageY(photoView, (int) (PhotoView.getImageY(photoView) - distanceY));
            PhotoView.setDragging(photoView, true);
        }
        PhotoView.reset(photoView);
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (PhotoView.isScaling(photoView)) {
            return false;
        }
        // There is no fling while pinching, when neither isImageWide nor isImageTall holds, or
        // while an animation runs.
        if (!PhotoView.isImageWide(photoView) && !PhotoView.isImageTall(photoView)) {
            return false;
        }
        if (PhotoView.getAnimator(photoView).running) {
            return false;
        }
        float tempVX = 0;
        float tempVY = 0;
        // An axis keeps its velocity only when both image edges lie outside the view on that axis.
        // For example, edges at -200 and 1300 in a 0..1080 view keep it; if either edge is at or
        // inside the view, that axis gets 0.
        if (!((Math.round(PhotoView.getImageRect(photoView).left) >= PhotoView.getViewRect(photoView).left) || (Math.round(PhotoView.getImageRect(photoView).right) <= PhotoView.getViewRect(photoView).right))) {
            tempVX = velocityX;
        }
        if (!((Math.round(PhotoView.getImageRect(photoView).top) >= PhotoView.getViewRect(photoView).top) || (Math.round(PhotoView.getImageRect(photoView).bottom) <= PhotoView.getViewRect(photoView).bottom))) {
            tempVY = velocityY;
        }
        // snap the rotation to the nearest multiple of 90 degrees
        if (PhotoView.isRotating(photoView) || PhotoView.getImageDegrees(photoView) % 90.0F != 0.0F) {
            // The angle rounds to the nearest quarter turn. At 140 degrees, temp is 90 and remain
            // is 50, giving 180. At -140, temp is -90 and remain is -50, giving -180. An exact 45
            // rounds down.
            int temp = (int) (PhotoView.getImageDegrees(photoView) / 90.0F) * 90;
            float remain = PhotoView.getImageDegrees(photoView) % 90.0F;
            if (remain > 45.0F) {
                temp += 90;
            } else if (remain < -45.0F) {
                temp -= 90;
            }
            PhotoView.getAnimator(photoView).withRotate(PhotoView.getImageDegrees(photoView), temp);
            // imageDegrees takes the target at once while the animator turns from the old angle.
            PhotoView.setImageDegrees(photoView, temp);
        }
        PhotoView.applyImageRect(photoView, PhotoView.getImageRect(photoView));
        PhotoView.getAnimator(photoView).withFling(tempVX, tempVY);
        PhotoView.getAnimator(photoView).start();
        // The animator carries out the fling. The value returned is the superclass result, which
        // is false for SimpleOnGestureListener.
        return super.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        if (PhotoView.getLongClickListener(photoView) != null) {
            PhotoView.getLongClickListener(photoView).onLongClick(photoView);
        }
    }
}
