package com.peldevio.peldevio_lib.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment base. onCreateView takes the view from setContentView and then hands it to
 * findViewById. mContext is the host activity from onAttach on.
 */
public abstract class BaseFragment extends Fragment {

    protected FragmentActivity mContext;
    protected ProgressDialog mProgressDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = setContentView(inflater, container, savedInstanceState);
        findViewById(view);
        return view;
    }

    public abstract View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void findViewById(View view);

    /**
     * True while the fragment is attached to an activity that is not finishing, so a late reply
     * can still touch the views.
     */
    public boolean activityAvailable() {
        return isAdded() && getActivity() != null && !getActivity().isFinishing();
    }

    /**
     * Shows a modal progress dialog with msg; a second call only replaces the message.
     */
    public void showProgressDialog(String msg) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }

    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
