// Stand-in for the XPopup library (com.lxj.xpopup): a loading popup (spinner and title) shown as an
// android.app.Dialog. Built lazily at show(), so it may be created before the activity's onCreate.
package com.lxj.xpopup.impl;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * This is not a BasePopupView, unlike XPopup, where the loading popup is a CenterPopupView, so it
 * cannot be passed to asCustom.
 */
public class LoadingPopupView {
    /** Set by XPopup.Builder. */
    public boolean dismissOnTouchOutside = true;
    private final Context context;
    private CharSequence title;
    private Dialog dialog;
    private TextView titleView;

    public LoadingPopupView(Context context, CharSequence title) {
        this.context = context;
        this.title = title;
    }

    /** Updates the shown text at once when the popup is already built. */
    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        if (titleView != null) {
            applyTitle();
        }
        return this;
    }

    public LoadingPopupView show() {
        if (dialog == null) {
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            LinearLayout layout = new LinearLayout(context);
            layout.setGravity(Gravity.CENTER_VERTICAL);
            layout.setPadding(padding, padding, padding, padding);
            layout.addView(new ProgressBar(context));
            titleView = new TextView(context);
            titleView.setPadding(padding, 0, 0, 0);
            layout.addView(titleView);
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(layout);
        }
        applyTitle();
        dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
        dialog.show();
        return this;
    }

    private void applyTitle() {
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    /** Dialog.dismiss() itself hands over to the dialog's thread when called from another one. */
    public void smartDismiss() {
        dismiss();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }
}
