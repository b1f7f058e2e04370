/*
 * Backs the pallet stacking screen. It loads a pallet, runs an operation on it, and fetches its
 * label data. Every call switches Constant to the API host and shows a loading indicator before
 * subscribing. Results go to StackInView callbacks, and onFinish is empty in all three.
 */
package cn.lorleria.yd.print.mvp.presenter;

import cn.lorleria.yd.print.entity.BaseEntity;
import cn.lorleria.yd.print.entity.DoNewPallet.DoNewPalletResponse;
import cn.lorleria.yd.print.entity.GetPalletLab.GetPalletLabRequest;
import cn.lorleria.yd.print.entity.LoadPallet.LoadPalletRequest;
import cn.lorleria.yd.print.entity.LoadPallet.LoadPalletResponse;
import cn.lorleria.yd.print.entity.OperatePallet.OperatePalletRequest;
import cn.lorleria.yd.print.mvp.BasePresenter;
import cn.lorleria.yd.print.mvp.view.StackInView;
import cn.lorleria.yd.print.net.ApiCallback;
import cn.lorleria.yd.print.net.api.ApiCenter;
import cn.lorleria.yd.print.utils.Constant;

import com.blankj.utilcode.util.ToastUtils;

public class StackInPresenter extends BasePresenter<StackInView> {
    public StackInPresenter(StackInView mvpView) {
        attachView(mvpView);
    }

    /**
     * Both branches hide the indicator before calling the view.
     */
    public void LoadPallet(LoadPalletRequest request) {
        Constant.changeHostToAPIHOST();
        mvpView.showLoading("");
        addSubscription(apiClient.getService(ApiCenter.class).LoadPallet(request),
                new ApiCallback<BaseEntity<LoadPalletResponse>>(mvpView) {

                    @Override
                    public void onSuccess(BaseEntity<LoadPalletResponse> model) {
                        mvpView.hideLoading();
                        mvpView.LoadPalletCallback(model);
                    }

                    @Override
                    public void onFailure(String msg) {
                        mvpView.hideLoading();
                        ToastUtils.showLong(msg);
                        mvpView.LoadPalletFailCallback(msg);
                    }

                    @Override
                    public void onFinish() {
                    }

                });
    }
    /**
     * The response payload is untyped, so the view gets only the wrapper. It can tell which
     * operation ran only from state it kept itself.
     */
    public void OperatePallet(OperatePalletRequest request) {
        Constant.changeHostToAPIHOST();
        mvpView.showLoading("");
        addSubscription(apiClient.getService(ApiCenter.class).OperatePallet(request),
                new ApiCallback<BaseEntity<Object>>(mvpView) {

                    @Override
                    public void onSuccess(BaseEntity<Object> model) {
                        // Hide first, then notify; the same order as LoadPallet.
                        mvpView.hideLoading();
                        mvpView.OperatePalletCallback(model);
                    }

                    @Override
                    public void onFailure(String msg) {
                        mvpView.hideLoading();
                        ToastUtils.showLong(msg);
                        mvpView.OperatePalletFailCallback(msg);
                    }

                    @Override
                    public void onFinish() {
                    }

                });
    }

    /**
     * Label data comes back typed as DoNewPalletResponse, the same shape used when a new pallet is
     * created.
     */
    public void GetPalletLab(GetPalletLabRequest request) {
        Constant.changeHostToAPIHOST();
        mvpView.showLoading("");
        addSubscription(apiClient.getService(ApiCenter.class).GetPalletLab(request),
                new ApiCallback<BaseEntity<DoNewPalletResponse>>(mvpView) {

                    @Override
                    public void onSuccess(BaseEntity<DoNewPalletResponse> model) {
                        // The success path does not hide the indicator; only the failure branch
                        // below does.
                        mvpView.GetPalletLabCallback(model);
                    }

                    @Override
                    public void onFailure(String msg) {
                        mvpView.hideLoading();
                        ToastUtils.showLong(msg);
                        // Failure is toasted and also passed to the view after the indicator is
                        // hidden.
                        mvpView.GetPalletLabFailCallback(msg);
                    }

                    @Override
                    public void onFinish() {
                    }

                });
    }


}
