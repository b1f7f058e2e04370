/*
 * Builds a new pallet from scanned products and prints its label. Each scan or typed code goes
 * through LoadPalletDetail to the presenter. Each returned item is put at the front of
 * responseList, and its part, length and warehouse are copied into doNewPalletRequest for use in
 * the next lookup. Saving sends the collected IDs through DoNewPallet, either from the save button
 * or from the stack-code popup with a code attached. Popup saves only confirm and reset the
 * screen, while button saves print the returned label and reset once the printer reports success.
 */
package cn.lorleria.yd.print.view;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.lorleria.yd.print.BaseMvpActivity;
import cn.lorleria.yd.print.R;
import cn.lorleria.yd.print.adapter.stacknew.StackNewAdapter;
import cn.lorleria.yd.print.adapter.stacknew.StackNewCallback;
import cn.lorleria.yd.print.databinding.ActivityStackNewBinding;
import cn.lorleria.yd.print.entity.BaseEntity;
import cn.lorleria.yd.print.entity.DoNewPallet.DoNewPalletRequest;
import cn.lorleria.yd.print.entity.DoNewPallet.DoNewPalletResponse;
import cn.lorleria.yd.print.entity.LoadPalletDetail.LoadPalletDetailRequest;
import cn.lorleria.yd.print.entity.LoadPalletDetail.LoadPalletDetailResponse;
import cn.lorleria.yd.print.mvp.presenter.StackNewPresenter;
import cn.lorleria.yd.print.mvp.view.StackNewView;
import cn.lorleria.yd.print.utils.PrinterUtils;
import cn.lorleria.yd.print.utils.ScanManager.ScanManagerCallback;
import cn.lorleria.yd.print.utils.ScanManager.ScanManagerUtils;
import cn.lorleria.yd.print.view.popup.StackInputPopup;
import cn.lorleria.yd.print.view.popup.StackInputPopupCallback;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dothantech.printer.IDzPrinter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

import net.hydromatic.linq4j.Linq4j;

public class StackNewActivity extends BaseMvpActivity<StackNewPresenter, ActivityStackNewBinding> implements StackNewView, View.OnClickListener, ScanManagerCallback, StackNewCallback, StackInputPopupCallback {

    StackNewAdapter adapter;
    LoadPalletDetailRequest loadPalletDetailRequest = new LoadPalletDetailRequest();
    /**
     * Products added so far, newest first; their IDs form the pallet request and their barcodes
     * are the duplicate check.
     */
    List<LoadPalletDetailResponse> responseList = new ArrayList<>();

    /**
     * Reused across the batch: every lookup callback overwrites part, length and warehouse with
     * the latest item's values, and a save fills in the IDs. It is replaced after a finished
     * pallet.
     */
    DoNewPalletRequest doNewPalletRequest = new DoNewPalletRequest();
    /**
     * Stays null until the scan button first shows the popup; its visibility decides where scans
     * go and which save path ran.
     */
    BasePopupView stackInputPopup;
    StackInputPopup stackInputPopupView;

    @Override
    protected void initViewAndData() {
        binding.tvBarBack.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
        binding.btnScan.setOnClickListener(this);
        // Leaving the product field with text in it runs the same lookup as a scan, so typed codes
        // work too.
        binding.etProCodeValue.setOnFocusChangeListener((v,hasFocus)->{
            if(!hasFocus && ObjectUtils.isNotEmpty(binding.etProCodeValue.getText().toString())){
                LoadPalletDetail(binding.etProCodeValue.getText().toString());
            }
        });

        binding.tvStackCountValue.setText(StringUtils.getString(R.string.string_stack_count,0));
        adapter = new StackNewAdapter(this, null,this);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(adapter);

        stackInputPopupView = new StackInputPopup(this);
        stackInputPopupView.setCallback(this);

        // Scanner results arrive at onResult until onDestroy stops the scanner.
        ScanManagerUtils.getInstance().start(this, this);
        printerUtils = new PrinterUtils(printer);
    }

    @Override
    protected ActivityStackNewBinding getContentViewBinding() {
        return ActivityStackNewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.tv_bar_back){
            finish();
        }
        if(v.getId() == R.id.btn_save){
            if (responseList.size() <= 0) {
                showDialog("请至少扫描添加一个成品");
            } else {
                // Collects the ID of every scanned product in list order, e.g. scanning A then B
                // gives [B's ID, A's ID].
                List<String> IDS = Linq4j.asEnumerable(responseList).select(q -> q.getID()).toList();
                doNewPalletRequest.setIDS(IDS);
                // This path sets no pallet code itself; the result arrives in DoNewPalletCallback.
                mvpPresenter.DoNewPallet(doNewPalletRequest);
            }
        }
        if(v.getId()  == R.id.btn_scan){
            // With dismissOnTouchOutside(false) the popup stays up until code dismisses it, so the
            // isShow checks in onResult and DoNewPalletCallback still find it showing.
            stackInputPopup = new XPopup.Builder(this).dismissOnTouchOutside(false)
                    .asCustom(stackInputPopupView).show();
        }
    }

    @Override
    public void onSave(String code)
    {
        if (responseList.size() <= 0) {
            showDialog("请至少扫描添加一个成品");
        } else {
            List<String> IDS = Linq4j.asEnumerable(responseList).select(q -> q.getID()).toList();
            doNewPalletRequest.setIDS(IDS);
            doNewPalletRequest.setPCode(code);
            mvpPresenter.DoNewPallet(doNewPalletRequest);
        }
    }



    @Override
    public void onResult(String code) {
        // 判断popup是否已经加载出来
        if(stackInputPopup != null && stackInputPopup.isShow()){
            stackInputPopupView.setStackCode(code);
        }else{
           LoadPalletDetail(code);
        }
    }

    /**
     * On the first scan the list is empty, so part, length and warehouse keep whatever the request
     * already holds and no duplicate check runs; later scans send the values copied from the most
     * recent item.
     */
    public void LoadPalletDetail(String code){
        // 设置请求参数
        if (responseList.size() > 0) {
            loadPalletDetailRequest.setPartID(doNewPalletRequest.getPartID());
            loadPalletDetailRequest.setLength(doNewPalletRequest.getLength());
            loadPalletDetailRequest.setWHCode(doNewPalletRequest.getWHCode());

            // 判断是否已扫描
            if (Linq4j.asEnumerable(responseList).any(q -> q.getBarCode().equals(code))) {
                showDialog(code + "已扫描");
                return;
            }
        }
        loadPalletDetailRequest.setCode(code);
        binding.etProCodeValue.setText(code);
        mvpPresenter.LoadPalletDetail(loadPalletDetailRequest);
    }

    @Override
    public void LoadPalletDetailCallback(BaseEntity<LoadPalletDetailResponse> data) {
        LoadPalletDetailResponse response = data.getD().getData();
        // These three values feed both the next lookup request and the final pallet request.
        doNewPalletRequest.setLength(response.getLength());
        doNewPalletRequest.setPartID(response.getPartID());
        doNewPalletRequest.setWHCode(response.getWHCode());
        // 最新扫描的成品排在最前
        responseList.add(0, response);
        binding.tvStackCountValue.setText(StringUtils.getString(R.string.string_stack_count,responseList.size()));
        adapter.setData(responseList);
    }

    @Override
    public void LoadPalletDetailFailCallback(String e) {

    }

    /**
     * Holds the saved pallet so the print-success dialog can show its barcode.
     */
    DoNewPalletResponse doNewPalletResponse;
    @Override
    public void DoNewPalletCallback(BaseEntity<DoNewPalletResponse> data) {
        // 判断popup是否已经弹出
        if(stackInputPopup != null && stackInputPopup.isShow()){
            hideLoading();
            showDialog(stackInputPopupView.getStackCode()+"已组托",()->{
                stackInputPopup.dismiss();
                stackInputPopupView.setStackCode("");
            loadPalletDetailRequest = new LoadPalletDetailRequest();
            // Fresh requests drop the part, length and warehouse of the finished batch before the
            // next first scan.
            doNewPalletRequest = new DoNewPalletRequest();
            responseList.clear();
            adapter.notifyDataSetChanged();
            binding.tvStackCountValue.setText(StringUtils.getString(R.string.string_stack_count,0));
            binding.etProCodeValue.setText("");
            });
            return;
        }

        // Button saves print the returned pallet label; the reset waits for onPrintProgress.
        showLoading("正在打印...");
        doNewPalletResponse = data.getD().getData();
        printerUtils.NewStack(doNewPalletResponse);
    }

    @Override
    public void DoNewPalletFailCallback(String e) {
    }

    @Override
    public void onItemClick(LoadPalletDetailResponse data, int position) {
    }

    PrinterUtils printerUtils;

    @Override
    public void onPrintProgress(IDzPrinter.PrinterAddress printerAddress, Object printData, IDzPrinter.PrintProgress printProgress, Object addiInfo) {
        if(printProgress  == IDzPrinter.PrintProgress.Success){
            hideLoading();
            // printIndex goes back to 0 on both success and failure.
            printerUtils.printIndex = 0;
            // 打印成功后初始化
            runOnUiThread(()->{
                loadPalletDetailRequest = new LoadPalletDetailRequest();
                doNewPalletRequest = new DoNewPalletRequest();
                responseList.clear();
                adapter.notifyDataSetChanged();
                binding.tvStackCountValue.setText(StringUtils.getString(R.string.string_stack_count,0));
                binding.etProCodeValue.setText("");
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
        ScanManagerUtils.getInstance().stop();
    }

    @Override
    protected StackNewPresenter createPresenter() {
        return new StackNewPresenter(this);
    }
}
