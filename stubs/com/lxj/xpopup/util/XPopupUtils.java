// Stand-in for the XPopup library (com.lxj.xpopup): the screen size helpers the popups use.
package com.lxj.xpopup.util;

import android.content.Context;

public class XPopupUtils {

    public static int getAppHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getAppWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
