// Stand-in for the ZEGO Express SDK (not served by any registry): the native bridge, kept in Java.
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.entity.ZegoSeq;
import im.zego.zegoexpress.entity.ZegoTeamParam;

/**
 * Range scene team calls of the SDK; the range scene service is not reached, so each fails.
 */
public class ZegoRangeSceneTeamJniAPI {

    public static int joinTeamJni(int rangeSceneHandle, ZegoSeq seq, ZegoTeamParam param) {
        return ZegoExpressEngineJniAPI.ERROR_NO_MEDIA_SERVICE;
    }

    public static int leaveTeamJni(int rangeSceneHandle, ZegoSeq seq, int teamID) {
        return ZegoExpressEngineJniAPI.ERROR_NO_MEDIA_SERVICE;
    }

    // Calls that only tune media: each keeps the values it was given and answers as an idle engine does.
}
