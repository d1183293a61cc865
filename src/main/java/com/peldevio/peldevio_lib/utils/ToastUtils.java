/*
 * Shows short toasts through one shared Toast that is reused with new text; mContext must be set
 * before the first call or getApplicationContext throws.
 */
package com.peldevio.peldevio_lib.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    private static Toast sToast;
    public static Context mContext;

    public static void showToast(String msg) {
        if (sToast == null) {
            sToast = Toast.makeText(mContext.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        } else {
            sToast.setText(msg);
        }
        sToast.show();
    }

}
