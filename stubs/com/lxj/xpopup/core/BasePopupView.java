// Stand-in for the XPopup library (com.lxj.xpopup): a custom popup is a view shown as the content of
// an Android dialog. Written from this app's callers.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {
    /** Set by XPopup.Builder; applied to the dialog at every show. */
    public boolean dismissOnTouchOutside = true;
    int gravity = Gravity.CENTER;
    private Dialog dialog;
    private View implView;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, on the first show, after the layout is inflated. */
    protected void onCreate() {
    }

    /** Called at every show, once the dialog is showing. */
    protected void onShow() {
    }

    /** 0 means no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** 0 means no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    public View getPopupImplView() {
        return implView;
    }

    public BasePopupView show() {
        if (dialog == null) {
            if (getImplLayoutId() != 0) {
                implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
                addView(implView);
            }
            // The popup is shown in a plain Dialog, with the dialog's default dimming and none of
            // XPopup's open or close animations.
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            onCreate();
        }
        dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
        dialog.show();
        Window window = dialog.getWindow();
        int width = getMaxWidth() > 0 ? getMaxWidth()
                : gravity == Gravity.BOTTOM ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(gravity);
        onShow();
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxHeight = getMaxHeight();
        if (maxHeight > 0 && (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                || MeasureSpec.getSize(heightMeasureSpec) > maxHeight)) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
