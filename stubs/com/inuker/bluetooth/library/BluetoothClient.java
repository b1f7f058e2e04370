// Stand-in for the BluetoothKit library (com.inuker.bluetooth.library): device search and adapter/bond
// listeners built on android.bluetooth and its broadcasts. Written from this app's callers.
package com.inuker.bluetooth.library;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.inuker.bluetooth.library.receiver.listener.BluetoothBondListener;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public class BluetoothClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BluetoothStateListener> stateListeners = new ArrayList<>();
    private final List<BluetoothBondListener> bondListeners = new ArrayList<>();
    private SearchResponse searchResponse;
    private BroadcastReceiver foundReceiver;
    private Runnable searchRound;

    private final BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            if (state == BluetoothAdapter.STATE_ON || state == BluetoothAdapter.STATE_OFF) {
                for (BluetoothStateListener listener : new ArrayList<>(stateListeners)) {
                    listener.onBluetoothStateChanged(state == BluetoothAdapter.STATE_ON);
                }
            }
        }
    };

    private final BroadcastReceiver bondReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            int state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE);
            if (device != null) {
                for (BluetoothBondListener listener : new ArrayList<>(bondListeners)) {
                    listener.onBondStateChanged(device.getAddress(), state);
                }
            }
        }
    };

    public BluetoothClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Runs request.getTimes() rounds of discovery, request.getDuration() ms each, reporting every
     * ACTION_FOUND device; a search already running is canceled first.
     */
    public void search(SearchRequest request, SearchResponse response) {
        stopSearch();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        searchResponse = response;
        foundReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device != null) {
                    response.onDeviceFounded(new SearchResult(device,
                            intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, Short.MIN_VALUE)));
                }
            }
        };
        context.registerReceiver(foundReceiver, new IntentFilter(BluetoothDevice.ACTION_FOUND));
        response.onSearchStarted();
        searchRound = new Runnable() {
            int roundsLeft = request.getTimes();

            @Override
            public void run() {
                if (roundsLeft-- > 0) {
                    try {
                        if (adapter != null) {
                            adapter.cancelDiscovery();
                            // Every round runs classic discovery through startDiscovery, even for
                            // a request built by searchBluetoothLeDevice, unlike BluetoothKit,
                            // which runs a BLE scan for such a request.
                            adapter.startDiscovery();
                        }
                    } catch (SecurityException e) {
                        // Without the scan permission the round finds nothing.
                    }
                    handler.postDelayed(this, request.getDuration());
                } else {
                    endSearch();
                    response.onSearchStopped();
                }
            }
        };
        searchRound.run();
    }

    public void stopSearch() {
        SearchResponse response = searchResponse;
        if (response != null) {
            endSearch();
            response.onSearchCanceled();
        }
    }

    private void endSearch() {
        handler.removeCallbacks(searchRound);
        context.unregisterReceiver(foundReceiver);
        searchRound = null;
        foundReceiver = null;
        searchResponse = null;
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter != null) {
                adapter.cancelDiscovery();
            }
        } catch (SecurityException e) {
            // Nothing to cancel without the permission.
        }
    }

    public void registerBluetoothStateListener(BluetoothStateListener listener) {
        if (stateListeners.isEmpty()) {
            context.registerReceiver(stateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        }
        if (!stateListeners.contains(listener)) {
            stateListeners.add(listener);
        }
    }

    public void unregisterBluetoothStateListener(BluetoothStateListener listener) {
        if (stateListeners.remove(listener) && stateListeners.isEmpty()) {
            context.unregisterReceiver(stateReceiver);
        }
    }

    public void registerBluetoothBondListener(BluetoothBondListener listener) {
        if (bondListeners.isEmpty()) {
            context.registerReceiver(bondReceiver, new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED));
        }
        if (!bondListeners.contains(listener)) {
            bondListeners.add(listener);
        }
    }

    public void unregisterBluetoothBondListener(BluetoothBondListener listener) {
        if (bondListeners.remove(listener) && bondListeners.isEmpty()) {
            context.unregisterReceiver(bondReceiver);
        }
    }
}
