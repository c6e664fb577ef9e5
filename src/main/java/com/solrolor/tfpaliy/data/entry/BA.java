package com.solrolor.tfpaliy.data.entry;

/**
 * One banner page: the image shown, and what a tap does (type 3 opens url as an H5 page; the
 * business-school banners open the course with this id).
 */
public class BA {

    private int id;
    private String img;
    private int type;
    private String url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
