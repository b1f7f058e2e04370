/*
 * Builds Retrofit services over OkHttp for the API base URL, through one shared instance from
 * getInstance. Regular services log traffic through one shared LogHttpCat interceptor. Download
 * services instead wrap each response body in a DownloadResponseBody that is given the
 * DownloadListener. Both kinds retry failed connections and allow 30 seconds to connect.
 */
package cn.lorleria.yd.print.net;

import cn.lorleria.yd.print.utils.Constant;
import cn.lorleria.yd.print.utils.LogHttpCat;

import com.blankj.utilcode.util.ToastUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.internal.EverythingIsNonNull;

public class ApiClient {

	/**
	 * Created lazily under the class lock in getInstance, so concurrent first calls still share
	 * one instance.
	 */
	private static ApiClient mApiClient;
	private LogHttpCat logHttpCat = new LogHttpCat();
	/**
	 * Keyed by the service interface's fully qualified name; it holds the last service built for
	 * each name.
	 */
	private HashMap<String, Object> mServiceMap;
	private boolean alwaysCreate = true; // 总是创建新实例,不读取缓存

	public static synchronized ApiClient getInstance() {
		if (ApiClient.mApiClient == null) {
//            创建client
			ApiClient.mApiClient = new ApiClient();
		}
		return ApiClient.mApiClient;
	}

	private ApiClient() {
		mServiceMap = new HashMap<>();
	}

	public <S> S getService(Class<S> serviceClass) {
		return getService(serviceClass, false, null);
	}

	public <S> S getDownloadService(Class<S> serviceClass, DownloadListener downloadListener) {
		return getService(serviceClass, true, downloadListener);
	}

	@SuppressWarnings("unchecked")
	private <S> S getService(Class<S> serviceClass, boolean isDownloadTask, DownloadListener downloadListener) {
		// While alwaysCreate is true the cache is never read, so every call builds a new client.
		// Download services are never reused either. The map still keeps the latest service for
		// each class name.
		if (mServiceMap.containsKey(serviceClass.getName()) && !isDownloadTask && !alwaysCreate) {
			return (S) mServiceMap.get(serviceClass.getName());
		} else {
			S service = createService(serviceClass, isDownloadTask, downloadListener);
			mServiceMap.put(serviceClass.getName(), service);
			return service;
		}
	}

	private <S> S createService(Class<S> serviceClass, boolean isDownloadTask, final DownloadListener downloadListener) {
		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		if (isDownloadTask) {
			// Wraps the body after the rest of the chain has produced the response, leaving status
			// and headers as they were.
			builder.addInterceptor(new Interceptor() {
				@EverythingIsNonNull
				@Override
				public okhttp3.Response intercept(Chain chain) throws IOException {
					okhttp3.Response originalResponse = chain.proceed(chain.request());
					return originalResponse.newBuilder().body(new DownloadResponseBody(originalResponse.body(), downloadListener)).build();
				}
			});
		} else {
			// One LogHttpCat is shared by every non-download client this instance builds.
			builder.addInterceptor(logHttpCat);
		}
//        超时时长设定
		builder
				.retryOnConnectionFailure(true)
				.connectTimeout(30, TimeUnit.SECONDS)
		;

		OkHttpClient client = builder.build();
		return createService(serviceClass, client);
	}

	private <S> S createService(Class<S> serviceClass, OkHttpClient client) {
		Retrofit retrofit = null;
		try {
			// Converts JSON with Gson and returns RxJava 2 Observables, which is what the
			// ApiCenter methods declare.
			retrofit = new Retrofit.Builder()
					.baseUrl(Constant.HOST)
					.addConverterFactory(GsonConverterFactory.create())
					.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
					.client(client)
					.build();
		} catch (Exception e) {
			ToastUtils.showShort("域名解析错误");
		}
		return retrofit.create(serviceClass);
	}
}
