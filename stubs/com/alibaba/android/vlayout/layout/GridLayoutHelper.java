// Stand-in for vlayout's GridLayoutHelper: the section's items in spanCount equal columns with gaps between them.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class GridLayoutHelper extends LayoutHelper {
    public GridLayoutHelper(int spanCount) {
        this.spanCount = spanCount;
    }

    /** With auto-expand, the items of a short last row share the whole row. */
    public void setAutoExpand(boolean value) {
        autoExpand = value;
    }

    public void setHGap(int value) {
        hGap = value;
    }

    public void setVGap(int value) {
        vGap = value;
    }
}
