/*
 * Gives one device ID per installation. It looks in order at a static in-memory cache, a text file
 * in the app's external Documents directory, a primary SharedPreferences key and a backup key, and
 * only then builds a new ID. The first source that has a value fills the cache. The preference
 * lookups also copy their value back into the file, and the backup lookup copies it into the
 * primary key as well. A new ID is a UUID built from Build fields and a serial or ANDROID_ID, so
 * rebuilding it from the same inputs gives the same value.
 */
package com.welnetia.network.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.SDKSPUtils;
import com.drasano.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

public class DeviceIdUtil {
    private static final String TAG = "DeviceIdUtil";
    private static final String UNIQUE_ID_KEY = "device_unique_id";
    private static final String DEVICE_ID_FILENAME = "device_id.txt";

    /**
     * Shared across the whole process. Once it is set, every getDeviceId call returns it without
     * reading storage.
     */
    public static final AtomicReference<String> cachedDeviceId = new AtomicReference<>();

    // 获取设备唯一ID（优先级顺序：内存缓存 -> 文件存储 -> SharedPreferences -> 备份 -> 生成新ID）
    public static String getDeviceId(Context context) {
        // 第一检查点：内存缓存
        String cached = cachedDeviceId.get();
        if (cached != null) {
            return cached;
        }

        // 第二检查点：文件存储
        String storedId = readDeviceIdFile(context);
        if (!TextUtils.isEmpty(storedId)) {
            cachedDeviceId.set(storedId);
            // The file's value wins even when the preference keys hold a different ID, and those
            // keys are not changed.
            return storedId; // 直接返回文件存储的ID，无需检查一致性
        }

        // 第三检查点：SharedPreferences唯一ID键
        String uniqueIdFromPrefs = SDKSPUtils.getInstance().getString(UNIQUE_ID_KEY);
        if (!TextUtils.isEmpty(uniqueIdFromPrefs)) {
            cachedDeviceId.set(uniqueIdFromPrefs);
            // The result of the write is ignored here, so a failed file write does not fill the
            // backup key the way saveDeviceId does.
            writeDeviceIdFile(context, uniqueIdFromPrefs); // 同步到文件
            return uniqueIdFromPrefs;
        }

        // 🔒 第四检查点：备用存储
        String backupId = SDKSPUtils.getInstance().getString("device_id_backup");
        if (!TextUtils.isEmpty(backupId)) {
            cachedDeviceId.set(backupId);
            writeDeviceIdFile(context, backupId); // 尝试恢复文件
            // Copies the backup value into the file and the primary key, so the next lookup can be
            // answered from an earlier source.
            SDKSPUtils.getInstance().put(UNIQUE_ID_KEY, backupId); // 恢复到主存储
            return backupId;
        }

        // 最后检查点：生成新设备唯一ID
        String newDeviceId = generateDeviceId(context);
        saveDeviceId(context, newDeviceId);
        cachedDeviceId.set(newDeviceId);
        return newDeviceId;
    }

    // 保存设备ID到存储（带备份机制）
    public static void saveDeviceId(Context context, String deviceId) {
        boolean fileSaved = writeDeviceIdFile(context, deviceId);

        // 同时保存到SharedPreferences（仅唯一ID）
        SDKSPUtils.getInstance().put(UNIQUE_ID_KEY, deviceId);

        // 🔒 文件写入失败时更新备用存储
        if (!fileSaved) {
            // When the file write succeeds, the backup key keeps whatever value it already had.
            SDKSPUtils.getInstance().put("device_id_backup", deviceId);
        }
    }


    /**
     * 字符串哈希转long值
     * @param value 输入字符串（可为null）
     * @return 哈希值同时放入高32位和低32位的long值
     */
    public static long hashToLong(String value) {
        int hash = (value != null) ? value.hashCode() : 0;
        // A null input and a hashCode of zero get the same nonzero fallback, so both produce the
        // same half.
        if (hash == 0) {
            hash = 0xDEADBEEF; // 给一个兜底值
        }
        // The mask stops sign extension in the low half, and the shift fills the high half. For
        // example, hash 0x12345678 gives 0x1234567812345678, and hash 0x80000000 gives
        // 0x8000000080000000.
        return ((long) hash & 0xFFFFFFFFL) | ((long) hash << 32);
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String generateDeviceId(Context context) {
        // 获取硬件信息
        String hardwareInfo = getHardwareInfo();
        // 获取序列号
        String serialNumber = getSerialNumber(context);

        // 构建唯一ID
        return buildUuid(hardwareInfo,serialNumber);
    }

    /**
     * 获取设备序列号（带兼容性处理）
     * API 28+ 返回 ANDROID_ID（为空时返回 "unknown_serial"）
     * API 26-27 返回 Build.getSerial()
     * 更低版本返回 Build.SERIAL（为空时返回 "unknown_serial"）
     */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getSerialNumber(Context context) {
        try {
            String serial = "unknown_serial";

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { // API 28+
                // 使用 ANDROID_ID（用户隔离）
                serial = Settings.Secure.getString(
                        context.getContentResolver(),
                        Settings.Secure.ANDROID_ID
                );
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // API 26-27
                // Returns Build.getSerial() directly. A missing permission raises
                // SecurityException, which is caught below and turned into "unknown_serial".
                return Build.getSerial();
            } else {
                serial = Build.SERIAL;

            }


            return TextUtils.isEmpty(serial) ? "unknown_serial" : serial;
        } catch (SecurityException e) {
            Logger.logDebugTagged(TAG,"Missing permission for serial access, e= "+e);
            return "unknown_serial";
        } catch (Exception e) {
            Logger.logDebugTagged(TAG,"Error getting device serial, e= "+e);
            return "unknown_serial";
        }
    }

    // 构建 UUID 的辅助方法
    public static String buildUuid(String hardwareInfo, String serialNumber) {
        try {
            long hardwareLong = hashToLong(hardwareInfo);
            long serialLong = hashToLong(serialNumber);
            // new UUID(most, least) keeps the given bits as they are, so equal inputs always give
            // the same string. String.hashCode is defined by the language, so this holds across
            // runs.
            return new UUID(hardwareLong, serialLong).toString();
        } catch (Exception e) {
            Logger.logDebugTagged(TAG,"Error generating UUID, e= "+e);
            // 返回一个随机 UUID 作为替代
            return UUID.randomUUID().toString();
        }
    }

    public static String getHardwareInfo() {
        try {
            // 基于硬件特征生成的固定值
            StringBuilder hardwareInfo = new StringBuilder("35"); // 固定前缀
            appendIfNotEmpty(hardwareInfo, Build.BOARD);
            appendIfNotEmpty(hardwareInfo, Build.BRAND);
            appendIfNotEmpty(hardwareInfo, Build.DEVICE);
            appendIfNotEmpty(hardwareInfo, Build.DISPLAY);
            appendIfNotEmpty(hardwareInfo, Build.HOST);
            appendIfNotEmpty(hardwareInfo, Build.ID);
            appendIfNotEmpty(hardwareInfo, Build.MANUFACTURER);
            appendIfNotEmpty(hardwareInfo, Build.MODEL);
            appendIfNotEmpty(hardwareInfo, Build.PRODUCT);
            appendIfNotEmpty(hardwareInfo, Build.TAGS);
            appendIfNotEmpty(hardwareInfo, Build.TYPE);
            appendIfNotEmpty(hardwareInfo, Build.USER);

            // SUPPORTED_ABIS
            for (String abi : Build.SUPPORTED_ABIS) {
                appendIfNotEmpty(hardwareInfo, abi);
            }

            return hardwareInfo.toString();
        } catch (Exception e) {
            Logger.logDebugTagged(TAG,"Error building hardware info, e= "+e);
            // When this fails, every device gets this same constant, so only the serial half of
            // the UUID differs.
            return "fallback_hardware_info";
        }
    }


    // 写入设备ID文件，返回是否成功
    public static boolean writeDeviceIdFile(Context context, String deviceId) {
        File file = getDeviceIdFile(context);
        if (file == null) return false;

        File parentDir = file.getParentFile();
        // mkdirs is tried only when the parent directory is missing, and if it fails, the write is
        // abandoned.
        if (parentDir != null && !parentDir.exists() && !parentDir.mkdirs()) {
            Logger.logDebugTagged(TAG,"Failed to create directory: "+parentDir);
            return false;
        }


        // FileWriter replaces any existing content and writes the ID with the default charset and
        // no line break. readDeviceIdFile reads it back with a single readLine.
        try (Writer writer = new FileWriter(file)) {
            writer.write(deviceId);
            return true;
        } catch (IOException e) {
            Logger.logDebugTagged(TAG,"Error writing device ID file, e= "+e);
            return false;
        }
    }

    public static File getDeviceIdFile(Context context) {
        try {
            return new File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), DEVICE_ID_FILENAME);
        } catch (Exception e) {
            Logger.logDebugTagged(TAG,"Error accessing external storage, e= "+e);
            return null;
        }
    }


    public static String readDeviceIdFile(Context context) {
        File file = getDeviceIdFile(context);
        // An empty file counts as missing, so getDeviceId moves on to the preferences.
        if (file == null || !file.exists() || file.length() == 0) {
            return null;
        }

        try (BufferedReader br = new BufferedReader(new FileReader(file))) {
            String line = br.readLine();
            // Only the first line is used, and it is trimmed. A line of only whitespace trims to
            // an empty string, and getDeviceId's isEmpty check also treats that as missing.
            return TextUtils.isEmpty(line) ? null : line.trim();
        } catch (IOException e) {
            Logger.logDebugTagged(TAG,"Error reading device ID file, e= "+e);
            return null;
        }
    }

    // 非空时追加
    public static void appendIfNotEmpty(StringBuilder sb, String value) {
        if (!TextUtils.isEmpty(value)) {
            sb.append(value);
        }
    }
}
