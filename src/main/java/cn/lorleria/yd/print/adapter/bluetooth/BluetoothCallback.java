/*
 * Receives the device whose row was tapped in BluetoothAdapter.
 */
package cn.lorleria.yd.print.adapter.bluetooth;

import android.bluetooth.BluetoothDevice;

public interface BluetoothCallback {
    void onBleItemClick(BluetoothDevice item);
}
