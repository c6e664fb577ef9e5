/*
 * Calls the PhotoView's click listener if one is set. The gesture listener posts this 250 ms after
 * a tap and removes it on the next down.
 */
package ui.photoview.internal;

import com.solrolor.tfpaliy.ui.photoview.PhotoView;

public class PhotoViewClickRunnable implements Runnable {

    public final PhotoView photoView;

    public PhotoViewClickRunnable(PhotoView photoView) {
        this.photoView = photoView;
    }

    @Override
    public void run() {
        if (PhotoView.getClickListener(photoView) != null) {
            PhotoView.getClickListener(photoView).onClick(photoView);
        }
    }
}
