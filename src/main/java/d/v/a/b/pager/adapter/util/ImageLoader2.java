/*
 * Loads images into an ImageView with Glide, either from a url string or from an Android resource
 * id. It center-crops them and keeps them out of the disk cache. A null target throws
 * IllegalArgumentException before Glide is called.
 */
package d.v.a.b.pager.adapter.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 图像加载器
 */
public class ImageLoader2 {

    public static void loadUrl(Context context, ImageView target, String url) {
        if (target == null) {
            throw new IllegalArgumentException("argument error");
        }

        Glide.with(context).load(url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .centerCrop()
                .into((target));
    }
    public static void loadResId(Context context, ImageView target, int resId) {
        if (target == null) {
            throw new IllegalArgumentException("argument error");
        }

        Glide.with(context).load(resId)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .centerCrop()
                .into((target));
    }
}
