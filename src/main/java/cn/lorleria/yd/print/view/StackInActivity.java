/*
 * Builds a pallet by first loading it from a scanned pallet code and then adding scanned product
 * codes to it, and finally prints the pallet's label. Scans starting with "P" go to LoadPallet;
 * any other scan goes to OperatePallet. OperatePallet is refused until LoadPalletCallback has
 * copied the pallet ID into operatePalletRequest. Each successful add reloads the pallet, so the
 * list and count stay current. Save requests the label data for the loaded pallet and prints it
 * through PrinterUtils. When printing succeeds, onPrintProgress resets all request and response
 * state.
 */
package cn.lorleria.yd.print.view;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.lorleria.yd.print.BaseMvpActivity;
import cn.lorleria.yd.print.R;
import cn.lorleria.yd.print.adapter.stackdisable.StackItemAdapter;
import cn.lorleria.yd.print.adapter.stackdisable.StackItemCallback;
import cn.lorleria.yd.print.databinding.ActivityStackInBinding;
import cn.lorleria.yd.print.entity.BaseEntity;
import cn.lorleria.yd.print.entity.DoNewPallet.DoNewPalletResponse;
import cn.lorleria.yd.print.entity.GetPalletLab.GetPalletLabRequest;
import cn.lorleria.yd.print.entity.LoadPallet.LoadPalletRequest;
import cn.lorleria.yd.print.entity.LoadPallet.LoadPalletResponse;
import cn.lorleria.yd.print.entity.OperatePallet.OperatePalletRequest;
import cn.lorleria.yd.print.mvp.presenter.StackInPresenter;
import cn.lorleria.yd.print.mvp.view.StackInView;
import cn.lorleria.yd.print.utils.PrinterUtils;
import cn.lorleria.yd.print.utils.ScanManager.ScanManagerCallback;
import cn.lorleria.yd.print.utils.ScanManager.ScanManagerUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dothantech.printer.IDzPrinter;

import java.util.ArrayList;

public class StackInActivity extends BaseMvpActivity<StackInPresenter, ActivityStackInBinding> implements StackInView, View.OnClickListener, ScanManagerCallback, StackItemCallback {


    StackItemAdapter adapter;
    LoadPalletRequest loadPalletRequest = new LoadPalletRequest();
    /**
     * Starts as an empty response so the pallet-ID check in onClick has something to read before
     * any load. It is replaced by LoadPalletCallback and reset after a successful print.
     */
    LoadPalletResponse loadPalletResponse = new LoadPalletResponse();

    /**
     * Its pallet ID is set only in LoadPalletCallback and acts as the gate in OperatePallet.
     * Operate type and code are overwritten on every product scan.
     */
    OperatePalletRequest operatePalletRequest = new OperatePalletRequest();

    PrinterUtils printerUtils;
    /**
     * Kept from GetPalletLabCallback so the success dialog can show the printed barcode once
     * printing completes.
     */
    DoNewPalletResponse doNewPalletResponse;

    @Override
    protected void initViewAndData() {
        binding.tvBarBack.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
        // Losing focus with text in the pallet field loads that pallet.
        binding.etStackCodeValue.setOnFocusChangeListener(((v, hasFocus) -> {
            if (!hasFocus && ObjectUtils.isNotEmpty(binding.etStackCodeValue.getText().toString())) {
                LoadPallet(binding.etStackCodeValue.getText().toString());
            }
        }));
        // Losing focus with text in the product field adds that product, subject to the same
        // pallet gate as a scan.
        binding.etProCodeValue.setOnFocusChangeListener(((v, hasFocus) -> {
            if (!hasFocus && ObjectUtils.isNotEmpty(binding.etProCodeValue.getText().toString())) {
                OperatePallet(binding.etProCodeValue.getText().toString());
            }
        }));
        clearView();

        adapter = new StackItemAdapter(this, null, this);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(adapter);

        ScanManagerUtils.getInstance().start(this, this);

        // Built from the printer field inherited from the base class; its printIndex is reset
        // after each print outcome.
        printerUtils =new PrinterUtils(printer);
    }

    public void clearView() {
        binding.etProCodeValue.setText("");
        binding.etStackCodeValue.setText("");
        binding.tvStackDisablePalletId.setText(StringUtils.getString(R.string.string_stack_PalletID, ""));
        binding.tvStackDisableModelSpec.setText(StringUtils.getString(R.string.string_stack_ModelSpec, ""));
        binding.tvStackDisableCustName.setText(StringUtils.getString(R.string.string_stack_CustName, ""));
        binding.tvStackDisableCreateTime.setText(StringUtils.getString(R.string.string_stack_CreateTime, ""));
        binding.tvStackDisableLength.setText(StringUtils.getString(R.string.string_stack_Length, ""));
        binding.tvStackInCount.setText(StringUtils.getString(R.string.string_stack_count, 0));

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_bar_back) {
            finish();
        }
        if (view.getId() == R.id.btn_save) {
            // Save checks the ID of the loaded response, not the typed field, so a pallet must
            // have loaded successfully before a label is requested.
            if (ObjectUtils.isEmpty(loadPalletResponse.getPalletID())) {
                showDialog("请扫描托盘码");
                return;
            }

            // The label request carries only the loaded pallet ID; its result arrives in
            // GetPalletLabCallback.
            GetPalletLabRequest getPalletLabRequest = new GetPalletLabRequest();
            getPalletLabRequest.setPalletID(loadPalletResponse.getPalletID());
            mvpPresenter.GetPalletLab(getPalletLabRequest);

        }
    }

    @Override
    public void onResult(String result) {
        // Case-sensitive prefix routing: "P0012" goes to LoadPallet, while "A77" or "p12" goes to
        // OperatePallet.
        if (result.startsWith("P")) {
            LoadPallet(result);
        } else {
            OperatePallet(result);
        }
    }

    /**
     * 操作码单
     *
     * @param barcode
     */
    public void OperatePallet(String barcode) {
        // Stays empty until a pallet load succeeds, and is emptied again after a print succeeds.
        if (ObjectUtils.isEmpty(operatePalletRequest.getPalletID())) {
            showDialog("请先扫描托盘码");
            return;
        }
        operatePalletRequest.setOperateType("1");
        operatePalletRequest.setCode(barcode);
        // The product code is shown in its field before the request is sent.
        binding.etProCodeValue.setText(barcode);
        mvpPresenter.OperatePallet(operatePalletRequest);


    }




    /**
     * 加载托盘
     *
     * @param barcode
     */
    public void LoadPallet(String barcode) {
        loadPalletRequest.setCode(barcode);
        // The code is shown in the pallet field, and the same request object is reused later by
        // OperatePalletCallback.
        binding.etStackCodeValue.setText(barcode);
        mvpPresenter.LoadPallet(loadPalletRequest);
    }

    @Override
    public void LoadPalletCallback(BaseEntity<LoadPalletResponse> entity) {
        loadPalletResponse = entity.getD().getData();
        // Copying the pallet ID here is what lets product scans through OperatePallet.
        operatePalletRequest.setPalletID(loadPalletResponse.getPalletID());
        binding.tvStackDisablePalletId.setText(StringUtils.getString(R.string.string_stack_PalletID, loadPalletResponse.getPalletID()));
        binding.tvStackDisableModelSpec.setText(StringUtils.getString(R.string.string_stack_ModelSpec, loadPalletResponse.getModelSpec()));
        binding.tvStackDisableCustName.setText(StringUtils.getString(R.string.string_stack_CustName, loadPalletResponse.getCustName()));
        binding.tvStackDisableCreateTime.setText(StringUtils.getString(R.string.string_stack_CreateTime, loadPalletResponse.getCreateTime()));
        binding.tvStackDisableLength.setText(StringUtils.getString(R.string.string_stack_Length, loadPalletResponse.getLength()));
        binding.tvStackInCount.setText(StringUtils.getString(R.string.string_stack_count, loadPalletResponse.getmPalletDetails().size()));
        adapter.setData(loadPalletResponse.getmPalletDetails());

    }

    @Override
    public void LoadPalletFailCallback(String msg) {

    }

    @Override
    public void OperatePalletCallback(BaseEntity<Object> data) {
        // Reloads with the same stored request, so the list and count refresh after each product
        // is added.
        mvpPresenter.LoadPallet(loadPalletRequest);
    }

    @Override
    public void OperatePalletFailCallback(String msg) {

    }

    @Override
    public void GetPalletLabCallback(BaseEntity<DoNewPalletResponse> data) {
        // The loading indicator stays up until onPrintProgress reports Success or Failed; both
        // branches hide it.
        showLoading("正在打印...");
        doNewPalletResponse = data.getD().getData();
        printerUtils.NewStack(doNewPalletResponse);
    }

    @Override
    public void GetPalletLabFailCallback(String msg) {

    }

    @Override
    public void onItemClick(LoadPalletResponse.PalletDetail item, int position) {

    }

    @Override
    public void onPrintProgress(IDzPrinter.PrinterAddress address, Object bitmapData, IDzPrinter.PrintProgress progress, Object addiControl) {
        if (progress == IDzPrinter.PrintProgress.Success) {
            hideLoading();
            // Reset to 0 in both the success and the failure branch, so the next print starts from
            // the same index.
            printerUtils.printIndex = 0;
            runOnUiThread(() -> {
                // Fresh request objects clear the pallet ID, so the next product scan is refused
                // until a new pallet is scanned.
                loadPalletRequest = new LoadPalletRequest();

                operatePalletRequest = new OperatePalletRequest();

                loadPalletResponse = new LoadPalletResponse();
                adapter.setData(new ArrayList<>());
                clearView();
                // Reads the response saved in GetPalletLabCallback.
                showDialog(doNewPalletResponse.getBarCode() + "已打印");
            });

        } else if (progress == IDzPrinter.PrintProgress.Failed) {
            hideLoading();
            printerUtils.printIndex = 0;
            showDialog("打印发送异常，请重试");
        }
    }

    @Override
    protected ActivityStackInBinding getContentViewBinding() {
        return ActivityStackInBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the scanner that initViewAndData started.
        ScanManagerUtils.getInstance().stop();
    }

    @Override
    protected StackInPresenter createPresenter() {
        // The presenter receives this activity as its view, so its results come back through the
        // callbacks above.
        return new StackInPresenter(this);
    }


}
