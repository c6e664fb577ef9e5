// Stand-in for Aliyun svideo common's ImageLoaderImpl: loads an image URL into an ImageView with Glide.
package com.aliyun.svideo.common.utils.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoaderImpl {
    private RequestBuilder<?> request;

    public ImageLoaderImpl loadImage(Context context, String url, ImageLoaderOptions options) {
        RequestOptions requestOptions = new RequestOptions().placeholder(options.placeholder);
        if (options.corner > 0) requestOptions = requestOptions.transform(new RoundedCorners(options.corner));
        request = Glide.with(context).load(url).apply(requestOptions);
        return this;
    }

    public void into(ImageView view) {
        request.into(view);
    }
}
