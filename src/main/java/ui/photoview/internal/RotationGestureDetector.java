/*
 * Turns two-pointer touch events into rotation deltas for an OnRotateListener. On each move it
 * compares the angle of the line between the first two pointers with the stored slope and reports
 * the difference about their midpoint. Pointer down and pointer up reseed the stored slope.
 */
package ui.photoview.internal;

import android.view.MotionEvent;

public class RotationGestureDetector {

    public OnRotateListener mListener;

    public float x1, y1, x2, y2;

    public float previousSlope;
    public float currentSlope;

    public RotationGestureDetector(OnRotateListener mListener) {
        this.mListener = mListener;
    }

    /**
     * This also stores both pointer positions for the midpoint. Pointers on one vertical line give
     * an infinite slope, which atan turns into ±90 degrees.
     */
    public final float computeSlope(MotionEvent event) {
        float y;
        float x;
        x1 = event.getX(0);
        y1 = event.getY(0);
        x2 = event.getX(1);
        y2 = event.getY(1);
        x = x2 - x1;
        y = y2 - y1;
        return (y / x);
    }

    public void onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    currentSlope = computeSlope(event);
                    // atan limits the angle to -90..90, so the angle wraps at vertical. A turn
                    // from 89 to -89 reads as a delta of -178, which the 120 limit drops, but the
                    // new slope is still stored.
                    double previousDegrees = Math.toDegrees(Math.atan(previousSlope));
                    double currentDegrees = Math.toDegrees(Math.atan(currentSlope));
                    double deltaAngle = (currentDegrees - previousDegrees);
                    if (Math.abs(deltaAngle) <= 120.0D) {
                        mListener.onRotate((float) deltaAngle, (x2 + x1) / 2.0f, (y2 + y1) / 2.0f);
                    }
                    previousSlope = currentSlope;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The lifting pointer is still counted here; seed from the two that remain.
                if (event.getPointerCount() == 3) {
                    // first and second are the two indexes other than the one lifting: lifting 0
                    // gives 1 and 2, lifting 1 gives 0 and 2, and lifting 2 gives 0 and 1.
                    int first = event.getActionIndex() == 0 ? 1 : 0;
                    int second = event.getActionIndex() == 2 ? 1 : 2;
                    previousSlope = (event.getY(second) - event.getY(first))
                            / (event.getX(second) - event.getX(first));
                }
                // fall through
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    previousSlope = computeSlope(event);
                }
                break;
            default:
                break;
        }
    }
}
