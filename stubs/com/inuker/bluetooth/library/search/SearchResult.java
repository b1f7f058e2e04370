// Stand-in for the BluetoothKit library (com.inuker.bluetooth.library): one device found by a search.
package com.inuker.bluetooth.library.search;

import android.bluetooth.BluetoothDevice;

public class SearchResult {
    public BluetoothDevice device;
    public int rssi;

    public SearchResult(BluetoothDevice device, int rssi) {
        this.device = device;
        this.rssi = rssi;
    }

    public String getName() {
        try {
            return device.getName();
        } catch (SecurityException e) {
            return "";
        }
    }

    public String getAddress() {
        return device.getAddress();
    }
}
