/*
 * Joins and leaves teams within one range scene, identified by the handle given at construction.
 * Both team calls scan the shared rangeSceneToHandleAndHandler map for the record with that
 * handle. When a record is found, they call the JNI layer with a new ZegoSeq and, on a result of
 * 0, store a non-null callback in the record's join or leave map under the sequence number. When
 * no record matches, the callback is called at once on the caller's thread with 1019001 instead of
 * being posted. setEventHandler stores the team handler on the matching record.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoRangeSceneTeam;
import im.zego.zegoexpress.callback.IZegoRangeSceneJoinTeamCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneLeaveTeamCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneTeamEventHandler;
import im.zego.zegoexpress.entity.ZegoSeq;
import im.zego.zegoexpress.entity.ZegoTeamParam;

import java.util.Map;

public class ZegoRangeSceneTeamInternalImpl extends ZegoRangeSceneTeam {

    private int rangeSceneHandle;

    public ZegoRangeSceneTeamInternalImpl(int rangeSceneHandle) {
        super();
        this.rangeSceneHandle = rangeSceneHandle;

    }

    @Override
    public void joinTeam(ZegoTeamParam joinTeamParam, IZegoRangeSceneJoinTeamCallback callback) {
        ZegoRangeSceneInternalImpl.HandleAndHandler handleAndHandler = null;
        for (Map.Entry<im.zego.zegoexpress.ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> item : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (item.getValue().rangeSceneHandle == this.rangeSceneHandle) {
                handleAndHandler = item.getValue();
            }
        }

        if (handleAndHandler != null) {
            ZegoSeq seq = new ZegoSeq();
            // The record's own handle is passed; it equals this.rangeSceneHandle because the
            // record was matched on that value. For a non-zero native result, nothing further
            // happens here.
            if (ZegoRangeSceneTeamJniAPI.joinTeamJni(handleAndHandler.rangeSceneHandle, seq, joinTeamParam) == 0) {
                if (callback != null) {
                    handleAndHandler.joinTeamCallbackHashMap.put(seq.seq, callback);
                }
            }
        } else {
            if (callback != null) {
                // joinTeamParam must be non-null here because its teamID is read for the callback.
                callback.onJoinTeamCallback(1019001, joinTeamParam.teamID);
            }
        }
    }

    @Override
    public void leaveTeam(int teamID, IZegoRangeSceneLeaveTeamCallback callback) {
        ZegoRangeSceneInternalImpl.HandleAndHandler handleAndHandler = null;
        for (Map.Entry<im.zego.zegoexpress.ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> item : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (item.getValue().rangeSceneHandle == this.rangeSceneHandle) {
                handleAndHandler = item.getValue();
            }
        }

        if (handleAndHandler != null) {
            ZegoSeq seq = new ZegoSeq();
            if (ZegoRangeSceneTeamJniAPI.leaveTeamJni(handleAndHandler.rangeSceneHandle, seq, teamID) == 0) {
                if (callback != null) {
                    handleAndHandler.leaveTeamCallbackHashMap.put(seq.seq, callback);
                }
            }
        } else {
            if (callback != null) {
                // Reports the teamID argument. Unlike the item operations, this failure is not
                // posted to the main thread.
                callback.onLeaveTeamCallback(1019001, teamID);
            }
        }
    }

    @Override
    public boolean setEventHandler(IZegoRangeSceneTeamEventHandler rangeSceneTeamEventHandler) {
        // Returns at the first matching record. A false result means the handler was not stored
        // anywhere.
        for (Map.Entry<im.zego.zegoexpress.ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> item : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (item.getValue().rangeSceneHandle == this.rangeSceneHandle) {
                item.getValue().rangeSceneTeamEventHandler = rangeSceneTeamEventHandler;
                return true;
            }
        }
        return false;
    }
}
