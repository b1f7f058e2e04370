// Plain stand-in for the Urovo handheld SDK's device settings (android.device.DeviceManager),
// written from this app's callers: it only holds whether the home key and status bar are enabled.
package android.device;

public class DeviceManager {
    private boolean homeKeyEnabled = true;
    private boolean statusBarEnabled = true;

    public boolean enableHomeKey(boolean enable) {
        homeKeyEnabled = enable;
        return true;
    }

    public boolean enableStatusBar(boolean enable) {
        statusBarEnabled = enable;
        return true;
    }
}
