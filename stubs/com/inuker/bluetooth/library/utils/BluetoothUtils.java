// Stand-in for the BluetoothKit library (com.inuker.bluetooth.library): adapter helpers on android.bluetooth.
package com.inuker.bluetooth.library.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public class BluetoothUtils {

    public static boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public static boolean openBluetooth() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        try {
            return adapter != null && adapter.enable();
        } catch (SecurityException e) {
            return false;
        }
    }

    /** Bonded devices that are not BLE-only. */
    public static List<BluetoothDevice> getBondedBluetoothClassicDevices() {
        List<BluetoothDevice> devices = new ArrayList<>();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        try {
            if (adapter != null && adapter.getBondedDevices() != null) {
                for (BluetoothDevice device : adapter.getBondedDevices()) {
                    if (device.getType() != BluetoothDevice.DEVICE_TYPE_LE) {
                        devices.add(device);
                    }
                }
            }
        } catch (SecurityException e) {
            // Without the Bluetooth permission nothing is listed.
        }
        return devices;
    }
}
