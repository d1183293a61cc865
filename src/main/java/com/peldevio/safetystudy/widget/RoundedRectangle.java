/*
 * Fills a rounded rectangle inset 10dp from the left and right and 15dp from the top and bottom of
 * the view, with 8dp corner radii, in black until setColor changes it.
 */
package com.peldevio.safetystudy.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.peldevio.safetystudy.utils.Tools;

public class RoundedRectangle extends View {
    private Paint mPaint = new Paint();
    // 用于定义的圆角矩形
    private RectF rectF;
    private Context mContext;

    public RoundedRectangle(Context context) {
        super(context);
        init();
        mContext = context;
    }

    public RoundedRectangle(Context context, AttributeSet attr) {
        super(context, attr);
        mContext = context;
        init();

    }

    public RoundedRectangle(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        mContext = context;
        init();

    }

    private void init() {
        mPaint.setColor(Color.BLACK);// 设置颜色
        mPaint.setAntiAlias(true);// 设置画笔的锯齿效果
        mPaint.setStyle(Paint.Style.STROKE);
        // This second style call replaces STROKE, so the shape is filled and the stroke width has
        // no visible effect.
        mPaint.setStyle(Paint.Style.FILL);//充满
        mPaint.setStrokeWidth(10);
    }

    /**
     * Takes a color value, not a resource id, because it goes straight to the Paint;
     * postInvalidate lets it be called off the UI thread.
     */
    public void setColor(int resColor) {
        mPaint.setColor(resColor);
        postInvalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();

        rectF = new RectF(Tools.dip2px(mContext, 10), Tools.dip2px(mContext, 15), w - Tools.dip2px(mContext, 10), h - Tools.dip2px(mContext, 15));//指定矩形的宽高
        canvas.drawRoundRect(rectF, Tools.dip2px(mContext, 8), Tools.dip2px(mContext, 8), mPaint);// 圆角矩形

    }

}
