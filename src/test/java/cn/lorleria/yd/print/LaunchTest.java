/*
 * Covers the launch screen, which receives the ticket, user name and machine type as intent
 * extras. A launch with a ticket copies the extras into Constant, keeps them, starts the main menu
 * and finishes. A later launch without extras falls back on what was kept. A launch without a
 * ticket, or with an empty one, shows a popup asking the user to log in again, starts nothing and
 * keeps nothing.
 */
package cn.lorleria.yd.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.lorleria.yd.print.utils.Constant;
import cn.lorleria.yd.print.view.LunchActivity;
import cn.lorleria.yd.print.view.MainActivity;

import com.blankj.utilcode.util.SPStaticUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LaunchTest extends JobTestBase {

    @Test
    public void launchFromMesKeepsTheUserAndOpensTheMainMenu() {
        Intent intent = new Intent(app, LunchActivity.class).putExtra("ticket", "T900")
                .putExtra("userName", "李四").putExtra("currentMachineType", "MoByData");
        LunchActivity lunch = Robolectric.buildActivity(LunchActivity.class, intent).setup().get();
        settle();

        assertEquals("T900", Constant.Ticket);
        assertEquals("李四", Constant.UserName);
        assertEquals("MoByData", Constant.CurrentMachineType);
        // getNextStartedActivity takes the intent the screen started, which shows where it went.
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(lunch.isFinishing());

        // a relaunch without extras, as after a crash, goes on with what was kept
        Constant.Ticket = Constant.UserName = Constant.CurrentMachineType = "";
        // There is no settle here: the asserted values are already in place once setup() returns.
        Robolectric.buildActivity(LunchActivity.class).setup();
        assertEquals("T900", Constant.Ticket);
        assertEquals("李四", Constant.UserName);
        assertEquals("MoByData", Constant.CurrentMachineType);
    }

    @Test
    public void launchWithoutTicketAsksToLogInAgain() {
        // JobTestBase cleared the preferences, so there is nothing kept to fall back on.
        LunchActivity lunch = Robolectric.buildActivity(LunchActivity.class).setup().get();
        settle();

        assertTrue(popups().contains("请重新登录，再打开打印APP"));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(!lunch.isFinishing());

        // an empty ticket from MES is refused the same way and is not kept
        Intent intent = new Intent(app, LunchActivity.class).putExtra("ticket", "");
        Robolectric.buildActivity(LunchActivity.class, intent).setup();
        settle();
        assertNull(shadowOf(app).getNextStartedActivity());
        // The key's absence in SPStaticUtils shows that the empty ticket was not stored.
        assertFalse(SPStaticUtils.contains("ticket"));
    }
}
