/*
 * Removes products from an existing pallet and reprints its label. A scan starting with "P" loads
 * the pallet through LoadPallet, and any other code goes through OperatePallet. OperatePallet
 * needs the pallet ID that LoadPalletCallback stores in operatePalletRequest, so a pallet must be
 * loaded first. Each successful removal reloads the same pallet to refresh the header and item
 * list, and a failed load clears all state. Saving fetches the pallet label with GetPalletLab and
 * prints it, and a successful print resets the screen and requests.
 */
package cn.lorleria.yd.print.view;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.lorleria.yd.print.BaseMvpActivity;
import cn.lorleria.yd.print.R;
import cn.lorleria.yd.print.adapter.stackdisable.StackItemAdapter;
import cn.lorleria.yd.print.adapter.stackdisable.StackItemCallback;
import cn.lorleria.yd.print.databinding.ActivityStackOutBinding;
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

public class StackOutActivity extends BaseMvpActivity<StackInPresenter, ActivityStackOutBinding> implements StackInView, View.OnClickListener, ScanManagerCallback, StackItemCallback {
    StackItemAdapter adapter;
    /**
     * Kept after a load so OperatePalletCallback can repeat the same query.
     */
    LoadPalletRequest loadPalletRequest = new LoadPalletRequest();
    /**
     * Starts as an empty response so the save check has an object to read before any pallet is
     * loaded.
     */
    LoadPalletResponse loadPalletResponse = new LoadPalletResponse();

    /**
     * Its pallet ID is set only by LoadPalletCallback; an empty ID blocks OperatePallet.
     */
    OperatePalletRequest operatePalletRequest = new OperatePalletRequest();

    @Override
    protected void initViewAndData() {
        binding.tvBarBack.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
        // Leaving the pallet field with text triggers a pallet load; the product field below
        // triggers a removal the same way.
        binding.etStackCodeValue.setOnFocusChangeListener((v,hasFocus)->{
            if(!hasFocus && ObjectUtils.isNotEmpty(binding.etStackCodeValue.getText().toString())){
                LoadPallet(binding.etStackCodeValue.getText().toString());
            }
        });

        binding.etProCodeValue.setOnFocusChangeListener((v,hasFocus)->{
            if(!hasFocus && ObjectUtils.isNotEmpty(binding.etProCodeValue.getText().toString())){
                OperatePallet(binding.etProCodeValue.getText().toString());
            }
        });
        // Puts every header label into its empty state and the count at 0 before any pallet is
        // loaded.
        clearView();
        adapter = new StackItemAdapter(this, null,this);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(adapter);

        ScanManagerUtils.getInstance().start(this, this);
        printerUtils = new PrinterUtils(printer);
    }

    public void clearView(){
        binding.etProCodeValue.setText("");
        binding.etStackCodeValue.setText("");
        binding.tvStackDisablePalletId.setText(StringUtils.getString(R.string.string_stack_PalletID,""));
        binding.tvStackDisableModelSpec.setText(StringUtils.getString(R.string.string_stack_ModelSpec,""));
        binding.tvStackDisableCustName.setText(StringUtils.getString(R.string.string_stack_CustName,""));
        binding.tvStackDisableCreateTime.setText(StringUtils.getString(R.string.string_stack_CreateTime,""));
        binding.tvStackDisableLength.setText(StringUtils.getString(R.string.string_stack_Length,""));
        binding.tvStackCount.setText(StringUtils.getString(R.string.string_stack_count,0));
    }

    @Override
    protected ActivityStackOutBinding getContentViewBinding() {
        return ActivityStackOutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.tv_bar_back){
            finish();
        }
        if(v.getId() == R.id.btn_save){
            // Save needs a loaded pallet; the ID comes from the last successful
            // LoadPalletCallback.
            if(ObjectUtils.isEmpty(loadPalletResponse.getPalletID())){
                showDialog("请扫描托盘码");
                return;
            }
            // 获取打印条码
            GetPalletLabRequest req = new GetPalletLabRequest();
            req.setPalletID(loadPalletResponse.getPalletID());
            mvpPresenter.GetPalletLab(req);
        }
    }

    @Override
    public void onResult(String code) {
        // 判断托盘码还是成品码
        if(code.startsWith("P")){
            LoadPallet(code);
        }
        else {
            OperatePallet(code);
        }
    }

    public void OperatePallet(String code){
        // Checks the request's own pallet ID, not the text field, so typing a pallet code without
        // a successful load still blocks removal.
        if(ObjectUtils.isEmpty(operatePalletRequest.getPalletID())){
            showDialog("请先扫描托盘码");
            return;
        }
        // 将成品移除
        operatePalletRequest.setOperateType("0");
        operatePalletRequest.setCode(code);
        binding.etProCodeValue.setText(code);
        mvpPresenter.OperatePallet(operatePalletRequest);
    }

    public void LoadPallet(String code){
        // The request keeps this code, which OperatePalletCallback reuses to reload the pallet.
        loadPalletRequest.setCode(code);
        binding.etStackCodeValue.setText(code);
        mvpPresenter.LoadPallet(loadPalletRequest);
    }

    @Override
    public void onItemClick(LoadPalletResponse.PalletDetail s, int position) {
        // 点击item成品
        // 删除托盘内成品
        showDialog(s.getBarCode()+"确认移除？",()->{
            OperatePallet(s.getBarCode());
        });
    }

    @Override
    public void LoadPalletCallback(BaseEntity<LoadPalletResponse> loadPallet) {
        loadPalletResponse = loadPallet.getD().getData();
        // Copying the ID here is what unlocks OperatePallet for product scans.
        operatePalletRequest.setPalletID(loadPalletResponse.getPalletID());
        // 托盘码查询返回
        binding.tvStackDisablePalletId.setText(StringUtils.getString(R.string.string_stack_PalletID,loadPalletResponse.getPalletID()));
        binding.tvStackDisableModelSpec.setText(StringUtils.getString(R.string.string_stack_ModelSpec,loadPalletResponse.getModelSpec()));
        binding.tvStackDisableCustName.setText(StringUtils.getString(R.string.string_stack_CustName,loadPalletResponse.getCustName()));
        binding.tvStackDisableCreateTime.setText(StringUtils.getString(R.string.string_stack_CreateTime,loadPalletResponse.getCreateTime()));
        binding.tvStackDisableLength.setText(StringUtils.getString(R.string.string_stack_Length,loadPalletResponse.getLength()));
        // The count comes from the detail list size, e.g. 4 items show 4.
        binding.tvStackCount.setText(StringUtils.getString(R.string.string_stack_count,loadPalletResponse.getmPalletDetails().size()));
        adapter.setData(loadPalletResponse.getmPalletDetails());
    }

    @Override
    public void LoadPalletFailCallback(String e) {
        showDialog(e);
       // 初始化等待下次扫码
        loadPalletRequest = new LoadPalletRequest();
        operatePalletRequest = new OperatePalletRequest();
        loadPalletResponse = new LoadPalletResponse();
        adapter.setData(new ArrayList<>());
        clearView();
    }

    @Override
    public void OperatePalletCallback(BaseEntity<Object> loadPallet) {
        // 操作返回重新查询托盘
        mvpPresenter.LoadPallet(loadPalletRequest);
    }

    @Override
    public void OperatePalletFailCallback(String e) {

    }

    @Override
    public void GetPalletLabCallback(BaseEntity<DoNewPalletResponse> data) {
        // The label comes back as a DoNewPalletResponse, so the same PrinterUtils.NewStack routine
        // used for new pallets prints it.
        showLoading("正在打印...");
        doNewPalletResponse = data.getD().getData();
        printerUtils.NewStack(doNewPalletResponse);
    }

    @Override
    public void GetPalletLabFailCallback(String e) {

    }

    PrinterUtils printerUtils;
    /**
     * Kept so the success dialog can show the printed barcode.
     */
    DoNewPalletResponse doNewPalletResponse;
    @Override
    public void onPrintProgress(IDzPrinter.PrinterAddress printerAddress, Object printData, IDzPrinter.PrintProgress printProgress, Object addiInfo) {
        if(printProgress  == IDzPrinter.PrintProgress.Success){
            hideLoading();
            // printIndex goes back to 0 on success and failure alike.
            printerUtils.printIndex = 0;
            // 打印成功后初始化
            runOnUiThread(()->{
                loadPalletRequest = new LoadPalletRequest();
                operatePalletRequest = new OperatePalletRequest();
                loadPalletResponse = new LoadPalletResponse();
                adapter.setData(new ArrayList<>());
                clearView();
                showDialog(doNewPalletResponse.getBarCode() + "已打印");
            });
        } else if(printProgress == IDzPrinter.PrintProgress.Failed){
            hideLoading();
            printerUtils.printIndex = 0;
            // 打印失败
            showDialog("打印发送异常，请重试");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the scanner started in initViewAndData.
        ScanManagerUtils.getInstance().stop();
    }

    @Override
    protected StackInPresenter createPresenter() {
        return new StackInPresenter(this);
    }
}
