/*
 * Loads a raw-material receipt's detail and asks the server to print raw-material labels. Each
 * call switches the global host to the API host, shows a loading indicator and subscribes through
 * the shared API client. Results and failures are routed to PrintLabelView callbacks.
 */
package cn.lorleria.yd.print.mvp.presenter;

import cn.lorleria.yd.print.entity.BaseEntity;
import cn.lorleria.yd.print.entity.DoPrintRawLabs.DoPrintRawLabsRequest;
import cn.lorleria.yd.print.entity.DoPrintRawLabs.DoPrintRawLabsResponse;
import cn.lorleria.yd.print.entity.LoadRawReceiptDetail.LoadRawReceiptDetailRequest;
import cn.lorleria.yd.print.entity.LoadRawReceiptDetail.LoadRawReceiptDetailResponse;
import cn.lorleria.yd.print.mvp.BasePresenter;
import cn.lorleria.yd.print.mvp.view.PrintLabelView;
import cn.lorleria.yd.print.net.ApiCallback;
import cn.lorleria.yd.print.net.api.ApiCenter;
import cn.lorleria.yd.print.utils.Constant;

import com.blankj.utilcode.util.ToastUtils;

public class PrintLabelPresenter extends BasePresenter<PrintLabelView> {
    public PrintLabelPresenter(PrintLabelView mvpView) {
        attachView(mvpView);
    }
    /**
     * Here the loading indicator is hidden in onFinish rather than in the success or failure
     * branches.
     */
    public void LoadRawReceiptDetail(LoadRawReceiptDetailRequest request) {
        Constant.changeHostToAPIHOST();
        mvpView.showLoading("");
        addSubscription(apiClient.getService(ApiCenter.class).LoadRawReceiptDetail(request),
                new ApiCallback<BaseEntity<LoadRawReceiptDetailResponse>>(mvpView) {

                    @Override
                    public void onSuccess(BaseEntity<LoadRawReceiptDetailResponse> model) {
                        mvpView.LoadRawReceiptDetailCallback(model);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // A failure is toasted and also reported to the view, so the screen can
                        // react beyond the message.
                        ToastUtils.showLong(msg);
                        mvpView.LoadRawReceiptDetailFailCallback(msg);
                    }

                    @Override
                    public void onFinish() {
                        mvpView.hideLoading();
                    }

                });
    }
    /**
     * Only the failure branch hides the loading indicator, and onFinish is empty. After a
     * successful print, the indicator stays up unless DoPrintRawLabsCallback hides it.
     */
    public void DoPrintRawLabs(DoPrintRawLabsRequest request) {
        Constant.changeHostToAPIHOST();
        mvpView.showLoading("");
        addSubscription(apiClient.getService(ApiCenter.class).DoPrintRawLabs(request),
                new ApiCallback<BaseEntity<DoPrintRawLabsResponse>>(mvpView) {

                    @Override
                    public void onSuccess(BaseEntity<DoPrintRawLabsResponse> model) {
                        mvpView.DoPrintRawLabsCallback(model);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Hides the indicator before the toast and the view callback, so the view
                        // handles the failure with the indicator already gone.
                        mvpView.hideLoading();
                        ToastUtils.showLong(msg);
                        mvpView.DoPrintRawLabsFailCallback(msg);
                    }

                    @Override
                    public void onFinish() {
                    }

                });
    }
}
