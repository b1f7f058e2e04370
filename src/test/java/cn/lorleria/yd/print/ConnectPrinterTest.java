/*
 * Exercises the printer connection screen against Robolectric's Bluetooth shadows and the
 * IDzPrinter factory instance. Setup grants the Bluetooth permissions, registers one bonded
 * device, opens the screen and drops any connection left behind. The tests then tap rows and
 * buttons, send discovery and bond-state broadcasts, and check the printer state, the latest toast
 * and the label log through JobTestBase's helpers. Teardown destroys the screen so that the next
 * test starts without its listeners.
 */
package cn.lorleria.yd.print;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.lorleria.yd.print.view.ConnectPrinterActivity;
import cn.lorleria.yd.print.view.StackDisableActivity;

import com.dothantech.printer.IDzPrinter;
import com.dothantech.printer.IDzPrinter.PrinterState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class ConnectPrinterTest extends JobTestBase {

    /**
     * Taken from the factory once; its state is read back after each action on the screen.
     */
    private final IDzPrinter printer = IDzPrinter.Factory.getInstance();
    private ActivityController<ConnectPrinterActivity> screen;

    @Before
    public void bondOnePrinter() {
        // The permissions are granted and the bonded set is filled before setup(), so the screen
        // finds the device as soon as it is created.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(device("DC:0D:30:00:00:01", "DP30S-1")));
        screen = Robolectric.buildActivity(ConnectPrinterActivity.class).setup();
        // Runs what setup() posted to the main looper, so the disconnect below comes after the
        // screen's own start-up work.
        settle();
        // the stand-in remembers the printer an earlier test connected, and the screen reconnects it
        printer.disconnect();
        settle();
    }

    /** The screen's Bluetooth listeners live in a static client: they must go with the screen. */
    @After
    public void closeScreen() {
        // Taking the controller through pause, stop and destroy runs the screen's teardown
        // callbacks before another test builds a new screen.
        screen.pause().stop().destroy();
    }

    @Test
    public void bondedPrinterIsListedConnectedPrintsTheTestLabelAndDisconnects() {
        ConnectPrinterActivity activity = screen.get();
        // Before any search, only the bonded device is listed, shown as its name followed by its
        // address.
        assertEquals(Collections.singletonList("DP30S-1 DC:0D:30:00:00:01"), rows(activity));

        // Tapping the row connects; settle lets the printer's answer and the toast arrive through
        // the main looper.
        row(activity, 0).performClick();
        settle();
        assertEquals(PrinterState.Connected, printer.getPrinterState());
        assertEquals("DP30S-1已连接", toast());

        // The label the test button printed is read from the printer's log tag, one entry per
        // label.
        activity.binding.tvPrintTest.performClick();
        settle();
        assertEquals(Collections.singletonList("label barcode=1234567890 | 客户：测试 | 物料编号：测试 | 型号规格：测试 |"
                + " 段长：测试 | 数量：测试 | 总长度：测试 |"), printed());

        activity.binding.tvDisconnect.performClick();
        settle();
        assertEquals(PrinterState.Disconnected, printer.getPrinterState());
    }

    @Test
    public void searchAddsNewDevicesABondedOneConnectsAndLaterScreensReconnect() {
        ConnectPrinterActivity activity = screen.get();
        // The same button starts and stops discovery, and its text switches between the two
        // states.
        activity.binding.tvSearch.performClick();
        settle();
        assertEquals("停止搜索", activity.binding.tvSearch.getText().toString());
        found(device("DC:0D:30:00:00:02", "DP30S-2"));
        // Finding the bonded device again adds no second row, and the list keeps the order in
        // which devices first appeared.
        found(device("DC:0D:30:00:00:01", "DP30S-1"));
        assertEquals(List.of("DP30S-1 DC:0D:30:00:00:01", "DP30S-2 DC:0D:30:00:00:02"), rows(activity));
        activity.binding.tvSearch.performClick();
        settle();
        assertEquals("搜索", activity.binding.tvSearch.getText().toString());

        // BOND_BONDING alone leaves the printer disconnected. Only the change to BOND_BONDED makes
        // the screen connect, after which that address is the factory's first printer.
        bond("DC:0D:30:00:00:02", BluetoothDevice.BOND_BONDING);
        assertEquals(PrinterState.Disconnected, printer.getPrinterState());
        bond("DC:0D:30:00:00:02", BluetoothDevice.BOND_BONDED);
        assertEquals(PrinterState.Connected, printer.getPrinterState());
        assertEquals("DC:0D:30:00:00:02", IDzPrinter.Factory.getFirstPrinter().macAddress);

        // After a manual disconnect, opening another screen reconnects to the last printer, and
        // the toast names it by its address.
        printer.disconnect();
        settle();
        open(StackDisableActivity.class);
        assertEquals(PrinterState.Connected, printer.getPrinterState());
        assertEquals("DC:0D:30:00:00:02已连接", toast());
    }

    private static BluetoothDevice device(String mac, String name) {
        // getRemoteDevice gives a device for the address, and the shadow gives it a name, because
        // the rows show the name.
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        shadowOf(device).setName(name);
        return device;
    }

    private void found(BluetoothDevice device) {
        // Sent as the system's discovery broadcast, with the device carried in EXTRA_DEVICE.
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        settle();
    }

    private void bond(String mac, int state) {
        // The bond-state broadcast the screen listens for, built around a fresh device object for
        // the same address.
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac))
                .putExtra(BluetoothDevice.EXTRA_BOND_STATE, state));
        settle();
    }

    private static View row(ConnectPrinterActivity activity, int i) {
        // ll_container is the view the test taps and reads; row() lays the list out first so that
        // the holder exists.
        return row(activity.binding.rvBluetooth, i).findViewById(R.id.ll_container);
    }

    /** Each listed device as "name address". */
    private static List<String> rows(ConnectPrinterActivity activity) {
        List<String> rows = new ArrayList<>();
        // Each adapter position is read through row(), which lays the list out before it looks up
        // the holder.
        for (int i = 0; i < activity.binding.rvBluetooth.getAdapter().getItemCount(); i++) {
            View row = row(activity, i);
            rows.add(((TextView) row.findViewById(R.id.tv_device_name)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_device_address)).getText());
        }
        return rows;
    }
}
