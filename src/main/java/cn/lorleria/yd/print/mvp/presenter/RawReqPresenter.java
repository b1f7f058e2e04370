/*
 * Backs the raw-request screen. It loads a request's header and items, looks up detail for a
 * scanned code, and submits the request. Every call first points Constant at the API host and
 * shows a loading indicator. The three methods hide that indicator in different places, so a
 * change must keep each pairing intact.
 */
package cn.lorleria.yd.print.mvp.presenter;

import cn.lorleria.yd.print.entity.BaseEntity;
import cn.lorleria.yd.print.entity.DoRawReqSubmit.DoRawReqSubmitRequest;
import cn.lorleria.yd.print.entity.DoRawReqSubmit.DoRawReqSubmitResponse;
import cn.lorleria.yd.print.entity.LoadRawReqCodeDetail.LoadRawReqCodeDetailRequest;
import cn.lorleria.yd.print.entity.LoadRawReqCodeDetail.LoadRawReqCodeDetailResponse;
import cn.lorleria.yd.print.entity.LoadRawReqDetail.LoadRawReqDetailRequest;
import cn.lorleria.yd.print.entity.LoadRawReqDetail.LoadRawReqDetailResponse;
import cn.lorleria.yd.print.mvp.BasePresenter;
import cn.lorleria.yd.print.mvp.view.RawReqView;
import cn.lorleria.yd.print.net.ApiCallback;
import cn.lorleria.yd.print.net.api.ApiCenter;
import cn.lorleria.yd.print.utils.Constant;

import com.blankj.utilcode.util.ToastUtils;

public class RawReqPresenter extends BasePresenter<RawReqView> {
    public RawReqPresenter(RawReqView mvpView) {
        attachView(mvpView);
    }

    /**
     * Loads the request header and line items. Loading is hidden only in onFinish, after either
     * outcome.
     */
    public void LoadRawReqDetail(LoadRawReqDetailRequest request) {
        Constant.changeHostToAPIHOST();
        mvpView.showLoading("");
        addSubscription(apiClient.getService(ApiCenter.class).LoadRawReqDetail(request),
                new ApiCallback<BaseEntity<LoadRawReqDetailResponse>>(mvpView) {

                    @Override
                    public void onSuccess(BaseEntity<LoadRawReqDetailResponse> model) {
                        mvpView.LoadRawReqDetailCallback(model);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Shows the message and passes the same text to the view's failure
                        // callback.
                        ToastUtils.showLong(msg);
                        mvpView.LoadRawReqDetailFailCallback(msg);
                    }

                    @Override
                    public void onFinish() {
                        mvpView.hideLoading();
                    }

                });
    }

    /**
     * Loads detail for a single code. Both branches hide the indicator before calling the view, so
     * onFinish is left empty.
     */
    public void LoadRawReqCodeDetail(LoadRawReqCodeDetailRequest request) {
        Constant.changeHostToAPIHOST();
        mvpView.showLoading("");
        addSubscription(apiClient.getService(ApiCenter.class).LoadRawReqCodeDetail(request),
                new ApiCallback<BaseEntity<LoadRawReqCodeDetailResponse>>(mvpView) {

                    @Override
                    public void onSuccess(BaseEntity<LoadRawReqCodeDetailResponse> model) {
                        // Hiding comes first, so the view's callback runs with the indicator
                        // already dismissed.
                        mvpView.hideLoading();
                        mvpView.LoadRawReqCodeDetailCallback(model);
                    }

                    @Override
                    public void onFailure(String msg) {
                        mvpView.hideLoading();
                        ToastUtils.showLong(msg);
                        mvpView.LoadRawReqCodeDetailFailCallback(msg);
                    }

                    @Override
                    public void onFinish() {
                    }

                });
    }

    /**
     * Submits the request. Loading is hidden only on failure; the success path leaves it showing
     * and goes straight to DoRawReqSubmitCallback.
     */
    public void DoRawReqSubmit(DoRawReqSubmitRequest request) {
        Constant.changeHostToAPIHOST();
        mvpView.showLoading("");
        addSubscription(apiClient.getService(ApiCenter.class).DoRawReqSubmit(request),
                new ApiCallback<BaseEntity<DoRawReqSubmitResponse>>(mvpView) {

                    @Override
                    public void onSuccess(BaseEntity<DoRawReqSubmitResponse> model) {
                        mvpView.DoRawReqSubmitCallback(model);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Failure order is: hide the indicator, toast the message, then notify the
                        // view.
                        mvpView.hideLoading();
                        ToastUtils.showLong(msg);
                        mvpView.DoRawReqSubmitFailCallback(msg);
                    }

                    @Override
                    public void onFinish() {
                    }

                });
    }
}
