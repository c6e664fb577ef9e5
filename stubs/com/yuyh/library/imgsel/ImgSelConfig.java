// Stand-in for ImgSel's ImgSelConfig: what the picker screen shows and allows.
package com.yuyh.library.imgsel;

public class ImgSelConfig {
    public final ImageLoader loader;
    public String title;
    public boolean needCamera;
    public boolean multiSelect;
    public int btnBgColor;
    public int maxNum = 9;
    public int titleBgColor;
    public int statusBarColor;

    ImgSelConfig(ImageLoader loader) {
        this.loader = loader;
    }

    public static class Builder {
        private final ImgSelConfig config;

        public Builder(ImageLoader loader) {
            config = new ImgSelConfig(loader);
        }

        public Builder title(String value) {
            config.title = value;
            return this;
        }

        public Builder needCamera(boolean value) {
            config.needCamera = value;
            return this;
        }

        public Builder multiSelect(boolean value) {
            config.multiSelect = value;
            return this;
        }

        public Builder btnBgColor(int value) {
            config.btnBgColor = value;
            return this;
        }

        public Builder maxNum(int value) {
            config.maxNum = value;
            return this;
        }

        public Builder titleBgColor(int value) {
            config.titleBgColor = value;
            return this;
        }

        public Builder statusBarColor(int value) {
            config.statusBarColor = value;
            return this;
        }

        public ImgSelConfig build() {
            return config;
        }
    }
}
