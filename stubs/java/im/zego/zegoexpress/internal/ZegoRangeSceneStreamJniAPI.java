// Stand-in for the ZEGO Express SDK (not served by any registry): the native bridge, kept in Java.
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.entity.ZegoReceiveRangeParam;

import java.util.HashMap;

/**
 * Range scene stream calls of the SDK; the range scene service is not reached, so each fails.
 */
public class ZegoRangeSceneStreamJniAPI {

    /** Values handed to the calls that only tune media, by call name. */
    private static final HashMap<String, Object[]> settings = new HashMap<>();

    private static void record(String name, Object... values) {
        synchronized (settings) {
            settings.put(name, values);
        }
    }

    // Calls that only tune media: each keeps the values it was given and answers as an idle engine does.

    public static int enableRangeSpatializer(int rangeSceneHandle, boolean enable) {
        record("enableRangeSpatializer", rangeSceneHandle, enable);
        return ZegoExpressEngineJniAPI.ERROR_NO_MEDIA_SERVICE;
    }

    public static int mutePlayAudio(int rangeSceneHandle, String streamID, boolean mute) {
        record("mutePlayAudio", rangeSceneHandle, streamID, mute);
        return ZegoExpressEngineJniAPI.ERROR_NO_MEDIA_SERVICE;
    }

    public static int mutePlayVideo(int rangeSceneHandle, String streamID, boolean mute) {
        record("mutePlayVideo", rangeSceneHandle, streamID, mute);
        return ZegoExpressEngineJniAPI.ERROR_NO_MEDIA_SERVICE;
    }

    public static int setReceiveRange(int rangeSceneHandle, ZegoReceiveRangeParam param) {
        record("setReceiveRange", rangeSceneHandle, param);
        return ZegoExpressEngineJniAPI.ERROR_NO_MEDIA_SERVICE;
    }

    public static int setReceiveRange(int rangeSceneHandle, float max) {
        record("setReceiveRange", rangeSceneHandle, max);
        return ZegoExpressEngineJniAPI.ERROR_NO_MEDIA_SERVICE;
    }
}
