/*
 * A static helper with no state. Each call writes exactly one error-level line.
 */
package cn.lorleria.yd.print.utils;

import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;

/**
 * Writes to Android's log under one tag. Anything but a string is logged as its JSON.
 */
public class LogCat {

    private static final String TAG = "YDPrint";

    public static void e(Object msg) {
        Log.e(TAG, msg instanceof String ? (String) msg : GsonUtils.toJson(msg));
    }
}
