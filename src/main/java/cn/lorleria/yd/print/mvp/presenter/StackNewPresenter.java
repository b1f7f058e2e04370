/*
 * Backs the new-pallet screen. It loads pallet detail and creates a pallet. Each call switches
 * Constant to the API host and shows a loading indicator, then routes the result to StackNewView.
 * onFinish is left empty in both.
 */
package cn.lorleria.yd.print.mvp.presenter;

import cn.lorleria.yd.print.entity.BaseEntity;
import cn.lorleria.yd.print.entity.DoNewPallet.DoNewPalletRequest;
import cn.lorleria.yd.print.entity.DoNewPallet.DoNewPalletResponse;
import cn.lorleria.yd.print.entity.LoadPalletDetail.LoadPalletDetailRequest;
import cn.lorleria.yd.print.entity.LoadPalletDetail.LoadPalletDetailResponse;
import cn.lorleria.yd.print.mvp.BasePresenter;
import cn.lorleria.yd.print.mvp.view.StackNewView;
import cn.lorleria.yd.print.net.ApiCallback;
import cn.lorleria.yd.print.net.api.ApiCenter;
import cn.lorleria.yd.print.utils.Constant;

import com.blankj.utilcode.util.ToastUtils;

public class StackNewPresenter extends BasePresenter<StackNewView> {
    public StackNewPresenter(StackNewView mvpView) {
        attachView(mvpView);
    }
    /**
     * The indicator is hidden in both branches before the view callback, so the view never runs
     * with it still showing.
     */
    public void LoadPalletDetail(LoadPalletDetailRequest request) {
        Constant.changeHostToAPIHOST();
        mvpView.showLoading("");
        addSubscription(apiClient.getService(ApiCenter.class).LoadPalletDetail(request),
                new ApiCallback<BaseEntity<LoadPalletDetailResponse>>(mvpView) {

                    @Override
                    public void onSuccess(BaseEntity<LoadPalletDetailResponse> model) {
                        mvpView.hideLoading();
                        mvpView.LoadPalletDetailCallback(model);
                    }

                    @Override
                    public void onFailure(String msg) {
                        mvpView.hideLoading();
                        ToastUtils.showLong(msg);
                        // The view receives the same message that was just toasted.
                        mvpView.LoadPalletDetailFailCallback(msg);
                    }

                    @Override
                    public void onFinish() {
                    }

                });
    }
    /**
     * Only failure hides the indicator here. On success it is still showing when
     * DoNewPalletCallback runs.
     */
    public void DoNewPallet(DoNewPalletRequest request) {
        Constant.changeHostToAPIHOST();
        mvpView.showLoading("");
        addSubscription(apiClient.getService(ApiCenter.class).DoNewPallet(request),
                new ApiCallback<BaseEntity<DoNewPalletResponse>>(mvpView) {

                    @Override
                    public void onSuccess(BaseEntity<DoNewPalletResponse> model) {
                        mvpView.DoNewPalletCallback(model);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Hiding precedes the toast and the view callback, which matches the
                        // failure order used across these presenters.
                        mvpView.hideLoading();
                        ToastUtils.showLong(msg);
                        mvpView.DoNewPalletFailCallback(msg);
                    }

                    @Override
                    public void onFinish() {
                    }

                });
    }
}
