/*
 * A settings-style row that shows a left label, a right value and a trailing arrow, all configured
 * from XML attributes. The three-argument constructor copies the common_item attributes into
 * fields and only then calls init. init inflates the row layout into this view and applies those
 * fields to the child views. The public setters and getRightText act on the inflated children, so
 * they work only once construction has finished.
 */
package com.peldevio.safetystudy.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peldevio.safetystudy.R;

public class SinglelineItem extends RelativeLayout {
	private Context mContext;
	private String leftText, rightText;
	private int leftcolor, rightcolor;
	private Drawable right;
	/**
	 * Defaults to 0, so the arrow is visible when the arrow_visibility attribute is absent; init
	 * maps 1 to invisible and any other value to gone.
	 */
	private int rightArrowVisiblity = 0;
	private ImageView img_right;
	private TextView tv_left, tv_right;

	public SinglelineItem(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.mContext = context;
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.common_item);
		int n = a.getIndexCount();
		for (int i = 0; i < n; i++) {
			int attr = a.getIndex(i);
			// indexes within the common_item styleable
			switch (attr) {

				case R.styleable.common_item_right_drawable:
					this.right = a.getDrawable(attr);
					break;
				case R.styleable.common_item_right_color:
					this.rightcolor = a.getColor(attr, 0);
					break;
				case R.styleable.common_item_right_text:
					this.rightText = a.getText(attr).toString();
					break;
				case R.styleable.common_item_left_color:
					this.leftcolor = a.getColor(attr, 0);
					break;
				case R.styleable.common_item_left_text:
					this.leftText = a.getText(attr).toString();
					break;
				case R.styleable.common_item_arrow_visibility:
					this.rightArrowVisiblity = a.getInt(attr, 0);
					break;
				default:
					break;

			}
		}
		a.recycle();
		// Must follow the loop, because init reads the fields the loop fills.
		init();
	}


	public SinglelineItem(Context context) {
		this(context, null);
	}

	public SinglelineItem(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	private void init() {
		setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		LayoutInflater inflater = LayoutInflater.from(mContext);
		inflater.inflate(R.layout.singleline_item, this);
		tv_right = findViewById(R.id.tv_right);
		tv_left = findViewById(R.id.tv_left);
		// A colour of 0, which is also the value when the attribute is absent, keeps the layout's
		// own colour; the right colour covers both the hint and the text.
		if (rightcolor != 0) {
			tv_right.setHintTextColor(rightcolor);
			tv_right.setTextColor(rightcolor);
		}
		if (leftcolor != 0) {
			tv_left.setTextColor(leftcolor);
		}
		img_right = findViewById(R.id.img_right);
		// The attribute text becomes the hint, not the text, so it is not part of what
		// getRightText returns.
		tv_right.setHint(rightText);
		tv_left.setText(leftText);
		if (rightArrowVisiblity == 0) {
			img_right.setVisibility(VISIBLE);
		} else if (rightArrowVisiblity == 1) {
			img_right.setVisibility(INVISIBLE);
		} else {
			img_right.setVisibility(GONE);
		}

	}

	public void setrightText(String rightText) {
		tv_right.setText(rightText);
	}

	public void setrightColor(int rightcolor) {
		tv_right.setTextColor(rightcolor);
	}

	public String getRightText() {
		return tv_right.getText().toString().trim();
	}

	public void setLeftText(String leftText) {
		this.tv_left.setText(leftText);
	}

	/**
	 * Hiding uses INVISIBLE, which keeps the arrow's space in the row, unlike the GONE that init
	 * can set.
	 */
	public void showArrow(boolean isShow) {
		if (isShow) {
			img_right.setVisibility(VISIBLE);
		} else {
			img_right.setVisibility(INVISIBLE);
		}
	}
}
