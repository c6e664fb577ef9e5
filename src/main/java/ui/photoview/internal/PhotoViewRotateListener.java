/*
 * Applies two-finger rotation in two phases. Deltas accumulate in degrees until their absolute sum
 * reaches the rotate threshold. After that, the rotating flag is set, and each later delta turns
 * the supplementary matrix about the pivot and is added to imageDegrees.
 */
package ui.photoview.internal;

import com.solrolor.tfpaliy.ui.photoview.PhotoView;

public class PhotoViewRotateListener implements OnRotateListener {

    public final PhotoView photoView;

    public PhotoViewRotateListener(PhotoView photoView) {
        this.photoView = photoView;
    }

    @Override
    public void onRotate(float degree, float px, float py) {
        PhotoView.setDegrees(photoView, PhotoView.getDegrees(photoView) + degree);
        if (PhotoView.isRotating(photoView)) {
            PhotoView.setImageDegrees(photoView, PhotoView.getImageDegrees(photoView) + degree);
            PhotoView.getSuppMatrix(photoView).postRotate(degree, px, py);
        } else if (Math.abs(PhotoView.getDegrees(photoView)) >= PhotoView.getRotateThreshold(photoView)) {
            // rotation starts once the accumulated angle passes the threshold
            PhotoView.setRotating(photoView, true);
            // The accumulator is reset at the switch, and the delta that crossed the threshold is
            // not applied to the image.
            PhotoView.setDegrees(photoView, 0.0F);
        }
    }
}
