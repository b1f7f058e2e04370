/*
 * Backs the pallet-dismantling screen. It loads a pallet, then dismisses it by code. Both calls
 * switch Constant to the API host, show a loading indicator, and hide it in the success and
 * failure branches before calling StackDisableView.
 */
package cn.lorleria.yd.print.mvp.presenter;

import cn.lorleria.yd.print.entity.BaseEntity;
import cn.lorleria.yd.print.entity.DismissPallet.DismissPalletRequest;
import cn.lorleria.yd.print.entity.LoadPallet.LoadPalletRequest;
import cn.lorleria.yd.print.entity.LoadPallet.LoadPalletResponse;
import cn.lorleria.yd.print.mvp.BasePresenter;
import cn.lorleria.yd.print.mvp.view.StackDisableView;
import cn.lorleria.yd.print.net.ApiCallback;
import cn.lorleria.yd.print.net.api.ApiCenter;
import cn.lorleria.yd.print.utils.Constant;

import com.blankj.utilcode.util.ToastUtils;

public class StackDisablePresenter extends BasePresenter<StackDisableView> {
    public StackDisablePresenter(StackDisableView mvpView) {
        attachView(mvpView);
    }
    /**
     * Both outcomes hide the indicator first, so onFinish has nothing left to do.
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
     * The typed payload is only Object, so the code sent in the request is passed back to the view
     * beside the response.
     */
    public void DismissPallet(DismissPalletRequest request) {
        Constant.changeHostToAPIHOST();
        mvpView.showLoading("");
        addSubscription(apiClient.getService(ApiCenter.class).DismissPallet(request),
                new ApiCallback<BaseEntity<Object>>(mvpView) {

                    @Override
                    public void onSuccess(BaseEntity<Object> model) {
                        mvpView.hideLoading();
                        // request is captured by the anonymous callback. This reads whatever its
                        // code is when the response arrives, so the caller should not change the
                        // request while the call is in flight.
                        mvpView.DismissPalletCallback(model, request.getCode());
                    }

                    @Override
                    public void onFailure(String msg) {
                        mvpView.hideLoading();
                        ToastUtils.showLong(msg);
                        // The view learns of the failure only through this message; the dismissed
                        // code is not passed back here.
                        mvpView.DismissPalletFailCallback(msg);
                    }

                    @Override
                    public void onFinish() {
                    }

                });
    }
}
