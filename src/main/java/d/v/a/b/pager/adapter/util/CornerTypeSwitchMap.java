/*
 * Lookup table that turns each GlideCorner.CornerType constant into a fixed int from 1 to 15,
 * indexed by the constant's ordinal, so that code can switch on plain ints. The array is sized by
 * how many constants the enum has when this class loads. Each entry is set in its own try block
 * that swallows NoSuchFieldError, so a constant missing from the enum at run time leaves only its
 * own slot unfilled while the rest still load. Slots that are never set stay 0, a value that none
 * of the named constants receive.
 */
package d.v.a.b.pager.adapter.util;

import com.solrolor.tfpaliy.ui.pushcommunity.adapter.util.GlideCorner;

/**
 * Static map used for switching int from enum. 用于切换枚举的静态映射集.
 */
public class CornerTypeSwitchMap {

    /**
     * Index it with a constant's ordinal: ALL gives 1, TOP_LEFT gives 2, and so on up to
     * DIAGONAL_FROM_TOP_RIGHT, which gives 15.
     */
    public static final int[] SWITCH = new int[GlideCorner.CornerType.values().length];

    static {
        try {
            SWITCH[GlideCorner.CornerType.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH[GlideCorner.CornerType.TOP_LEFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH[GlideCorner.CornerType.TOP_RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH[GlideCorner.CornerType.BOTTOM_LEFT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH[GlideCorner.CornerType.BOTTOM_RIGHT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH[GlideCorner.CornerType.TOP.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH[GlideCorner.CornerType.BOTTOM.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH[GlideCorner.CornerType.LEFT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH[GlideCorner.CornerType.RIGHT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH[GlideCorner.CornerType.OTHER_TOP_LEFT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH[GlideCorner.CornerType.OTHER_TOP_RIGHT.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH[GlideCorner.CornerType.OTHER_BOTTOM_LEFT.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH[GlideCorner.CornerType.OTHER_BOTTOM_RIGHT.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH[GlideCorner.CornerType.DIAGONAL_FROM_TOP_LEFT.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH[GlideCorner.CornerType.DIAGONAL_FROM_TOP_RIGHT.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }
    }

}
