// Stand-in for the ZEGO Express SDK (not served by any registry): the native bridge, kept in Java.
package im.zego.zegoexpress.internal;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Media data publisher calls of the SDK; files are not decoded here.
 */
public class ZegoMediaDataJniApi {

    private static final AtomicInteger nextIndex = new AtomicInteger();

    public static int createMediaDataPublisher(int mode, int channel) {
        return nextIndex.getAndIncrement();
    }

    /** Values handed to the calls that only tune media, by call name. */
    private static final HashMap<String, Object[]> settings = new HashMap<>();

    private static void record(String name, Object... values) {
        synchronized (settings) {
            settings.put(name, values);
        }
    }

    // Calls that only tune media: each keeps the values it was given and answers as an idle engine does.

    public static void addMediaFilePath(int index, String path, boolean repeat) {
        record("addMediaFilePath", index, path, repeat);
    }

    public static void destroyMediaDataPublisher(int engineIndex) {
        record("destroyMediaDataPublisher", engineIndex);
    }

    public static long getCurrentDuration(int index) {
        record("getCurrentDuration", index);
        return 0;
    }

    public static long getTotalDuration(int index) {
        record("getTotalDuration", index);
        return 0;
    }

    public static void reset(int index) {
        record("reset", index);
    }

    public static void seekTo(int index, long milliseconds) {
        record("seekTo", index, milliseconds);
    }

    public static void setVideoSendDelayTime(int index, int milliseconds) {
        record("setVideoSendDelayTime", index, milliseconds);
    }
}
