/*
 * Checks the update offer on the main screen. When the server reports a newer version, an offer
 * popup with its notes appears. Tapping update downloads the APK, reports progress to the screen
 * and starts an install intent, while a failed download offers a retry. A proxy swapped in as the
 * presenter's view records the progress calls and still passes each one to the activity. The
 * installed version is changed through Robolectric's package manager shadow.
 */
package cn.lorleria.yd.print;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.lorleria.yd.print.mvp.view.MainView;
import cn.lorleria.yd.print.utils.Constant;
import cn.lorleria.yd.print.view.MainActivity;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class UpdateTest extends JobTestBase {

    @Test
    public void newerVersionIsOfferedDownloadedWithProgressAndInstalled() throws IOException {
        MainActivity main = open(MainActivity.class);
        assertTrue(popups(), popups().contains("发现新版本V1.0.7"));
        assertTrue(popups(), popups().contains("领料拆分后自动打印新条码"));
        // The proxy must be in place before update is tapped, or no progress calls are recorded.
        List<Object> progress = watchProgress(main);
        File apk = new File(PathUtils.getExternalAppDataPath() + "/download/MA_1.0.7.apk");
        // Deleting first means the byte comparison proves this run wrote the file.
        apk.delete();

        tapInPopup("更新");

        assertArrayEquals(serverFile(), Files.readAllBytes(apk.toPath()));
        // The last progress reported is 100.
        assertEquals(100, progress.get(progress.size() - 1));
        Intent install = shadowOf(app).getNextStartedActivity();
        // The install intent carries the APK MIME type and points at the downloaded file.
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(String.valueOf(install), install.getData().getPath().endsWith("MA_1.0.7.apk"));
        assertFalse(popups(), popups().contains("发现新版本"));
        // the update flag that lets replies skip the envelope check is cleared again
        assertFalse(Constant.isUpdate);
    }

    @Test
    public void lastVersionOffersNothingAndAFailedDownloadOffersARetry() {
        // the server answers IsLast for the version the client sends
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.7";
        open(MainActivity.class);
        assertFalse(popups(), popups().contains("发现新版本"));

        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.6";
        open(MainActivity.class);
        assertTrue(popups(), popups().contains("发现新版本V1.0.7"));
        // Stopping the server makes the download fail. A retry is offered, the flag is cleared,
        // and no install intent is started.
        server.stop();
        tapInPopup("更新");
        assertTrue(popups(), popups().contains("下载失败，是否重试"));
        assertFalse(Constant.isUpdate);
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    /** Records the progress the presenter hands to the screen, passing every call on to it. */
    private static List<Object> watchProgress(MainActivity main) {
        List<Object> progress = new ArrayList<>();
        // Every MainView call on the presenter's view is invoked on the activity. For
        // DownloadProgress, the first argument is recorded before the call is passed on.
        main.mvpPresenter.mvpView = (MainView) Proxy.newProxyInstance(MainView.class.getClassLoader(),
                new Class<?>[] {MainView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("DownloadProgress")) {
                        progress.add(args[0]);
                    }
                    return method.invoke(main, args);
                });
        return progress;
    }

    private static byte[] serverFile() throws IOException {
        // The expected bytes are the resource of that name, loaded next to mes.MesServer's class.
        try (InputStream in = mes.MesServer.class.getResourceAsStream("YDAndroidPrintClient-1.0.7.apk")) {
            return in.readAllBytes();
        }
    }
}
