/*
 * Drives a raw-material requisition: load a requisition, pick one of its material rows, scan that
 * material's barcode, enter a quantity in a popup and submit the issue. Requisition numbers come
 * from the first field on focus loss or from scans starting with "RL", and any other scan is
 * treated as a material barcode. Each step stores what the next needs: the row tap fills
 * loadRawReqCodeDetailRequest, the code-detail reply fills doRawReqSubmitRequest, and the popup's
 * onSave sends it. If the submit reply asks for disassembly, labels are printed one per printer
 * success through the shared printerUtils index, and the requisition is reloaded when finished.
 */
package cn.lorleria.yd.print.view;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.lorleria.yd.print.BaseMvpActivity;
import cn.lorleria.yd.print.R;
import cn.lorleria.yd.print.adapter.rawreq.RawReqAdapter;
import cn.lorleria.yd.print.adapter.rawreq.RawReqCallback;
import cn.lorleria.yd.print.databinding.ActivityRawReqBinding;
import cn.lorleria.yd.print.entity.BaseEntity;
import cn.lorleria.yd.print.entity.DoRawReqSubmit.DoRawReqSubmitRequest;
import cn.lorleria.yd.print.entity.DoRawReqSubmit.DoRawReqSubmitResponse;
import cn.lorleria.yd.print.entity.LoadRawReqCodeDetail.LoadRawReqCodeDetailRequest;
import cn.lorleria.yd.print.entity.LoadRawReqCodeDetail.LoadRawReqCodeDetailResponse;
import cn.lorleria.yd.print.entity.LoadRawReqDetail.LoadRawReqDetailRequest;
import cn.lorleria.yd.print.entity.LoadRawReqDetail.LoadRawReqDetailResponse;
import cn.lorleria.yd.print.mvp.presenter.RawReqPresenter;
import cn.lorleria.yd.print.mvp.view.RawReqView;
import cn.lorleria.yd.print.utils.PrinterUtils;
import cn.lorleria.yd.print.utils.ScanManager.ScanManagerCallback;
import cn.lorleria.yd.print.utils.ScanManager.ScanManagerUtils;
import cn.lorleria.yd.print.view.popup.RawReqPopup;
import cn.lorleria.yd.print.view.popup.RawReqPopupCallback;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dothantech.printer.IDzPrinter;
import com.lxj.xpopup.XPopup;

public class RawReqActivity extends BaseMvpActivity<RawReqPresenter, ActivityRawReqBinding> implements RawReqView, View.OnClickListener, ScanManagerCallback, RawReqCallback, RawReqPopupCallback {

    /**
     * Reused for every reload, so the last requisition number stays in it and the reloads after
     * submit and printing refer to it.
     */
    LoadRawReqDetailRequest loadRawReqDetailRequest = new LoadRawReqDetailRequest();
    LoadRawReqDetailResponse loadRawReqDetailResponse;
    /**
     * Holds the selected row and the scanned barcode; it is replaced on each requisition load to
     * forget earlier choices.
     */
    LoadRawReqCodeDetailRequest loadRawReqCodeDetailRequest = new LoadRawReqCodeDetailRequest();
    /**
     * Receives warehouse and row IDs from the code-detail reply and the quantity from the popup,
     * in that order.
     */
    DoRawReqSubmitRequest doRawReqSubmitRequest = new DoRawReqSubmitRequest();
    LoadRawReqCodeDetailResponse loadRawReqCodeDetailResponse;
    DoRawReqSubmitResponse doRawReqSubmitResponse;
    RawReqAdapter adapter;
    RawReqPopup rawReqPopup;
    PrinterUtils printerUtils;

    @Override
    protected void initViewAndData() {
        binding.tvBarBack.setOnClickListener(this);

        binding.etRawReqValue.setOnFocusChangeListener((view, hasFocus) -> {
            //失去焦点并且内容不为空
            if (!hasFocus && ObjectUtils.isNotEmpty(binding.etRawReqValue.getText().toString())) {
                loadRawReqDetailRequest.setRawReqNo(binding.etRawReqValue.getText().toString());
                mvpPresenter.LoadRawReqDetail(loadRawReqDetailRequest);
            }
        });

        binding.etRawValue.setOnFocusChangeListener((view, hasFocus) -> {
            //失去焦点并且内容不为空
            if (!hasFocus && ObjectUtils.isNotEmpty(binding.etRawValue.getText().toString())) {
                loadRawCode(binding.etRawValue.getText().toString());
            }
        });

        adapter = new RawReqAdapter(RawReqActivity.this, null, RawReqActivity.this);
        binding.rvList.setLayoutManager(new LinearLayoutManager(RawReqActivity.this));
        binding.rvList.setAdapter(adapter);

        ScanManagerUtils.getInstance().start(RawReqActivity.this, RawReqActivity.this);
        printerUtils = new PrinterUtils(printer);
        // A single popup instance is reused; each code-detail reply updates its data before it is
        // shown.
        rawReqPopup = new RawReqPopup(this);
        rawReqPopup.setCallback(this);
    }

    @Override
    protected ActivityRawReqBinding getContentViewBinding() {
        return ActivityRawReqBinding.inflate(getLayoutInflater());
    }

    @Override
    protected RawReqPresenter createPresenter() {
        return new RawReqPresenter(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_bar_back) {
            finish();
        }
    }

    @Override
    public void onItemClick(LoadRawReqDetailResponse.RawDetail data, int position) {
        // Only the row ID is kept; it is not sent until a barcode is entered or scanned.
        loadRawReqCodeDetailRequest.setRawReqBodyID(data.getRawReqBodyID());
    }

    private void loadRawCode(String code) {
        // The printer must be connected before looking up a barcode, since a submit may go on to
        // print labels.
        if (!printerUtils.isPrinterConnected()) {
            showDialog("请连接打印机");
            return;
        }
        // Only null counts as no selection; a new request from a requisition load needs a row tap
        // first.
        if (loadRawReqCodeDetailRequest.getRawReqBodyID() == null) {
            ToastUtils.showLong("请选择原料");
            return;
        }
        loadRawReqCodeDetailRequest.setRawBarCode(code);
        mvpPresenter.LoadRawReqCodeDetail(loadRawReqCodeDetailRequest);
    }

    @Override
    public void onResult(String code) {
        if (null != code) {
            // Codes starting with "RL" are requisition numbers; anything else is a material
            // barcode, e.g. "RL001" loads a requisition while another code goes through
            // loadRawCode with the same checks as typed input.
            if (code.startsWith("RL")) {
                loadRawReqDetailRequest.setRawReqNo(code);
                binding.etRawReqValue.setText(code);
                mvpPresenter.LoadRawReqDetail(loadRawReqDetailRequest);
            } else {
                binding.etRawValue.setText(code);
                loadRawCode(code);
            }
        }
    }

    @Override
    public void LoadRawReqDetailCallback(BaseEntity<LoadRawReqDetailResponse> response) {
        loadRawReqDetailResponse = response.getD().getData();
        binding.tvCreateNameValue.setText(loadRawReqDetailResponse.getCreateName());
        binding.tvOrderDateValue.setText(loadRawReqDetailResponse.getOrderDate());
        adapter.setData(loadRawReqDetailResponse.getMRawReqItems());
        // Replacing both requests and clearing the barcode field stops a row or warehouse from the
        // previous requisition being submitted against the new list.
        loadRawReqCodeDetailRequest = new LoadRawReqCodeDetailRequest();
        binding.etRawValue.setText("");
        doRawReqSubmitRequest = new DoRawReqSubmitRequest();
    }

    @Override
    public void LoadRawReqDetailFailCallback(String msg) {

    }

    @Override
    public void LoadRawReqCodeDetailCallback(BaseEntity<LoadRawReqCodeDetailResponse> response) {
        loadRawReqCodeDetailResponse = response.getD().getData();
        doRawReqSubmitRequest.setRawWHID(loadRawReqCodeDetailResponse.getRawWHID());
        // The row ID used for submission comes from the server's code reply, not directly from the
        // tapped row.
        doRawReqSubmitRequest.setRawReqBodyID(loadRawReqCodeDetailResponse.getRawReqBodyID());

        rawReqPopup.setResponse(loadRawReqCodeDetailResponse);
        // The popup cannot be closed by touching outside it, so the operator either saves a
        // quantity or uses the popup's own controls.
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asCustom(rawReqPopup).show();

    }

    @Override
    public void LoadRawReqCodeDetailFailCallback(String msg) {

    }

    @Override
    public void onSave(String qty) {
        doRawReqSubmitRequest.setQty(qty);
        mvpPresenter.DoRawReqSubmit(doRawReqSubmitRequest);
    }

    @Override
    public void DoRawReqSubmitCallback(BaseEntity<DoRawReqSubmitResponse> response) {
        doRawReqSubmitResponse = response.getD().getData();
        // A false state only shows a failure dialog and keeps the current data; a true state
        // either prints or reloads at once.
        if (doRawReqSubmitResponse.isState()) {
            if (doRawReqSubmitResponse.isDisassembly()) {
                showLoading("正在打印...");
                printerUtils.rawReq(doRawReqSubmitResponse);
            } else {
                showDialog("领取成功");
                // Reloading refreshes the list through LoadRawReqDetailCallback, which also clears
                // the current selection and submit request.
                mvpPresenter.LoadRawReqDetail(loadRawReqDetailRequest);
            }
        } else {
            showDialog("领取失败");
        }
    }

    @Override
    public void DoRawReqSubmitFailCallback(String msg) {

    }

    @Override
    public void onPrintProgress(IDzPrinter.PrinterAddress printerAddress, Object printData, IDzPrinter.PrintProgress printProgress, Object addiInfo) {
        // As in the label screen, each success prints the next label until printIndex reaches
        // barcodeLength, e.g. 2 labels need two successes, and then the requisition is reloaded.
        if (printProgress == IDzPrinter.PrintProgress.Success) {
            printerUtils.printIndex++;
            if (printerUtils.printIndex < printerUtils.barcodeLength) {
                printerUtils.rawReq(doRawReqSubmitResponse);
            } else {
                hideLoading();
                printerUtils.printIndex = 0;
                mvpPresenter.LoadRawReqDetail(loadRawReqDetailRequest);
            }
        } else if (printProgress == IDzPrinter.PrintProgress.Failed) {
            // A failure stops the sequence and resets the index so a retry starts at the first
            // label; the requisition is not reloaded.
            hideLoading();
            printerUtils.printIndex = 0;
            showDialog("打印发送异常，请重试");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the shared scanner so scans no longer reach this closed screen.
        ScanManagerUtils.getInstance().stop();
    }
}
