// Stand-in for the ZEGO Express SDK (not served by any registry): the native bridge, kept in Java.
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.entity.ZegoItemParam;
import im.zego.zegoexpress.entity.ZegoPosition;
import im.zego.zegoexpress.entity.ZegoSeq;

import java.util.HashMap;

/**
 * Range scene item calls of the SDK; the range scene service is not reached, so each fails.
 */
public class ZegoRangeSceneItemJniAPI {

    /** Values handed to the calls that only tune media, by call name. */
    private static final HashMap<String, Object[]> settings = new HashMap<>();

    private static void record(String name, Object... values) {
        synchronized (settings) {
            settings.put(name, values);
        }
    }

    // Calls that only tune media: each keeps the values it was given and answers as an idle engine does.

    public static int bindItem(int rangeSceneHandle, ZegoSeq seq, long itemID) {
        record("bindItem", rangeSceneHandle, seq, itemID);
        return ZegoExpressEngineJniAPI.ERROR_NO_MEDIA_SERVICE;
    }

    public static int createItem(int rangeSceneHandle, ZegoSeq seq, ZegoItemParam createParam) {
        record("createItem", rangeSceneHandle, seq, createParam);
        return ZegoExpressEngineJniAPI.ERROR_NO_MEDIA_SERVICE;
    }

    public static int destroyItem(int rangeSceneHandle, ZegoSeq seq, long itemID) {
        record("destroyItem", rangeSceneHandle, seq, itemID);
        return ZegoExpressEngineJniAPI.ERROR_NO_MEDIA_SERVICE;
    }

    public static int unbindItem(int rangeSceneHandle, ZegoSeq seq, long itemID) {
        record("unbindItem", rangeSceneHandle, seq, itemID);
        return ZegoExpressEngineJniAPI.ERROR_NO_MEDIA_SERVICE;
    }

    public static int updateItemCommand(int rangeSceneHandle, ZegoSeq seq, long itemID, ZegoPosition position, int commandType, byte[] commandData) {
        record("updateItemCommand", rangeSceneHandle, seq, itemID, position, commandType, commandData);
        return ZegoExpressEngineJniAPI.ERROR_NO_MEDIA_SERVICE;
    }

    public static int updateItemStatus(int rangeSceneHandle, ZegoSeq seq, long itemID, ZegoPosition position, int newStatus, byte[] statusData) {
        record("updateItemStatus", rangeSceneHandle, seq, itemID, position, newStatus, statusData);
        return ZegoExpressEngineJniAPI.ERROR_NO_MEDIA_SERVICE;
    }
}
