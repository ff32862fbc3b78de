/*
 * Installs a process-wide uncaught-exception handler that turns a crash into a report and then
 * ends the app. On a crash, handleCrash builds a CrashInfo (a device/app header from FileHead plus
 * a cause chain trimmed by buildCrashTrace), logs it, flags the day's log file as pending in
 * shared preferences, asks LoganHelper to publish that file, notifies the listener, records the
 * exception and kills the process. A successful publish clears the flag; otherwise
 * checkUnuploadedLogs re-sends flagged files on a later init. init must run first, because the
 * handler relies on app and spUtils set there.
 */
package com.dalletor.jimsdk.utils;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.dalletor.jimsdk.jetim.utils.SPUtils;
import com.drasano.LoganHelper;
import com.drasano.Logger;
import com.drasano.RecordHelper;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

/***异常监听***/

public class CrashCollectHelper {
    public Application app;
    public SPUtils spUtils;
    /**
     * Captured when the singleton is constructed, so it holds whatever default handler existed
     * before init replaced it.
     */
    public final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    /**
     * Used both to split printed stack traces into lines and to join the lines of the built
     * report.
     */
    public static final String lineSeparator = System.getProperty("line.separator");

    public static volatile CrashCollectHelper instance;

    /**
     * Double-checked locking; instance is volatile so another thread never sees a partly built
     * object.
     */
    public static CrashCollectHelper getInstance() {
        if (instance == null) {
            synchronized (CrashCollectHelper.class) {
                if (instance == null) {
                    instance = new CrashCollectHelper();
                }
            }
        }
        return instance;
    }

    public Application getApp() {
        return app;
    }

    public CrashCollectHelper() {

    }

    /**
     * 初始化CrashUtil，默认监听当前App
     **/
    public void init(Application app, OnCrashListener onCrashListener, boolean unCaughtHandle) {
        // With a null app nothing is installed and spUtils stays null.
        if (app == null) {
            Logger.logDebug("CrashCollectHelper, app is null.");
            return;
        }
        this.app = app;
        // This preferences file holds one boolean per day, keyed by the "yyyy-MM-dd" name that
        // handleCrash gives the day's log file.
        spUtils = SPUtils.getInstance(this.app, "CrashCollectHelper");
        // Pending logs are re-sent only when unCaughtHandle is false; with true, the handler is
        // installed without the scan.
        if (!unCaughtHandle) {
            checkUnuploadedLogs();
        }
        // Replaces the JVM-wide default, so every thread without its own handler ends up in
        // handleCrash.
        Thread.setDefaultUncaughtExceptionHandler(createHandler(onCrashListener));
    }

    public final void handleCrash(OnCrashListener onCrashListener, Thread t, Throwable e) {
        // Two formats from the same moment: second precision for the report header, and day
        // precision for the log file name and preference key.
        String happenTime = new SimpleDateFormat("yyyy_MM_dd-HH_mm_ss", Locale.getDefault()).format(new Date());

        String fileName = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());

        CrashInfo crashInfo = new CrashInfo(happenTime, e);

        Logger.logError(crashInfo.toString());

        // The flag is written before publishing, so if the process dies before the upload
        // finishes, the next init still finds the file marked as pending.
        spUtils.putBoolean2(fileName, true, true);

        // prepare to post logs
        Logger.logDebugMessage("\u5f02\u5e38\u6355\u83b7\uff0c\u5f00\u59cb\u4e0a\u4f20\u65e5\u5fd7\uff0c\u65e5\u5fd7\u540d\u79f0= " + fileName);
        // Only onSuccess removes the flag; on failure it stays set, so checkUnuploadedLogs can
        // retry it later.
        LoganHelper.getInstance().publishLogFile(fileName, new LoganHelper.OnPublishListener() {
            @Override
            public void onSuccess(String fileName) {
                spUtils.remove2(fileName, true);
            }

            @Override
            public void onFailure(String fileName) {

            }
        });

        // The listener is optional; null skips the callback.
        if (onCrashListener != null) {
            onCrashListener.onCrash(crashInfo);
        }

        RecordHelper.getInstance().recordException(crashInfo.toString(), e);

        // The report steps above run first because killProcess ends the app. System.exit follows
        // as a second way out.
        ActivityUtils.finishAllActivities();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
        System.gc();
    }

    public interface OnCrashListener {
        void onCrash(CrashInfo crashInfo);
    }

    public final Thread.UncaughtExceptionHandler createHandler(OnCrashListener onCrashListener) {
        return (t, e) -> handleCrash(onCrashListener, t, e);
    }


    public final void checkUnuploadedLogs() {
        Logger.logDebugMessage("\u521d\u59cb\u5316CrashUtil\u65f6\uff0c\u68c0\u67e5\u4e4b\u524d\u662f\u5426\u6709\u5d29\u6e83\u7684\u65e5\u5fd7\u672a\u4e0a\u4f20");
        // Only the keys (log file names) are used; the Long values are ignored. A null map is
        // treated as empty.
        HashMap<String, Long> hashMap = LoganHelper.getInstance().getLogTimeMap();
        int size = hashMap == null ? 0 : hashMap.size();
        Logger.logDiscarded("\u5df2\u6709\u65e5\u5fd7\u6587\u4ef6\u6570\u91cf= " + size);
        if (size > 0) {
            for (Map.Entry<String, Long> entry : hashMap.entrySet()) {
                // Keys that were never flagged default to false and are skipped.
                boolean needToPublish = spUtils.getBoolean(entry.getKey(), false);
                Logger.logDiscarded("\u68c0\u6d4b\u65e5\u5fd7\u662f\u5426\u672a\u4e0a\u4f20\uff0c\u65e5\u5fd7\u540d\u79f0= " + entry.getKey() + "\uff0c\u662f\u5426\u672a\u4e0a\u4f20= " + needToPublish);
                if (needToPublish) {
                    LoganHelper.getInstance().publishLogFile(entry.getKey(), new LoganHelper.OnPublishListener() {
                        @Override
                        public void onSuccess(String fileName) {
                            Logger.logDebugMessage("\u65e5\u5fd7\u4e0a\u4f20\u6210\u529f\uff0c\u65e5\u5fd7\u540d\u79f0= " + fileName);
                            spUtils.remove2(fileName, true);
                        }

                        @Override
                        public void onFailure(String fileName) {

                        }
                    });
                }
            }
        }
    }

    /**
     * 构建需要显示的CrashInfo
     **/
    public String buildCrashTrace(Throwable e) {
        // Walks from the outermost throwable to its root cause. It stops at null or at a throwable
        // already seen, so a cyclic cause chain cannot loop forever.
        List<Throwable> throwableList = new ArrayList<Throwable>();
        while (e != null && !throwableList.contains(e)) {
            throwableList.add(e);
            e = e.getCause();
        }
        int size = throwableList.size();
        int n = 0;
        List<String> current = new ArrayList<String>();
        List<String> previous = new ArrayList<String>();
        List<String> crashInfo = new ArrayList<String>();
        // e must be non-null: an empty chain makes get(size - 1) throw. Output starts with the
        // root cause and then goes outward, each wrapper prefixed " Caused by: ". Example with A
        // wrapping B (list [A, B]): n = 0 trims B's frames against A's and prints B; n = 1 prints
        // " Caused by: A" with all of A's frames.
        current = getStackLines(throwableList.get(size - 1));
        while (n < size) {
            if (n != size - 1) {
                previous = getStackLines(throwableList.get(size - n - 2));
                removeCommonFrames(current, previous);
            }
            if (n == 0) {
                crashInfo.add(throwableList.get(size - n - 1).toString());
            } else {
                crashInfo.add(" Caused by: " + throwableList.get(size - n - 1).toString());
            }
            crashInfo.addAll(current);

            // The wrapper's untrimmed frames become the next entry, to be trimmed against the
            // wrapper outside it.
            current = previous;

            n++;
        }

        StringBuilder sb = new StringBuilder();
        for (String string : crashInfo) {
            sb.append(string);
            sb.append(lineSeparator);
        }
        return sb.toString();
    }


    public final List<String> getStackLines(Throwable e) {
        StringWriter stringWriter = new StringWriter();
        // printStackTrace also writes nested "Caused by" sections. The loop keeps only lines whose
        // text before the first "at" is blank (the frame lines). It stops at the first other line
        // after frames begin, so only this throwable's own frames are returned.
        e.printStackTrace(new PrintWriter(stringWriter, true));
        String stackTrace = stringWriter.toString();
        StringTokenizer tokenizer = new StringTokenizer(stackTrace, lineSeparator);
        List<String> stackLines = new ArrayList<String>();
        boolean flag = false;
        while (tokenizer.hasMoreTokens()) {
            String line = tokenizer.nextToken();
            int atIndex = line.indexOf("at");
            if (atIndex != -1 && line.substring(0, atIndex).trim().isEmpty()) {
                stackLines.add(line);
                flag = true;
            } else {
                if (flag) {
                    break;
                }
            }
        }
        return stackLines;
    }

    public final void removeCommonFrames(List<String> causeFrames, List<String> wrapperFrames) {
        int causeFrameIndex = causeFrames.size() - 1;
        int wrapperFrameIndex = wrapperFrames.size() - 1;
        // Both lists are walked from the bottom in step, and only causeFrames is changed. A
        // mismatch does not stop the walk. Removing at the current index is safe because later
        // steps only visit lower indexes. Example: cause [a, b, m, r] and wrapper [x, m, r]: r and
        // m match and are removed, b differs from x, the wrapper runs out, leaving [a, b].
        while (causeFrameIndex >= 0 && wrapperFrameIndex >= 0) {
            String causeFrame = causeFrames.get(causeFrameIndex);
            String wrapperFrame = wrapperFrames.get(wrapperFrameIndex);
            if (causeFrame.equals(wrapperFrame)) {
                causeFrames.remove(causeFrameIndex);
            }
            causeFrameIndex--;
            wrapperFrameIndex--;
        }
    }

    /**
     * 需要显示的HEAD信息
     **/
    public final static class CrashInfo {
        /**
         * toString rebuilds the whole report on each call, so handleCrash builds it twice.
         */
        public Throwable throwable;
        public FileHead head;

        private CrashInfo(String happenTime, Throwable throwable) {
            this.throwable = throwable;
            head = new FileHead("Crash");
            head.addHeader("Time Of Crash", happenTime);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append(head.toString());
            // The trace comes from the singleton, and the header's version lookups read its app,
            // so init must have run.
            sb.append(getInstance().buildCrashTrace(throwable));
            return sb.toString();
        }
    }

    public final static class FileHead {
        public String name;
        /**
         * Insertion-ordered maps keep header lines in the order they were added.
         */
        public LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        public LinkedHashMap<String, String> extraHeaders = new LinkedHashMap<>();

        public FileHead(String name) {
            this.name = name;
        }

        /**
         * 添加一条额外的信息
         *
         * @param key 字段名
         * @param val 字段值
         */
        public void addHeader(String key, String val) {
            putPadded(headers, key, val);
        }


        /**
         * Pads keys to 19 characters so their colons line up with the fixed labels in toString,
         * such as "Device Manufacturer". Example: "Time Of Crash" has 13 characters, so 6 spaces
         * are appended. Keys of 19 or more stay as they are, and an empty key or value is dropped
         * without notice.
         */
        public final void putPadded(Map<String, String> map, String key, String val) {
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(val)) {
                int num = 19 - key.length();
                if (num > 0) {
                    key += "                   ".substring(0, num);
                }
                map.put(key, val);
            }
        }

        public String extrasToString() {
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> en : extraHeaders.entrySet()) {
                sb.append(en.getKey());
                sb.append(": ");
                sb.append(en.getValue());
                sb.append("\n");
            }
            return sb.toString();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();

            // The same marker line opens and closes the header block.
            final String headMark = "************* " + name + " Head ****************\n";
            sb.append(headMark);

            for (Map.Entry<String, String> en : headers.entrySet()) {
                sb.append(en.getKey()).append(": ").append(en.getValue()).append("\n");
            }

            //Rom Info
            sb.append("Rom Info           : ").append(RomUtil.getRomInfo()).append("\n");
            //System/Device Info
            sb.append("Device Manufacturer: ").append(Build.MANUFACTURER).append("\n");
            sb.append("Device Model       : ").append(Build.MODEL).append("\n");
            sb.append("Android Version    : ").append(Build.VERSION.RELEASE).append("\n");
            sb.append("Android SDK        : ").append(Build.VERSION.SDK_INT).append("\n");
            //App version info
            sb.append("App VersionName    : ").append(DeviceUtil.getAppVersionName(getInstance().getApp())).append("\n");
            sb.append("App VersionCode    : ").append(DeviceUtil.getAppVersionCode(getInstance().getApp())).append("\n");

            sb.append(extrasToString()).append(headMark).append("\n");
            return sb.toString();
        }
    }
}
