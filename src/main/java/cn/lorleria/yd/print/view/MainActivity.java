/*
 * Home screen of the print client. It first asks for storage permission and closes the whole app
 * if any of it is denied. Otherwise it sets the title, wires the menu tiles to their activities
 * and asks MainPresenter to check for an update. The presenter answers through the MainView
 * callbacks: an update offer, download progress, a download failure, or a finished file to
 * install. updatePop is the loading dialog these callbacks share; it exists from the moment the
 * user accepts an update until the download fails or the install starts.
 */
package cn.lorleria.yd.print.view;

import android.content.Intent;
import android.view.View;

import cn.lorleria.yd.print.BaseMvpActivity;
import cn.lorleria.yd.print.R;
import cn.lorleria.yd.print.databinding.ActivityMainBinding;
import cn.lorleria.yd.print.entity.BaseEntity;
import cn.lorleria.yd.print.entity.UpdateEntity;
import cn.lorleria.yd.print.mvp.presenter.MainPresenter;
import cn.lorleria.yd.print.mvp.view.MainView;
import cn.lorleria.yd.print.utils.Constant;
import cn.lorleria.yd.print.utils.LogCat;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.io.File;

public class MainActivity extends BaseMvpActivity<MainPresenter, ActivityMainBinding> implements MainView, View.OnClickListener
{
    private LoadingPopupView updatePop;

    @Override
    protected void initViewAndData()
    {
        // The screen is set up only after every storage permission is granted, because init starts
        // the update check whose download produces an apk file.
        PermissionUtils.permission("STORAGE").callback((isAllGranted, grantedList, deniedList, isAgain) ->
        {
            if (!isAllGranted) {
                AppUtils.exitApp();
            } else {
                init();
            }
        }).request();
    }

    private void init()
    {
        // Appends "-" and the user name when one is known: a name ABC gives the title suffix
        // "-ABC", and an empty name gives no suffix.
        String userName = "-" + Constant.UserName;
        if (ObjectUtils.isEmpty(Constant.UserName)) userName = "";
        binding.tvBarTitle.setText(String.format("永鼎线缆-打印客户端%s", userName));
        binding.tvBarTitle.setOnClickListener(this);
        binding.llPrinter.setOnClickListener(this);
        binding.llOpenYd.setOnClickListener(this);

        binding.llPrintLabel.setOnClickListener(this);
        binding.llRawReq.setOnClickListener(this);
        binding.llStackNew.setOnClickListener(this);
        binding.llStackIn.setOnClickListener(this);
        binding.llStackOut.setOnClickListener(this);
        binding.llStackDisable.setOnClickListener(this);

        mvpPresenter.CheckUpdate();
    }

    @Override
    public void onClick(View view)
    {
        if (view.getId() == R.id.ll_printer) {
            startActivity(new Intent(this, ConnectPrinterActivity.class));
        }
        if (view.getId() == R.id.tv_bar_title) {
            // Tapping the title shows the configured API host.
            ToastUtils.showLong(Constant.ApiHost);
        }
        if (view.getId() == R.id.ll_open_yd) {
            // Any exception from launchApp is reported to the user as the MES app being absent.
            try {
                AppUtils.launchApp(Constant.YDMESPackageName);
            } catch (Exception e) {
                ToastUtils.showLong("该设备没有永鼎MES");
            }
        }
        if (view.getId() == R.id.ll_print_label) {
            startActivity(new Intent(this, PrintLabelActivity.class));
        }
        if (view.getId() == R.id.ll_raw_req) {
            startActivity(new Intent(this, RawReqActivity.class));
        }
        if (view.getId() == R.id.ll_stack_new) {
            startActivity(new Intent(this, StackNewActivity.class));
        }
        if (view.getId() == R.id.ll_stack_in) {
            startActivity(new Intent(this, StackInActivity.class));
        }
        if (view.getId() == R.id.ll_stack_out) {
            startActivity(new Intent(this, StackOutActivity.class));
        }
        if (view.getId() == R.id.ll_stack_disable) {
            startActivity(new Intent(this, StackDisableActivity.class));
        }

    }

    @Override
    public void CheckUpdateFinishCallback()
    {

    }

    @Override
    public void CheckUpdateCallback(BaseEntity<UpdateEntity> response)
    {
        LogCat.e(response);
        // A null getD means there is no update record. getLast being false means a newer version
        // exists; true shows nothing.
        if (response.getD() != null) {
            if (!response.getD().getData().getLast()) {
                UpdateEntity details = response.getD().getData();
                // Turns the byte count into a readable size with one decimal, e.g. 5242880 bytes
                // gives 5.0MB.
                String fileSize = ConvertUtils.byte2FitMemorySize(details.getFileSize(), 1);
                StringBuilder msg = new StringBuilder();
                msg.append("发现新版本V").append(details.getVer()).append("\n");
                msg.append(fileSize).append("\n");
                if (ObjectUtils.isNotEmpty(details.getUpdateContent())) {
                    msg.append(details.getUpdateContent()).append("\n\n");
                }
                msg.append("是否更新？");
                // The dialog cannot be dismissed by tapping outside it. "下次再说" just closes it, and
                // "更新" starts the download.
                new XPopup.Builder(this).dismissOnTouchOutside(false).asConfirm("", msg, "下次再说", "更新", () ->
                {
                    // The loading popup is created before the download starts, so DownloadProgress
                    // has a title to update.
                    updatePop = new XPopup.Builder(this).dismissOnTouchOutside(false).asLoading().setTitle("");
                    updatePop.show();
                    Constant.isUpdate = true;
                    // Downloads from UpdateHost plus the file path and saves the file under "MA_"
                    // plus the version, e.g. version 1.2 gives MA_1.2.apk.
                    mvpPresenter.DownloadApk(Constant.UpdateHost + details.getFileUrl(), "MA_" + details.getVer() + ".apk");
                }, null, false).show();
            }
        } else {
            ToastUtils.showShort("请在更新平台填写更新代码");
        }
    }

    @Override
    public void DownloadProgress(int progress)
    {
        // The title change is posted to the UI thread after 30 ms. The null check skips updates
        // that land after a failure or install has cleared the popup.
        ThreadUtils.runOnUiThreadDelayed(() ->
        {
            if (updatePop != null) updatePop.setTitle("正在下载" + progress + "%");
        }, 30);
    }

    @Override
    public void DownloadProgressFail(String msg)
    {
        new XPopup.Builder(this).asConfirm(msg, "下载失败，是否重试", "取消", "重试", () ->
        {
            // Retry starts over with a new update check, so the user sees the update offer again
            // before a new download begins.
            mvpPresenter.CheckUpdate();
            updatePop.smartDismiss();
            updatePop = null;
        }, () ->
        {
            if (updatePop != null) {
                updatePop.smartDismiss();
                updatePop = null;
            }
        }, false).show();
    }

    @Override
    public void InstallApk(File file)
    {
        // Closes the progress dialog before handing the file to the system installer.
        if (updatePop != null) {
            updatePop.dismiss();
            updatePop = null;
        }
        AppUtils.installApp(file);
        LogCat.e(file.getAbsolutePath());
    }


    @Override
    protected void onDestroy()
    {
        super.onDestroy();

    }

    @Override
    protected MainPresenter createPresenter()
    {
        return new MainPresenter(this);
    }

    @Override
    protected ActivityMainBinding getContentViewBinding()
    {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }
}
