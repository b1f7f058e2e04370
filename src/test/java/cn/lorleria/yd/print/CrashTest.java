/*
 * Checks the app's default uncaught-exception handler by calling it directly, on the test thread,
 * with a RuntimeException. The crash folder is emptied first so that exactly one new report can be
 * counted. The test then checks the report's name and stack-trace text, the alarm that starts the
 * launch screen again, and the recorded kill of the process.
 */
package cn.lorleria.yd.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Process;

import cn.lorleria.yd.print.utils.Constant;
import cn.lorleria.yd.print.view.LunchActivity;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowProcess;

public class CrashTest extends JobTestBase {

    @Test
    public void uncaughtExceptionSavesACrashReportAndSchedulesTheRelaunch() throws IOException {
        File dir = new File(Constant.CrashFilePath);
        File[] before = dir.listFiles();
        // listFiles returns null when the folder does not exist yet, so the loop then runs zero
        // times.
        for (File old : before == null ? new File[0] : before) {
            old.delete();
        }

        // Cleared so that the kill check at the end sees only the kill made by this handler.
        ShadowProcess.clearKilledProcesses();

        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new RuntimeException("boom"));

        File[] reports = dir.listFiles();
        assertNotNull(reports);
        assertEquals(1, reports.length);
        // The name is a fixed prefix, a timestamp to the second and ".txt"; the name itself
        // doubles as the failure message.
        assertTrue(reports[0].getName(), reports[0].getName().matches("YDAndroidPrintClient:\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\.txt"));
        String report = new String(Files.readAllBytes(reports[0].toPath()), StandardCharsets.UTF_8);
        assertTrue(report, report.contains("java.lang.RuntimeException: boom"));

        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // The next scheduled alarm is read from the shadow, and the saved intent of its
        // PendingIntent shows which activity it targets.
        ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC, alarm.getType());
        assertEquals(LunchActivity.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // then the app ends its own process (Robolectric only records the kill)
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
