/*
 * A Glide bitmap transformation that draws the source onto a pooled ARGB_8888 bitmap of the same
 * size. A shader paints only a rounded rectangle inset by margin, and only the corners chosen by
 * cornerType keep their curve. roundCorners turns cornerType into four flags through
 * CornerTypeSwitchMap, and transform reads them to fill square patches over the corners that stay
 * square. equals, hashCode and updateDiskCacheKey all depend on radius, margin and cornerType, so
 * Glide caches each combination separately.
 */
package com.solrolor.tfpaliy.ui.pushcommunity.adapter.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import d.v.a.b.pager.adapter.util.CornerTypeSwitchMap;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Rounds the chosen corners of a bitmap by radius px, drawn margin px inside its edges. For
 * example GlideCorner(30, 0, CornerType.TOP) rounds only the two top corners.
 */
public class GlideCorner extends BitmapTransformation {

    public enum CornerType {
        ALL,
        TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT,
        TOP, BOTTOM, LEFT, RIGHT,
        OTHER_TOP_LEFT, OTHER_TOP_RIGHT, OTHER_BOTTOM_LEFT, OTHER_BOTTOM_RIGHT,
        DIAGONAL_FROM_TOP_LEFT, DIAGONAL_FROM_TOP_RIGHT
    }

    /**
     * Feeds hashCode and the disk cache key; changing it changes every cache key, so earlier
     * cached results stop matching.
     */
    public static final String ID = "com.solrolor.tfpaliy.ui.pushcommunity.adapter.util.GlideCorner";

    public final int radius;
    public final int margin;
    public final CornerType cornerType;

    public GlideCorner(int radius, int margin, CornerType cornerType) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    /**
     * Which corners are round, in the order top-left, top-right, bottom-right, bottom-left.
     */
    public final boolean[] roundCorners() {
        // The switch uses the value CornerTypeSwitchMap.SWITCH gives for the ordinal, not the
        // ordinal itself. Any value outside 2..15 falls to default, where all four corners are
        // round.
        switch (CornerTypeSwitchMap.SWITCH[cornerType.ordinal()]) {
            case 2:
                return new boolean[]{true, false, false, false};
            case 3:
                return new boolean[]{false, true, false, false};
            case 4:
                return new boolean[]{false, false, false, true};
            case 5:
                return new boolean[]{false, false, true, false};
            case 6:
                return new boolean[]{true, true, false, false};
            case 7:
                return new boolean[]{false, false, true, true};
            case 8:
                return new boolean[]{true, false, false, true};
            case 9:
                return new boolean[]{false, true, true, false};
            case 10:
                return new boolean[]{false, true, true, true};
            case 11:
                return new boolean[]{true, false, true, true};
            case 12:
                return new boolean[]{true, true, true, false};
            case 13:
                return new boolean[]{true, true, false, true};
            case 14:
                return new boolean[]{true, false, true, false};
            case 15:
                return new boolean[]{false, true, false, true};
            default:
                return new boolean[]{true, true, true, true};
        }
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The output keeps the source's size; outWidth and outHeight are not used.
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Needed so the area outside the rounded rect and the margin strip stay transparent
        // instead of being treated as opaque.
        bitmap.setHasAlpha(true);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader maps each source pixel to the same canvas coordinates, so every shape drawn
        // shows exactly the part of the source beneath it.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float right = width - margin;
        float bottom = height - margin;
        // The whole rect is drawn round, then each corner meant to stay square is filled back in.
        canvas.drawRoundRect(new RectF(margin, margin, right, bottom), radius, radius, paint);
        boolean[] round = roundCorners();
        if (!round[0]) {
            // With margin 0 and radius 30, this patch is the square from (0,0) to (30,30). It
            // covers the arc drawn there, so the corner comes back square.
            canvas.drawRect(margin, margin, margin + radius, margin + radius, paint);
        }
        if (!round[1]) {
            canvas.drawRect(right - radius, margin, right, margin + radius, paint);
        }
        if (!round[2]) {
            canvas.drawRect(right - radius, bottom - radius, right, bottom, paint);
        }
        if (!round[3]) {
            canvas.drawRect(margin, bottom - radius, margin + radius, bottom, paint);
        }
        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCorner && ((GlideCorner) o).radius == radius
                && ((GlideCorner) o).margin == margin && ((GlideCorner) o).cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        // For example, radius 30, margin 0 and ordinal 0 add 300000 to the ID's hash.
        return ID.hashCode() + radius * 10000 + margin * 100 + cornerType.ordinal();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The parts are joined with no separator; radius 30, margin 0 and TOP append "300TOP" to
        // the ID.
        messageDigest.update((ID + radius + margin + cornerType).getBytes(Charset.forName("UTF-8")));
    }
}
