// Stand-in for JsWebView's NumberProgressBar: a thin bar filled to the progress (0-100), with the number at its end.
package com.tamic.jswebview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class NumberProgressBar extends View {
    private final Paint bar = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        bar.setColor(Color.rgb(229, 18, 95));
        bar.setStrokeWidth(2 * density);
        text.setColor(Color.rgb(229, 18, 95));
        text.setTextSize(10 * density);
    }

    public void setProgress(int value) {
        // Values outside 0 to 100 are clamped here, while the library's NumberProgressBar ignores
        // a value outside 0 to its max.
        progress = Math.max(0, Math.min(100, value));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (text.getTextSize() * 1.5f);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String label = progress + "%";
        float labelWidth = text.measureText(label);
        float end = (getWidth() - labelWidth) * progress / 100f;
        float y = getHeight() / 2f;
        // Only the filled part is drawn here, with no unreached line after the label.
        canvas.drawLine(0, y, end, y, bar);
        canvas.drawText(label, end, y - (text.descent() + text.ascent()) / 2, text);
    }
}
