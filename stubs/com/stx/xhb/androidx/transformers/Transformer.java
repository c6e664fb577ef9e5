// Stand-in for XBanner's page transformers: Default is the plain ViewPager slide.
package com.stx.xhb.androidx.transformers;

public enum Transformer {
    Default
}
