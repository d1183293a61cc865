/*
 * Builds a custom dialog from the alert_dialog layout, with a title and two text buttons, sized as
 * fractions of the screen and not cancelable. Constructors and chainable setters only store
 * values. build() creates the dialog once, then on every call writes the texts and click handlers
 * into it. Each button click reports to the listener's positive or negative callback, then
 * dismisses the dialog unless auto-dismiss is off.
 */
package com.peldevio.safetystudy.widget;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldevio.safetystudy.R;

public class AlertDialogBuilder {

    private Activity mContext;
    /**
     * Created on the first build() and reused by every later call, so one builder yields one
     * dialog instance.
     */
    private Dialog mAlertDialog;

    private boolean mAutoDismiss = true;

    /**
     * Fractions of the screen height and width used for the dialog window; they are read only when
     * build() first creates the dialog, so later changes do not resize it.
     */
    private float heightRatio = 0.2f;
    private float widthRatio = 0.75f;

    private CharSequence mTitleText;
    private String mPositiveText;
    private String mNegativeText;

    private OnDialogClickListener mClickListener;


    public interface OnDialogClickListener {
        void onPositiveClick(Dialog dialog, View v);

        void onNegativeClick(Dialog dialog, View v);
    }

    public AlertDialogBuilder(Activity mContext, OnDialogClickListener clickListener) {
        this.mContext = mContext;
        this.mClickListener = clickListener;
    }

    public AlertDialogBuilder(Activity mContext, CharSequence title, String positiveText, String negativeText, OnDialogClickListener clickListener) {
        this(mContext, clickListener);
        this.mTitleText = title;
        this.mPositiveText = positiveText;
        this.mNegativeText = negativeText;
    }

    /**
     * Later calls skip window creation and sizing but reapply the current texts and replace both
     * click listeners, so text setters take effect only after build() is called again.
     */
    public Dialog build() {
        if (mAlertDialog == null) {
            mAlertDialog = new Dialog(mContext, R.style.Dialog);
            LinearLayout view = (LinearLayout) View.inflate(mContext, R.layout.alert_dialog, null);
            mAlertDialog.setContentView(view);
            mAlertDialog.setCancelable(false);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            mContext.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            Window dialogWindow = mAlertDialog.getWindow();
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            // Example: on a 1080x1920 screen with the default ratios the window is 1080 * 0.75 =
            // 810 px wide and 1920 * 0.2 = 384 px tall.
            params.height = (int) (displayMetrics.heightPixels * heightRatio);
            params.width = (int) (displayMetrics.widthPixels * widthRatio);
            dialogWindow.setAttributes(params);
        }

        TextView titleView = mAlertDialog.findViewById(R.id.tv_title);
        TextView positiveView = mAlertDialog.findViewById(R.id.tv_positive);
        TextView negativeView = mAlertDialog.findViewById(R.id.tv_negative);

        // A null title or button text is shown as an empty string.
        titleView.setText(mTitleText == null ? "" : mTitleText);

        positiveView.setText(mPositiveText == null ? "" : mPositiveText);
        positiveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener and mAutoDismiss are read when the click happens, not when build()
                // ran, so setClickListener or setAutoDismiss calls made afterwards still apply to
                // this dialog.
                if (mClickListener != null) {
                    mClickListener.onPositiveClick(mAlertDialog, v);
                }
                // The listener runs before dismissal, so it still sees the dialog showing; with
                // auto-dismiss off the listener must dismiss it, because the dialog is not
                // cancelable.
                if (mAutoDismiss) {
                    mAlertDialog.dismiss();
                }
            }
        });

        negativeView.setText(mNegativeText == null ? "" : mNegativeText);
        negativeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.onNegativeClick(mAlertDialog, v);
                }
                if (mAutoDismiss) {
                    mAlertDialog.dismiss();
                }
            }
        });

        return mAlertDialog;
    }

    public AlertDialogBuilder setAutoDismiss(boolean mAutoDismiss) {
        this.mAutoDismiss = mAutoDismiss;
        return this;
    }

    public AlertDialogBuilder setWindowRatio(float heightRatio, float widthRatio) {
        // Each ratio is checked on its own: a value outside (0, 1] is ignored and the previous
        // ratio kept, so (1.5f, 0.5f) changes only the width ratio.
        if (heightRatio > 0f && heightRatio <= 1f) {
            this.heightRatio = heightRatio;
        }
        if (widthRatio > 0f && widthRatio <= 1f) {
            this.widthRatio = widthRatio;
        }
        return this;
    }

    public AlertDialogBuilder setTitleText(CharSequence mTitleText) {
        this.mTitleText = mTitleText;
        return this;
    }

    public AlertDialogBuilder setPositiveText(String mPositiveText) {
        this.mPositiveText = mPositiveText;
        return this;
    }

    public AlertDialogBuilder setNegativeText(String mNegativeText) {
        this.mNegativeText = mNegativeText;
        return this;
    }

    public AlertDialogBuilder setClickListener(OnDialogClickListener mClickListener) {
        this.mClickListener = mClickListener;
        return this;
    }
}
