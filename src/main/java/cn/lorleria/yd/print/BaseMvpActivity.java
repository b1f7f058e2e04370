/*
 * Extends the base screen with a presenter and one reusable loading popup that serves the BaseView
 * showLoading and hideLoading calls.
 */
package cn.lorleria.yd.print;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lorleria.yd.print.mvp.BasePresenter;
import cn.lorleria.yd.print.mvp.BaseView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

abstract public class BaseMvpActivity<P extends BasePresenter, V extends ViewBinding> extends BaseActivity<V> implements BaseView {

    protected P mvpPresenter;

    private LoadingPopupView loading;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Both are set before super.onCreate because that call runs initViewAndData, where
        // subclasses may already use the presenter or call showLoading.
        mvpPresenter = createPresenter();
        loading = new XPopup.Builder(this).asLoading();
        super.onCreate(savedInstanceState);
    }


    @Override
    public void showLoading(String msg) {
        // loading is only null after onDestroy; in that case a new popup that ignores outside
        // touches is built.
        if (loading != null) {
            loading.setTitle(msg);
        } else {
            loading = new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .asLoading(msg);
        }
        loading.show();
    }

    @Override
    public void hideLoading() {
        if (loading != null) {
            loading.smartDismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }


    protected abstract P createPresenter();

}
