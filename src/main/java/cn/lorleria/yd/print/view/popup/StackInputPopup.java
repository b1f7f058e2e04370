/*
 * Centered popup with one text field for a stack label code, which can be typed or scanned. Save
 * checks that the field is not empty and passes it to the callback. The views are bound in
 * onCreate, so before then setStackCode does nothing and getStackCode returns an empty string.
 * Saving does not close the popup; only cancel does.
 */
package cn.lorleria.yd.print.view.popup;

import android.content.Context;
import android.view.View;

import cn.lorleria.yd.print.R;
import cn.lorleria.yd.print.databinding.PopupInputStackBinding;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * description：托标签输入
 */
public class StackInputPopup extends CenterPopupView implements View.OnClickListener {
    Context context;
    PopupInputStackBinding binding;

    public void setStackCode(String stackCode) {
        // Before onCreate the binding is null, so the value is dropped, not stored for later.
        if (binding != null) {
            binding.etStackValue.setText(stackCode);
        }
    }

    public String getStackCode() {
        if (binding != null) {
            return binding.etStackValue.getText().toString();
        }
        return "";
    }

    StackInputPopupCallback callback;

    public void setCallback(StackInputPopupCallback callback) {
        this.callback = callback;
    }

    public StackInputPopup(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = PopupInputStackBinding.bind(getPopupImplView());
        binding.btnCancel.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
    }

    @Override
    protected int getMaxHeight() {
        // The height limit is 60% of app height and the width limit (below) is 80% of app width;
        // for example, 1000 px wide gives 800 px.
        return (int) (XPopupUtils.getAppHeight(getContext()) * 0.6f);
    }

    @Override
    protected int getMaxWidth() {
        return (int) (XPopupUtils.getAppWidth(getContext()) * 0.8f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_input_stack;
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_save) {
            String stackCode = binding.etStackValue.getText().toString();
            // Blank input shows a toast and skips the callback.
            if (ObjectUtils.isEmpty(stackCode)) {
                ToastUtils.showShort("请扫描或输入托标签");
                return;
            }
            // The popup stays open after saving, so closing it is left to the callback's owner.
            callback.onSave(stackCode);
        }
        if (v.getId() == R.id.btn_cancel) {
            dismiss();
        }
    }
}
