// Stand-in for the ZEGO Express SDK (not served by any registry): event handler; every event has an empty default body.
package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.ZegoRangeScene;
import im.zego.zegoexpress.constants.ZegoSceneState;
import im.zego.zegoexpress.entity.ZegoPosition;
import im.zego.zegoexpress.entity.ZegoUser;

/**
 * Receives per-scene events, each with the ZegoRangeScene that raised it, so one handler can serve
 * several scenes.
 */
public abstract class IZegoRangeSceneEventHandler {
    public void onCustomCommandUpdate(ZegoRangeScene rangeScene, byte[] command) {
    }

    public void onEnterView(ZegoRangeScene rangeScene, ZegoUser user, ZegoPosition position) {
    }

    public void onLeaveView(ZegoRangeScene rangeScene, String userID) {
    }

    public void onSceneStateUpdate(ZegoRangeScene rangeScene, ZegoSceneState state, int errorCode) {
    }

    public void onSceneTokenWillExpire(ZegoRangeScene rangeScene, int remainTimeInSecond) {
    }

    public void onUserCommandUpdate(ZegoRangeScene rangeScene, String userID, ZegoPosition position, int channel, byte[] command) {
    }

    public void onUserStatusUpdate(ZegoRangeScene rangeScene, String userID, ZegoPosition position, int channel, byte[] status) {
    }
}
