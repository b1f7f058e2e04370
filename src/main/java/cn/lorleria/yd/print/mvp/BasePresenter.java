/*
 * Gives presenters a view slot and a shared ApiClient, and runs Observables so that upstream work
 * subscribes on the io scheduler while the observer's callbacks run on the Android main thread.
 * attachView has to come before any result uses mvpView, since nothing else here sets it.
 * Downloads take the same path, with a map step that turns the response body into the written file
 * on the io thread.
 */
package cn.lorleria.yd.print.mvp;

import cn.lorleria.yd.print.net.ApiClient;

import com.blankj.utilcode.util.FileIOUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Base of the presenters. Calls run off the main thread and their results reach the view's
 * callbacks on the main thread.
 */
public class BasePresenter<V> {

    public V mvpView;

    protected ApiClient apiClient = ApiClient.getInstance();

    public void attachView(V mvpView) {
        this.mvpView = mvpView;
    }

    protected <M> void addSubscription(Observable<M> observable, DisposableObserver<M> observer) {
        // subscribeOn decides where the upstream runs, so the network call and any map placed
        // before this point run on the io thread. observeOn moves only the observer's events to
        // the main thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Writes the downloaded body to file, creating its folder, before the observer's onNext runs
     * with that file. A failed write reaches onError.
     */
    protected void addDownloadSubscription(File file, Observable<ResponseBody> observable, DisposableObserver<Object> observer) {
        addSubscription(observable.<Object>map(body -> {
            // The write runs inside map, on the io thread, so the stream is read off the main
            // thread. A false return becomes an exception so RxJava sends it to onError instead of
            // passing on a file that was not written.
            if (!FileIOUtils.writeFileFromIS(file, body.byteStream())) {
                throw new IOException("写入文件失败：" + file.getAbsolutePath());
            }
            return file;
        }), observer);
    }
}
