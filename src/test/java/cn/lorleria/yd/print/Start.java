package cn.lorleria.yd.print;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lorleria.yd.print.utils.Constant;
import cn.lorleria.yd.print.view.LunchActivity;

import java.io.FileOutputStream;

import mes.MesServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start. Robolectric is the app's Android host, and this does the host's part: it starts the
 * MES server replacement on 127.0.0.1, grants what a user would grant, launches LunchActivity as
 * the MES app does, opens each screen the app starts, runs the main looper until the screen
 * settles, prints the texts on screen and saves a screenshot to target/start.png.
 * Run: mvn test -Dtest=Start [-Dticket=... -DuserName=... -DcurrentMachineType=MoByData]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        MesServer server = MesServer.start(0);
        Constant.ApiHost = Constant.UpdateHost = Constant.HOST = server.url();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
        Intent intent = new Intent(app, LunchActivity.class)
                .putExtra("ticket", System.getProperty("ticket", "T20261216"))
                .putExtra("userName", System.getProperty("userName", "张三"))
                .putExtra("currentMachineType", System.getProperty("currentMachineType", "URoVo"));
        Activity screen = Robolectric.buildActivity(LunchActivity.class, intent).setup().get();
        settle();
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; settle()) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, next).setup().get();
        }
        System.out.println("屏幕：" + screen.getClass().getSimpleName());
        View root = screen.getWindow().getDecorView();
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("弹窗：");
                View dialogRoot = dialog.getWindow().getDecorView();
                printTexts(dialogRoot);
                canvas.save();
                canvas.translate((root.getWidth() - dialogRoot.getWidth()) / 2f, (root.getHeight() - dialogRoot.getHeight()) / 2f);
                dialogRoot.draw(canvas);
                canvas.restore();
            }
        }
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("截图：target/start.png");
        server.stop();
    }

    /** Runs the main looper while the server answers on other threads. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
