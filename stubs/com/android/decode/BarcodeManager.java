// Plain stand-in for the MoByData scanner SDK (com.android.decode.BarcodeManager), written from
// this app's callers: it holds the read listeners and whether it is initialised; the device hands
// each read to the listeners' onRead.
package com.android.decode;

import java.util.ArrayList;
import java.util.List;

public class BarcodeManager {
    private final List<ReadListener> listeners = new ArrayList<>();
    private boolean initialized = true;

    public boolean isInitialized() {
        return initialized;
    }

    public void addReadListener(ReadListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeReadListener(ReadListener listener) {
        listeners.remove(listener);
    }

    public void stopDecode() {
    }

    public void release() {
        listeners.clear();
        initialized = false;
    }
}
