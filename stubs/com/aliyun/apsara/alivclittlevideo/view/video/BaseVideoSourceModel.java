// Stand-in for Aliyun little-video's BaseVideoSourceModel: one video of the list (its URL and id) with the item shown beside it.
package com.aliyun.apsara.alivclittlevideo.view.video;

public class BaseVideoSourceModel {
    private final String videoUrl;
    private final String id;
    private String coverUrl;
    private String firstFrameUrl;
    private String price;
    private String voucher;
    private String title;
    private String description;
    /** A field (not a getter/setter pair), so Kotlin reads isLike and writes like. */
    public boolean like;

    public BaseVideoSourceModel(String videoUrl, String id) {
        this.videoUrl = videoUrl;
        this.id = id;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getId() {
        return id;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getFirstFrameUrl() {
        return firstFrameUrl;
    }

    public void setFirstFrameUrl(String firstFrameUrl) {
        this.firstFrameUrl = firstFrameUrl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getVoucher() {
        return voucher;
    }

    public void setVoucher(String voucher) {
        this.voucher = voucher;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isLike() {
        return like;
    }

    public void switchLike() {
        like = !like;
    }
}
