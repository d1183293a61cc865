/*
 * Draws three arcs on one stroked circle: a full gray ring first, then the wrong arc from 12
 * o'clock, then the right arc starting where the wrong one ends. startAnimation stores both angles
 * and moves fraction from 0 to 1 over a second, scaling both sweeps so they grow together.
 */
package com.peldevio.safetystudy.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring chart of an answer count: from the top, clockwise, the wrong share in orange, the right
 * share in green, and the rest (not done) in gray. startAnimation grows both shares from 0.
 */
public class CustomProgressBar extends View {
    private static final long DURATION = 1000;

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF oval = new RectF();
    private int wrongColor = Color.parseColor("#FF9F2E");
    private int rightColor = Color.parseColor("#00B36B");
    private int restColor = Color.parseColor("#DDDDDD");

    /**
     * Sweep angles in degrees; if their sum passes 360, the right arc wraps past the top over the
     * wrong one.
     */
    private int wrongAngle;
    private int rightAngle;
    /**
     * Starts at 1, so a draw before any animation uses full sweeps, which are both 0 until
     * startAnimation sets them.
     */
    private float fraction = 1f;

    public CustomProgressBar(Context context) {
        this(context, null);
    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Both angles are in degrees of the full 360 turn.
     */
    public void startAnimation(int wrongAngle, int rightAngle) {
        this.wrongAngle = wrongAngle;
        this.rightAngle = rightAngle;
        // Restarts at 0 on every call, so new angles always grow from the top.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                fraction = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        // The stroke is an eighth of the square's side; a 160px square gives a 20px ring.
        float stroke = size / 8;
        paint.setStrokeWidth(stroke);
        // Centres the square in the padded area and insets it by half the stroke, because a stroke
        // is drawn centred on the arc's path and its outer half would otherwise be clipped.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2 + stroke / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2 + stroke / 2;
        oval.set(left, top, left + size - stroke, top + size - stroke);

        paint.setColor(restColor);
        canvas.drawArc(oval, 0, 360, false, paint);
        float wrongSweep = wrongAngle * fraction;
        float rightSweep = rightAngle * fraction;
        paint.setColor(wrongColor);
        // -90 degrees is 12 o'clock, since canvas angles start at 3 o'clock and run clockwise.
        canvas.drawArc(oval, -90, wrongSweep, false, paint);
        paint.setColor(rightColor);
        // Starts where the wrong sweep ends: wrong 90 and right 180 at full fraction give orange
        // from 12 to 3 o'clock and green from 3 to 9.
        canvas.drawArc(oval, -90 + wrongSweep, rightSweep, false, paint);
    }
}
