/*
 * Lets the operator pick a raw-material receipt and print labels for one of its detail lines. A
 * receipt number, typed (sent when the field loses focus) or scanned, goes to the presenter, and
 * the detail callback resets the form and fills the list. Tapping a row selects its detail ID, the
 * minus/plus buttons adjust the label count, and save sends one print request built up across
 * these handlers in doPrintRawLabsRequest. The server reply is printed one label at a time: each
 * printer success advances the shared printerUtils.printIndex until it reaches barcodeLength, then
 * the receipt is reloaded.
 */
package cn.lorleria.yd.print.view;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.lorleria.yd.print.BaseMvpActivity;
import cn.lorleria.yd.print.R;
import cn.lorleria.yd.print.adapter.receipt.ReceiptAdapter;
import cn.lorleria.yd.print.adapter.receipt.ReceiptCallback;
import cn.lorleria.yd.print.databinding.ActivityPrintLabelBinding;
import cn.lorleria.yd.print.entity.BaseEntity;
import cn.lorleria.yd.print.entity.DoPrintRawLabs.DoPrintRawLabsRequest;
import cn.lorleria.yd.print.entity.DoPrintRawLabs.DoPrintRawLabsResponse;
import cn.lorleria.yd.print.entity.LoadRawReceiptDetail.LoadRawReceiptDetailRequest;
import cn.lorleria.yd.print.entity.LoadRawReceiptDetail.LoadRawReceiptDetailResponse;
import cn.lorleria.yd.print.mvp.presenter.PrintLabelPresenter;
import cn.lorleria.yd.print.mvp.view.PrintLabelView;
import cn.lorleria.yd.print.utils.PrinterUtils;
import cn.lorleria.yd.print.utils.ScanManager.ScanManagerCallback;
import cn.lorleria.yd.print.utils.ScanManager.ScanManagerUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dothantech.printer.IDzPrinter;

public class PrintLabelActivity extends BaseMvpActivity<PrintLabelPresenter, ActivityPrintLabelBinding> implements View.OnClickListener, PrintLabelView, ScanManagerCallback, ReceiptCallback {

    /**
     * Collects detail ID, quantity and count from several handlers; it lives for the whole
     * activity and is only partly reset by the detail callback.
     */
    DoPrintRawLabsRequest doPrintRawLabsRequest = new DoPrintRawLabsRequest();
    /**
     * Kept so each later printer callback can print the next label from the same reply.
     */
    DoPrintRawLabsResponse response;
    ReceiptAdapter adapter;
    PrinterUtils printerUtils;

    @Override
    protected void initViewAndData() {
        binding.tvBarBack.setOnClickListener(this);
        binding.btnCut.setOnClickListener(this);
        binding.btnAdd.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);

        binding.etReceiptValue.setOnFocusChangeListener((view, hasFocus) -> {
            //失去焦点并且内容不为空
            if (!hasFocus && ObjectUtils.isNotEmpty(binding.etReceiptValue.getText().toString())) {
                LoadRawReceiptDetailRequest loadRawReceiptDetailRequest = new LoadRawReceiptDetailRequest();
                loadRawReceiptDetailRequest.setRawReceiptNo(binding.etReceiptValue.getText().toString());
                mvpPresenter.LoadRawReceiptDetail(loadRawReceiptDetailRequest);
            }
        });

        adapter = new ReceiptAdapter(PrintLabelActivity.this, null, PrintLabelActivity.this);
        binding.rvReceiptDetail.setLayoutManager(new LinearLayoutManager(PrintLabelActivity.this));
        binding.rvReceiptDetail.setAdapter(adapter);

        ScanManagerUtils.getInstance().start(PrintLabelActivity.this, PrintLabelActivity.this);
        // Uses the printer held by the base activity; onPrintProgress below relies on the index
        // and length this helper keeps.
        printerUtils = new PrinterUtils(printer);

    }

    @Override
    protected ActivityPrintLabelBinding getContentViewBinding() {
        return ActivityPrintLabelBinding.inflate(getLayoutInflater());
    }

    @Override
    protected PrintLabelPresenter createPresenter() {
        return new PrintLabelPresenter(this);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_bar_back) {
            finish();
        }
        // Decrements the count but never below 1: "3" gives 2, "1" stays 1, and "0" also gives 1.
        if (v.getId() == R.id.btn_cut) {
            if (ObjectUtils.isNotEmpty(binding.etLabelCountValue.getText().toString())) {
                int count = Integer.parseInt(binding.etLabelCountValue.getText().toString()) <= 1 ? 1 : Integer.parseInt(binding.etLabelCountValue.getText().toString()) - 1;
                binding.etLabelCountValue.setText(String.valueOf(count));
                // Keeps the request in step with the field, though save re-reads the field anyway.
                doPrintRawLabsRequest.setCount(count);
            }
        }
        if (v.getId() == R.id.btn_add) {
            if (ObjectUtils.isNotEmpty(binding.etLabelCountValue.getText().toString())) {
                int count = Integer.parseInt(binding.etLabelCountValue.getText().toString()) + 1;
                binding.etLabelCountValue.setText(String.valueOf(count));
                doPrintRawLabsRequest.setCount(count);
            }
        }

        if (v.getId() == R.id.btn_save) {
            // The load callback sets this ID to "", so only a row tap after the latest load lets
            // printing go ahead.
            if (ObjectUtils.isEmpty(doPrintRawLabsRequest.getRawReceiptDetailID())) {
                ToastUtils.showLong("请选择原料");
                return;
            }
            String qty = binding.etQtyValue.getText().toString();
            if (ObjectUtils.isEmpty(qty)) {
                ToastUtils.showLong("请输入数量");
                return;
            }
            String count = binding.etLabelCountValue.getText().toString();
            if (ObjectUtils.isEmpty(count)) {
                ToastUtils.showLong("请输入标签张数");
                return;
            }
            // Reads the field again, so a count typed by hand wins over the button value.
            doPrintRawLabsRequest.setCount(Integer.parseInt(count));
            doPrintRawLabsRequest.setQty(qty.trim());
            mvpPresenter.DoPrintRawLabs(doPrintRawLabsRequest);
        }
    }

    @Override
    public void onItemClick(LoadRawReceiptDetailResponse.LoadRawReceiptDetailItemResponse data, int position) {
        binding.tvUnitValue.setText(data.getUnit());
        doPrintRawLabsRequest.setRawReceiptDetailID(data.getRawReceiptDetailID());
    }

    @Override
    public void onResult(String code) {
        LoadRawReceiptDetailRequest loadRawReceiptDetailRequest = new LoadRawReceiptDetailRequest();
        loadRawReceiptDetailRequest.setRawReceiptNo(code);
        binding.etReceiptValue.setText(code);
        mvpPresenter.LoadRawReceiptDetail(loadRawReceiptDetailRequest);
    }

    @Override
    public void LoadRawReceiptDetailCallback(BaseEntity<LoadRawReceiptDetailResponse> response) {
        // Resets count to 1 and clears quantity and the selected row first, so a selection from
        // the previous receipt cannot be printed against the new list.
        doPrintRawLabsRequest.setCount(1);
        binding.etLabelCountValue.setText("1");
        doPrintRawLabsRequest.setQty("");
        binding.etQtyValue.setText("");
        doPrintRawLabsRequest.setRawReceiptDetailID("");

        LoadRawReceiptDetailResponse loadRawReceiptDetailResponse = response.getD().getData();
        binding.tvComTimeValue.setText(loadRawReceiptDetailResponse.getInComeTime());
        binding.tvSupplierValue.setText(loadRawReceiptDetailResponse.getSupplierName());

        // Replacing the adapter data drops any highlighted row, matching the cleared detail ID
        // above.
        adapter.setData(response.getD().getData().getMRawReceiptItems());
    }

    @Override
    public void LoadRawReceiptDetailFailCallback(String msg) {

    }

    @Override
    public void DoPrintRawLabsCallback(BaseEntity<DoPrintRawLabsResponse> response) {
        this.response = response.getD().getData();
        // The loading dialog stays up until onPrintProgress reports the last label or a failure.
        showLoading("正在打印...");
        printerUtils.printLabel(this.response);
    }

    @Override
    public void DoPrintRawLabsFailCallback(String msg) {

    }

    @Override
    public void onPrintProgress(IDzPrinter.PrinterAddress printerAddress, Object printData, IDzPrinter.PrintProgress printProgress, Object addiInfo) {
        // One job is sent per label: with barcodeLength 3, successes move printIndex 0→1→2 and
        // print again, and the third success reaches 3, ends the loop and reloads the receipt to
        // refresh the list.
        if (printProgress == IDzPrinter.PrintProgress.Success) {
            printerUtils.printIndex++;
            if (printerUtils.printIndex < printerUtils.barcodeLength) {
                printerUtils.printLabel(this.response);
            } else {
                hideLoading();
                printerUtils.printIndex = 0;
                LoadRawReceiptDetailRequest loadRawReceiptDetailRequest = new LoadRawReceiptDetailRequest();
                loadRawReceiptDetailRequest.setRawReceiptNo(binding.etReceiptValue.getText().toString());
                mvpPresenter.LoadRawReceiptDetail(loadRawReceiptDetailRequest);
            }
        } else if (printProgress == IDzPrinter.PrintProgress.Failed) {
            // Any failure abandons the remaining labels and resets the index so the next print
            // starts from the first label.
            hideLoading();
            printerUtils.printIndex = 0;
            showDialog("打印发送异常，请重试");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the shared scanner so it no longer calls back into this finished activity.
        ScanManagerUtils.getInstance().stop();
    }
}
