/*
 * Draws a light grey full ring, then an arc in circleColor starting at the top for the percentage,
 * then centred text. Each setter stores its value and calls invalidate() so that onDraw repaints.
 */
package com.cj.bm.library.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring filled to the percentage, with the percentage or the given label in its middle, drawn
 * in the circle colour.
 */
public class CirclePercentBar extends View {
    private int percent;
    private String label;
    private int circleColor = Color.GRAY;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CirclePercentBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPercentData(int percent) {
        setPercentData(percent, null);
    }

    public void setPercentData(int percent, String label) {
        this.percent = percent;
        this.label = label;
        invalidate();
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        // The ring fits the smaller side, and its stroke is a tenth of that side, inset by half a
        // stroke so the stroke stays inside the view: at 200 px the stroke is 20 and the oval runs
        // from 10 to 190. A non-square view draws in its top-left square.
        float stroke = size / 10;
        oval.set(stroke / 2, stroke / 2, size - stroke / 2, size - stroke / 2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(circleColor);
        // Negative values such as -1 draw no arc.
        canvas.drawArc(oval, -90, 360f * Math.max(percent, 0) / 100, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(size / 5);
        paint.setTextAlign(Paint.Align.CENTER);
        // A label replaces the percent text; the baseline sits size/15 below the centre, at 113 px
        // for size 200 with text size 40.
        canvas.drawText(label != null ? label : percent + "%", size / 2, size / 2 + size / 15, paint);
    }
}
