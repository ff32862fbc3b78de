// Stand-in for the ZEGO Express SDK (not served by any registry): range scene registry.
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

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Range scenes created by the engine, each with its handle, its event handlers and the callbacks
 * that wait for a result. The range scene service is not reached by this stand-in, so the scenes
 * exist only as these records.
 */
public class ZegoRangeSceneInternalImpl extends ZegoRangeScene {

    public static final ConcurrentHashMap<ZegoRangeScene, HandleAndHandler> rangeSceneToHandleAndHandler = new ConcurrentHashMap<>();

    private static final AtomicInteger nextHandle = new AtomicInteger();

    public static class HandleAndHandler {
        public final int rangeSceneHandle;
        public IZegoRangeSceneEventHandler eventHandler;
        public IZegoRangeSceneItemEventHandler rangeSceneItemEventHandler;
        public IZegoRangeSceneStreamEventHandler rangeSceneStreamEventHandler;
        public IZegoRangeSceneTeamEventHandler rangeSceneTeamEventHandler;
        public final ConcurrentHashMap<Integer, IZegoRangeSceneBindItemCallback> bindItemCallbackHashMap = new ConcurrentHashMap<>();
        public final ConcurrentHashMap<Integer, IZegoRangeSceneCreateItemCallback> createItemCallbackHashMap = new ConcurrentHashMap<>();
        public final ConcurrentHashMap<Integer, IZegoRangeSceneDestroyItemCallback> destroyItemCallbackHashMap = new ConcurrentHashMap<>();
        public final ConcurrentHashMap<Integer, IZegoRangeSceneGetUserCountCallback> getUserCountCallbackHashMap = new ConcurrentHashMap<>();
        public final ConcurrentHashMap<Integer, IZegoRangeSceneGetUserListInViewCallback> getUserListInViewCallbackHashMap = new ConcurrentHashMap<>();
        public final ConcurrentHashMap<Integer, IZegoRangeSceneJoinTeamCallback> joinTeamCallbackHashMap = new ConcurrentHashMap<>();
        public final ConcurrentHashMap<Integer, IZegoRangeSceneLeaveTeamCallback> leaveTeamCallbackHashMap = new ConcurrentHashMap<>();
        public final ConcurrentHashMap<Integer, IZegoRangeSceneLoginSceneCallback> loginSceneCallbackHashMap = new ConcurrentHashMap<>();
        public final ConcurrentHashMap<Integer, IZegoRangeSceneLogoutSceneCallback> logoutSceneCallbackHashMap = new ConcurrentHashMap<>();
        public final ConcurrentHashMap<Integer, IZegoRangeSceneSendCustomCommandCallback> sendCustomCommandCallbackHashMap = new ConcurrentHashMap<>();
        public final ConcurrentHashMap<Integer, IZegoRangeSceneUnbindItemCallback> unbindItemCallbackHashMap = new ConcurrentHashMap<>();
        public final ConcurrentHashMap<Integer, IZegoRangeSceneUpdateItemCommandCallback> updateItemCommandCallbackHashMap = new ConcurrentHashMap<>();
        public final ConcurrentHashMap<Integer, IZegoRangeSceneUpdateItemStatusCallback> updateItemStatusCallbackHashMap = new ConcurrentHashMap<>();

        HandleAndHandler(int rangeSceneHandle) {
            this.rangeSceneHandle = rangeSceneHandle;
        }
    }

    public static ZegoRangeScene createRangeScene() {
        ZegoRangeSceneInternalImpl rangeScene = new ZegoRangeSceneInternalImpl();
        rangeSceneToHandleAndHandler.put(rangeScene, new HandleAndHandler(nextHandle.getAndIncrement()));
        return rangeScene;
    }

    public static void destroyRangeSceneInstance(ZegoRangeScene rangeScene) {
        if (rangeScene != null) {
            rangeSceneToHandleAndHandler.remove(rangeScene);
        }
    }

    public static void destroyAllRangeSceneInstance() {
        rangeSceneToHandleAndHandler.clear();
    }
}
