/*
 * Opens the main menu and checks four things. Its title carries the user name set in JobTestBase.
 * Each entry starts its screen. Tapping the title toasts the API host. The last entry launches the
 * other app through its launcher activity.
 */
package cn.lorleria.yd.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import cn.lorleria.yd.print.utils.Constant;
import cn.lorleria.yd.print.view.ConnectPrinterActivity;
import cn.lorleria.yd.print.view.MainActivity;
import cn.lorleria.yd.print.view.PrintLabelActivity;
import cn.lorleria.yd.print.view.RawReqActivity;
import cn.lorleria.yd.print.view.StackDisableActivity;
import cn.lorleria.yd.print.view.StackInActivity;
import cn.lorleria.yd.print.view.StackNewActivity;
import cn.lorleria.yd.print.view.StackOutActivity;

import org.junit.Test;

public class MainMenuTest extends JobTestBase {

    @Test
    public void mainMenuShowsTheUserOpensEveryScreenTheMesAppAndTheHost() {
        MainActivity main = open(MainActivity.class);
        assertEquals("永鼎线缆-打印客户端-张三", main.binding.tvBarTitle.getText().toString());

        // The two arrays pair up by index: each entry view must start the screen at the same
        // position in screens.
        View[] entries = {main.binding.llPrinter, main.binding.llPrintLabel, main.binding.llRawReq,
                main.binding.llStackNew, main.binding.llStackIn, main.binding.llStackOut, main.binding.llStackDisable};
        Class<?>[] screens = {ConnectPrinterActivity.class, PrintLabelActivity.class, RawReqActivity.class,
                StackNewActivity.class, StackInActivity.class, StackOutActivity.class, StackDisableActivity.class};
        for (int i = 0; i < entries.length; i++) {
            entries[i].performClick();
            // The started intent is taken off the queue each time, so each check sees only the tap
            // just made.
            assertEquals(screens[i].getName(), startedClass());
        }

        // settle lets the toast appear before it is read; the host it shows is the local server's
        // address.
        main.binding.tvBarTitle.performClick();
        settle();
        assertEquals(Constant.ApiHost, toast());

        // the MES app, installed with its launcher activity
        ComponentName mes = new ComponentName("cn.lorleria.yd", "cn.lorleria.yd.LoginActivity");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // Registering the activity together with a MAIN/LAUNCHER filter lets the package manager
        // resolve a launch intent for that package.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(mes);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(mes, launcher);
        main.binding.llOpenYd.performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(mes, started.getComponent());
        // The started intent names the component and carries the launcher category.
        assertTrue(started.hasCategory(Intent.CATEGORY_LAUNCHER));
    }

    private String startedClass() {
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }
}
