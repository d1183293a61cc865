/*
 * Renders a given captcha string into a small white bitmap, giving each character its own random
 * color, boldness and slant, then draws two gray distractor lines over it. One shared instance
 * comes from getInstance(), and each createBitmap call returns a new bitmap while reusing the same
 * Random.
 */
package com.peldevio.safetystudy.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.utils.Tools;

import java.util.Random;

public class RandomBitmap {
    private int width;
    private int height;

    private Random random = new Random();

    private static RandomBitmap bmpCode;

    public static RandomBitmap getInstance() {
        if (bmpCode == null) {
            bmpCode = new RandomBitmap();
        }
        return bmpCode;
    }

    public Bitmap createBitmap(Context mContext, String captchaText) {
        width = Tools.dip2px(mContext, 60);
        // The bitmap is 60 x 40 dp; the width and height fields are overwritten on every call.
        height = Tools.dip2px(mContext, 40);

        Bitmap bp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bp);

        canvas.drawColor(Color.WHITE);

        Paint paint = new Paint();
        paint.setAntiAlias(true);//去掉锯齿
        paint.setTextSize(Tools.sp2px(mContext, 14));

        //写验证码
        for (int i = 0; i < captchaText.length(); i++) {
            // The style is randomised again before each character because all characters share one
            // Paint.
            randomTextStyle(paint, mContext);
            // Characters sit 12dp apart starting at x = 5dp, on a 25dp baseline; the fourth starts
            // at 41dp and a fifth would start at 53dp, 7dp before the 60dp edge.
            canvas.drawText(captchaText.charAt(i) + "",
                    Tools.dip2px(mContext, 5) + i * Tools.dip2px(mContext, 12),
                    Tools.dip2px(mContext, 25),
                    paint);
        }

        //画干扰线
        for (int i = 0; i < 2; i++) {
            drawLine(canvas, paint, mContext);
        }

        canvas.save(Canvas.ALL_SAVE_FLAG);
        canvas.restore();

        return bp;
    }

    private void drawLine(Canvas canvas, Paint paint, Context mContext) {
        int color = Color.GRAY;
        int startX = 0;
        // Each line runs from the left edge to x = 25dp, with both ends at random heights from
        // 12dp up to just under 24dp.
        int startY = random.nextInt(Tools.dip2px(mContext, 12)) + Tools.dip2px(mContext, 12);
        int stopX = Tools.dip2px(mContext, 25);
        int stopY = random.nextInt(Tools.dip2px(mContext, 12)) + Tools.dip2px(mContext, 12);
        paint.setStrokeWidth(1);
        paint.setColor(color);
        canvas.drawLine(startX, startY, stopX, stopY, paint);
    }

    private void randomTextStyle(Paint paint, Context mContext) {
        //颜色
        int color;
        // icon_color_2 appears twice, so it is picked with twice the chance of each other color (2
        // in 12).
        int[] colors = new int[]{
                mContext.getResources().getColor(R.color.icon_color_1),
                mContext.getResources().getColor(R.color.icon_color_2),
                mContext.getResources().getColor(R.color.icon_color_3),
                mContext.getResources().getColor(R.color.head_bg),
                mContext.getResources().getColor(R.color.icon_color_2),
                mContext.getResources().getColor(R.color.icon_color_4),
                mContext.getResources().getColor(R.color.icon_color_5),
                mContext.getResources().getColor(R.color.icon_color_6),
                mContext.getResources().getColor(R.color.icon_color_7),
                mContext.getResources().getColor(R.color.icon_color_8),
                mContext.getResources().getColor(R.color.icon_color_9),
                mContext.getResources().getColor(R.color.icon_color_10),
        };
        color = colors[random.nextInt(colors.length)];
        paint.setColor(color);
        //随机粗体
        paint.setFakeBoldText(random.nextBoolean());
        //倾斜程度
        float skew = random.nextInt(11) / 10f;
        // The magnitude is 0.0 to 1.0 in steps of 0.1 and the sign is chosen separately; for
        // example, nextInt giving 3 yields a skew of 0.3 or -0.3.
        skew = random.nextBoolean() ? skew : -skew;
        paint.setTextSkewX(skew);
    }
}
