/*
 * Sets up process-wide state: stores itself for getInstance, initializes the utility library,
 * centers toasts and installs a crash handler. On an uncaught crash, the handler appends the crash
 * details to a timestamped text file under Constant.CrashFilePath. It then schedules LunchActivity
 * to start one second later, finishes all activities and kills the process, so the app comes back
 * on its launch screen.
 */
package cn.lorleria.yd.print;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.view.Gravity;

import cn.lorleria.yd.print.utils.Constant;
import cn.lorleria.yd.print.view.LunchActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CrashUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

public class App extends Application {


    /**
     * Set in onCreate, so getInstance returns null until the application object has been created.
     */
    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        CrashUtils.init(crashInfo -> {
            String nowString = TimeUtils.date2String(TimeUtils.getNowDate(), "yyyy-MM-dd HH:mm:ss");
            String fs = Constant.CrashFilePath + "YDAndroidPrintClient:" + nowString + ".txt";
            FileIOUtils.writeFileFromString(fs, crashInfo.toString(), true);
            crashInfo.getThrowable().printStackTrace();

            Intent intent = new Intent(App.this, LunchActivity.class);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            @SuppressLint("WrongConstant") PendingIntent restartIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
            // The alarm has to be registered before killProcess, because no code runs after the
            // kill; FLAG_CANCEL_CURRENT replaces any earlier pending restart intent.
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1000, restartIntent);
            // 结束进程之前可以把你程序的注销或者退出代码放在这段代码之前
            ActivityUtils.finishAllActivities();
            // 关闭进程
            Process.killProcess(Process.myPid());
        });
    }

    public static App getInstance() {
        return instance;
    }
}
