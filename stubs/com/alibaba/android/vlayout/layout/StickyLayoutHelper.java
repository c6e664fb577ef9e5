// Stand-in for vlayout's StickyLayoutHelper: the section's items take the full width (they scroll with the list; no pinning).
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class StickyLayoutHelper extends LayoutHelper {
}
