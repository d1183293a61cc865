package com.peldevio.safetystudy.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.utils.Tools;

/**
 * Bar 100dp wide and 15dp high. The red fill grows to total pixels in steps of 10 (the last one
 * stops on total), one step per handler message about 1 ms apart.
 */
public class OvalProgressView extends View {
    private int filled = 0;
    private int total;
    private String progress;
    private Context mContext;
    private TextView tv;

    public OvalProgressView(Context context) {
        this(context, null);
    }

    public OvalProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OvalProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    public void setProgress(String percent, TextView tv) {
        this.tv = tv;
        progress = percent;
        filled = 0;
        // total is that share of 100dp, in pixels. For example, "50" at density 3 gives 300 * 50 /
        // 100 = 150 px. A non-numeric percent throws NumberFormatException.
        total = (int) (Tools.dip2px(mContext, 100) * Float.parseFloat(percent) / 100.0F);
        // Zero or negative progress skips the animation and shows 0%.
        if (total > 0) {
            mhandler.sendEmptyMessage(100);
        } else {
            tv.setText("0%");
        }
    }

    /**
     * Handler is bound to the looper of the thread that creates the view, so the TextView updates
     * run on that thread.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // When filled equals total, the caller's original string is shown as the final text.
            if (total == filled) {
                tv.setText(progress + "%");
            } else if (filled <= total) {
                filled = Math.min(filled + 10, total);
                mhandler.sendEmptyMessageDelayed(100, 1);
                postInvalidate();
                try {
                    tv.setText(filled * 100 / Tools.dip2px(mContext, 100) + "%");
                } catch (Exception e) {
                    tv.setText("0%");
                }
            }
        }
    };

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The track width is fixed at 100dp, whatever size the view is measured to.
        RectF rectF = new RectF(0, 0, Tools.dip2px(mContext, 100), Tools.dip2px(mContext, 15));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getResources().getColor(R.color.colorAccent));
        canvas.drawRoundRect(rectF, Tools.dip2px(mContext, 10), Tools.dip2px(mContext, 10), paint);

        RectF mrectF = new RectF(0, 0, filled, Tools.dip2px(mContext, 15));
        Paint mpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mpaint.setColor(getResources().getColor(R.color.red));
        canvas.drawRoundRect(mrectF, Tools.dip2px(mContext, 10), Tools.dip2px(mContext, 10), mpaint);
    }
}
