/*
 * Receives each rotation delta in degrees together with the pivot that RotationGestureDetector
 * computes.
 */
package ui.photoview.internal;

public interface OnRotateListener {

    void onRotate(float degree, float px, float py);

}
