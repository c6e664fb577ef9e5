/*
 * Names a system bar target: status, navigation, or all bars.
 */
package com.solrolor.tfpaliy.util.toolbar;

public enum BarType {
    STATUS_BAR,
    NAVIGATION_BAR,
    ALL_BAR
}
