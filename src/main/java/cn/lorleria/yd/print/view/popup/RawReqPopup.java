/*
 * Bottom-sheet popup that shows one raw-material requirement and lets the user edit the quantity
 * to save. Call setResponse and setCallback before showing it. onCreate binds the views, onShow
 * fills them from the response, and the save button passes the entered text to the callback.
 */
package cn.lorleria.yd.print.view.popup;

import android.content.Context;
import android.view.View;

import cn.lorleria.yd.print.R;
import cn.lorleria.yd.print.databinding.PopupRawReqBinding;
import cn.lorleria.yd.print.entity.LoadRawReqCodeDetail.LoadRawReqCodeDetailResponse;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class RawReqPopup extends BottomPopupView implements View.OnClickListener {
    Context context;
    PopupRawReqBinding binding;

    LoadRawReqCodeDetailResponse response;

    public void setResponse(LoadRawReqCodeDetailResponse response) {
        this.response = response;
    }

    RawReqPopupCallback callback;

    public void setCallback(RawReqPopupCallback callback) {
        this.callback = callback;
    }

    public RawReqPopup(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The binding exists only from here on, so onShow and onClick rely on onCreate having run
        // first.
        binding = PopupRawReqBinding.bind(getPopupImplView());
        binding.btnCancel.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
    }

    @Override
    protected int getMaxHeight() {
        // Limits the sheet to 60% of the app height; for example, a 2000 px app height gives 1200
        // px.
        return (int) (XPopupUtils.getAppHeight(getContext()) * 0.6f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_raw_req;
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Calling getRawName on a null response throws here, so setResponse must come before the
        // popup is shown.
        binding.tvRawName.setText(response.getRawName());
        // The string resource gets the required quantity and the unit as its two format arguments.
        binding.tvReqQtyValue.setText(StringUtils.getString(R.string.string_raw_req_pop_qty, response.getReqQty(), response.getUnit()));
        binding.tvReqQtyReceivedValue.setText(String.format("%s%s", response.getReqQtyReceived(), response.getUnit()));
        binding.tvBatchValue.setText(response.getCurrentCodeBatch());
        binding.tvUnitValue.setText(response.getUnit());
        // Fills the editable field with the current code quantity, so saving without edits keeps
        // that value.
        binding.etQtyValue.setText(response.getCurrentCodeQty());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_save) {
            String quantity = binding.etQtyValue.getText().toString();
            // Empty text shows a toast and leaves the popup open without calling the callback.
            if (ObjectUtils.isEmpty(quantity)) {
                ToastUtils.showShort("请输入数量");
                return;
            }
            // A missing callback makes this line throw; after saving, the field is cleared and the
            // sheet closes.
            callback.onSave(quantity);
            binding.etQtyValue.setText("");
            dismiss();
        }
        if (v.getId() == R.id.btn_cancel) {
            dismiss();
        }
    }
}
