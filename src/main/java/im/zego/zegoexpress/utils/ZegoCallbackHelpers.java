/*
 * Forwards engine events and video frames to listener objects through reflection. Each helper
 * takes the listener as a plain Object, looks up a java.lang.reflect.Method, and invokes it with
 * the event's arguments. Most lookups target a method declared on an SDK callback interface; the
 * first-frame sync lookup targets the listener's own class. Some Methods are resolved once by the
 * static initializer, and their helpers do nothing if that lookup failed; the rest are resolved on
 * first call and cached in static fields shared by all callers. Checked reflection exceptions,
 * including those wrapping an exception thrown by the listener, are caught and dropped, so callers
 * see no error.
 */
package im.zego.zegoexpress.utils;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;

import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoCustomVideoCaptureHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoRenderHandler;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerTakeSnapshotCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerVideoHandler;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState;
import im.zego.zegoexpress.constants.ZegoVideoCodecID;
import im.zego.zegoexpress.constants.ZegoVideoFlipMode;
import im.zego.zegoexpress.entity.ZegoTrafficControlInfo;
import im.zego.zegoexpress.entity.ZegoVideoEncodedFrameParam;
import im.zego.zegoexpress.entity.ZegoVideoFrameParam;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;

import org.json.JSONObject;

/**
 * Holds only static state and static methods, so every cached Method and the single
 * trafficControlInfo instance are shared by all callers in the process.
 */
public class ZegoCallbackHelpers {

    private static final String TAG = ZegoCallbackHelpers.class.getSimpleName();

    /**
     * One instance is reused for every traffic-control callback. Its fields are overwritten on
     * each call, so a listener that keeps the reference sees the values from later calls.
     */
    static ZegoTrafficControlInfo trafficControlInfo = new ZegoTrafficControlInfo();

    static {
        // Static initializers run in textual order: this block runs after trafficControlInfo is
        // created and before the later field declarations. Fields declared without an initializer
        // keep what is set here. Fields declared with = null are not touched here and are resolved
        // lazily by their helpers.
        initVideoFrameMethod();
        initCaptureVideoFrameRawDataMethod();
        initCustomVideoRenderRemoteFrameDataMethod();
        initCustomVideoRenderOnRemoteVideoFrameEncodedDataMethod();
        initOnCapturedUnprocessedRawDataMethod();
        initOnCapturedUnprocessedTextureDataMethod();
        initOnGetSurfaceTextureMethod();
        initMediaPlayerSnapshotMethod();
    }

    // Set by the static block above; no initializer so the value is not reset afterwards
    static Method zegoMediaPlayerVideoHandlerOnVideoFrameMethod;
    /**
     * Resolved in the same try as the four-argument overload, so it stays null whenever that first
     * lookup fails.
     */
    static Method zegoMediaPlayerVideoHandlerOnVideoFrameWithExtraInfoMethod;

    /**
     * Delivers one media player frame. When both overloads were found, the listener receives the
     * frame twice: first without extraInfo, then with it. If the first call throws inside the
     * listener, the resulting InvocationTargetException skips the second. With neither overload
     * found, nothing happens.
     */
    public static void callMediaVideoFrameMethod(Object handler, ZegoMediaPlayer player, ByteBuffer[] data, int[] dataLength, ZegoVideoFrameParam param, JSONObject extraInfo) {
        try {
            if (zegoMediaPlayerVideoHandlerOnVideoFrameMethod != null) {
                zegoMediaPlayerVideoHandlerOnVideoFrameMethod.invoke(handler, player, data, dataLength, param);
            }
            if (zegoMediaPlayerVideoHandlerOnVideoFrameWithExtraInfoMethod != null) {
                zegoMediaPlayerVideoHandlerOnVideoFrameWithExtraInfoMethod.invoke(handler, player, data, dataLength, param, extraInfo);
            }
        } catch (IllegalAccessException | InvocationTargetException e) {
        }
    }

    private static void initVideoFrameMethod() {
        try {
            zegoMediaPlayerVideoHandlerOnVideoFrameMethod = IZegoMediaPlayerVideoHandler.class.getDeclaredMethod("onVideoFrame", ZegoMediaPlayer.class, ByteBuffer[].class, int[].class, ZegoVideoFrameParam.class);
            // Reached only when the four-argument lookup succeeded; otherwise
            // NoSuchMethodException jumps straight to the catch.
            zegoMediaPlayerVideoHandlerOnVideoFrameWithExtraInfoMethod = IZegoMediaPlayerVideoHandler.class.getDeclaredMethod("onVideoFrame", ZegoMediaPlayer.class, ByteBuffer[].class, int[].class, ZegoVideoFrameParam.class, JSONObject.class);
        } catch (NoSuchMethodException ignored) {
            // Ignored
        }
    }

    /**
     * Null until the first call resolves it. A failed lookup leaves it null, so the lookup is
     * retried on every later call.
     */
    static Method CustomVideoCaptureOnStartMethod = null;

    /**
     * The listener must implement IZegoCustomVideoCaptureHandler. Invoking an interface Method on
     * an object of another class throws IllegalArgumentException, which the catch below does not
     * cover. The same holds for every helper here that takes its Method from an interface.
     */
    public static void callCustomVideoCaptureOnStartMethod(Object handler, ZegoPublishChannel channel) {

        try {
            if (CustomVideoCaptureOnStartMethod == null) {
                CustomVideoCaptureOnStartMethod = IZegoCustomVideoCaptureHandler.class.getDeclaredMethod("onStart", ZegoPublishChannel.class);
            }
            // invoke dispatches virtually, so the listener's own implementation of onStart runs
            // even though the Method came from the interface.
            CustomVideoCaptureOnStartMethod.invoke(handler, channel);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
        }
    }

    static Method CustomVideoCaptureOnStopMethod = null;

    public static void callCustomVideoCaptureOnStopMethod(Object handler, ZegoPublishChannel channel) {

        try {
            if (CustomVideoCaptureOnStopMethod == null) {
                CustomVideoCaptureOnStopMethod = IZegoCustomVideoCaptureHandler.class.getDeclaredMethod("onStop", ZegoPublishChannel.class);
            }
            CustomVideoCaptureOnStopMethod.invoke(handler, channel);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
        }

    }

    static Method CustomVideoProcessOnStartMethod = null;

    /**
     * Same pattern as the capture start helper, but against IZegoCustomVideoProcessHandler. The
     * two caches are kept apart because a Method from one interface cannot be invoked on a
     * listener that implements only the other.
     */
    public static void callCustomVideoProcessOnStartMethod(Object handler, ZegoPublishChannel channel) {

        try {
            if (CustomVideoProcessOnStartMethod == null) {
                CustomVideoProcessOnStartMethod = IZegoCustomVideoProcessHandler.class.getDeclaredMethod("onStart", ZegoPublishChannel.class);
            }
            CustomVideoProcessOnStartMethod.invoke(handler, channel);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
        }

    }

    static Method CustomVideoProcessOnStopMethod = null;

    public static void callCustomVideoProcessOnStopMethod(Object handler, ZegoPublishChannel channel) {

        try {
            if (CustomVideoProcessOnStopMethod == null) {
                CustomVideoProcessOnStopMethod = IZegoCustomVideoProcessHandler.class.getDeclaredMethod("onStop", ZegoPublishChannel.class);
            }
            CustomVideoProcessOnStopMethod.invoke(handler, channel);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
        }
    }

    // Set by the static block above; no initializer so the value is not reset afterwards
    static Method CustomVideoRenderOnCapturedVideoFrameRawDataMethod;

    /**
     * A failed lookup here is final: nothing retries it, and the matching call helper returns
     * early for the rest of the process.
     */
    private static void initCaptureVideoFrameRawDataMethod() {
        try {
            CustomVideoRenderOnCapturedVideoFrameRawDataMethod = IZegoCustomVideoRenderHandler.class.getDeclaredMethod("onCapturedVideoFrameRawData", ByteBuffer[].class, int[].class, ZegoVideoFrameParam.class, ZegoVideoFlipMode.class, ZegoPublishChannel.class);
        } catch (NoSuchMethodException ignored) {

        }
    }

    /**
     * Passes the buffer and length arrays through unchanged. Nothing here checks that they have
     * matching sizes or that any argument is non-null.
     */
    public static void callCustomVideoRenderOnCapturedVideoFrameRawDataMethod(Object handler, ByteBuffer[] data, int[] dataLength, ZegoVideoFrameParam param, ZegoVideoFlipMode flipMode, ZegoPublishChannel channel) {
        try {
            // Null means the interface had no method with this signature when the class was
            // initialized; the frame is then dropped silently.
            if (CustomVideoRenderOnCapturedVideoFrameRawDataMethod == null) {
                return;
            }
            CustomVideoRenderOnCapturedVideoFrameRawDataMethod.invoke(handler, data, dataLength, param, flipMode, channel);
        } catch (IllegalAccessException | InvocationTargetException e) {
        }
    }

    // Set by the static block above; no initializer so the value is not reset afterwards
    static Method CustomVideoRenderOnCustomVideoRenderRemoteFrameDataMethod;

    private static void initCustomVideoRenderRemoteFrameDataMethod() {
        try {
            CustomVideoRenderOnCustomVideoRenderRemoteFrameDataMethod = IZegoCustomVideoRenderHandler.class.getDeclaredMethod("onRemoteVideoFrameRawData", ByteBuffer[].class, int[].class, ZegoVideoFrameParam.class, String.class);
        } catch (NoSuchMethodException ignored) {

        }
    }

    /**
     * Remote counterpart of the captured-frame helper, identified by streamID instead of a publish
     * channel and without a flip mode.
     */
    public static void callCustomVideoRenderOnCustomVideoRenderRemoteFrameDataMethod(Object handler, ByteBuffer[] data, int[] dataLength, ZegoVideoFrameParam param, String streamID) {
        try {
            if (CustomVideoRenderOnCustomVideoRenderRemoteFrameDataMethod == null) {
                return;
            }
            CustomVideoRenderOnCustomVideoRenderRemoteFrameDataMethod.invoke(handler, data, dataLength, param, streamID);
        } catch (IllegalAccessException | InvocationTargetException e) {
        }
    }

    // Set by the static block above; no initializer so the value is not reset afterwards
    static Method CustomVideoRenderOnRemoteVideoFrameEncodedDataMethod;

    private static void initCustomVideoRenderOnRemoteVideoFrameEncodedDataMethod() {
        try {
            // The int and long parameters are looked up as int.class and long.class. invoke below
            // therefore unboxes the Integer and Long that autoboxing makes from dataLength and
            // referenceTimeMillisecond.
            CustomVideoRenderOnRemoteVideoFrameEncodedDataMethod = IZegoCustomVideoRenderHandler.class.getDeclaredMethod("onRemoteVideoFrameEncodedData", ByteBuffer.class, int.class, ZegoVideoEncodedFrameParam.class, long.class, String.class);
        } catch (NoSuchMethodException ignored) {

        }
    }

    public static void callCustomVideoRenderOnRemoteVideoFrameEncodedDataMethod(Object handler, ByteBuffer data, int dataLength, ZegoVideoEncodedFrameParam param, long referenceTimeMillisecond, String streamID) {
        try {
            if (CustomVideoRenderOnRemoteVideoFrameEncodedDataMethod == null) {
                return;
            }
            CustomVideoRenderOnRemoteVideoFrameEncodedDataMethod.invoke(handler, data, dataLength, param, referenceTimeMillisecond, streamID);
        } catch (IllegalAccessException | InvocationTargetException e) {
        }
    }

    static Method OnPlayerVideoSizeChangedMethod = null;

    /**
     * width and height are autoboxed to Integer and unboxed by invoke to match the two int
     * parameters. The listener must implement IZegoEventHandler, because the Method comes from
     * that interface.
     */
    public static void callOnPlayerVideoSizeChangedMethod(Object handler, String streamID,
             int width, int height) {
        try {
            // 默认使用 ZegoEventHandler 的 Method，用于获取当前接收到的视频帧的分辨率发生改变
            if (OnPlayerVideoSizeChangedMethod == null) {
                OnPlayerVideoSizeChangedMethod = IZegoEventHandler.class.getDeclaredMethod("onPlayerVideoSizeChanged", String.class, int.class, int.class);
            }
            OnPlayerVideoSizeChangedMethod.invoke(handler, streamID, width, height);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
        }
    }

    static Method OnPublishVideoSizeChangedMethod = null;

    /**
     * The cache field is named OnPublishVideoSizeChangedMethod but holds
     * onPublisherVideoSizeChanged; its argument order is width, height, then channel.
     */
    public static void callOnPublisherVideoSizeChangedMethod(Object handler, int width, int height, ZegoPublishChannel channel) {
        try {
            // 默认使用 ZegoEventHandler 的 Method，用于获取当前视频编码的分辨率发生改变的消息通知
            if (OnPublishVideoSizeChangedMethod == null) {
                OnPublishVideoSizeChangedMethod = IZegoEventHandler.class.getDeclaredMethod("onPublisherVideoSizeChanged", int.class, int.class, ZegoPublishChannel.class);
            }
            OnPublishVideoSizeChangedMethod.invoke(handler, width, height, channel);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
        }
    }

    static Method OnPublishVideoEncoderChangedMethod = null;

    /**
     * preCodecID and curCodecID are passed in that order, matching the first and second
     * ZegoVideoCodecID parameters of the looked-up method.
     */
    public static void callOnPublisherVideoEncoderChangedMethod(Object handler, ZegoVideoCodecID preCodecID, ZegoVideoCodecID curCodecID, ZegoPublishChannel channel) {
        try {
            // 默认使用 ZegoEventHandler 的 Method，用于获取当前视频编码改变的消息通知
            if (OnPublishVideoEncoderChangedMethod == null) {
                OnPublishVideoEncoderChangedMethod = IZegoEventHandler.class.getDeclaredMethod("onPublisherVideoEncoderChanged", ZegoVideoCodecID.class, ZegoVideoCodecID.class, ZegoPublishChannel.class);
            }
            OnPublishVideoEncoderChangedMethod.invoke(handler, preCodecID, curCodecID, channel);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
        }
    }

    static Method OnPlayerRenderVideoFirstFrameMethod = null;

    /**
     * Each first-frame event for played streams has its own cache field, so a failed lookup for
     * one event leaves the others unaffected.
     */
    public static void callOnPlayerRenderVideoFirstFrameMethod(Object handler, String streamID) {
        try {
            if (OnPlayerRenderVideoFirstFrameMethod == null) {
                OnPlayerRenderVideoFirstFrameMethod = IZegoEventHandler.class.getDeclaredMethod("onPlayerRenderVideoFirstFrame", String.class);
            }
            OnPlayerRenderVideoFirstFrameMethod.invoke(handler, streamID);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
        }
    }

    static Method OnPlayerRenderCameraVideoFirstFrameMethod = null;

    public static void callOnPlayerRenderCameraVideoFirstFrameMethod(Object handler, String streamID) {
        try {
            if (OnPlayerRenderCameraVideoFirstFrameMethod == null) {
                OnPlayerRenderCameraVideoFirstFrameMethod = IZegoEventHandler.class.getDeclaredMethod("onPlayerRenderCameraVideoFirstFrame", String.class);
            }
            OnPlayerRenderCameraVideoFirstFrameMethod.invoke(handler, streamID);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
        }
    }

    static Method OnPlayerRecvVideoFirstFrameMethod = null;

    public static void callOnPlayerRecvVideoFirstFrameMethod(Object handler, String streamID) {
        try {
            if (OnPlayerRecvVideoFirstFrameMethod == null) {
                OnPlayerRecvVideoFirstFrameMethod = IZegoEventHandler.class.getDeclaredMethod("onPlayerRecvVideoFirstFrame", String.class);
            }
            OnPlayerRecvVideoFirstFrameMethod.invoke(handler, streamID);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
        }
    }

    static Method OnPlayerSyncRecvVideoFirstFrameMethod = null;

    public static void callOnPlayerSyncRecvVideoFirstFrameMethod(Object handler, String streamID) {
        try {
            // The static field is read once into a local, so the check and the invoke below use
            // the same Method even if another caller replaces the field in between.
            Method syncRecvMethod = OnPlayerSyncRecvVideoFirstFrameMethod;
            // handler must not be null. When the cache is empty, or when isInstance(null) returns
            // false, handler.getClass() throws NullPointerException, which the catch does not
            // cover. Example: the cache holds a method found on class A, and a handler of an
            // unrelated class B fails isInstance. B's method is then looked up and replaces the
            // cache.
            if (syncRecvMethod == null || !syncRecvMethod.getDeclaringClass().isInstance(handler)) {
                // Unlike the other lookups, this one searches the concrete class of the handler
                // passed in, not an interface. getMethod also sees public inherited methods. The
                // result is cached and looked up again when a handler of another class arrives.
                syncRecvMethod = handler.getClass().getMethod("onPlayerSyncRecvVideoFirstFrame", String.class);
                // Stored only after getMethod succeeds, so a handler lacking the method leaves the
                // earlier cached Method in place.
                OnPlayerSyncRecvVideoFirstFrameMethod = syncRecvMethod;
            }
            // The method used is declared on a class the handler is an instance of.
            syncRecvMethod.invoke(handler, streamID);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
        }
    }

    static Method OnPlayerLowFpsWarningMethod = null;

    /**
     * The codec comes before the stream ID here, matching the looked-up signature rather than the
     * streamID-first order of the other player helpers.
     */
    public static void callOnPlayerLowFpsWarningMethod(Object handler, ZegoVideoCodecID videoCodecID, String streamID) {
        try {
            if (OnPlayerLowFpsWarningMethod == null) {
                OnPlayerLowFpsWarningMethod = IZegoEventHandler.class.getDeclaredMethod("onPlayerLowFpsWarning", ZegoVideoCodecID.class, String.class);
            }
            OnPlayerLowFpsWarningMethod.invoke(handler, videoCodecID, streamID);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
        }
    }

    static Method OnRemoteCameraStateUpdateMethod = null;

    /**
     * The state enum is passed through as given; a null state reaches the listener unchanged.
     */
    public static void callOnRemoteCameraStateUpdateMethod(Object handler, String streamID, ZegoRemoteDeviceState state) {
        try {
            if (OnRemoteCameraStateUpdateMethod == null) {
                OnRemoteCameraStateUpdateMethod = IZegoEventHandler.class.getDeclaredMethod("onRemoteCameraStateUpdate", String.class, ZegoRemoteDeviceState.class);
            }
            OnRemoteCameraStateUpdateMethod.invoke(handler, streamID, state);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
        }
    }

     static Method CustomVideoCapturOnEncodedDataTrafficControl = null;

    /**
     * Copies the four ints into the shared trafficControlInfo and passes that one object. Example:
     * width 1280, height 720, fps 15 and bitrate 1500 are written into its fields, then the
     * listener receives the object together with channel.
     */
    public static void callCustomVideoCaptureOnEncodedDataTrafficControlMethod(Object handler, int width, int height, int fps, int bitrate, ZegoPublishChannel channel) {
        try {
            if (CustomVideoCapturOnEncodedDataTrafficControl == null) {
                CustomVideoCapturOnEncodedDataTrafficControl = IZegoCustomVideoCaptureHandler.class.getDeclaredMethod("onEncodedDataTrafficControl", ZegoTrafficControlInfo.class, ZegoPublishChannel.class);
            }
            // The fields are written only after the lookup succeeds. When the lookup fails, the
            // object keeps the values from the previous successful call.
            trafficControlInfo.width = width;
            trafficControlInfo.height = height;
            trafficControlInfo.fps = fps;
            trafficControlInfo.bitrate = bitrate;
            CustomVideoCapturOnEncodedDataTrafficControl.invoke(handler, trafficControlInfo, channel);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
        }
    }

    static Method OnPublisherCapturedVideoFirstFrameMethod = null;

    /**
     * Publisher first-frame events each use their own lazily cached IZegoEventHandler method,
     * keyed only by the publish channel.
     */
    public static void callOnPublisherCapturedVideoFirstFrameMethod(Object handler, ZegoPublishChannel channel) {
        try {
            if (OnPublisherCapturedVideoFirstFrameMethod == null) {
                OnPublisherCapturedVideoFirstFrameMethod = IZegoEventHandler.class.getDeclaredMethod("onPublisherCapturedVideoFirstFrame", ZegoPublishChannel.class);
            }
            OnPublisherCapturedVideoFirstFrameMethod.invoke(handler, channel);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
        }

    }

    static Method OnPublisherSendVideoFirstFrameMethod = null;


    public static void callOnPublisherSendVideoFirstFrameMethod(Object handler, ZegoPublishChannel channel) {
        try {
            if (OnPublisherSendVideoFirstFrameMethod == null) {
                OnPublisherSendVideoFirstFrameMethod = IZegoEventHandler.class.getDeclaredMethod("onPublisherSendVideoFirstFrame", ZegoPublishChannel.class);
            }
            OnPublisherSendVideoFirstFrameMethod.invoke(handler, channel);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
        }

    }

    static Method OnPublisherRenderVideoFirstFrameMethod = null;

    public static void callOnPublisherRenderVideoFirstFrameMethod(Object handler, ZegoPublishChannel channel) {
        try {
            if (OnPublisherRenderVideoFirstFrameMethod == null) {
                OnPublisherRenderVideoFirstFrameMethod = IZegoEventHandler.class.getDeclaredMethod("onPublisherRenderVideoFirstFrame", ZegoPublishChannel.class);
            }
            OnPublisherRenderVideoFirstFrameMethod.invoke(handler, channel);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
        }

    }

    // Set by the static block above; no initializer so the value is not reset afterwards
    static Method OnCapturedUnprocessedRawDataMethod;

    /**
     * The first parameter is a single ByteBuffer paired with an int[] of lengths, unlike the
     * render callbacks that take a ByteBuffer[].
     */
    private static void initOnCapturedUnprocessedRawDataMethod() {
        try {
            OnCapturedUnprocessedRawDataMethod = IZegoCustomVideoProcessHandler.class.getDeclaredMethod("onCapturedUnprocessedRawData", ByteBuffer.class, int[].class, ZegoVideoFrameParam.class, long.class, ZegoPublishChannel.class);
        } catch (NoSuchMethodException ignored) {

        }
    }

    /**
     * This helper lacks the call prefix but works like the other eagerly resolved helpers: it does
     * nothing when the startup lookup failed.
     */
    public static void onCapturedUnprocessedRawData(Object handler, ByteBuffer data, int[] dataLength, ZegoVideoFrameParam param, long referenceTimeMillisecond, ZegoPublishChannel channel) {
        try {
            if (OnCapturedUnprocessedRawDataMethod == null) {
                return;
            }
            OnCapturedUnprocessedRawDataMethod.invoke(handler, data, dataLength, param, referenceTimeMillisecond, channel);
        } catch (IllegalAccessException | InvocationTargetException e) {
        }
    }

    // Set by the static block above; no initializer so the value is not reset afterwards
    static Method OnCapturedUnprocessedTextureDataMethod;

    private static void initOnCapturedUnprocessedTextureDataMethod() {
        try {
            OnCapturedUnprocessedTextureDataMethod = IZegoCustomVideoProcessHandler.class.getDeclaredMethod("onCapturedUnprocessedTextureData", int.class, int.class, int.class, long.class, ZegoPublishChannel.class);
        } catch (NoSuchMethodException ignored) {

        }
    }

    /**
     * The texture id, width and height are boxed to Integer and the timestamp to Long for invoke.
     * They are unboxed again to match the int and long parameters.
     */
    public static void onCapturedUnprocessedTextureData(Object handler, int textureID, int width, int height, long referenceTimeMillisecond, ZegoPublishChannel channel) {
        try {
            if (OnCapturedUnprocessedTextureDataMethod == null) {
                return;
            }
            OnCapturedUnprocessedTextureDataMethod.invoke(handler, textureID, width, height, referenceTimeMillisecond, channel);
        } catch (IllegalAccessException | InvocationTargetException e) {
        }
    }

    // Set by the static block above; no initializer so the value is not reset afterwards
    static Method GetCustomVideoProcessInputSurfaceTexture;

    private static void initOnGetSurfaceTextureMethod() {
        try {
            GetCustomVideoProcessInputSurfaceTexture = IZegoCustomVideoProcessHandler.class.getDeclaredMethod("getCustomVideoProcessInputSurfaceTexture", int.class, int.class, ZegoPublishChannel.class);
        } catch (NoSuchMethodException ignored) {

        }
    }

    /**
     * The only helper that returns a value, and the only one catching Throwable. It yields null
     * when the lookup failed, when the listener returns null or throws anything, or when the cast
     * to SurfaceTexture fails.
     */
    public static SurfaceTexture getCustomVideoProcessInputSurfaceTexture(Object handler, int width, int height, ZegoPublishChannel channel) {
        try {
            if (GetCustomVideoProcessInputSurfaceTexture == null) {
                return null;
            }
            return (SurfaceTexture)GetCustomVideoProcessInputSurfaceTexture.invoke(handler, width, height, channel);
        } catch (Throwable ignored) {
            return null;
        }
    }

    // Set by the static block above; no initializer so the value is not reset afterwards
    static Method CallMediaPlayerSnapshotMethod;

    private static void initMediaPlayerSnapshotMethod() {
        try {
            CallMediaPlayerSnapshotMethod = IZegoMediaPlayerTakeSnapshotCallback.class.getDeclaredMethod("onPlayerTakeSnapshotResult", int.class, Bitmap.class);
        } catch (NoSuchMethodException ignored) {

        }
    }

    /**
     * Hands registerID and the Bitmap to the listener as given; nothing here copies, checks or
     * recycles the Bitmap.
     */
    public static void callMediaPlayerSnapshotMethod(Object handler, int registerID, Bitmap frame) {
        try {
            if (CallMediaPlayerSnapshotMethod == null) {
                return;
            }
            CallMediaPlayerSnapshotMethod.invoke(handler, registerID, frame);
        } catch (IllegalAccessException | InvocationTargetException e) {
        }
    }
}
