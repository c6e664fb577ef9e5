package com.solrolor.tfpaliy.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The coloured backdrop behind the home banner: filled with the current banner's colour, its
 * bottom edge curved down to the middle.
 */
public class BannerBack extends View {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();

    public BannerBack(Context context) {
        this(context, null);
    }

    public BannerBack(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setBannerBackColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // The straight sides stop at three quarters of the height; the curve reaches the bottom at
        // the centre.
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(w, 0);
        path.lineTo(w, h * 0.75f);
        path.quadTo(w / 2f, h * 1.25f, 0, h * 0.75f);
        path.close();
        canvas.drawPath(path, paint);
    }
}
