// Stand-in for vlayout's LayoutHelper: how one sub-adapter's section is laid out (columns, gaps, margins, padding, background).
package com.alibaba.android.vlayout;

public abstract class LayoutHelper {
    protected int spanCount = 1;
    protected boolean autoExpand = true;
    protected int hGap, vGap;
    protected int marginLeft, marginTop, marginRight, marginBottom;
    protected int paddingLeft, paddingTop, paddingRight, paddingBottom;
    protected int bgColor;

    public void setMarginLeft(int value) {
        marginLeft = value;
    }

    public void setMarginTop(int value) {
        marginTop = value;
    }

    public void setMarginRight(int value) {
        marginRight = value;
    }

    public void setMarginBottom(int value) {
        marginBottom = value;
    }

    public void setPaddingLeft(int value) {
        paddingLeft = value;
    }

    public void setPaddingTop(int value) {
        paddingTop = value;
    }

    public void setPaddingRight(int value) {
        paddingRight = value;
    }

    public void setPaddingBottom(int value) {
        paddingBottom = value;
    }

    public void setBgColor(int color) {
        bgColor = color;
    }
}
