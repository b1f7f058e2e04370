/*
 * Lazily builds one process-wide BluetoothClient from the application context, using
 * double-checked locking on the volatile field.
 */
package cn.lorleria.yd.print.utils;

import android.content.Context;

import com.inuker.bluetooth.library.BluetoothClient;

public final class BleClientUtils {

    /**
     * Being volatile makes a fully built client visible to threads that skip the lock.
     */
    private static volatile BluetoothClient client = null;

    private BleClientUtils() {
    }

    public static BluetoothClient getClient(Context context) {
        if (client == null) {
            synchronized (BluetoothClient.class) {
                if (client == null) {
                    client = new BluetoothClient(context.getApplicationContext());
                }
            }
        }
        return client;
    }

}
