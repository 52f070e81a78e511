/*
 * Finds this process among the running app processes by pid and compares its name with the package
 * name; if the pid is not found, the result is false.
 */
package com.dravator.intelligentspeech.speechSynthesizer.xunfei;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

public class XunFeiUtil {

    /**
     * 当前进程是否为应用主进程（进程名与包名相同）
     */
    public static boolean isMainProcess(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == Process.myPid()) {
                return context.getPackageName().equals(info.processName);
            }
        }
        return false;
    }
}
