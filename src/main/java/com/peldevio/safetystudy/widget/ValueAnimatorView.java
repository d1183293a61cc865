/*
 * Draws a solid circle with two overlapping rings and animates the first ring's stroke width and
 * transparency. start drives a ValueAnimator whose update listener writes animated values into the
 * radius and alpha fields and redraws; onDraw reads them with secondradius on every frame. When
 * the run ends, the second ring thickens and a message goes to the caller's Handler; resetData
 * restores the starting values.
 */
package com.peldevio.safetystudy.widget;

import android.animation.Animator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.peldevio.safetystudy.R;

public class ValueAnimatorView extends View {
	private Context context;
	private int color;
	private Paint paint;

	/**
	 * radius is the first ring's stroke width in dp and alpha its paint alpha on a 0-255 scale;
	 * secondradius is the second ring's stroke width in dp.
	 */
	private float radius = 5;
	private float alpha = 50;
	private float secondradius = 5;

	public ValueAnimatorView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		this.context = context;
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ValueAnimatorView);
		int n = a.getIndexCount();
		for (int i = 0; i < n; i++) {
			int attr = a.getIndex(i);
			switch (attr) {

				case R.styleable.ValueAnimatorView_animator_color:
					color = a.getColor(attr, color);
					break;
				default:
					break;

			}
		}
		a.recycle();
		paint = new Paint();
	}

	public ValueAnimatorView(Context context) {
		this(context, null);
		this.context = context;
	}

	public ValueAnimatorView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
		this.context = context;
	}

	/**
	 * Rounds to the nearest pixel by adding 0.5 before truncating; 5dp at density 1.5 gives 7.5 +
	 * 0.5 = 8.
	 */
	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

	public int getColor() {
		return color;
	}

	public void setColor(int color) {
		this.color = color;
		invalidate();
	}

	private ValueAnimator animator;

	public void start(final Handler activityHandler) {
		// Point takes (alpha, radius), so the ring goes from alpha 50 and stroke 5dp to alpha 10
		// and stroke 40dp.
		animator = ValueAnimator.ofObject(new PointEvaluator(), new Point(50, 5), new Point(10, 40));
		animator.setDuration(500);
		// Two repeats in REVERSE mode give three 500 ms passes (forward, back, forward), so a run
		// lasts 1500 ms and ends at alpha 10 and stroke 40dp.
		animator.setRepeatCount(2);
		animator.setRepeatMode(ValueAnimator.REVERSE);
		animator.setInterpolator(new AccelerateDecelerateInterpolator());
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				Point p = (Point) animation.getAnimatedValue();
				radius = p.radius;
				alpha = p.alpha;
				invalidate();
			}
		});
		animator.start();
		animator.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {

			}

			@Override
			public void onAnimationEnd(Animator animation) {
				// Thickens the fixed-alpha ring from 5dp to 15dp once every pass is done, 200 ms
				// before the message reaches the handler.
				secondradius = 15;
				invalidate();
				activityHandler.sendEmptyMessageDelayed(100, 200);
			}

			@Override
			public void onAnimationCancel(Animator animation) {

			}

			@Override
			public void onAnimationRepeat(Animator animation) {

			}
		});
	}

	public void resetData() {
		radius = 5;
		alpha = 50;
		secondradius = 5;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		paint.setAntiAlias(true);
		int cenx = getWidth() / 2;
		// Both centre coordinates come from the width, so the circles sit at half the width across
		// and down.
		int ceny = cenx;
		int circleRadius = dip2px(context, 40);
		int ringWidth = dip2px(context, 5);

		paint.setStyle(Paint.Style.FILL);
		paint.setAlpha(255);
		paint.setColor(color);
		paint.setStrokeWidth(0);
		canvas.drawCircle(cenx, ceny, circleRadius, paint);

		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(color);
		paint.setStrokeWidth(dip2px(context, radius));
		// setAlpha comes after setColor because setColor also replaces the paint's alpha with the
		// colour's own.
		paint.setAlpha((int) (alpha));
		// Both rings share this radius; at density 2 it is 10 / 2 + 80 = 85 px, and the stroke
		// spreads evenly on both sides of it.
		canvas.drawCircle(cenx, ceny, ringWidth / 2 + circleRadius, paint);

		paint.setColor(color);
		paint.setStrokeWidth(dip2px(context, secondradius));
		paint.setAlpha(50);
		canvas.drawCircle(cenx, ceny, ringWidth / 2 + circleRadius, paint);

	}

	class Point {
		public float radius, alpha;

		public Point(float alpha, float radius) {
			this.alpha = alpha;
			this.radius = radius;
		}
	}

	class PointEvaluator implements TypeEvaluator {
		@Override
		public Object evaluate(float fraction, Object startValue, Object endValue) {
			Point startPoint = (Point) startValue;
			Point endPoint = (Point) endValue;
			float radius = startPoint.radius + (endPoint.radius - startPoint.radius) * fraction;
			float alpha = startPoint.alpha + (endPoint.alpha - startPoint.alpha) * fraction;
			return new Point(alpha, radius);
		}
	}
}
