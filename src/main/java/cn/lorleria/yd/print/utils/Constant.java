/*
 * Holds mutable global settings: server base URLs, the signed-in user and ticket, the crash log
 * folder and a lazily created BluetoothClient. HOST switches between the API and update servers
 * under one private lock, and the same lock also guards creation of the client.
 */
package cn.lorleria.yd.print.utils;

import android.content.Context;

import com.blankj.utilcode.util.PathUtils;
import com.inuker.bluetooth.library.BluetoothClient;

public class Constant {

    public static String HOST = "http://ydmes.example/";
    public static String UpdateHost = "http://update.example/";
    public static String ApiHost = "http://ydmes.example/";

    public static boolean isUpdate = false;
    public static final boolean isDebug = false;
    public static final String AppCode = "YOUR_APP_CODE";

    /**
     * Built once at class load from the external storage root.
     */
    public final static String CrashFilePath = PathUtils.getExternalStoragePath() + "/QYBEWSCrash/";

    public static final String YDMESPackageName = "cn.lorleria.yd";

    public static String UserName = "";
    public static String Ticket = "YOUR_TICKET";

    private final static Object lock = new Object();

    public final static int DiskStorageManPercent = 20;

    public static String CurrentMachineType = "";

    public static void changeHostToAPIHOST() {
        synchronized (lock) {
            HOST = ApiHost;
        }
    }

    public static void changeHostToUpdateHOST() {
        synchronized (lock) {
            HOST = UpdateHost;
        }
    }

    private static BluetoothClient mClient = null;

    /**
     * Keeps the context exactly as passed in, unlike BleClientUtils, and creates its own client, a
     * separate object from the one held there.
     */
    public static BluetoothClient getBluetoothClient(Context context) {
        synchronized (lock) {
            if (mClient == null) {
                mClient = new BluetoothClient(context);
            }
            return mClient;
        }
    }
}
