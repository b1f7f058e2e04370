// Stand-in for the BluetoothKit library (com.inuker.bluetooth.library): told when a device's bond state
// changes (bondState is a BluetoothDevice.BOND_* value).
package com.inuker.bluetooth.library.receiver.listener;

public abstract class BluetoothBondListener {

    public abstract void onBondStateChanged(String mac, int bondState);
}
