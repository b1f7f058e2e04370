/*
 * Drives the app's self-update flow. It asks the update host whether a newer client exists, then
 * downloads a chosen APK into the app's external data folder and hands the file to the view for
 * installation. Results go back through MainView callbacks. Download progress flows through a
 * listener attached to the download service.
 */
package cn.lorleria.yd.print.mvp.presenter;

import cn.lorleria.yd.print.entity.BaseEntity;
import cn.lorleria.yd.print.entity.UpdateEntity;
import cn.lorleria.yd.print.mvp.BasePresenter;
import cn.lorleria.yd.print.mvp.view.MainView;
import cn.lorleria.yd.print.net.ApiCallback;
import cn.lorleria.yd.print.net.DownloadListener;
import cn.lorleria.yd.print.net.api.ApiCenter;
import cn.lorleria.yd.print.net.api.DownloadApiCenter;
import cn.lorleria.yd.print.utils.Constant;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

public class MainPresenter extends BasePresenter<MainView> {
    public MainPresenter(MainView mvpView) {
        attachView(mvpView);
    }

    /**
     * Switches the global host in Constant before building the service. Every other presenter
     * switches back with changeHostToAPIHOST before its own calls, so that order must be kept.
     */
    public void CheckUpdate() {
        Constant.changeHostToUpdateHOST();
        // Sends a fixed client identifier together with the running app's version name, so the
        // server can compare versions.
        addSubscription(apiClient.getService(ApiCenter.class).CheckUpdate("YDAndroidPrintClient", AppUtils.getAppVersionName()),
                new ApiCallback<BaseEntity<UpdateEntity>>(mvpView) {

                    @Override
                    public void onSuccess(BaseEntity<UpdateEntity> model) {
                        mvpView.CheckUpdateCallback(model);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // A failure is only shown as a toast; the view gets no failure callback
                        // here.
                        ToastUtils.showLong(msg);
                    }

                    @Override
                    public void onFinish() {
                        // The view's finish hook is separate from its success hook, so the view
                        // can end the check whatever the result.
                        mvpView.CheckUpdateFinishCallback();
                    }

                });
    }

    /**
     * path is the remote location passed to downloadFile; apkName names only the local file.
     */
    public void DownloadApk(String path, String apkName) {

        // For apkName "client.apk" this resolves to the external app data path followed by
        // "/download/client.apk".
        File file = new File(PathUtils.getExternalAppDataPath() + "/download/" + apkName);

        // Progress values are forwarded straight to the view as the download service reports them.
        DownloadListener listener = progress -> mvpView.DownloadProgress(progress);

        // The same File object is handed to the download subscription and later to InstallApk, so
        // both refer to one location.
        addDownloadSubscription(file,
                apiClient.getDownloadService(DownloadApiCenter.class, listener)
                        .downloadFile(path),
                new ApiCallback<Object>(mvpView) {

                    @Override
                    public void onSuccess(Object model) {
                        mvpView.InstallApk(file);
                    }

                    @Override
                    public void onFailure(String msg) {
                        mvpView.DownloadProgressFail(msg);
                    }

                    @Override
                    public void onFinish() {
                        // Clears Constant.isUpdate in the finish hook, not in the success or
                        // failure branch.
                        Constant.isUpdate = false;
                    }

                });
    }
}
