package com.peldevio.safetystudy.utils;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.Spanned;

import com.peldevio.peldevio_lib.base.AppManager;

import java.math.BigDecimal;

public class Tools {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * Closes every screen and ends the app.
     */
    public static void exitApplication(Activity activity) {
        AppManager.getInstance().AppExit();
    }

    public static Spanned fromHtml(String source) {
        return Html.fromHtml(source);
    }

    /**
     * Drops the zeros after the decimal point: "90.0" gives "90", "85.50" gives "85.5". Text
     * without a point is returned as it is.
     */
    public static String Removezero(String number) {
        if (number == null || !number.contains(".")) {
            return number;
        }
        number = number.replaceAll("0+$", "");
        if (number.endsWith(".")) {
            number = number.substring(0, number.length() - 1);
        }
        return number;
    }

    /**
     * v1 / v2 rounded half up to scale decimals, e.g. div(200, 3, 2) gives "66.67". A zero v2
     * gives "0".
     */
    public static String div(int v1, int v2, int scale) {
        if (v2 == 0) {
            return "0";
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).toString();
    }
}
