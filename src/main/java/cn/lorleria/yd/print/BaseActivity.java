/*
 * Common base for screens that use a view binding and the Dz printer. onCreate requests the
 * action-bar feature and inflates the binding from getContentViewBinding. It turns Bluetooth on if
 * it is off, initializes the shared printer with this activity as its callback, and tries to
 * connect the first known printer. Only after all of that does it call initViewAndData, so
 * subclasses can rely on binding and printer being set there. Printer state changes are logged,
 * and a toast is shown on connection or discovery. A touch outside a focused EditText hides the
 * soft keyboard.
 */
package cn.lorleria.yd.print;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import cn.lorleria.yd.print.utils.LogCat;

import com.blankj.utilcode.util.ToastUtils;
import com.dothantech.printer.IDzPrinter;
import com.dothantech.printer.IDzPrinter.PrintProgress;
import com.dothantech.printer.IDzPrinter.PrinterAddress;
import com.dothantech.printer.IDzPrinter.PrinterInfo;
import com.dothantech.printer.IDzPrinter.PrinterState;
import com.dothantech.printer.IDzPrinter.ProgressInfo;
import com.inuker.bluetooth.library.utils.BluetoothUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

abstract public class BaseActivity<V extends ViewBinding> extends AppCompatActivity implements IDzPrinter.IDzPrinterCallback {

    /**
     * Created in onCreate and set to null in onDestroy, so code that reads it after destruction
     * gets null.
     */
    protected V binding;

    protected IDzPrinter printer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // A window feature must be requested before any content is set, so this comes before
        // super.onCreate and setContentView.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        super.onCreate(savedInstanceState);
        binding = getContentViewBinding();
        setContentView(binding.getRoot());

        LogCat.e("进入*************" + this.getClass().getName() + "*************");
        if (!BluetoothUtils.isBluetoothEnabled()) {
            BluetoothUtils.openBluetooth();
        }
        printer = IDzPrinter.Factory.getInstance();
        // Registers this activity as the receiver of the IDzPrinterCallback events handled below.
        printer.init(this, this);
        connectFirstPrinter();
        initViewAndData();
    }

    abstract protected V getContentViewBinding();

    abstract protected void initViewAndData();

    protected void showDialog(String msg) {
        showDialog(msg, null);
    }

    protected void showDialog(String msg, OnConfirmListener onConfirmListener) {
        showDialog(msg, onConfirmListener, "确定");
    }

    protected void showDialog(String msg, OnConfirmListener onConfirmListener, String btnTxt) {
        new XPopup.Builder(this)
                .asConfirm("提示", msg, "", btnTxt, onConfirmListener, null, true)
                .show();
    }

    /**
     * Does nothing when there is no first printer or when the printer is already Connected or
     * Connected2; otherwise it starts a connection whose outcome arrives through onStateChange.
     */
    protected void connectFirstPrinter() {
        PrinterAddress firstPrinter = IDzPrinter.Factory.getFirstPrinter();
        if (firstPrinter != null) {
            switch (printer.getPrinterState()) {
                case Connected:
                case Connected2:
                    //已经连接
                    break;
                default:
                    printer.connect(IDzPrinter.Factory.getFirstPrinter());
                    break;
            }
        }
    }

    @Override
    public void onStateChange(PrinterAddress printerAddress, PrinterState printerState) {
        switch (printerState) {
            case Connected:
            case Connected2:
                //已经连接
                LogCat.e("连接成功->" + printerAddress.shownName);
                ToastUtils.showLong(printerAddress.shownName + "已连接");
                break;
            case Connecting:
                LogCat.e("连接中...");
                break;
            case Printing:
                LogCat.e("正在打印...");
                break;
            case Disconnected:
                LogCat.e("Disconnected 已失去连接");
                break;
            default:
                break;
        }
    }

    @Override
    public void onPrintProgress(PrinterAddress printerAddress, Object printData, PrintProgress printProgress, Object addiInfo) {

    }

    @Override
    public void onProgressInfo(ProgressInfo progressInfo, Object addiInfo) {

    }

    @Override
    public void onPrinterDiscovery(PrinterAddress printerAddress, PrinterInfo printerInfo) {
        LogCat.e("onPrinterDiscovery 已发现");
        ToastUtils.showLong("已发现打印机:" + printerInfo.deviceName);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogCat.e("onDestroy->" + this.getClass().getName());
        binding = null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹球依然获得焦点）
            View v = getCurrentFocus();
            // Besides deciding whether to hide the keyboard, isShouldHideInput also clears the
            // EditText's focus when it returns true.
            if (isShouldHideInput(v, ev)) {
                InputMethodManager manager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
                if (manager != null) {
                    manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        // Events other than ACTION_DOWN skip super.dispatchTouchEvent: they go straight to the
        // window's view tree, and onTouchEvent runs only when no view consumed them.
        return onTouchEvent(ev);
    }

    /**
     * Returns true, and clears focus, only when v is an EditText and the touch lies outside its
     * rectangle in the window. The bounds are strict, so a touch exactly on an edge counts as
     * outside. Example: an EditText at left 100, top 50, width 200, height 40 gives right 300 and
     * bottom 90, so x 300 hides the keyboard while x 150, y 70 keeps it. A null or non-EditText v
     * returns false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if ((v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                v.clearFocus();
                return true;
            }
        }
        return false;

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
