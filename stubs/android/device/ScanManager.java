// Plain stand-in for the Urovo handheld SDK's scanner (android.device.ScanManager), written from
// this app's callers: it only holds the scanner's state. Scans reach the app as the device sends
// them: the broadcast "android.intent.ACTION_DECODE_DATA" with extras "barcode" (byte[]) and "length".
package android.device;

public class ScanManager {
    private int outputMode;
    private boolean open;
    private boolean triggerLocked;

    public boolean switchOutputMode(int mode) {
        outputMode = mode;
        return true;
    }

    public boolean openScanner() {
        open = true;
        return true;
    }

    public boolean closeScanner() {
        open = false;
        return true;
    }

    public boolean getTriggerLockState() {
        return triggerLocked;
    }

    public boolean lockTrigger() {
        triggerLocked = true;
        return true;
    }

    public boolean unlockTrigger() {
        triggerLocked = false;
        return true;
    }

    public boolean stopDecode() {
        return open;
    }
}
