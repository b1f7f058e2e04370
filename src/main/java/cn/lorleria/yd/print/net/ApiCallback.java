/*
 * Turns the events of an RxJava request into three hooks that subclasses implement: onSuccess,
 * onFailure and onFinish. onNext checks the BaseEntity envelope before reporting success, and
 * onError maps HTTP errors, timeouts and other throwables to one message string. A null view
 * changes the outcome: onNext reports failure, HTTP errors without a body skip onFailure, and
 * onComplete skips onFinish.
 */
package cn.lorleria.yd.print.net;

import cn.lorleria.yd.print.entity.BaseEntity;
import cn.lorleria.yd.print.entity.ErrorBaseEntity;
import cn.lorleria.yd.print.mvp.BaseView;
import cn.lorleria.yd.print.utils.Constant;
import cn.lorleria.yd.print.utils.LogCat;

import com.blankj.utilcode.util.GsonUtils;

import io.reactivex.observers.DisposableObserver;

import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

/**
 * M must be a BaseEntity unless Constant.isUpdate is true, because onNext then casts the model to
 * it.
 */
@SuppressWarnings("ALL")
public abstract class ApiCallback<M> extends DisposableObserver<M> {

    /*************************************************************
     *                       MVP View接口
     ************************************************************/
    private BaseView mvpView;

    /*************************************************************
     *                       构造方法
     ************************************************************/

    protected ApiCallback(BaseView view) {
        mvpView = view;
    }

    /*****************************************************************************************
     *                          Http 返回错误处理
     ****************************************************************************************/
    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // For an HTTP status error, the server's JSON error body takes priority as the message;
        // the fallback is the exception's own message.
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            int code = httpException.code();
            // The code-specific texts below apply only when there is no error body.
            String msg = httpException.getMessage();

            ResponseBody errorBody = httpException.response().errorBody();
            if (errorBody != null) {
                try {
                    // Any failure while reading or parsing the body, such as a missing
                    // exceptionDetail, lands in the catch and reports the default message.
                    ErrorBaseEntity errorBaseEntity = GsonUtils.fromJson(errorBody.charStream(), ErrorBaseEntity.class);
                    if (errorBaseEntity.getExceptionDetail().getMessage() != null) {
                        msg = errorBaseEntity.getExceptionDetail().getMessage();
                        onFailure(msg);
                    } else {
                        onFailure(msg);
                    }
                } catch (Exception e1) {
                    onFailure(msg);
                }
            } else {

                // These are separate ifs, so only the matching code replaces msg; for example, a
                // 500 keeps the exception's message.
                if (code == 504) {
                    msg = "网络不给力";
                }
                if (code == 502 || code == 404) {
                    msg = "服务器异常";
                }
                if (code == 401) {
                    msg = "无权限";
                }
                if (mvpView != null) {
                    onFailure(msg);
                }
            }
        } else if (e instanceof SocketTimeoutException) {
            onFailure("请求超时");
        } else if (mvpView != null) {
            LogCat.e(e.toString());
            onFailure(e.toString());
        } else {
            onFailure("服务器异常");
        }
        // Runs on every error path, after any onFailure; under the RxJava contract onComplete
        // never follows onError, so onFinish fires once.
        onFinish();
    }

    @Override
    public void onNext(M model) {
        if (mvpView != null) {
            // While Constant.isUpdate is true, the model goes straight to onSuccess with no cast
            // and no envelope checks.
            if (Constant.isUpdate) {
                onSuccess(model);
            } else {
                // Success needs all three: D present, status exactly 1, and data non-null. For
                // example, status 0 with msg "busy" gives onFailure("busy"), and status 1 with
                // null data and null msg gives the fixed no-data text.
                BaseEntity entity = (BaseEntity) model;
                if (entity.getD() == null) {
                    onFailure("数据为空");
                } else {
                    if (entity.getD().getStatus() != 1) {
                        if (entity.getD().getMsg() == null) {
                            onFailure("数据为空");
                        } else {
                            onFailure(entity.getD().getMsg());
                        }
                    } else {
                        // Even with status 1, a reply without data counts as a failure, so
                        // endpoints whose data is typed Object still need some data to succeed.
                        if (entity.getD().getData() == null) {
                            if (entity.getD().getMsg() == null) {
                                onFailure("数据为空");
                            } else {
                                onFailure(entity.getD().getMsg());
                            }
                        } else {
                            onSuccess(model);
                        }
                    }
                }
            }
        } else {
            onFailure("服务器异常");
        }
    }

    @Override
    public void onComplete() {
        if(mvpView != null){
            onFinish();
        }
    }

    /*************************************************************
     *                  回调接口
     ************************************************************/

    public abstract void onFailure(String error);

    public abstract void onSuccess(M model);

    public abstract void onFinish();
}
