// Stand-in for Aliyun svideo common's ImageLoaderOptions: placeholder and corner radius for an image load.
package com.aliyun.svideo.common.utils.image;

public class ImageLoaderOptions {
    final int placeholder;
    final int corner;

    ImageLoaderOptions(int placeholder, int corner) {
        this.placeholder = placeholder;
        this.corner = corner;
    }

    public static class Builder {
        private int placeholder;
        private int corner;

        public Builder placeholder(int resId) {
            placeholder = resId;
            return this;
        }

        /** Corner radius in pixels. */
        public Builder corner(int px) {
            corner = px;
            return this;
        }

        public ImageLoaderOptions build() {
            return new ImageLoaderOptions(placeholder, corner);
        }
    }
}
