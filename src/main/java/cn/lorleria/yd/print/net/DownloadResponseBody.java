/*
 * Wraps a ResponseBody so that reading its source also feeds a byte counter that reports to a
 * DownloadListener. The media type and length are taken straight from the wrapped body. The
 * counting source is built on the first source() call and reused after that, so the count carries
 * across reads and every reader shares one stream.
 */
package cn.lorleria.yd.print.net;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Passes the body on while it is read, reporting the percent read so far, 0 to 100, to the
 * listener. Without a known length nothing is reported.
 */
public class DownloadResponseBody extends ResponseBody {

    private final ResponseBody responseBody;
    private final DownloadListener downloadListener;
    private BufferedSource bufferedSource;

    public DownloadResponseBody(ResponseBody responseBody, DownloadListener downloadListener) {
        this.responseBody = responseBody;
        this.downloadListener = downloadListener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            // Built lazily and then cached, so a second source() call returns the same buffered
            // source. totalRead is therefore not reset, and the inner source is wrapped only once.
            bufferedSource = Okio.buffer(new ForwardingSource(responseBody.source()) {
                long totalRead = 0;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);
                    // A return of -1 marks the end of the stream and adds nothing. contentLength()
                    // is -1 when the length is unknown, and the > 0 check also keeps the division
                    // below from dividing by zero.
                    if (bytesRead != -1 && contentLength() > 0) {
                        totalRead += bytesRead;
                        // The product is computed in long before it is narrowed to int, so large
                        // files do not overflow. For example, 2048 of 8192 bytes gives
                        // 2048*100/8192 = 25.
                        downloadListener.onProgress((int) (totalRead * 100 / contentLength()));
                    }
                    return bytesRead;
                }
            });
        }
        return bufferedSource;
    }
}
