package cn.lorleria.yd.print.view;

import android.content.Intent;
import android.device.DeviceManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.lorleria.yd.print.App;
import cn.lorleria.yd.print.R;
import cn.lorleria.yd.print.databinding.ActivityLunchBinding;
import cn.lorleria.yd.print.utils.Constant;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;

public class LunchActivity extends AppCompatActivity
{
    ActivityLunchBinding binding;
    /**
     * Keys used both for SharedPreferences and for the launch intent extras.
     */
    private final String Ticket = "ticket";
    private final String UserName = "userName";
    private final String CurrentMachineType = "currentMachineType";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = ActivityLunchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvCopyright.setText(StringUtils.getString(R.string.string_copyright, TimeUtils.date2String(TimeUtils.getNowDate(), "yyyy"), AppUtils.getAppVersionName()));
        lockDevice(true);
        initSP();
    }

    private void checkNetwork()
    {
        // Without a connection this activity only shows a toast and stays open; nothing retries.
        if (NetworkUtils.isConnected()) {
            init();
        } else {
            ToastUtils.showLong("网络未连接");
        }
    }

    private void init()
    {
        // Finishes itself so that going back from MainActivity does not return here.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    private void initSP()
    {
        try {
            String ticket = SPStaticUtils.getString(Ticket);
            String userName = SPStaticUtils.getString(UserName, "");
            String machineType = SPStaticUtils.getString(CurrentMachineType, "");

            Intent intent = getIntent();
            // Saved values take priority: extras are read only when the stored ticket is empty.
            // Missing extras or a missing ticket key throw a NullPointerException, which the outer
            // catch answers with the same prompt.
            if (ObjectUtils.isEmpty(ticket)) {
                ticket = intent.getExtras().get(Ticket).toString();
                if (ObjectUtils.isEmpty(ticket)) {
                    new XPopup.Builder(this).asConfirm("", "请重新登录，再打开打印APP", () ->
                    {
                        try {
                            AppUtils.launchApp(Constant.YDMESPackageName);
                        } catch (Exception e) {
                            System.exit(0);
                        }
                    }).show();
                    // Returns before anything is saved or the network is checked, so the prompt is
                    // the only way out.
                    return;
                }
            }
            if (ObjectUtils.isEmpty(userName)) {
                // User name and machine type are optional: a missing extra becomes an empty string
                // instead of an error.
                try {
                    userName = intent.getExtras().get(UserName).toString();
                } catch (Exception e) {
                    userName = "";
                }
            }
            if (ObjectUtils.isEmpty(machineType)) {
                try {
                    machineType = intent.getExtras().get(CurrentMachineType).toString();
                } catch (Exception e) {
                    machineType = "";
                }
            }
            Constant.Ticket = ticket;
            Constant.UserName = userName;
            // An empty machine type stored here makes ScanManagerUtils.start show its own prompt
            // later.
            Constant.CurrentMachineType = machineType;
            // Saving lets later launches without extras reuse these values.
            SPStaticUtils.put(Ticket, ticket);
            SPStaticUtils.put(UserName, userName);
            SPStaticUtils.put(CurrentMachineType, machineType);
            checkNetwork();
        } catch (Exception e) {
            e.printStackTrace();
            new XPopup.Builder(this).asConfirm("", "请重新登录，再打开打印APP", () ->
            {
                try {
                    AppUtils.launchApp(Constant.YDMESPackageName);
                } catch (Exception e1) {
                    System.exit(0);
                }
            }).show();
        }
    }

    /**
     * 锁定设备
     */
    private void lockDevice(boolean isEnable)
    {
        try {
            // Passes isEnable straight to the home key and status bar switches. A failure here
            // does not stop the broadcasts below, which have their own try.
            DeviceManager deviceManager = new DeviceManager();
            deviceManager.enableHomeKey(isEnable);      //是否启用home键
            deviceManager.enableStatusBar(isEnable);     //是否启用状态栏
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Both disablekey broadcasts carry the inverse of isEnable, so true here means the
            // keys are not disabled.
            Intent innerintent = new Intent("com.android.action.disablekey");
            innerintent.putExtra("keyID", 172);
            innerintent.putExtra("keyValue", !isEnable);
            App.getInstance().sendBroadcast(innerintent);

            Intent intentMoByData = new Intent("com.android.action.disablekey");
            intentMoByData.putExtra("keyID", 580);
            intentMoByData.putExtra("keyValue", !isEnable);
            App.getInstance().sendBroadcast(intentMoByData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
