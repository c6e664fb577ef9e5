// Stand-in for ShareSDK's OnekeyShare: sharing to third-party platforms is not available here; show() says so in a toast.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

public class OnekeyShare {
    private String platform;
    private String title;
    private String titleUrl;
    private String text;
    private Bitmap imageData;
    private String imageUrl;
    private String url;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImageData(Bitmap imageData) {
        this.imageData = imageData;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Only toasts the platform's name and ignores the other fields; ShareSDK's OnekeyShare instead
     * shares the set content to that platform.
     */
    public void show(Context context) {
        if (context != null) Toast.makeText(context, "暂不支持分享到 " + platform, Toast.LENGTH_SHORT).show();
    }
}
