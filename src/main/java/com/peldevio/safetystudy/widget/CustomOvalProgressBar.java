/*
 * Draws a rounded bar whose fill covers shownProgress / maxProgress of the padded width.
 * setCurProgress clamps the target and starts a ValueAnimator that moves shownProgress up from 0,
 * redrawing on every frame. onDraw paints the track, then the fill, then the centred label. Height
 * defaults to 14dp unless the layout gives an exact size.
 */
package com.peldevio.safetystudy.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Horizontal progress bar with round ends: a gray track, a fill in the progress colour that grows
 * to the current progress, and the given label with a percent sign after it.
 */
public class CustomOvalProgressBar extends View {
    /**
     * One paint is reused for the track and the fill; onDraw sets its colour before each shape.
     */
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused on every draw so onDraw allocates nothing.
     */
    private RectF rect = new RectF();
    private int trackColor = Color.parseColor("#E5E5E5");
    private int progressColor = Color.parseColor("#FF4E50");

    /**
     * The fill is drawn only while this is above 0, which keeps onDraw from dividing by zero.
     */
    private int maxProgress = 100;
    private float shownProgress;
    private String text = "";

    public CustomOvalProgressBar(Context context) {
        this(context, null);
    }

    public CustomOvalProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomOvalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                getResources().getDisplayMetrics()));
    }

    /**
     * Does not redraw or rescale a running animation; set it before setCurProgress, because the
     * clamp there reads it.
     */
    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        invalidate();
    }

    /**
     * Grows the fill from 0 to curProgress over duration milliseconds and shows text + "%".
     */
    public void setCurProgress(int curProgress, long duration, String text) {
        // A null label shows nothing; otherwise "%" is appended, so "75" shows as "75%".
        this.text = text == null ? "" : text + "%";
        // Clamps to 0..maxProgress: with a max of 100, 130 animates to 100 and -5 to 0.
        int target = Math.max(0, Math.min(curProgress, maxProgress));
        // Starts from 0 on every call, so the fill regrows from empty instead of moving on from
        // its last value.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, target);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                shownProgress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize uses this 14dp default under WRAP_CONTENT (capped by an AT_MOST size) and
        // the given size under EXACTLY; the width takes what the parent offers through
        // getDefaultSize.
        int defaultHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                getResources().getDisplayMetrics());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(defaultHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // Nothing is drawn when the padding leaves no room.
        if (right <= left || bottom <= top) {
            return;
        }
        // A corner radius of half the height turns both ends into semicircles.
        float radius = (bottom - top) / 2;

        paint.setColor(trackColor);
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, paint);

        if (maxProgress > 0 && shownProgress > 0) {
            paint.setColor(progressColor);
            // The fill's right edge scales with shownProgress: a 200px track, shownProgress 50 and
            // max 100 put it at left + 100.
            rect.set(left, top, left + (right - left) * shownProgress / maxProgress, bottom);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }

        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Centres the text vertically: ascent is negative and descent positive, so subtracting
        // their average from the mid-line puts the middle of the glyphs on it.
        float baseline = (top + bottom) / 2 - (fm.ascent + fm.descent) / 2;
        canvas.drawText(text, (left + right) / 2, baseline, textPaint);
    }
}
