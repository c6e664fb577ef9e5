/*
 * Text view that draws its own text letter by letter, justified. onLayout splits the text on
 * newlines, wraps each paragraph through wrapParagraph, and records each paragraph's last line in
 * paragraphEnds. onDraw spreads each other line's leftover width between its letters and places
 * last lines by align. Line height comes from measureTextLayout, which lays out the same text in a
 * throwaway TextView. Because this wrapping can yield more lines than that TextView, bottom
 * padding grows to fit; needsLayout, set by setText, limits this work to once per text.
 */
package com.solrolor.tfpaliy.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.solrolor.tfpaliy.R;

import java.util.ArrayList;
import java.util.List;

public class AlignTextView extends AppCompatTextView {

    /**
     * Extra offset per line, from the multiplier and attribute; onDraw multiplies it by the line
     * index, so gaps accumulate.
     */
    public float lineSpacingExtra = 0;
    /**
     * Content width in pixels, reset in both onLayout and onDraw.
     */
    public int width;
    /**
     * Wrapped lines in draw order; an empty paragraph adds "\n".
     */
    public List<String> lines = new ArrayList<>();
    /**
     * Indexes into lines of each paragraph's last line; these lines are not stretched.
     */
    public List<Integer> paragraphEnds = new ArrayList<>();
    public Align align = Align.ALIGN_LEFT;
    //是否需要重新布局
    public boolean needsLayout = true;
    /**
     * Average line height, derived from measureTextLayout.
     */
    public float lineHeight;
    public float lineSpacingMultiplier = 1.0f;
    public float lineSpacingExtraAttr = 0;
    //文本高度
    public int textHeight = 0;
    //文本行数
    public int lineCount = 0;
    /**
     * Bottom padding asked for by callers, kept apart from the extra padding added in onLayout.
     */
    public int originalPaddingBottom = 0;
    /**
     * Set just before onLayout's own setPadding call so that call does not replace
     * originalPaddingBottom.
     */
    public boolean paddingSetInternally = false;

    public AlignTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        //默认不允许选择文字
        setTextIsSelectable(false);
        // Results are read by position, so index 0 and index 1 follow the order of this array.
        TypedArray a = context.obtainStyledAttributes(
                attrs,
                new int[]{android.R.attr.lineSpacingExtra, android.R.attr.lineSpacingMultiplier});
        //获取lineSpacingExtra和lineSpacingMultiplier的值
        lineSpacingExtraAttr = a.getDimensionPixelSize(0, 0);
        lineSpacingMultiplier = a.getFloat(1, 1.0f);
        // Captured before any internal padding is added.
        originalPaddingBottom = getPaddingBottom();
        a.recycle();

        TypedArray a2 = context.obtainStyledAttributes(attrs, R.styleable.AlignTextView);
        // Value 1 selects center, 2 selects right, anything else, including an absent attribute,
        // selects left.
        int x = a2.getInt(0, 0);
        switch (x) {
            case 1:
                align = Align.ALIGN_CENTER;
                break;
            case 2:
                align = Align.ALIGN_RIGHT;
                break;
            default:
                align = Align.ALIGN_LEFT;
                break;
        }
        a2.recycle();
    }

    /**
     * 对段落进行折行
     *
     * @param paragraph 段落
     */
    public final void wrapParagraph(Paint paint, String paragraph) {
        if (paragraph.length() == 0) {
            lines.add("\n");
            return;
        }
        // The width of one "中" gives a first guess at characters per line, e.g. width 300 over 30
        // px gives step 10.
        float measureText = paint.measureText("中");
        int step = (int) (width / measureText);
        int x = 0;
        // The first step+1 characters are taken unmeasured, or the whole paragraph if it is
        // shorter.
        StringBuilder line = new StringBuilder(paragraph.substring(0, Math.min(x + step + 1, paragraph.length())));
        for (int y = x + step + 1; y < paragraph.length(); y++) {
            String letter = paragraph.charAt(y) + "";
            String tempText = paragraph.substring(x, y + 1);
            float measureWidth = paint.measureText(tempText);
            if (measureWidth > width) {
                lines.add(line.toString());
                line = new StringBuilder();
                // A tail of at most step characters becomes the last line whole, and the loop
                // stops.
                if (paragraph.length() - y <= step) {
                    lines.add(paragraph.substring(y));
                    break;
                }
                x = y;
                // After the loop's increment, scanning resumes at x+step, so with x=25 and step 10
                // the line holds characters 25 to 34.
                y = x + step - 1;
                line.append(paragraph.substring(x, y + 1));
            } else {
                line.append(letter);
            }
        }
        if (line.length() > 0) {
            lines.add(line.toString());
        }
        // Also reached after the break, when line is empty.
        paragraphEnds.add(lines.size() - 1);
    }

    @Override
    public void onDraw(Canvas canvas) {
        TextPaint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.drawableState = getDrawableState();
        width = getMeasuredWidth();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Sum of the gaps between top and ascent and between descent and bottom, subtracted from
        // the text size to place the baseline.
        float textHeight = fm.bottom - fm.descent + fm.ascent - fm.top;
        float y = getTextSize() - textHeight;
        //未设置0x1000标志时，在行高内竖直居中
        if ((getGravity() & 0x1000) == 0) {
            // E.g. lineHeight 60 and y 40 give y 50.
            y += (lineHeight - y) / 2;
        }
        int top = getPaddingTop();
        int left = getPaddingLeft();
        int right = getPaddingRight();
        width = width - left - right;

        String text;
        float remainingWidth;
        float startX;
        for (int i = 0; i < lines.size(); i++) {
            float lineY = lineHeight * i + y;
            text = lines.get(i);
            startX = left;
            remainingWidth = width - textPaint.measureText(text);
            int letterCount = text.length();
            // Leftover width is split across the gaps between letters: 300 wide, text 270, 10
            // letters gives 30/9 ≈ 3.3 px per gap.
            float spacingWidth = remainingWidth / (letterCount - 1);
            if (paragraphEnds.contains(i)) {
                spacingWidth = 0;
                if (align == Align.ALIGN_CENTER) {
                    startX += remainingWidth / 2;
                } else if (align == Align.ALIGN_RIGHT) {
                    startX += remainingWidth;
                }
            }
            for (int n = 0; n < letterCount; n++) {
                String gwTemp = text.substring(0, n);
                // Each letter sits after its measured prefix plus n gaps, so the prefix's own
                // spacing is kept.
                float gwdTemp = textPaint.measureText(gwTemp) + n * spacingWidth;
                String letter = text.substring(n, n + 1);
                canvas.drawText(letter, gwdTemp + startX, top + lineY + lineSpacingExtra * i, textPaint);
            }
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (needsLayout) {
            width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
            String text = getText().toString();
            TextPaint paint = getPaint();
            lines.clear();
            paragraphEnds.clear();
            // String.split drops trailing empty strings, so trailing newlines add no lines, while
            // blank lines in between add "\n".
            String[] paragraphs = text.split("\\n");
            for (String paragraph : paragraphs) {
                wrapParagraph(paint, paragraph);
            }
            measureTextLayout(text, paint.getTextSize(), getMeasuredWidth() - getPaddingLeft() - getPaddingRight());
            // E.g. 180 px over 3 lines gives 60.
            lineHeight = textHeight * 1f / lineCount;
            // E.g. lineHeight 60, multiplier 1.2 and attribute 4 give 60*0.2+4 = 16.
            lineSpacingExtra = lineHeight * (lineSpacingMultiplier - 1) + lineSpacingExtraAttr;
            // Covers lines beyond the reference count: 5 lines against 3 with the values above
            // gives (16+60)*2 = 152 px.
            int extraPaddingBottom = (int) ((lineSpacingExtra + lineHeight) * (lines.size() - lineCount));
            paddingSetInternally = true;
            setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), originalPaddingBottom + extraPaddingBottom);
            needsLayout = false;
        }
    }

    public void setAlign(Align align) {
        this.align = align;
        // Wrapping does not depend on alignment, so a redraw is enough.
        invalidate();
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        if (!paddingSetInternally) {
            originalPaddingBottom = bottom;
        }
        // Cleared on every call, so only the one call right after the flag is set counts as
        // internal.
        paddingSetInternally = false;
        super.setPadding(left, top, right, bottom);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Set before super so the next onLayout rewraps the new text.
        needsLayout = true;
        super.setText(text, type);
    }

    public final void measureTextLayout(String text, float paintTextSize, int desiredWidth) {
        // Reference layout with the default font and spacing; width is exact and height unbounded
        // so every line is counted.
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, paintTextSize);
        //根据宽度约束，测量TextView的行数
        textView.measure(MeasureSpec.makeMeasureSpec(desiredWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        //获取描绘文本的行数
        lineCount = textView.getLineCount();
        textHeight = textView.getMeasuredHeight();
    }

    public enum Align {
        ALIGN_LEFT,
        ALIGN_CENTER,
        ALIGN_RIGHT
    }
}
