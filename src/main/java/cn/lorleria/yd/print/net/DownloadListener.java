/*
 * Progress callback that ApiClient hands to the DownloadResponseBody wrapping each download
 * response.
 */
package cn.lorleria.yd.print.net;

public interface DownloadListener {
	void onProgress(int progress);
}
