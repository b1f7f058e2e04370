/*
 * Follows the app's start the way a launcher would. It builds LunchActivity, then each activity
 * that screen starts in turn, and captures the last one. Its texts and open popups are printed,
 * and its window and dialogs are drawn into one PNG.
 */
package cn.lorleria.yd.print;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import cn.lorleria.yd.print.view.LunchActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start. Robolectric is the app's Android host, and this does the host's part: with the MES
 * server replacement on 127.0.0.1 behind Constant's hosts and the storage permission granted (see
 * JobTestBase), it launches LunchActivity as the MES app does, opens each screen the app starts,
 * runs the main looper until the screen settles, prints the texts on screen and saves a
 * screenshot to target/start.png.
 * Run: mvn test -Dtest=Start [-Dticket=... -DuserName=... -DcurrentMachineType=MoByData]
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends JobTestBase {

    @Test
    public void start() throws Exception {
        // System properties override each launch extra; without them the defaults shown are sent.
        Intent intent = new Intent(app, LunchActivity.class)
                .putExtra("ticket", System.getProperty("ticket", "T20261216"))
                .putExtra("userName", System.getProperty("userName", "张三"))
                .putExtra("currentMachineType", System.getProperty("currentMachineType", "URoVo"));
        // setup takes the activity through create, start and resume, so its start logic runs
        // before settle.
        Activity screen = Robolectric.buildActivity(LunchActivity.class, intent).setup().get();
        settle();
        // Builds each queued started activity with the intent it was started with, settling after
        // each one, until none is queued; screen ends as the last one built.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; settle()) {
            // The class is resolved from the intent's component name; asSubclass throws if it is
            // not an Activity.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, next).setup().get();
        }
        View root = screen.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("屏幕：" + screen.getClass().getSimpleName() + "\n" + texts);
        System.out.println("弹窗：\n" + popups());
        // The bitmap takes the laid-out size of the screen's decor view, so it depends on layout
        // having run.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        // Dialogs live in their own windows, so each showing one is drawn on top, centred. With a
        // root 480 wide and a dialog 400 wide, the translation is 40. save and restore stop one
        // dialog's translation from moving the next.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                View dialogRoot = dialog.getWindow().getDecorView();
                canvas.save();
                canvas.translate((root.getWidth() - dialogRoot.getWidth()) / 2f, (root.getHeight() - dialogRoot.getHeight()) / 2f);
                dialogRoot.draw(canvas);
                canvas.restore();
            }
        }
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so Android ignores the quality argument here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("截图：target/start.png");
    }
}
