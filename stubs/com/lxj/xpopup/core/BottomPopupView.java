// Stand-in for the XPopup library (com.lxj.xpopup): a custom popup shown full width at the bottom.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

/**
 * Only the gravity differs from BasePopupView; there is no drag-to-dismiss, unlike XPopup's bottom
 * popup.
 */
public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
        gravity = Gravity.BOTTOM;
    }
}
