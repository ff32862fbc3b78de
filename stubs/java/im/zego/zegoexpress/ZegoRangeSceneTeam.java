// Stand-in for the ZEGO Express SDK (not served by any registry): public API class; the in-tree *InternalImpl implements it.
package im.zego.zegoexpress;

import im.zego.zegoexpress.callback.IZegoRangeSceneJoinTeamCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneLeaveTeamCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneTeamEventHandler;
import im.zego.zegoexpress.entity.ZegoTeamParam;

public abstract class ZegoRangeSceneTeam {
    public abstract void joinTeam(ZegoTeamParam joinTeamParam, IZegoRangeSceneJoinTeamCallback callback);
    public abstract void leaveTeam(int teamID, IZegoRangeSceneLeaveTeamCallback callback);
    public abstract boolean setEventHandler(IZegoRangeSceneTeamEventHandler rangeSceneTeamEventHandler);
}
