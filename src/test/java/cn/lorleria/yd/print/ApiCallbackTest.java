/*
 * Drives ApiCallback directly, with no network. Each case feeds it either a parsed envelope
 * through onNext or a Throwable through onError, and one string records what its onFailure,
 * onSuccess and onFinish overrides saw. envelopeChecks covers answers decoded into BaseEntity from
 * JSON; errorMessages covers HTTP errors and socket failures. A null view shows that any outcome
 * then turns into a failure. Constant.isUpdate is static, so the test sets it and restores it
 * itself.
 */
package cn.lorleria.yd.print;

import static org.junit.Assert.assertEquals;

import cn.lorleria.yd.print.entity.BaseEntity;
import cn.lorleria.yd.print.mvp.BaseView;
import cn.lorleria.yd.print.net.ApiCallback;
import cn.lorleria.yd.print.utils.Constant;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.net.SocketTimeoutException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * The one observer every server call goes through: what reaches onSuccess, and the message that
 * reaches onFailure for each kind of bad answer.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiCallbackTest {

    /**
     * Its loading calls do nothing; the tests only need a view that is not null.
     */
    private static final BaseView VIEW = new BaseView() {
        @Override
        public void showLoading(String msg) {
        }

        @Override
        public void hideLoading() {
        }
    };

    /** What the callback reported, in order. */
    private static String outcome(BaseView view, Object answer) {
        // The callbacks append to this in the order they are called, so "failure:x;finish" means
        // onFailure ran and then onFinish ran.
        StringBuilder seen = new StringBuilder();
        ApiCallback<Object> callback = new ApiCallback<Object>(view) {
            @Override
            public void onFailure(String error) {
                seen.append("failure:").append(error);
            }

            @Override
            public void onSuccess(Object model) {
                seen.append("success");
            }

            @Override
            public void onFinish() {
                seen.append(";finish");
            }
        };
        // Throwables take the error path and anything else takes the success path, the way an
        // Observable would deliver them.
        if (answer instanceof Throwable) {
            callback.onError((Throwable) answer);
        } else {
            callback.onNext(answer);
        }
        return seen.toString();
    }

    private static BaseEntity<Object> entity(String json) {
        // The anonymous TypeToken keeps BaseEntity's type argument at runtime, so Gson can build a
        // BaseEntity<Object>.
        return new Gson().fromJson(json, new TypeToken<BaseEntity<Object>>() {
        }.getType());
    }

    private static HttpException httpError(int code, String body) {
        // Response.error builds a failed Retrofit response whose error body is the given text, and
        // HttpException carries that response.
        return new HttpException(Response.error(code, ResponseBody.create(MediaType.get("application/json"), body)));
    }

    @Test
    public void envelopeChecks() {
        // Only Status 1 with Data present reaches onSuccess. When Msg is present, onFailure gets
        // it; otherwise onFailure gets a fixed message. No ";finish" appears in any of these, so
        // onFinish does not follow onNext.
        assertEquals("success", outcome(VIEW, entity("{\"d\":{\"Status\":1,\"Data\":{}}}")));
        assertEquals("failure:数据为空", outcome(VIEW, entity("{}")));
        assertEquals("failure:托盘不存在", outcome(VIEW, entity("{\"d\":{\"Status\":0,\"Msg\":\"托盘不存在\"}}")));
        assertEquals("failure:数据为空", outcome(VIEW, entity("{\"d\":{\"Status\":0}}")));
        assertEquals("failure:已解散", outcome(VIEW, entity("{\"d\":{\"Status\":1,\"Msg\":\"已解散\"}}")));
        assertEquals("failure:数据为空", outcome(VIEW, entity("{\"d\":{\"Status\":1}}")));
        assertEquals("failure:服务器异常", outcome(null, entity("{\"d\":{\"Status\":1,\"Data\":{}}}")));
        // a download's body is no envelope: while an update runs it passes unchecked
        Constant.isUpdate = true;
        // finally restores the static flag even if the assertion fails, so later tests go through
        // the envelope check again.
        try {
            assertEquals("success", outcome(VIEW, "a file"));
        } finally {
            Constant.isUpdate = false;
        }
    }

    @Test
    public void errorMessages() {
        // A 500 whose body holds ExceptionDetail.Message reports that message. When that field is
        // missing, or the body is not JSON, the HttpException's own message is reported instead,
        // as the next two lines show. Every error path ends with onFinish.
        assertEquals("failure:对象引用未设置到对象的实例;finish",
                outcome(VIEW, httpError(500, "{\"ExceptionDetail\":{\"Message\":\"对象引用未设置到对象的实例\"}}")));
        assertEquals("failure:HTTP 500 Response.error();finish", outcome(VIEW, httpError(500, "{\"ExceptionDetail\":{}}")));
        assertEquals("failure:HTTP 404 Response.error();finish", outcome(VIEW, httpError(404, "<html>")));
        // A timeout gets a fixed message, while other exceptions report their toString, class name
        // included; with a null view the fixed failure text wins here too.
        assertEquals("failure:请求超时;finish", outcome(VIEW, new SocketTimeoutException("timeout")));
        assertEquals("failure:java.net.ConnectException: refused;finish", outcome(VIEW, new java.net.ConnectException("refused")));
        assertEquals("failure:服务器异常;finish", outcome(null, new java.net.ConnectException("refused")));
    }
}
