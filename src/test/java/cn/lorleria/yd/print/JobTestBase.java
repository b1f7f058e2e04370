/*
 * The base class for the screen tests. Before each test it starts a MesServer, points every host
 * in Constant at it, fills the launch values that screens expect, and clears the printer
 * connection and the stored preferences. After each test it stops the server and resets the RxJava
 * hooks. Subclasses drive screens through open, scan, type and the popup helpers, and read results
 * back from the log, toasts and list rows. Most helpers end in settle(), because answers arrive as
 * tasks on Robolectric's main looper and show only once it is idled.
 */
package cn.lorleria.yd.print;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import cn.lorleria.yd.print.utils.Constant;

import com.blankj.utilcode.util.SPStaticUtils;
import com.dothantech.printer.IDzPrinter;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import mes.MesServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * What the job tests share: the MES server replacement on 127.0.0.1 behind Constant's hosts, the
 * app launched as from MES on a Urovo handheld, scans sent as the Urovo broadcast, and the labels
 * the printer stand-in logged.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {

    /**
     * Started anew for each test and stopped after it.
     */
    protected MesServer server;
    protected Application app;
    /**
     * Static, so the spacing between scans holds across tests in the same JVM and not only within
     * one test.
     */
    private static long lastScan;

    @Before
    public void startHost() {
        // url() is read only after start, so whichever port the server took is the one used.
        server = MesServer.start(0);
        // server calls run at once on the caller's thread; their answers still come through the main looper
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // All three hosts point at the same local server, so every call the app makes reaches it.
        Constant.ApiHost = Constant.UpdateHost = Constant.HOST = server.url();
        Constant.Ticket = "T20261216";
        Constant.UserName = "张三";
        Constant.CurrentMachineType = "URoVo";
        Constant.isUpdate = false;
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // No test inherits a connection; tests that print call connectPrinter themselves.
        IDzPrinter.Factory.getInstance().disconnect();
        // utilcodex keeps its SharedPreferences object in a static, past Robolectric's reset
        SPStaticUtils.clear();
    }

    @After
    public void stopHost() {
        // reset() clears the scheduler handler set in startHost.
        server.stop();
        RxJavaPlugins.reset();
    }

    protected <A extends Activity> A open(Class<A> type) {
        // setup() takes the activity through create, start and resume; settle then runs the work
        // it posted, such as its first server answers.
        A activity = Robolectric.buildActivity(type).setup().get();
        settle();
        return activity;
    }

    protected void connectPrinter() {
        // Connects to a fixed address, then lets the result of the connection arrive through the
        // looper.
        IDzPrinter.Factory.getInstance().connect("00:11:22:33:44:55");
        settle();
    }

    /** Runs what the main looper holds: server answers, printer answers, popups. */
    protected static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A scan as the Urovo handheld broadcasts it; the app drops a scan within a second of another. */
    protected void scan(String code) {
        // Waits until 1100 ms have passed since the last scan, which is 100 ms past the one-second
        // window. For example, a last scan at 5000 and a current time of 5400 gives a 700 ms
        // sleep; at 6200 the wait is negative and there is no sleep.
        long wait = lastScan + 1100 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of sending a scan too early for the app to
                // keep it.
                throw new AssertionError(e);
            }
        }
        broadcastScan(code);
        // Recorded after the broadcast, so the next wait is measured from when this scan was sent.
        lastScan = System.currentTimeMillis();
        settle();
    }

    protected void broadcastScan(String code) {
        // The code travels as UTF-8 bytes, with its length in a separate extra.
        byte[] bytes = code.getBytes(StandardCharsets.UTF_8);
        app.sendBroadcast(new Intent("android.intent.ACTION_DECODE_DATA").putExtra("barcode", bytes).putExtra("length", bytes.length));
    }

    /** Types into a field and leaves it, as a user does. */
    protected static void type(TextView field, String text) {
        // The field gains focus and then loses it, so listeners that act when a field is left fire
        // after the text is set.
        field.requestFocus();
        field.setText(text);
        field.clearFocus();
        settle();
    }

    protected static List<String> printed() {
        List<String> labels = new ArrayList<>();
        // Each printed label is one log entry under the printer's tag, so the list is in print
        // order and holds every label logged so far.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(IDzPrinter.LOG_TAG)) {
            labels.add(item.msg);
        }
        return labels;
    }

    /** utilcodex's ToastUtils shows its text in the toast's own view. */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Returns null when no toast was shown, or when the toast has no view with the standard
        // message id.
        TextView text = toast == null || toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return text == null ? null : text.getText().toString();
    }

    /** A list row, laid out so that it can be read and tapped. */
    protected static View row(RecyclerView list, int position) {
        // Robolectric does not lay views out by itself. Measuring at 1000 by 2000 pixels and
        // calling layout makes the RecyclerView bind holders; without that,
        // findViewHolderForAdapterPosition finds none.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        // A position that was not bound gives null here, and the caller then fails.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** The texts of every popup on screen. */
    protected static String popups() {
        StringBuilder texts = new StringBuilder();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // The shown list can still hold dialogs that were later dismissed, hence the isShowing
            // check.
            if (dialog.isShowing()) {
                collect(dialog.getWindow().getDecorView(), texts);
            }
        }
        return texts.toString();
    }

    /** Taps the view showing this text in a popup on screen. */
    protected static void tapInPopup(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // The first showing dialog with a matching text view wins; the tap is settled and the
            // search stops.
            View view = dialog.isShowing() ? find(dialog.getWindow().getDecorView(), text) : null;
            if (view != null) {
                view.performClick();
                settle();
                return;
            }
        }
        // The failure message lists every visible popup text, to show what was on screen instead.
        throw new AssertionError("no popup shows " + text + ": " + popups());
    }

    private static View find(View view, String text) {
        // contentEquals needs the whole text to match, so partial matches are not found; the tree
        // is searched depth first.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static void collect(View view, StringBuilder texts) {
        // A view that is not visible drops its whole subtree, so texts inside hidden containers
        // are left out.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
