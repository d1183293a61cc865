/*
 * Shows an icon beside a white title, centered in a row sized from the screen width, with the
 * background, text and icon taken from the HomeTopItemView XML attributes. The constructor reads
 * those attributes first and only then calls init(), because init() hands centerText and
 * centerImage to the views it creates.
 */
package com.peldevio.safetystudy.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.utils.ScreenUtils;
import com.peldevio.safetystudy.utils.Tools;

public class HomeTopItem extends LinearLayout {

    private Context mContext;

    public ImageView imageView;

    public TextView tv_title;

    public TextView tv_time;

    private String centerText;

    private Drawable centerImage;

    private Drawable bg;

    public HomeTopItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.HomeTopItemView);
        int count = array.getIndexCount();
        // Only the attributes that are present are visited, so any not given leave their fields
        // null; the background is applied to this view at once.
        for (int i = 0; i < count; i++) {
            int attr = array.getIndex(i);
            // Indices into the HomeTopItemView styleable
            switch (attr) {
                case R.styleable.HomeTopItemView_center_text:
                    centerText = array.getText(attr).toString();
                    break;
                case R.styleable.HomeTopItemView_item_background:
                    bg = array.getDrawable(attr);
                    setBackground(bg);
                    break;
                case R.styleable.HomeTopItemView_center_image:
                    centerImage = array.getDrawable(attr);
                    break;
            }
        }
        array.recycle();
        init();
    }

    /**
     * Replaces the title after construction; tv_title exists once the constructor has finished.
     */
    public void setText(String title) {
        tv_title.setText(title);
    }

    public HomeTopItem(Context context) {
        this(context, null);
    }

    public HomeTopItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        ViewGroup.LayoutParams params0 = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        setLayoutParams(params0);
        setGravity(Gravity.CENTER);

        LinearLayout linearLayout = new LinearLayout(mContext);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        int mScreenW = ScreenUtils.getScreenWidth(mContext);
        // Same width as the grid cards: screen width minus three 12dp gaps, halved. The row is w
        // by w/2 and the square icon is w/4 on a side, so w = 486 px gives a 486x243 row and a 121
        // px icon with 10dp of space to its right.
        final int w = (mScreenW - Tools.dip2px(mContext, 12) * 3) / 2;
        linearLayout.setLayoutParams(new LinearLayoutCompat.LayoutParams(w, w / 2));


        imageView = new ImageView(mContext);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w / 2 / 2, w / 2 / 2);
        params.setMargins(0, 0, Tools.dip2px(mContext, 10), 0);
        imageView.setLayoutParams(params);
        // A null centerImage or centerText leaves the icon or the title empty.
        imageView.setImageDrawable(centerImage);


        tv_title = new TextView(mContext);
        LinearLayout.LayoutParams tv_titleParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tv_title.setLayoutParams(tv_titleParams);
        tv_title.setTextSize(18);
        tv_title.setEllipsize(TextUtils.TruncateAt.END);
        tv_title.setTextColor(getResources().getColor(R.color.white));
        tv_title.setText(centerText);

        linearLayout.addView(imageView);
        linearLayout.addView(tv_title);
        addView(linearLayout);
    }

}
