/*
 * Lets the user load a pallet by scanning or typing its code, shows the pallet's details and item
 * list, and then dismisses that pallet after the user confirms. A scan result, or the code field
 * losing focus, goes through LoadPallet to the presenter, and LoadPalletCallback fills the labels
 * and the adapter. Save builds a dismiss request from the code field, passes the presenter call to
 * showDialog, and DismissPalletCallback resets the list, the request and the fields. The scanner
 * is started in initViewAndData and stopped in onDestroy.
 */
package cn.lorleria.yd.print.view;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.lorleria.yd.print.BaseMvpActivity;
import cn.lorleria.yd.print.R;
import cn.lorleria.yd.print.adapter.stackdisable.StackItemAdapter;
import cn.lorleria.yd.print.adapter.stackdisable.StackItemCallback;
import cn.lorleria.yd.print.databinding.ActivityStackDisableBinding;
import cn.lorleria.yd.print.entity.BaseEntity;
import cn.lorleria.yd.print.entity.DismissPallet.DismissPalletRequest;
import cn.lorleria.yd.print.entity.LoadPallet.LoadPalletRequest;
import cn.lorleria.yd.print.entity.LoadPallet.LoadPalletResponse;
import cn.lorleria.yd.print.mvp.presenter.StackDisablePresenter;
import cn.lorleria.yd.print.mvp.view.StackDisableView;
import cn.lorleria.yd.print.utils.ScanManager.ScanManagerCallback;
import cn.lorleria.yd.print.utils.ScanManager.ScanManagerUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;

public class StackDisableActivity extends BaseMvpActivity<StackDisablePresenter, ActivityStackDisableBinding> implements StackDisableView, View.OnClickListener, ScanManagerCallback, StackItemCallback {


    /**
     * Created with null data in initViewAndData, filled by setData on each successful load, and
     * emptied after a dismissal.
     */
    StackItemAdapter adapter;
    /**
     * Reused for every load, with only its code overwritten, and replaced by a fresh instance
     * after a dismissal.
     */
    LoadPalletRequest loadPalletRequest = new LoadPalletRequest();

    @Override
    protected void initViewAndData() {

        binding.tvBarBack.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);

        // Loads only when the field loses focus and has text. LoadPallet writes the same code back
        // into the field, so the code stays in place for Save.
        binding.etProCodeValue.setOnFocusChangeListener(((v, hasFocus) -> {
            if (!hasFocus && ObjectUtils.isNotEmpty(binding.etProCodeValue.getText().toString())) {
                LoadPallet(binding.etProCodeValue.getText().toString());
            }
        }));
        // Fills every label with an empty value and the count with 0 before any pallet is loaded.
        clearView();

        adapter = new StackItemAdapter(this, null, this);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(adapter);

        // Scan results arrive through onResult; the matching stop call is in onDestroy.
        ScanManagerUtils.getInstance().start(this, this);

    }

    public void clearView() {
        binding.etProCodeValue.setText("");
        binding.tvStackDisablePalletId.setText(StringUtils.getString(R.string.string_stack_PalletID, ""));
        binding.tvStackDisableModelSpec.setText(StringUtils.getString(R.string.string_stack_ModelSpec, ""));
        binding.tvStackDisableCustName.setText(StringUtils.getString(R.string.string_stack_CustName, ""));
        binding.tvStackDisableCreateTime.setText(StringUtils.getString(R.string.string_stack_CreateTime, ""));
        binding.tvStackDisableLength.setText(StringUtils.getString(R.string.string_stack_Length, ""));
        binding.tvStackDisableCount.setText(StringUtils.getString(R.string.string_stack_count, 0));

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_bar_back) {
            finish();
        }
        if (view.getId() == R.id.btn_save) {
            DismissPalletRequest request=new DismissPalletRequest();
            // The dismiss code comes from the text field, trimmed, not from loadPalletRequest, so
            // whatever the field holds is what gets sent.
            request.setCode(binding.etProCodeValue.getText().toString().trim());
            // A field holding only spaces trims to empty, so it also shows the prompt and returns
            // without building a call.
            if (ObjectUtils.isEmpty(request.getCode())){
                showDialog("请扫描托盘码");
                return;
            }

            // The presenter call sits inside the lambda given to showDialog, so the request is
            // sent only when that lambda runs.
            showDialog("确认解散托盘？",()->{
                mvpPresenter.DismissPallet(request);
            });

        }
    }

    @Override
    public void onResult(String result) {
        // Every scan result is treated as a pallet code; there is no prefix check here.
        LoadPallet(result);
    }




    /**
     * 加载托盘
     *
     * @param barcode
     */
    public void LoadPallet(String barcode) {
        loadPalletRequest.setCode(barcode);
        binding.etProCodeValue.setText(barcode);
        mvpPresenter.LoadPallet(loadPalletRequest);
    }

    @Override
    public void LoadPalletCallback(BaseEntity<LoadPalletResponse> entity) {
        // The count label uses the size of the same detail list that goes to the adapter, so 3
        // details show a count of 3 and three rows.
        LoadPalletResponse loadPalletResponse = entity.getD().getData();
        binding.tvStackDisablePalletId.setText(StringUtils.getString(R.string.string_stack_PalletID, loadPalletResponse.getPalletID()));
        binding.tvStackDisableModelSpec.setText(StringUtils.getString(R.string.string_stack_ModelSpec, loadPalletResponse.getModelSpec()));
        binding.tvStackDisableCustName.setText(StringUtils.getString(R.string.string_stack_CustName, loadPalletResponse.getCustName()));
        binding.tvStackDisableCreateTime.setText(StringUtils.getString(R.string.string_stack_CreateTime, loadPalletResponse.getCreateTime()));
        binding.tvStackDisableLength.setText(StringUtils.getString(R.string.string_stack_Length, loadPalletResponse.getLength()));
        binding.tvStackDisableCount.setText(StringUtils.getString(R.string.string_stack_count, loadPalletResponse.getmPalletDetails().size()));
        adapter.setData(loadPalletResponse.getmPalletDetails());


    }

    @Override
    public void LoadPalletFailCallback(String msg) {

    }

    @Override
    public void DismissPalletCallback(BaseEntity<Object> data, String code) {
        // The code passed back with the result is the one named in the dialog.
        showDialog(code + "已解散");
        adapter.setData(new ArrayList<>());
        // A fresh request keeps the dismissed pallet's code from being reused by a later load.
        loadPalletRequest = new LoadPalletRequest();
        clearView();
    }

    @Override
    public void DismissPalletFailCallback(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ScanManagerUtils.getInstance().stop();
    }

    @Override
    public void onItemClick(LoadPalletResponse.PalletDetail item, int position) {

    }

    @Override
    protected ActivityStackDisableBinding getContentViewBinding() {
        return ActivityStackDisableBinding.inflate(getLayoutInflater());
    }

    @Override
    protected StackDisablePresenter createPresenter() {
        // The presenter receives this activity as its view, so its results come back through the
        // callback methods above.
        return new StackDisablePresenter(this);
    }


}
