/*
 * Builds a fixed-size card entirely in code: a picture with a small status label in its top-right
 * corner, above a block with a two-line title and a one-line duration. All children are created in
 * init(), which the three-argument constructor calls and the other two constructors delegate to.
 * The card width is derived from the screen width. The image and text views are public fields, so
 * callers can replace the default picture and texts after construction.
 */
package com.peldevio.safetystudy.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.utils.ScreenUtils;
import com.peldevio.safetystudy.utils.Tools;

public class GradviewItem extends LinearLayout {

    /**
     * Kept because init() creates the child views with it; it is assigned before init() runs.
     */
    private Context mContext;

    public ImageView imageView;

    public TextView tv_title;

    public TextView tv_state;
    public TextView tv_time;

    public GradviewItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    public GradviewItem(Context context) {
        this(context, null);
    }

    public GradviewItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        ViewGroup.LayoutParams params0 = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        setLayoutParams(params0);
        setGravity(Gravity.CENTER);

        LinearLayout linearLayout = new LinearLayout(mContext);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        int mScreenW = ScreenUtils.getScreenWidth(mContext);
        // Screen width minus three 12dp gaps, halved. Example: a 1080 px screen at density 3 gives
        // (1080 - 3 * 36) / 2 = 486 px per card, and the picture area is 486 * 0.4 = 194 px tall.
        final int w = (mScreenW - Tools.dip2px(mContext, 12) * 3) / 2;
        linearLayout.setLayoutParams(new LinearLayoutCompat.LayoutParams(w, LayoutParams.WRAP_CONTENT));

        RelativeLayout mRelativeLayout = new RelativeLayout(mContext);
        // This RelativeLayout stacks the image and the status label; the label is added second, so
        // it draws over the image.
        LinearLayout.LayoutParams relativeLayoutparams = new LinearLayout.LayoutParams(w, (int) (w * 0.4));
        mRelativeLayout.setLayoutParams(relativeLayoutparams);


        imageView = new ImageView(mContext);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, (int) (w * 0.4));
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageResource(R.mipmap.testvedio);

        tv_state = new TextView(mContext);
        RelativeLayout.LayoutParams tvLayoutParams = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Pinned to the right edge with 2dp top and right margins, so the label sits in the
        // top-right corner of the picture.
        tvLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        tvLayoutParams.setMargins(0, Tools.dip2px(mContext, 2), Tools.dip2px(mContext, 2), 0);
        tv_state.setPadding(Tools.dip2px(mContext, 1), Tools.dip2px(mContext, 1), Tools.dip2px(mContext, 1), Tools.dip2px(mContext, 1));
        tv_state.setLayoutParams(tvLayoutParams);
        tv_state.setTextSize(8);
        tv_state.setTextColor(getResources().getColor(R.color.white));
        tv_state.setBackgroundResource(R.drawable.text_header_bg);
        tv_state.setText("未开始");


        mRelativeLayout.addView(imageView);
        mRelativeLayout.addView(tv_state);

        LinearLayout linearLayoutBootom = new LinearLayout(mContext);
        LinearLayout.LayoutParams linearLayoutBootomP = new LinearLayout.LayoutParams(w, LayoutParams.WRAP_CONTENT);
        linearLayoutBootom.setLayoutParams(linearLayoutBootomP);
        linearLayoutBootom.setOrientation(LinearLayout.VERTICAL);
        tv_title = new TextView(mContext);
        LinearLayout.LayoutParams tv_titleParams = new LinearLayout.LayoutParams(w, LayoutParams.WRAP_CONTENT);
        tv_title.setLayoutParams(tv_titleParams);
        tv_title.setPadding(Tools.dip2px(mContext, 5), Tools.dip2px(mContext, 5), Tools.dip2px(mContext, 5), 0);
        tv_title.setTextSize(12);
        // Setting both min and max lines to 2 keeps every title block the same height whether the
        // title is short or long; longer text is cut with an ellipsis.
        tv_title.setMaxLines(2);
        tv_title.setMinLines(2);
        tv_title.setEllipsize(TextUtils.TruncateAt.END);
        tv_title.setTextColor(getResources().getColor(R.color.text_color_black));
        tv_title.setText("即时通讯项目里面的语音处理-基础实现篇");


        tv_time = new TextView(mContext);
        LinearLayout.LayoutParams tv_timeParams = new LinearLayout.LayoutParams(w, LayoutParams.WRAP_CONTENT);
        tv_time.setLayoutParams(tv_timeParams);
        tv_time.setPadding(Tools.dip2px(mContext, 5), Tools.dip2px(mContext, 5), Tools.dip2px(mContext, 5), Tools.dip2px(mContext, 5));
        tv_time.setTextSize(12);
        tv_time.setMaxLines(1);
        tv_time.setMinLines(1);
        tv_time.setTextColor(getResources().getColor(R.color.head_bg));
        tv_time.setText("时长：19:09");

        linearLayoutBootom.addView(tv_title);
        linearLayoutBootom.addView(tv_time);

        linearLayoutBootom.setBackgroundResource(R.drawable.grad_background);

        // The order matters: the picture area goes above the text block in the vertical column.
        linearLayout.addView(mRelativeLayout);
        linearLayout.addView(linearLayoutBootom);

        addView(linearLayout);
    }

}
