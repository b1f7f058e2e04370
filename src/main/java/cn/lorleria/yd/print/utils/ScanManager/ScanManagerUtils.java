/*
 * Wraps two kinds of built-in barcode scanner behind one shared object and reports every decoded
 * barcode as text to one ScanManagerCallback. start picks the path from
 * Constant.CurrentMachineType. The "MoByData" path listens through BarcodeManager's ReadListener.
 * The "URoVo" path opens ScanManager and receives its results as a broadcast on this receiver. The
 * context and callback given to start are held until stop, which releases the scanner for the same
 * machine type and then clears both, so start must come first and the type must not change in
 * between. Any other type shows a prompt that hands control back to the package in
 * Constant.YDMESPackageName.
 */
package cn.lorleria.yd.print.utils.ScanManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.device.ScanManager;

import cn.lorleria.yd.print.App;
import cn.lorleria.yd.print.utils.Constant;

import com.android.decode.BarcodeManager;
import com.android.decode.DecodeResult;
import com.android.decode.ReadListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.lxj.xpopup.XPopup;

public class ScanManagerUtils extends BroadcastReceiver implements ReadListener
{
    /**
     * Set by start and cleared by stop; the URoVo path registers and unregisters the receiver on
     * this context.
     */
    private Context mContext;
    private static volatile ScanManagerUtils instance = null;
    private ScanManager scanManager;
    private IntentFilter intentFilter;
    private BarcodeManager mBarcodeManager;
    private ScanManagerCallback callback;
    /**
     * Time in milliseconds of the last broadcast result that was passed on; 0 means there is no
     * stamp to compare against (see onReceive).
     */
    private long currentTimeSpan = 0;

    /**
     * Creates the shared instance on first use; later calls return the same object.
     */
    public static ScanManagerUtils getInstance()
    {
        if (instance == null) {
            synchronized (ScanManagerUtils.class) {
                instance = new ScanManagerUtils();
            }
        }
        return instance;
    }

    /**
     * Context and callback are stored first because both init paths and both result handlers read
     * them.
     */
    public void start(Context context, ScanManagerCallback callback)
    {
        this.mContext = context;
        this.callback = callback;
        switch (Constant.CurrentMachineType) {
            case "MoByData":
                initByMoByData();
                break;
            case "URoVo":
                initByUROVo();
                break;
            default:
                // Unknown or empty machine type. The confirm action launches the package in
                // Constant.YDMESPackageName and finishes the top activity; if either step throws,
                // the whole process exits.
                new XPopup.Builder(context).asConfirm("", "请从MES打开打印APP", () ->
                {
                    try {
                        AppUtils.launchApp(Constant.YDMESPackageName);
                        ActivityUtils.getTopActivity().finish();
                    } catch (Exception e) {
                        System.exit(0);
                    }
                }).show();
                break;
        }
    }

    /**
     * Tears down only the scanner that matches the current machine type. Any exception is printed
     * and swallowed, so a step that throws leaves the later steps undone, including clearing the
     * callback and context.
     */
    public void stop()
    {
        try {
            switch (Constant.CurrentMachineType) {
                case "MoByData":
                    if (mBarcodeManager != null) {
                        mBarcodeManager.stopDecode();
                        mBarcodeManager.removeReadListener(this);
                        mBarcodeManager.release();
                        mBarcodeManager = null;
                    }
                    break;
                case "URoVo":
                    if (scanManager != null) {
                        // The receiver is unregistered before the scanner is closed, so no further
                        // decode broadcast reaches this object while it shuts down.
                        mContext.unregisterReceiver(this);
                        scanManager.lockTrigger();
                        scanManager.stopDecode();
                        scanManager.closeScanner();  // 关闭扫描。
                        // Nulling the field lets a later start build a fresh scanner.
                        scanManager = null;
                    }
                    break;
            }
            callback = null;
            mContext = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initByUROVo()
    {
        try {
            // The scanner and filter are built only once. A repeated start reuses them but
            // registers the receiver again.
            if (scanManager == null) {
                scanManager = new ScanManager();
                scanManager.switchOutputMode(0);
                scanManager.openScanner();
                if (!scanManager.getTriggerLockState()) {
                    scanManager.unlockTrigger();
                }
                intentFilter = new IntentFilter();

                intentFilter.addAction("android.intent.ACTION_DECODE_DATA"); // 默认扫码结果及广播，您需要处理该广播在您的项目里
            }
            // 注册广播监听扫描结果
            mContext.registerReceiver(this, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initByMoByData()
    {

        if (mBarcodeManager == null) {
            mBarcodeManager = new BarcodeManager();   //获取实例
        }
        // Sends a property-setting broadcast with ID 39 and an empty value before listening
        // starts.
        Intent intent = new Intent("com.android.action.setPropertyString");
        intent.putExtra("PropertyID", 39);
        intent.putExtra("PropertyString", "");
        App.getInstance().sendBroadcast(intent);

        mBarcodeManager.isInitialized();      //判断实例是否初始化成功

        // Registers this object so onRead receives each decode; stop removes it again.
        mBarcodeManager.addReadListener(this);   //添加读取事件

    }

    // 响应扫码结果广播
    @Override
    public void onReceive(Context context, Intent intent)
    {
        // Only the decode-data action is handled. The raw bytes and their length come from the
        // "barcode" and "length" extras.
        if ("android.intent.ACTION_DECODE_DATA".equals(intent.getAction())) {
            // Drops a result that comes less than 1000 ms after the last delivered one, then
            // resets the stamp so the next result goes through. Example: results at 5000, 5400 and
            // 5600 ms deliver the first, drop the second and deliver the third.
            if (currentTimeSpan != 0) {
                if (System.currentTimeMillis() - currentTimeSpan < 1000) {
                    currentTimeSpan = 0;
                    return;
                }
            }
            currentTimeSpan = System.currentTimeMillis();
            byte[] barcode = intent.getByteArrayExtra("barcode");
            int barcodelen = intent.getIntExtra("length", 0);
            // Builds the string from only the first barcodelen bytes, using the platform default
            // charset.
            String data = new String(barcode, 0, barcodelen);
            callback.onResult(data);
        }
    }

    @Override
    public void onRead(DecodeResult decodeResult)
    {
        // Newlines are removed from the decoded text before it reaches the callback.
        callback.onResult(decodeResult.getText().replace("\n", ""));
    }
}
