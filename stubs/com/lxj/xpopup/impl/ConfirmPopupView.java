// Stand-in for the XPopup library (com.lxj.xpopup): a confirm popup shown as an android.app.AlertDialog
// (title, message, positive = confirm, negative = cancel). Built lazily at show(), so it may be
// created before the activity has its window.
package com.lxj.xpopup.impl;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * This is not a BasePopupView, unlike XPopup, where the confirm popup is a CenterPopupView, so it
 * cannot be passed to asCustom.
 */
public class ConfirmPopupView {
    /** Set by XPopup.Builder. */
    public boolean dismissOnTouchOutside = true;
    private final Context context;
    private final CharSequence title;
    private final CharSequence content;
    private final CharSequence cancelText;
    private final CharSequence confirmText;
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;
    private final boolean isHideCancel;
    private AlertDialog dialog;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content, CharSequence cancelText,
                            CharSequence confirmText, OnConfirmListener confirmListener,
                            OnCancelListener cancelListener, boolean isHideCancel) {
        this.context = context;
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.isHideCancel = isHideCancel;
    }

    public ConfirmPopupView show() {
        if (dialog == null) {
            // The dialog dismisses itself after running the button's listener.
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(content)
                    .setPositiveButton(TextUtils.isEmpty(confirmText) ? "确定" : confirmText, (d, which) -> {
                        if (confirmListener != null) {
                            confirmListener.onConfirm();
                        }
                    });
            if (!isHideCancel) {
                builder.setNegativeButton(TextUtils.isEmpty(cancelText) ? "取消" : cancelText, (d, which) -> {
                    if (cancelListener != null) {
                        cancelListener.onCancel();
                    }
                });
            }
            dialog = builder.create();
        }
        dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
        dialog.show();
        return this;
    }
}
