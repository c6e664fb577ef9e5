/*
 * Draws a filled circle that grows one pixel per frame while sinking downward, then spins a
 * stroked arc around it until hidden, when it shrinks and goes away. Each onDraw stores the
 * canvas, picks the grow, spin or shrink step from isShow and progress, and invalidates so frames
 * keep coming. setVisibility only flips isShow; end() applies GONE once progress reaches zero.
 */
package com.solrolor.tfpaliy.widget.view.rcyc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class AnimView extends View{
    public final int baseValue = 0;
    public final int maxValue = 10;
    public int strokeWidth = 3;
    public int radius;
    public float progress = 0;
    public int centerX, centerY;
    public int margin;
    public int step;
    public Paint paint;
    public Paint strokePaint;
    public int startAngle = 0;
    public int sweepAngle = 0;
    public RectF arcBounds;
    public int inset;
    public boolean growing = true;
    /**
     * Canvas from the latest onDraw; start() and end() draw on it, so they only work when called
     * during drawing.
     */
    public Canvas mCanvas;
    public boolean isShow;


    public AnimView(Context context) {
        this(context, null);
    }

    public AnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        radius = dip2px(context, 10);
        margin = dip2px(context, 1);
        step = dip2px(context, 2);
        inset = dip2px(context, strokeWidth);
        // Leaves room outside the circle for the arc: one radius plus margin plus two stroke
        // insets.
        centerX = centerY = radius + margin + 2 * inset;
        arcBounds = new RectF(inset, inset, 2 * centerX - inset, 2 * centerY - inset);

        paint = new Paint();
        paint.setAntiAlias(true);
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth + 1);
        strokePaint.setAntiAlias(true);
        isShow= (getVisibility() == View.VISIBLE);
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to nearest: 3dp at density 2.75 gives 8.25 + 0.5, cast to 8.
        return (int) (dpValue * scale + 0.5f);
    }

    public final void start() {
        super.setVisibility(View.VISIBLE);
        int bottom = ((View) getParent()).getBottom() / 2;//控件下沉
        // The circle sinks by step per frame until the view's bottom reaches half the parent's
        // bottom, after which growing stays false.
        if (getBottom() < bottom) {
            centerY = centerY + step;
            arcBounds.top = arcBounds.top + step;
            arcBounds.bottom = arcBounds.bottom + step;

            if (growing) {
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                layoutParams.height = layoutParams.height + step;
            }
        } else {
            growing = false;
        }

        progress += 1;
        mCanvas.drawCircle(centerX, centerY, progress, paint);
    }

    public final void end() {
        if (progress > 0) {
            // Moves the center back up step pixels per frame, snapping to centerX once no longer
            // above it; centerY = centerX + 6 with step 2 returns in three frames.
            centerY = centerY > centerX ? centerY = centerY - step : centerX;
            progress -= 1;
            mCanvas.drawCircle(centerX, centerY, progress, paint);
        } else {
            super.setVisibility(View.GONE);
            startAngle = 0;
            sweepAngle = 0;
            arcBounds = new RectF(inset, inset, 2 * centerX - inset, 2 * centerY - inset);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        this.mCanvas = canvas;
        if (isShow) {
            if (progress < radius) {
                start();
            } else {
                canvas.drawCircle(centerX, centerY, radius, paint);
                // Sweep grows 2 degrees and start turns 10 per frame; at frame 180 the sweep
                // reaches 360, so both restart from 0.
                sweepAngle = sweepAngle + 2;
                startAngle = sweepAngle>=359 ? 0 : startAngle + 10;
                sweepAngle = sweepAngle>=359 ? 0 : sweepAngle;
                canvas.drawArc(arcBounds, startAngle, sweepAngle, false, strokePaint);
            }
        } else {
            end();
        }
        invalidate();
    }

    /**
     * Set visibility of this view; hiding runs the shrink animation before the view is gone.
     *
     * @param visibility One of {@link View#VISIBLE}, {@link View#INVISIBLE}, or {@link View#GONE}.
     */
    @Override
    public void setVisibility(int visibility) {
        // Any other value, INVISIBLE included, only clears isShow; redraws then run end() until
        // the view sets itself GONE.
        isShow = visibility == View.VISIBLE;
        if (isShow) {
            super.setVisibility(View.VISIBLE);//即显示
        }
        postInvalidate();
    }

    /**
     * 设置颜色
     * @param borderColor 边框颜色
     * @param fillColor 填充颜色
     */
    public void setColors(int borderColor, int fillColor) {
        strokePaint.setColor(borderColor);
        paint.setColor(fillColor);
    }
}
