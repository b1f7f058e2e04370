// Plain stand-in for the Dothantech label printer SDK (com.dothantech.printer.IDzPrinter), written
// from this app's callers. One printer; connecting reports Connecting then Connected to the callback,
// and each printed label is written to the Android log under the tag "DzPrinterStub" as
// "label barcode=<code> | <text line> | ... |", answered with onPrintProgress Success (Failed when
// not connected). Answers are posted to the main Looper, as a device's answer comes later.
package com.dothantech.printer;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.dothantech.lpapi.IAtBitmap;

public interface IDzPrinter {

    String LOG_TAG = "DzPrinterStub";

    boolean init(Context context, IDzPrinterCallback callback);

    boolean connect(PrinterAddress address);

    boolean connect(String macAddress);

    boolean connect(BluetoothDevice device);

    void disconnect();

    PrinterState getPrinterState();

    boolean print(IAtBitmap bitmap, Bundle params);

    /**
     * Only Disconnected, Connecting and Connected are ever set by this stub; Connected2, Printing
     * and Working are never reached.
     */
    enum PrinterState { Disconnected, Connecting, Connected, Connected2, Printing, Working }

    enum PrintProgress { Connected, StartCopy, DataEnded, Success, Failed }

    enum ProgressInfo { DeviceConnected, DeviceDisconnected }

    class PrinterAddress {
        public final String shownName;
        public final String macAddress;

        public PrinterAddress(String shownName, String macAddress) {
            this.shownName = shownName;
            this.macAddress = macAddress;
        }
    }

    class PrinterInfo {
        public String deviceName;
    }

    interface IDzPrinterCallback {
        void onStateChange(PrinterAddress address, PrinterState state);

        void onPrintProgress(PrinterAddress address, Object printData, PrintProgress progress, Object addiInfo);

        void onProgressInfo(ProgressInfo info, Object addiInfo);

        void onPrinterDiscovery(PrinterAddress address, PrinterInfo info);
    }

    class Factory {
        private static final Printer INSTANCE = new Printer();

        public static IDzPrinter getInstance() {
            return INSTANCE;
        }

        /** The printer connected last, or null before any connect. */
        public static PrinterAddress getFirstPrinter() {
            return INSTANCE.first;
        }

        private static class Printer implements IDzPrinter {
            private final Handler handler = new Handler(Looper.getMainLooper());
            private IDzPrinterCallback callback;
            private PrinterState state = PrinterState.Disconnected;
            private PrinterAddress address;
            private PrinterAddress first;

            @Override
            public boolean init(Context context, IDzPrinterCallback callback) {
                this.callback = callback;
                return true;
            }

            @Override
            public boolean connect(PrinterAddress target) {
                // No Bluetooth link is opened, so connecting never fails and always ends in
                // Connected, unlike the Dothantech SDK, where a connection attempt can fail.
                address = target;
                first = target;
                state = PrinterState.Connecting;
                report(target, PrinterState.Connecting);
                handler.post(() -> {
                    if (state == PrinterState.Connecting && address == target) {
                        state = PrinterState.Connected;
                        report(target, PrinterState.Connected);
                    }
                });
                return true;
            }

            @Override
            public boolean connect(String macAddress) {
                return connect(new PrinterAddress(macAddress, macAddress));
            }

            @Override
            public boolean connect(BluetoothDevice device) {
                String name = device.getName();
                String mac = device.getAddress();
                return connect(new PrinterAddress(name == null || name.isEmpty() ? mac : name, mac));
            }

            @Override
            public void disconnect() {
                state = PrinterState.Disconnected;
                report(address, PrinterState.Disconnected);
            }

            @Override
            public PrinterState getPrinterState() {
                return state;
            }

            @Override
            public boolean print(IAtBitmap bitmap, Bundle params) {
                // The params Bundle is ignored, and the only progress reported is Success or
                // Failed; StartCopy and DataEnded are never sent, unlike a real print job.
                boolean connected = state == PrinterState.Connected || state == PrinterState.Connected2;
                if (connected) {
                    Log.i(LOG_TAG, "label " + bitmap);
                }
                PrinterAddress target = address;
                PrintProgress progress = connected ? PrintProgress.Success : PrintProgress.Failed;
                handler.post(() -> {
                    if (callback != null) {
                        callback.onPrintProgress(target, bitmap, progress, null);
                    }
                });
                return connected;
            }

            private void report(PrinterAddress target, PrinterState newState) {
                handler.post(() -> {
                    if (callback != null) {
                        callback.onStateChange(target, newState);
                    }
                });
            }
        }
    }
}
