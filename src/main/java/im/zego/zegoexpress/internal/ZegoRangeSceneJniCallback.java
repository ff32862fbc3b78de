/*
 * Dispatches events that arrive as static calls carrying an integer scene handle to the Java
 * objects registered for that handle in ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.
 * Every method scans that shared map for the first entry whose HandleAndHandler.rangeSceneHandle
 * equals the incoming handle, so nothing is delivered until a scene's handle has been stored
 * there. Notification methods forward to one of four handler fields (general, stream, team or item
 * events) and pass the map key, the ZegoRangeScene, as the first argument. Completion methods
 * instead look up a one-shot callback by callbackID in a per-operation map on the same entry,
 * remove it and invoke it with the error code and any result. Integer codes become enum constants
 * by ordinal, and arrays become ArrayLists before delivery.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoRangeScene;
import im.zego.zegoexpress.callback.IZegoRangeSceneBindItemCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneCreateItemCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneDestroyItemCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneEventHandler;
import im.zego.zegoexpress.callback.IZegoRangeSceneGetUserCountCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneGetUserListInViewCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneItemEventHandler;
import im.zego.zegoexpress.callback.IZegoRangeSceneJoinTeamCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneLeaveTeamCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneLoginSceneCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneLogoutSceneCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneSendCustomCommandCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneStreamEventHandler;
import im.zego.zegoexpress.callback.IZegoRangeSceneTeamEventHandler;
import im.zego.zegoexpress.callback.IZegoRangeSceneUnbindItemCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneUpdateItemCommandCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneUpdateItemStatusCallback;
import im.zego.zegoexpress.constants.ZegoDeviceState;
import im.zego.zegoexpress.constants.ZegoSceneState;
import im.zego.zegoexpress.constants.ZegoStreamState;
import im.zego.zegoexpress.constants.ZegoTeamState;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.entity.ZegoPosition;
import im.zego.zegoexpress.entity.ZegoSceneConfig;
import im.zego.zegoexpress.entity.ZegoUser;

import java.util.ArrayList;
import java.util.Map;

/**
 * Routes native range scene events to the handlers and callbacks registered for the matching handle.
 */
public class ZegoRangeSceneJniCallback {

    /**
     * Delivers a speaker state change to the stream event handler of the first scene whose handle
     * matches. When that scene has no stream handler the event is dropped and is not offered to
     * another entry with the same handle.
     */
    public static void onUserSpeakerUpdate(int rangeSceneHandle, String userID, int state) {
        // state is an ordinal into ZegoDeviceState.values(), so it must lie between 0 and the
        // constant count minus one; 0 selects the first declared constant. The conversion happens
        // before the search, so it runs even when no scene matches the handle.
        ZegoDeviceState stateType = ZegoDeviceState.values()[state];
        // Linear scan over the shared registry; the cost grows with the number of registered
        // scenes, and the first matching entry wins.
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                IZegoRangeSceneStreamEventHandler rangeSceneStreamEventHandler = entry.getValue().rangeSceneStreamEventHandler;
                if (rangeSceneStreamEventHandler == null) {
                    // break rather than continue: a matching scene without this handler ends the
                    // search, so a later entry sharing the handle is never tried.
                    break;
                }
                // entry.getKey() is the ZegoRangeScene that owns the handle, so the handler learns
                // which scene raised the event without seeing the raw integer handle.
                rangeSceneStreamEventHandler.onUserSpeakerUpdate(entry.getKey(), userID, stateType);
                break;
            }
        }

    }

    /**
     * Forwards a team membership change to the team event handler of the matching scene, after
     * copying the member array into a list.
     */
    public static void onTeamMemberUpdate(int rangeSceneHandle, int teamID, int type, ZegoUser[] memberList) {
        // The list is built before the search, so a null memberList becomes an empty list instead
        // of a null argument; an array of 3 users yields a list of the same 3 users in the same
        // order.
        ArrayList<ZegoUser> memberListArrayList = new ArrayList<>();
        if (memberList != null) {
            for (int i = 0; i < memberList.length; i++) {
                memberListArrayList.add(memberList[i]);
            }
        }
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                IZegoRangeSceneTeamEventHandler rangeSceneTeamEventHandler = entry.getValue().rangeSceneTeamEventHandler;
                if (rangeSceneTeamEventHandler == null) {
                    // Same early stop as in the stream methods: a matching scene without a team
                    // handler ends the scan.
                    break;
                }
                // type is converted inside the call, so the ordinal lookup in
                // ZegoUpdateType.values() runs only after a team handler has been found; 0 maps to
                // the first declared constant.
                rangeSceneTeamEventHandler.onTeamMemberUpdate(entry.getKey(), teamID, ZegoUpdateType.values()[type], memberListArrayList);
                break;
            }
        }

    }

    /**
     * Reports that a user left the view to the general event handler of the matching scene; the
     * userID is passed through with no conversion.
     */
    public static void onLeaveView(int rangeSceneHandle, String userID) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                IZegoRangeSceneEventHandler eventHandler = entry.getValue().eventHandler;
                if (eventHandler == null) {
                    break;
                }
                eventHandler.onLeaveView(entry.getKey(), userID);
                break;
            }
        }

    }

    /**
     * Completes a pending logout request. The callback stored under callbackID for the matching
     * scene is taken out of its map and invoked with the error code.
     */
    public static void onLogoutSceneCallback(int rangeSceneHandle, int callbackID, int errorCode) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                if (entry.getValue().logoutSceneCallbackHashMap == null) {
                    // continue, unlike the break used by event methods: a matching scene with no
                    // logout map lets the scan go on to a later entry that has the same handle.
                    continue;
                }
                IZegoRangeSceneLogoutSceneCallback callback = entry.getValue().logoutSceneCallbackHashMap.get(callbackID);
                // Removed before the null check, so each delivery consumes the id. With callbackID
                // 7, the first call fetches and removes entry 7 and invokes it; a repeated call
                // with 7 then gets null and returns without effect. The map key is the boxed
                // callbackID.
                entry.getValue().logoutSceneCallbackHashMap.remove(callbackID);
                if (callback == null) {
                    // return ends the method outright, which here has the same effect as break
                    // because nothing follows the loop; an unknown id means nothing is invoked.
                    return;
                }

                callback.onLogoutSceneCallback(errorCode);
                break;
            }
        }

    }

    /**
     * Forwards an item appearing in view to the item event handler; position is passed through
     * unchanged and the user array is turned into a list.
     */
    public static void onItemEnterView(int rangeSceneHandle, long itemID, int ownerType, ZegoPosition position, String[] userList) {
        // Built before the search, so a null userList becomes an empty list, and the list is
        // created even when no handler ends up receiving it.
        ArrayList<String> userListArrayList = new ArrayList<>();
        if (userList != null) {
            for (int i = 0; i < userList.length; i++) {
                userListArrayList.add(userList[i]);
            }
        }
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                IZegoRangeSceneItemEventHandler rangeSceneItemEventHandler = entry.getValue().rangeSceneItemEventHandler;
                if (rangeSceneItemEventHandler == null) {
                    break;
                }
                // ownerType stays a raw int; unlike the state arguments elsewhere in this class,
                // it is not mapped to an enum.
                rangeSceneItemEventHandler.onItemEnterView(entry.getKey(), itemID, ownerType, position, userListArrayList);
                break;
            }
        }

    }

    /**
     * Completes a pending item command update, passing the error code and itemID to the one-shot
     * callback stored under callbackID.
     */
    public static void onUpdateItemCommand(int rangeSceneHandle, int callbackID, int errorCode, long itemID) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                if (entry.getValue().updateItemCommandCallbackHashMap == null) {
                    continue;
                }
                IZegoRangeSceneUpdateItemCommandCallback callback = entry.getValue().updateItemCommandCallbackHashMap.get(callbackID);
                // As in the other completion methods, the id is removed whether or not a callback
                // was stored under it.
                entry.getValue().updateItemCommandCallbackHashMap.remove(callbackID);
                if (callback == null) {
                    return;
                }

                callback.onUpdateItemCommandCallback(errorCode, itemID);
                break;
            }
        }

    }

    /**
     * Passes a user's status change to the general event handler. position and extraInfo go
     * through as received, and reason is left as an int.
     */
    public static void onUserStatusUpdate(int rangeSceneHandle, String userID, ZegoPosition position, int reason, byte[] extraInfo) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                IZegoRangeSceneEventHandler eventHandler = entry.getValue().eventHandler;
                if (eventHandler == null) {
                    break;
                }
                eventHandler.onUserStatusUpdate(entry.getKey(), userID, position, reason, extraInfo);
                break;
            }
        }

    }

    /**
     * Passes an item command change to the item event handler. itemCommand stays an int, and
     * commandInfo is handed on as the same array reference.
     */
    public static void onItemCommandUpdate(int rangeSceneHandle, long itemID, ZegoPosition position, int itemCommand, byte[] commandInfo) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                IZegoRangeSceneItemEventHandler rangeSceneItemEventHandler = entry.getValue().rangeSceneItemEventHandler;
                if (rangeSceneItemEventHandler == null) {
                    break;
                }
                rangeSceneItemEventHandler.onItemCommandUpdate(entry.getKey(), itemID, position, itemCommand, commandInfo);
                break;
            }
        }

    }

    /**
     * Completes a pending leave-team request, reporting the error code and the teamID to the
     * stored callback.
     */
    public static void onLeaveTeamCallback(int rangeSceneHandle, int callbackID, int errorCode, int teamID) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                if (entry.getValue().leaveTeamCallbackHashMap == null) {
                    continue;
                }
                IZegoRangeSceneLeaveTeamCallback callback = entry.getValue().leaveTeamCallbackHashMap.get(callbackID);
                entry.getValue().leaveTeamCallbackHashMap.remove(callbackID);
                if (callback == null) {
                    return;
                }

                callback.onLeaveTeamCallback(errorCode, teamID);
                break;
            }
        }

    }

    /**
     * Delivers a user's stream state change to the stream event handler of the matching scene.
     */
    public static void onUserStreamStateUpdate(int rangeSceneHandle, String userID, String streamID, int streamState) {
        // streamState is an ordinal into ZegoStreamState.values() and is converted before the
        // search; it must be within the range of declared constants, with 0 giving the first.
        ZegoStreamState streamStateType = ZegoStreamState.values()[streamState];
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                IZegoRangeSceneStreamEventHandler rangeSceneStreamEventHandler = entry.getValue().rangeSceneStreamEventHandler;
                if (rangeSceneStreamEventHandler == null) {
                    break;
                }
                rangeSceneStreamEventHandler.onUserStreamStateUpdate(entry.getKey(), userID, streamID, streamStateType);
                break;
            }
        }

    }

    /**
     * Tells the item event handler which users were unbound from an item.
     */
    public static void onItemUnbindUpdate(int rangeSceneHandle, long itemID, String[] userList) {
        // Same null-to-empty copy as in onItemEnterView, done before the scene is located.
        ArrayList<String> userListArrayList = new ArrayList<>();
        if (userList != null) {
            for (int i = 0; i < userList.length; i++) {
                userListArrayList.add(userList[i]);
            }
        }
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                IZegoRangeSceneItemEventHandler rangeSceneItemEventHandler = entry.getValue().rangeSceneItemEventHandler;
                if (rangeSceneItemEventHandler == null) {
                    break;
                }
                rangeSceneItemEventHandler.onItemUnbindUpdate(entry.getKey(), itemID, userListArrayList);
                break;
            }
        }

    }

    /**
     * Completes a pending user-list query, handing the stored callback the error code and the
     * users as a list.
     */
    public static void onGetUserListInViewCallback(int rangeSceneHandle, int callbackID, int errorCode, String[] userList) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                if (entry.getValue().getUserListInViewCallbackHashMap == null) {
                    continue;
                }
                IZegoRangeSceneGetUserListInViewCallback callback = entry.getValue().getUserListInViewCallbackHashMap.get(callbackID);
                entry.getValue().getUserListInViewCallbackHashMap.remove(callbackID);
                // Unlike in the event methods, the list is built only after the lookup and
                // removal, and only once a matching scene with a map has been found; a null
                // userList still becomes an empty list.
                ArrayList<String> userListArrayList = new ArrayList<>();
                if (userList != null) {
                    for (int i = 0; i < userList.length; i++) {
                        userListArrayList.add(userList[i]);
                    }
                }
                // Checked after the list is built, so a missing callback still consumes the id and
                // the list is discarded.
                if (callback == null) {
                    return;
                }

                callback.onGetUserListInViewCallback(errorCode, userListArrayList);
                break;
            }
        }

    }

    /**
     * Completes a pending unbind request with the error code and itemID; the callback entry for
     * callbackID is removed on delivery.
     */
    public static void onUnbindItem(int rangeSceneHandle, int callbackID, int errorCode, long itemID) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                if (entry.getValue().unbindItemCallbackHashMap == null) {
                    continue;
                }
                IZegoRangeSceneUnbindItemCallback callback = entry.getValue().unbindItemCallbackHashMap.get(callbackID);
                entry.getValue().unbindItemCallbackHashMap.remove(callbackID);
                if (callback == null) {
                    return;
                }

                callback.onUnbindItemCallback(errorCode, itemID);
                break;
            }
        }

    }

    /**
     * Completes a pending create-item request; itemID is passed on as received, together with
     * errorCode.
     */
    public static void onCreateItem(int rangeSceneHandle, int callbackID, int errorCode, long itemID) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                if (entry.getValue().createItemCallbackHashMap == null) {
                    continue;
                }
                IZegoRangeSceneCreateItemCallback callback = entry.getValue().createItemCallbackHashMap.get(callbackID);
                entry.getValue().createItemCallbackHashMap.remove(callbackID);
                if (callback == null) {
                    return;
                }

                callback.onCreateItemCallback(errorCode, itemID);
                break;
            }
        }

    }

    /**
     * Forwards a team state change to the team event handler; reason stays an int.
     */
    public static void onTeamStateUpdate(int rangeSceneHandle, int teamID, int teamState, int reason) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                IZegoRangeSceneTeamEventHandler rangeSceneTeamEventHandler = entry.getValue().rangeSceneTeamEventHandler;
                if (rangeSceneTeamEventHandler == null) {
                    break;
                }
                // teamState is mapped through ZegoTeamState.values() only here, after a handler
                // has been found; 0 yields the first declared constant.
                rangeSceneTeamEventHandler.onTeamStateUpdate(entry.getKey(), teamID, ZegoTeamState.values()[teamState], reason);
                break;
            }
        }

    }

    /**
     * Forwards an item status change to the item event handler. itemStatus is left as an int, and
     * extraInfo is passed on as the same array.
     */
    public static void onItemStatusUpdate(int rangeSceneHandle, long itemID, ZegoPosition position, int itemStatus, byte[] extraInfo) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                IZegoRangeSceneItemEventHandler rangeSceneItemEventHandler = entry.getValue().rangeSceneItemEventHandler;
                if (rangeSceneItemEventHandler == null) {
                    break;
                }
                rangeSceneItemEventHandler.onItemStatusUpdate(entry.getKey(), itemID, position, itemStatus, extraInfo);
                break;
            }
        }

    }

    /**
     * Completes a pending item status update; like the other completion methods, it delivers once
     * per callbackID and then drops the entry.
     */
    public static void onUpdateItemStatus(int rangeSceneHandle, int callbackID, int errorCode, long itemID) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                if (entry.getValue().updateItemStatusCallbackHashMap == null) {
                    continue;
                }
                IZegoRangeSceneUpdateItemStatusCallback callback = entry.getValue().updateItemStatusCallbackHashMap.get(callbackID);
                entry.getValue().updateItemStatusCallbackHashMap.remove(callbackID);
                if (callback == null) {
                    return;
                }

                callback.onUpdateItemStatusCallback(errorCode, itemID);
                break;
            }
        }

    }

    /**
     * Tells the item event handler that an item left the view; only the itemID is carried.
     */
    public static void onItemLeaveView(int rangeSceneHandle, long itemID) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                IZegoRangeSceneItemEventHandler rangeSceneItemEventHandler = entry.getValue().rangeSceneItemEventHandler;
                if (rangeSceneItemEventHandler == null) {
                    break;
                }
                rangeSceneItemEventHandler.onItemLeaveView(entry.getKey(), itemID);
                break;
            }
        }

    }

    /**
     * Delivers a microphone state change to the stream event handler of the matching scene.
     */
    public static void onUserMicUpdate(int rangeSceneHandle, String userID, int state) {
        // Same ordinal conversion and ordering as in onUserSpeakerUpdate: state indexes
        // ZegoDeviceState.values() before the search.
        ZegoDeviceState stateType = ZegoDeviceState.values()[state];
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                IZegoRangeSceneStreamEventHandler rangeSceneStreamEventHandler = entry.getValue().rangeSceneStreamEventHandler;
                if (rangeSceneStreamEventHandler == null) {
                    break;
                }
                rangeSceneStreamEventHandler.onUserMicUpdate(entry.getKey(), userID, stateType);
                break;
            }
        }

    }

    /**
     * Completes a pending user count query, returning the count with the error code to the stored
     * callback.
     */
    public static void onGetUserCountCallback(int rangeSceneHandle, int callbackID, int errorCode, int userCount) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                if (entry.getValue().getUserCountCallbackHashMap == null) {
                    continue;
                }
                IZegoRangeSceneGetUserCountCallback callback = entry.getValue().getUserCountCallbackHashMap.get(callbackID);
                entry.getValue().getUserCountCallbackHashMap.remove(callbackID);
                if (callback == null) {
                    return;
                }

                callback.onGetUserCountCallback(errorCode, userCount);
                break;
            }
        }

    }

    /**
     * Completes a pending destroy-item request, passing on the error code and itemID.
     */
    public static void onDestroyItem(int rangeSceneHandle, int callbackID, int errorCode, long itemID) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                if (entry.getValue().destroyItemCallbackHashMap == null) {
                    continue;
                }
                IZegoRangeSceneDestroyItemCallback callback = entry.getValue().destroyItemCallbackHashMap.get(callbackID);
                entry.getValue().destroyItemCallbackHashMap.remove(callbackID);
                if (callback == null) {
                    return;
                }

                callback.onDestroyItemCallback(errorCode, itemID);
                break;
            }
        }

    }

    /**
     * Completes a pending custom command send; only the error code is reported.
     */
    public static void onSendCustomCommand(int rangeSceneHandle, int callbackID, int errorCode) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                if (entry.getValue().sendCustomCommandCallbackHashMap == null) {
                    continue;
                }
                IZegoRangeSceneSendCustomCommandCallback callback = entry.getValue().sendCustomCommandCallbackHashMap.get(callbackID);
                entry.getValue().sendCustomCommandCallbackHashMap.remove(callbackID);
                if (callback == null) {
                    return;
                }

                callback.onSendCustomCommandCallback(errorCode);
                break;
            }
        }

    }

    /**
     * Tells the item event handler that an item was bound to the given user.
     */
    public static void onItemBindUpdate(int rangeSceneHandle, long itemID, String userID) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                IZegoRangeSceneItemEventHandler rangeSceneItemEventHandler = entry.getValue().rangeSceneItemEventHandler;
                if (rangeSceneItemEventHandler == null) {
                    break;
                }
                rangeSceneItemEventHandler.onItemBindUpdate(entry.getKey(), itemID, userID);
                break;
            }
        }

    }

    /**
     * Reports a scene state change, together with its error code, to the general event handler.
     */
    public static void onSceneStateUpdate(int rangeSceneHandle, int sceneState, int errorCode) {
        // sceneState is an ordinal into ZegoSceneState.values() and is converted before the
        // search; 0 selects the first declared constant.
        ZegoSceneState sceneStateType = ZegoSceneState.values()[sceneState];
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                IZegoRangeSceneEventHandler eventHandler = entry.getValue().eventHandler;
                if (eventHandler == null) {
                    break;
                }
                eventHandler.onSceneStateUpdate(entry.getKey(), sceneStateType, errorCode);
                break;
            }
        }

    }

    /**
     * Completes a pending join-team request, reporting errorCode and teamID to the callback stored
     * under callbackID.
     */
    public static void onJoinTeamCallback(int rangeSceneHandle, int callbackID, int errorCode, int teamID) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                if (entry.getValue().joinTeamCallbackHashMap == null) {
                    continue;
                }
                IZegoRangeSceneJoinTeamCallback callback = entry.getValue().joinTeamCallbackHashMap.get(callbackID);
                entry.getValue().joinTeamCallbackHashMap.remove(callbackID);
                if (callback == null) {
                    return;
                }

                callback.onJoinTeamCallback(errorCode, teamID);
                break;
            }
        }

    }

    /**
     * Delivers a camera state change to the stream event handler of the matching scene.
     */
    public static void onUserCameraUpdate(int rangeSceneHandle, String userID, int state) {
        // Same ordinal conversion into ZegoDeviceState as in the speaker and mic methods, done
        // ahead of the scan.
        ZegoDeviceState stateType = ZegoDeviceState.values()[state];
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                IZegoRangeSceneStreamEventHandler rangeSceneStreamEventHandler = entry.getValue().rangeSceneStreamEventHandler;
                if (rangeSceneStreamEventHandler == null) {
                    break;
                }
                rangeSceneStreamEventHandler.onUserCameraUpdate(entry.getKey(), userID, stateType);
                break;
            }
        }

    }

    /**
     * Completes a pending login request; the config object is handed to the callback as received.
     */
    public static void onLoginSceneCallback(int rangeSceneHandle, int callbackID, int errorCode, ZegoSceneConfig config) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                if (entry.getValue().loginSceneCallbackHashMap == null) {
                    continue;
                }
                IZegoRangeSceneLoginSceneCallback callback = entry.getValue().loginSceneCallbackHashMap.get(callbackID);
                entry.getValue().loginSceneCallbackHashMap.remove(callbackID);
                if (callback == null) {
                    return;
                }

                callback.onLoginSceneCallback(errorCode, config);
                break;
            }
        }

    }

    /**
     * Passes custom command bytes to the general event handler as the same array reference.
     */
    public static void onCustomCommandUpdate(int rangeSceneHandle, byte[] commandData) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                IZegoRangeSceneEventHandler eventHandler = entry.getValue().eventHandler;
                if (eventHandler == null) {
                    break;
                }
                eventHandler.onCustomCommandUpdate(entry.getKey(), commandData);
                break;
            }
        }

    }

    /**
     * Reports a user entering the view; the user and position objects are forwarded unchanged.
     */
    public static void onEnterView(int rangeSceneHandle, ZegoUser user, ZegoPosition position) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                IZegoRangeSceneEventHandler eventHandler = entry.getValue().eventHandler;
                if (eventHandler == null) {
                    break;
                }
                eventHandler.onEnterView(entry.getKey(), user, position);
                break;
            }
        }

    }

    /**
     * Passes a user command change to the general event handler; userCommand stays an int, and
     * commandInfo is passed on as the same array.
     */
    public static void onUserCommandUpdate(int rangeSceneHandle, String userID, ZegoPosition position, int userCommand, byte[] commandInfo) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                IZegoRangeSceneEventHandler eventHandler = entry.getValue().eventHandler;
                if (eventHandler == null) {
                    break;
                }
                eventHandler.onUserCommandUpdate(entry.getKey(), userID, position, userCommand, commandInfo);
                break;
            }
        }

    }

    /**
     * Completes a pending bind request with the error code and itemID, removing the stored
     * callback so the id is consumed.
     */
    public static void onBindItem(int rangeSceneHandle, int callbackID, int errorCode, long itemID) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                if (entry.getValue().bindItemCallbackHashMap == null) {
                    continue;
                }
                IZegoRangeSceneBindItemCallback callback = entry.getValue().bindItemCallbackHashMap.get(callbackID);
                entry.getValue().bindItemCallbackHashMap.remove(callbackID);
                if (callback == null) {
                    return;
                }

                callback.onBindItemCallback(errorCode, itemID);
                break;
            }
        }

    }

    /**
     * Forwards the token expiry warning to the general event handler of the matching scene, with
     * remainTimeInSecond passed on unchanged.
     */
    public static void onSceneTokenWillExpire(int rangeSceneHandle, int remainTimeInSecond) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                IZegoRangeSceneEventHandler eventHandler = entry.getValue().eventHandler;
                if (eventHandler == null) {
                    break;
                }
                eventHandler.onSceneTokenWillExpire(entry.getKey(), remainTimeInSecond);
                break;
            }
        }

    }

}
