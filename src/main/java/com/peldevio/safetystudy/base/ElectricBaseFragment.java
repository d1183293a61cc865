package com.peldevio.safetystudy.base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.peldevio.peldevio_lib.base.BaseFragment;
import com.peldevio.safetystudy.fragment.answer.DialogClick;
import com.peldevio.safetystudy.widget.AlertDialogBuilder;

/**
 * Base of the app's plain fragments: the application from onAttach on, and a two-button dialog.
 */
public abstract class ElectricBaseFragment extends BaseFragment implements View.OnClickListener {

    public ElectricApplication application;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        application = (ElectricApplication) mContext.getApplication();
    }

    /**
     * Shows title with the buttons left and right; the dialog closes on either button and click
     * gets 0 for left, 1 for right.
     */
    public void showDialog(String title, String left, String right, final DialogClick click) {
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(mContext, title, right, left,
                new AlertDialogBuilder.OnDialogClickListener() {
                    @Override
                    public void onPositiveClick(Dialog dialog, View v) {
                        click.click(1);
                    }

                    @Override
                    public void onNegativeClick(Dialog dialog, View v) {
                        click.click(0);
                    }
                });
        dialogBuilder.setAutoDismiss(true);
        dialogBuilder.build().show();
    }
}
