/*
 * Screen for finding and connecting a label printer over Bluetooth. On start it turns Bluetooth on
 * if needed, lists the already bonded classic devices in a RecyclerView and registers two
 * listeners on the BleClientUtils client. One listener calls connectFirstPrinter when Bluetooth
 * comes on; the other connects to a device once pairing completes. The search button starts or
 * stops an LE scan, whose results arrive through this class as the SearchResponse and are merged
 * into the same list by address. Tapping a list item connects the printer to that device, and
 * onDestroy removes both listeners.
 */
package cn.lorleria.yd.print.view;

import android.bluetooth.BluetoothDevice;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.lorleria.yd.print.BaseActivity;
import cn.lorleria.yd.print.R;
import cn.lorleria.yd.print.adapter.bluetooth.BluetoothAdapter;
import cn.lorleria.yd.print.adapter.bluetooth.BluetoothCallback;
import cn.lorleria.yd.print.databinding.ActivityConnectPrinterBinding;
import cn.lorleria.yd.print.utils.BleClientUtils;
import cn.lorleria.yd.print.utils.LogCat;
import cn.lorleria.yd.print.utils.PrinterUtils;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dothantech.printer.IDzPrinter;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.inuker.bluetooth.library.receiver.listener.BluetoothBondListener;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.inuker.bluetooth.library.utils.BluetoothUtils;

import java.util.ArrayList;
import java.util.List;

import net.hydromatic.linq4j.Linq4j;

/**
 * 连接打印机蓝牙
 */
public class ConnectPrinterActivity extends BaseActivity<ActivityConnectPrinterBinding> implements View.OnClickListener, BluetoothCallback, SearchResponse
{

    BluetoothAdapter adapter;
    /**
     * Backing list given to the adapter. Bonded devices are added first; scan results are appended
     * without duplicate addresses.
     */
    List<BluetoothDevice> deviceList = new ArrayList<>();
    PrinterUtils printerUtils;
    /**
     * True between onSearchStarted and onSearchStopped or onSearchCanceled; decides whether the
     * search button starts or stops a scan.
     */
    boolean isSearching = false;
    // 下面是蓝牙监听(可选)
    BluetoothStateListener mBluetoothStateListener = null;
    BluetoothBondListener mBluetoothBondListener = null;


    @Override
    protected void initViewAndData()
    {
        binding.tvBarBack.setOnClickListener(this);
        binding.tvSearch.setOnClickListener(this);
        binding.tvDisconnect.setOnClickListener(this);
        binding.tvPrintTest.setOnClickListener(this);
        // 检测蓝牙是否开启
        if (!BluetoothUtils.isBluetoothEnabled()) {
            // Only requests that Bluetooth be turned on; the state listener below reacts when it
            // actually comes on.
            BluetoothUtils.openBluetooth();
        }

        // Seeds the list with classic devices that are already bonded, so known printers show
        // before any scan.
        deviceList.addAll(BluetoothUtils.getBondedBluetoothClassicDevices());
        adapter = new BluetoothAdapter(this, null, this);
        binding.rvBluetooth.setLayoutManager(new LinearLayoutManager(this));
        binding.rvBluetooth.setAdapter(adapter);
        adapter.setData(deviceList);
        adapter.notifyDataSetChanged();

        // 配置蓝牙监听器 , 下面这个可以监听蓝牙打开或者关闭
        mBluetoothStateListener = new BluetoothStateListener()
        {
            @Override
            public void onBluetoothStateChanged(boolean openOrClosed)
            {
                if (openOrClosed) {
                    ToastUtils.showShort("蓝牙已开启！");
                    // Every time Bluetooth turns on, connectFirstPrinter runs to reconnect a
                    // printer.
                    connectFirstPrinter();
                } else {
                    ToastUtils.showShort("蓝牙已关闭！");
                }
            }
        };
        BleClientUtils.getClient(getApplicationContext()).registerBluetoothStateListener(mBluetoothStateListener);

        // 配置蓝牙监听器，下面这个可以监听某个手机跟设备的配对状态变化。
        mBluetoothBondListener = new BluetoothBondListener()
        {
            @Override
            public void onBondStateChanged(String mac, int bondState)
            {
                LogCat.e("配对->" + mac + " state->" + bondState);
                // Connects only when the bond state reaches BOND_BONDED; other states are just
                // logged.
                if (bondState == BluetoothDevice.BOND_BONDED) {
                    printer.connect(mac);
                }
            }
        };
        BleClientUtils.getClient(getApplicationContext()).registerBluetoothBondListener(mBluetoothBondListener);

        // Wraps the IDzPrinter instance used by the test print button.
        printerUtils = new PrinterUtils(IDzPrinter.Factory.getInstance());
    }


    @Override
    public void onClick(View view)
    {
        // Each id is checked separately. The search button toggles on isSearching, which the
        // search callbacks keep up to date.
        if (view.getId() == R.id.tv_search) {
            if (isSearching) {
                BleClientUtils.getClient(this.getApplicationContext()).stopSearch();
            } else {
                searchBluetooth();
            }
        }
        if (view.getId() == R.id.tv_disconnect) {
            printer.disconnect();
        }
        if (view.getId() == R.id.tv_bar_back) {
            finish();
        }
        if (view.getId() == R.id.tv_print_test) {
            printerUtils.printTest();
        }
    }

    @Override
    public void onBleItemClick(BluetoothDevice device)
    {
        printer.connect(device);
    }


    /**
     * Compares addresses with a linear Linq4j any over the list. A device reported repeatedly
     * during a scan, or one already bonded, is therefore added only once.
     */
    void addDevice(BluetoothDevice device)
    {
        //过滤已经存在的设备
        if (!Linq4j.asEnumerable(deviceList).any(c -> c.getAddress().equals(device.getAddress())))
            deviceList.add(device);
    }

    /**
     * 搜索扫描蓝牙
     */
    public void searchBluetooth()
    {
        // Scans for LE devices only, with 3000 and 5 as the duration in milliseconds and the
        // number of rounds. Results arrive through the SearchResponse methods on this object.
        SearchRequest request = new SearchRequest.Builder().searchBluetoothLeDevice(3000, 5).build();
        BleClientUtils.getClient(this.getApplicationContext()).search(request, this);
    }

    @Override
    public void onSearchStarted()
    {
        isSearching = true;
        // Switches the button label, and with isSearching set the next tap stops the scan.
        binding.tvSearch.setText(StringUtils.getString(R.string.string_ble_searched));
        ToastUtils.showLong("开始扫描打印机，配对之前请停止搜索，防止卡顿");
    }

    @Override
    public void onDeviceFounded(SearchResult device)
    {
        addDevice(device.device);
        // The adapter is refreshed for every result, even when addDevice skipped a duplicate.
        adapter.notifyDataSetChanged();
        LogCat.e("设备->" + device.getName() + " 地址：" + device.getAddress());
    }

    @Override
    public void onSearchStopped()
    {
        isSearching = false;
        binding.tvSearch.setText(StringUtils.getString(R.string.string_ble_search));
        ToastUtils.showShort("搜索完成");
        LogCat.e("停止扫描");
    }

    @Override
    public void onSearchCanceled()
    {
        // A cancelled scan resets the same state as a finished one, but without the completion
        // toast.
        isSearching = false;
        binding.tvSearch.setText(StringUtils.getString(R.string.string_ble_search));
        LogCat.e("取消扫描");
    }

    /**
     * 页面销毁，取消监听器
     */
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Listeners were registered on a client obtained with the application context, so they are
        // removed here. The null checks cover an activity destroyed before initViewAndData
        // assigned them.
        if (mBluetoothStateListener != null) {
            BleClientUtils.getClient(getApplicationContext()).unregisterBluetoothStateListener(mBluetoothStateListener);
        }
        if (mBluetoothBondListener != null) {
            BleClientUtils.getClient(getApplicationContext()).unregisterBluetoothBondListener(mBluetoothBondListener);
        }
    }

    @Override
    protected ActivityConnectPrinterBinding getContentViewBinding()
    {
        return ActivityConnectPrinterBinding.inflate(getLayoutInflater());
    }
}
