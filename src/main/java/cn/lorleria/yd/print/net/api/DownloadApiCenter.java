/*
 * Fetches a file from a URL given at call time; @Streaming returns the body unbuffered, so it is
 * read as it arrives.
 */
package cn.lorleria.yd.print.net.api;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadApiCenter {

    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);
}
