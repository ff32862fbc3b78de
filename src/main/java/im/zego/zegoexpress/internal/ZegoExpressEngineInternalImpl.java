/*
 * Implements the engine's public API as one shared instance that hands calls to static native
 * methods on ZegoExpressEngineJniAPI. Along the way it turns enums into their int values, fills
 * defaults for null or omitted arguments, and picks ZegoPublishChannel.MAIN in the short
 * overloads. createEngine checks that the native version matches, initializes the native side and
 * publishes the instance under the class lock. destroyEngine clears Java-side state through
 * release and then starts asynchronous native teardown. Request results are matched back through
 * public static maps of pending callbacks, keyed mostly by the integer the native call returns,
 * and streaming data reaches the app through static handler fields. The native library loads in a
 * static initializer, and setEngineConfig can call ensureSoLoaded as a fallback.
 */
package im.zego.zegoexpress.internal;

import android.app.Application;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import im.zego.zegoexpress.ZegoAIVoiceChanger;
import im.zego.zegoexpress.ZegoAudioEffectPlayer;
import im.zego.zegoexpress.ZegoAudioVADClient;
import im.zego.zegoexpress.ZegoCopyrightedMusic;
import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.ZegoMediaDataPublisher;
import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.ZegoRangeAudio;
import im.zego.zegoexpress.ZegoRangeScene;
import im.zego.zegoexpress.ZegoRealTimeSequentialDataManager;
import im.zego.zegoexpress.callback.IZegoApiCalledEventHandler;
import im.zego.zegoexpress.callback.IZegoAudioDataHandler;
import im.zego.zegoexpress.callback.IZegoAudioMixingHandler;
import im.zego.zegoexpress.callback.IZegoCustomAudioProcessHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoCaptureHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoRenderHandler;
import im.zego.zegoexpress.callback.IZegoDataRecordEventHandler;
import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoIMSendBarrageMessageCallback;
import im.zego.zegoexpress.callback.IZegoIMSendBroadcastMessageCallback;
import im.zego.zegoexpress.callback.IZegoIMSendCustomCommandCallback;
import im.zego.zegoexpress.callback.IZegoMixerStartCallback;
import im.zego.zegoexpress.callback.IZegoMixerStopCallback;
import im.zego.zegoexpress.callback.IZegoNetworkProbeResultCallback;
import im.zego.zegoexpress.callback.IZegoPlayerTakeSnapshotCallback;
import im.zego.zegoexpress.callback.IZegoPublisherSetStreamExtraInfoCallback;
import im.zego.zegoexpress.callback.IZegoPublisherTakeSnapshotCallback;
import im.zego.zegoexpress.callback.IZegoPublisherUpdateCdnUrlCallback;
import im.zego.zegoexpress.callback.IZegoRoomLoginCallback;
import im.zego.zegoexpress.callback.IZegoRoomLogoutCallback;
import im.zego.zegoexpress.callback.IZegoRoomSendTransparentMessageCallback;
import im.zego.zegoexpress.callback.IZegoRoomSetRoomExtraInfoCallback;
import im.zego.zegoexpress.callback.IZegoTestNetworkConnectivityCallback;
import im.zego.zegoexpress.callback.IZegoUploadLogResultCallback;
import im.zego.zegoexpress.constants.ZegoAECMode;
import im.zego.zegoexpress.constants.ZegoANSMode;
import im.zego.zegoexpress.constants.ZegoAlphaLayoutType;
import im.zego.zegoexpress.constants.ZegoAudioCaptureStereoMode;
import im.zego.zegoexpress.constants.ZegoAudioDeviceMode;
import im.zego.zegoexpress.constants.ZegoAudioDeviceType;
import im.zego.zegoexpress.constants.ZegoAudioRoute;
import im.zego.zegoexpress.constants.ZegoAudioSourceType;
import im.zego.zegoexpress.constants.ZegoAudioVADStableStateMonitorType;
import im.zego.zegoexpress.constants.ZegoCameraExposureMode;
import im.zego.zegoexpress.constants.ZegoCameraFocusMode;
import im.zego.zegoexpress.constants.ZegoCapturePipelineScaleMode;
import im.zego.zegoexpress.constants.ZegoDataRecordType;
import im.zego.zegoexpress.constants.ZegoElectronicEffectsMode;
import im.zego.zegoexpress.constants.ZegoExpLowlightEnhancementType;
import im.zego.zegoexpress.constants.ZegoExpNotifyDeviceStateMode;
import im.zego.zegoexpress.constants.ZegoFeatureType;
import im.zego.zegoexpress.constants.ZegoGeoFenceType;
import im.zego.zegoexpress.constants.ZegoLowlightEnhancementMode;
import im.zego.zegoexpress.constants.ZegoObjectSegmentationType;
import im.zego.zegoexpress.constants.ZegoOrientation;
import im.zego.zegoexpress.constants.ZegoOrientationMode;
import im.zego.zegoexpress.constants.ZegoProcessedDataUsageType;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState;
import im.zego.zegoexpress.constants.ZegoResourceType;
import im.zego.zegoexpress.constants.ZegoReverbPreset;
import im.zego.zegoexpress.constants.ZegoRoomMode;
import im.zego.zegoexpress.constants.ZegoRoomStreamListType;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.constants.ZegoStreamAlignmentMode;
import im.zego.zegoexpress.constants.ZegoStreamResourceMode;
import im.zego.zegoexpress.constants.ZegoStreamResourceSwitchMode;
import im.zego.zegoexpress.constants.ZegoStreamResourceType;
import im.zego.zegoexpress.constants.ZegoTrafficControlFocusOnMode;
import im.zego.zegoexpress.constants.ZegoTrafficControlMinVideoBitrateMode;
import im.zego.zegoexpress.constants.ZegoVideoCodecBackend;
import im.zego.zegoexpress.constants.ZegoVideoCodecID;
import im.zego.zegoexpress.constants.ZegoVideoFlipMode;
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode;
import im.zego.zegoexpress.constants.ZegoVideoSourceType;
import im.zego.zegoexpress.constants.ZegoVideoStreamType;
import im.zego.zegoexpress.constants.ZegoViewMode;
import im.zego.zegoexpress.constants.ZegoVoiceChangerPreset;
import im.zego.zegoexpress.constants.ZegoVolumeType;
import im.zego.zegoexpress.entity.ZegoAudioConfig;
import im.zego.zegoexpress.entity.ZegoAudioFrameParam;
import im.zego.zegoexpress.entity.ZegoAudioSourceMixConfig;
import im.zego.zegoexpress.entity.ZegoAutoMixerTask;
import im.zego.zegoexpress.entity.ZegoBeautifyOption;
import im.zego.zegoexpress.entity.ZegoCDNConfig;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoColorEnhancementParams;
import im.zego.zegoexpress.entity.ZegoCrossAppInfo;
import im.zego.zegoexpress.entity.ZegoCustomAudioConfig;
import im.zego.zegoexpress.entity.ZegoCustomAudioProcessConfig;
import im.zego.zegoexpress.entity.ZegoCustomPlayerResourceConfig;
import im.zego.zegoexpress.entity.ZegoCustomVideoCaptureConfig;
import im.zego.zegoexpress.entity.ZegoCustomVideoProcessConfig;
import im.zego.zegoexpress.entity.ZegoCustomVideoRenderConfig;
import im.zego.zegoexpress.entity.ZegoDataRecordConfig;
import im.zego.zegoexpress.entity.ZegoDummyCaptureImageParams;
import im.zego.zegoexpress.entity.ZegoDumpDataConfig;
import im.zego.zegoexpress.entity.ZegoEffectsBeautyParam;
import im.zego.zegoexpress.entity.ZegoEngineConfig;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoExpLowlightEnhancementParams;
import im.zego.zegoexpress.entity.ZegoLogConfig;
import im.zego.zegoexpress.entity.ZegoMediaDataPublisherConfig;
import im.zego.zegoexpress.entity.ZegoMixerOutput;
import im.zego.zegoexpress.entity.ZegoMixerTask;
import im.zego.zegoexpress.entity.ZegoNetworkProbeConfig;
import im.zego.zegoexpress.entity.ZegoNetworkSpeedTestConfig;
import im.zego.zegoexpress.entity.ZegoNetworkTimeInfo;
import im.zego.zegoexpress.entity.ZegoObjectSegmentationConfig;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoProxyInfo;
import im.zego.zegoexpress.entity.ZegoPublishDualStreamConfig;
import im.zego.zegoexpress.entity.ZegoPublisherConfig;
import im.zego.zegoexpress.entity.ZegoReverbAdvancedParam;
import im.zego.zegoexpress.entity.ZegoReverbEchoParam;
import im.zego.zegoexpress.entity.ZegoRoiRect;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoRoomSendTransparentMessage;
import im.zego.zegoexpress.entity.ZegoRoomStreamList;
import im.zego.zegoexpress.entity.ZegoSEIConfig;
import im.zego.zegoexpress.entity.ZegoScenePlayerConfig;
import im.zego.zegoexpress.entity.ZegoScenePublisherConfig;
import im.zego.zegoexpress.entity.ZegoScreenCaptureConfig;
import im.zego.zegoexpress.entity.ZegoSoundLevelConfig;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoConfig;
import im.zego.zegoexpress.entity.ZegoVideoDenoiseParams;
import im.zego.zegoexpress.entity.ZegoVideoEncodedFrameParam;
import im.zego.zegoexpress.entity.ZegoVideoFrameParam;
import im.zego.zegoexpress.entity.ZegoVoiceChangerParam;
import im.zego.zegoexpress.entity.ZegoWatermark;
import im.zego.zegoexpress.utils.ZegoLibraryLoadUtil;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * ZEGO Express SDK engine interface.
 * It is the main API entry to access ZEGO RTC service.
 * 引擎类.
 * 是 Zego Express SDK 的主要方法提供者.
 */
public class ZegoExpressEngineInternalImpl extends ZegoExpressEngine {


    /**
     * Receives engine events. It is set through setEventHandler, which keeps an existing handler
     * instead of replacing it with another non-null one. release clears it, so a later engine can
     * accept a new handler.
     */
    public static IZegoEventHandler eventHandler;

    /**
     * Written under the class lock by setApiCalledCallback. release does not clear it, so it
     * outlives destroyEngine and carries over to a later createEngine.
     */
    public static IZegoApiCalledEventHandler apiCalledEventHandler;

    /**
     * Pending room extra-info callbacks keyed by the sequence that setRoomExtraInfoJni returns.
     * The pending-callback maps below share one pattern. Callers put into them under the class
     * lock, a second put with the same key replaces the earlier callback, and release clears each
     * map.
     */
    public static HashMap<Integer, IZegoRoomSetRoomExtraInfoCallback> sRoomSetExtraInfoHandler = new HashMap<>();

    /**
     * Login callbacks keyed by the value loginRoomWithCallbackJni returns. Unlike
     * setRoomExtraInfo, loginRoom stores a callback only when it is non-null.
     */
    public static HashMap<Integer, IZegoRoomLoginCallback> sRoomLoginResultHandler = new HashMap<>();

    /**
     * Logout callbacks from both the single-room and the all-room logout paths, keyed by the
     * native return value, so both kinds of logout share one key space.
     */
    public static HashMap<Integer, IZegoRoomLogoutCallback> sRoomLogoutResultHandler = new HashMap<>();

    /**
     * Shared by addPublishCdnUrl and removePublishCdnUrl, so add and remove requests resolve
     * through the same keys.
     */
    public static HashMap<Integer, IZegoPublisherUpdateCdnUrlCallback> sPublisherUpdateCDNURLHandler = new HashMap<>();

    public static HashMap<Integer, IZegoPublisherSetStreamExtraInfoCallback> sPublisherUpdateStreamExtraInfoHandler = new HashMap<>();

    public static HashMap<Integer, IZegoIMSendBarrageMessageCallback> sIMSendBarrageMessageHandler = new HashMap<>();

    /**
     * Start callbacks from both startMixerTask and startAutoMixerTask go into this one map.
     */
    public static HashMap<Integer, IZegoMixerStartCallback> sMixerStartResultHandler = new HashMap<>();

    /**
     * Stop callbacks from both stopMixerTask and stopAutoMixerTask go into this one map.
     */
    public static HashMap<Integer, IZegoMixerStopCallback> sMixerStopResultHandler = new HashMap<>();

    public static HashMap<Integer, IZegoIMSendBroadcastMessageCallback> sIMSendBroadcastMessageHandler = new HashMap<>();

    public static HashMap<Integer, IZegoIMSendCustomCommandCallback> sIMSendCustomCommandHandler = new HashMap<>();

    public static HashMap<Integer, IZegoRoomSendTransparentMessageCallback> sIMSendTransparentMessageHandler = new HashMap<>();

    /**
     * Keyed by the publish channel value rather than by a returned sequence, so at most one
     * snapshot callback per channel is pending. A second request on the same channel before
     * completion replaces the first.
     */
    public static HashMap<Integer, IZegoPublisherTakeSnapshotCallback> sPublisherTakeSnapshotResultHandler = new HashMap<>();

    /**
     * Keyed by stream ID, so one player snapshot callback per stream can be pending at a time.
     */
    public static HashMap<String, IZegoPlayerTakeSnapshotCallback> sPlayerTakeSnapshotResultHandler = new HashMap<>();

    public static HashMap<Integer, IZegoTestNetworkConnectivityCallback> sTestNetworkConnectivityHandler = new HashMap<>();

    public static HashMap<Integer, IZegoNetworkProbeResultCallback> sNetworkProbeResultHandler = new HashMap<>();

    public static HashMap<Integer, IZegoUploadLogResultCallback> sUploadLogResultHandler = new HashMap<>();

    /**
     * Set by setAudioMixingHandler and nulled by release.
     */
    public static IZegoAudioMixingHandler iZegoAudioMixingHandler;

    /**
     * Set by setAudioDataHandler and nulled by release. The observer itself is started and stopped
     * by separate calls.
     */
    public static IZegoAudioDataHandler iZegoAudioDataHandler;

    /**
     * Declared as Object rather than the handler interface. setCustomVideoRenderHandler stores an
     * IZegoCustomVideoRenderHandler here, and the capture and process fields below follow the same
     * scheme. release nulls all three.
     */
    public static Object mCustomVideoRenderHandler;
    public static Object mCustomVideoCaptureHandler;
    public static Object mCustomVideoProcessHandler;

    public static IZegoDataRecordEventHandler iZegoDataRecordEventHandler;

    public static IZegoCustomAudioProcessHandler iZegoCustomAudioProcessHandler;

    /**
     * Holds the callback passed to the last destroyEngine that found an engine. release does not
     * clear it, and destroyEngine reads it again when no engine exists.
     */
    public static IZegoDestroyCompletionCallback iZegoDestroyCompletionCallback;

    /**
     * Main-thread handler created in createEngine before the instance is published, and nulled in
     * release. showToastMsg posts through it when called off the main thread.
     */
    public static Handler mUIHandler;

    /**
     * Set to the Application given to createEngine. release leaves it set.
     */
    private static Context mContext;

    /**
     * Last config given to setEngineConfig, or a default instance when null was given. It stays
     * null until setEngineConfig runs.
     */
    private static ZegoEngineConfig mEngineConfig;

    /**
     * Volatile flag for whether the native library is loaded. The static initializer sets it, and
     * ensureSoLoaded updates it so that later attempts are skipped once a load has succeeded.
     */
    private static volatile boolean hasSoLoaded = false;

    /**
     * The single engine instance. It is volatile so getEngine, which reads without the lock, sees
     * the writes createEngine and release make under the class lock.
     */
    private static volatile ZegoExpressEngine engine;

    // 尝试从系统路径加载 native 库，失败时由 ensureSoLoaded 再次加载
    static {
        // An UnsatisfiedLinkError is caught, so class initialization still succeeds without the
        // library. hasSoLoaded then stays false, which lets ensureSoLoaded try a given path or the
        // named file later.
        try {
            System.loadLibrary("ZegoExpressEngine");
            hasSoLoaded = true;
        } catch (UnsatisfiedLinkError e) {
            hasSoLoaded = false;
        }
    }

    /**
     * Reads the volatile field without locking. It returns null before a successful createEngine
     * and after destroyEngine.
     */
    public static ZegoExpressEngine getEngine() {
        return engine;
    }

    /**
     * Returns null until setEngineConfig has run at least once.
     */
    public static ZegoEngineConfig getEngineConfig() {
        return mEngineConfig;
    }

    /**
     * The field is not volatile. Writing it under the class lock orders the write with the other
     * locked sections that run under the same monitor.
     */
    public static void setApiCalledCallback(IZegoApiCalledEventHandler apiCalledCallback) {
        synchronized (ZegoExpressEngineInternalImpl.class) {
            apiCalledEventHandler = apiCalledCallback;
        }
    }

    public static void setLicense(String license) {
        ZegoExpressEngineJniAPI.setLicenseToJni(license);
    }

    /**
     * Same as passing no Application, so ensureSoLoaded, if reached, receives a null context.
     */
    public static void setEngineConfig(ZegoEngineConfig config) {
        setEngineConfig(config, null);
    }

    /**
     * Stores the config statically, flattens advancedConfig into one string, loads the native
     * library from soFullPath when one is given, then pushes the config, log settings and
     * flattened string to native code. Loading comes first because the final push is itself a
     * native call.
     */
    public static void setEngineConfig(ZegoEngineConfig config, Application application) {

        //engineconfig 为空，使用默认配置
        if (config != null) {
            mEngineConfig = config;
        } else {
            mEngineConfig = new ZegoEngineConfig();
        }

        //需要将advanceConfig的内容转换成字符串转出
        StringBuilder sbConfig = new StringBuilder();
        // Each entry becomes key=value followed by a semicolon, in the map's key iteration order.
        // Entries a→1 and b→2 give "a=1;b=2;", trailing semicolon included. A null advancedConfig
        // adds nothing to the builder.
        if (mEngineConfig.advancedConfig != null) {
            for (String key : mEngineConfig.advancedConfig.keySet()) {

                sbConfig.append(key).append("=").append(mEngineConfig.advancedConfig.get(key)).append(";");
            }
        }

        // ensureSoLoaded runs here only for a non-empty soFullPath, and receives
        // enableExtractLibFromAPK as its enableLoadCustomSo flag. With no path, the native library
        // has to be loaded already by the static initializer.
        if (!TextUtils.isEmpty(mEngineConfig.soFullPath)) {
            ensureSoLoaded(application, mEngineConfig.soFullPath, mEngineConfig.enableExtractLibFromAPK);
        }

        // logConfig is dereferenced without a check, so config.logConfig must be non-null by the
        // time this line runs.
        ZegoExpressEngineJniAPI.setEngineInitConfigToJni(mEngineConfig, mEngineConfig.logConfig.logPath,
                mEngineConfig.logConfig.logSize, mEngineConfig.logConfig.logCount, sbConfig.toString());
    }

    /**
     * A null logConfig is replaced by a default ZegoLogConfig, so a path, size and count are still
     * passed to native code.
     */
    public static void setLogConfig(ZegoLogConfig logConfig) {
        if (logConfig == null) {
            logConfig = new ZegoLogConfig();
        }
        ZegoExpressEngineJniAPI.setLogConfigToJni(logConfig.logPath, logConfig.logSize, logConfig.logCount);
    }

    /**
     * Unboxes the area list into an int array, so [3, 7] becomes {3, 7}. A null list is sent as a
     * null array, and a null element would throw during unboxing. The enum parameter must be
     * non-null, because value() is called on it.
     */
    public static void setGeoFence(ZegoGeoFenceType ZegoGeoFenceType, List<Integer> area) {
        int[] areaCode = null;
        if (area != null) {
            areaCode = new int[area.size()];
            for (int i = 0; i < area.size(); i++) {
                areaCode[i] = area.get(i);
            }
        }
        ZegoExpressEngineJniAPI.setGeoFenceJni(ZegoGeoFenceType.value(), areaCode);
    }

    /**
     * A null proxy list becomes an empty array, so native code gets an array rather than null.
     * password and enable pass through unchanged.
     */
    public static void setCloudProxyConfig(ArrayList<ZegoProxyInfo> proxyList, String password, boolean enable) {
        if (proxyList == null) {
            proxyList = new ArrayList<>();
        }
        ZegoExpressEngineJniAPI.setCloudProxyConfigToJni(proxyList.toArray(new ZegoProxyInfo[proxyList.size()]), password, enable);
    }

    /**
     * Same conversion as the cloud variant: a null list is sent as an empty array.
     */
    public static void setLocalProxyConfig(ArrayList<ZegoProxyInfo> proxyList, boolean enable) {
        if (proxyList == null) {
            proxyList = new ArrayList<>();
        }
        ZegoExpressEngineJniAPI.setLocalProxyConfigToJni(proxyList.toArray(new ZegoProxyInfo[proxyList.size()]), enable);
    }

    /**
     * Same native call as the instance method uploadLog(). The returned value is dropped, so no
     * callback is matched to it.
     */
    public static void submitLog() {
        ZegoExpressEngineJniAPI.uploadLogJni();
    }

    /**
     * createEngine compares this string with a literal to detect a mismatch between the Java layer
     * and the loaded native library.
     */
    public static String getVersion() {
        return ZegoExpressEngineJniAPI.getVersionJni();
    }

    /**
     * Shows a long toast on the main thread, directly when already on it and otherwise by posting
     * to mUIHandler. A null context does nothing. The catch swallows any exception, including the
     * one from posting while mUIHandler is null before createEngine or after release.
     */
    public static void showToastMsg(final String msg, final Context context) {

        if (context != null) {
            try {
                // Comparing the current thread with the main looper's thread decides between
                // showing now and posting, since Toast must be created on a thread with a Looper.
                if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                    Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                } else {
                    mUIHandler.post(new Runnable() {

                        @Override
                        public void run() {
                            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                        }
                    });
                }
            } catch (Exception ex) {

            }
        }
    }

    /**
     * roomMode must be non-null, because value() is called on it before the native call.
     */
    public static void setRoomMode(ZegoRoomMode roomMode) {
        ZegoExpressEngineJniAPI.setRoomModeJni(roomMode.value());
    }

    /**
     * Runs under the class lock so it cannot interleave with createEngine or setEventHandler. With
     * an engine, it stores the callback, runs release, then starts the asynchronous native uninit.
     * With no engine, it invokes a callback already held in iZegoDestroyCompletionCallback, if
     * there is one, and does not store the new argument.
     */
    public static void destroyEngine(IZegoDestroyCompletionCallback callback) {

        synchronized (ZegoExpressEngineInternalImpl.class) {
            if (engine != null) {
                iZegoDestroyCompletionCallback = callback;

                ((ZegoExpressEngineInternalImpl) engine).release();

                ZegoExpressEngineJniAPI.engineUninitAsyncJni();
            } else {
                if (iZegoDestroyCompletionCallback != null) {
                    iZegoDestroyCompletionCallback.onDestroyCompletion();
                }
            }
        }
    }

    private static void setPlatformLanguage(int language) {
        ZegoExpressEngineJniAPI.setPlatformLanguageJni(language);
    }

    public static boolean isFeatureSupported(ZegoFeatureType type) {
        return ZegoExpressEngineJniAPI.isFeatureSupportedJni(type.value());
    }

    /**
     * Tries up to two loads, each skipped once hasSoLoaded is true. The first uses
     * loadSpecialLibrary with the exact soFullPath. The second uses loadSoFile with the library
     * file name and the enableLoadCustomSo flag. A library that is already loaded makes the call a
     * no-op, and a failed custom path still falls back to the named file.
     */
    public static void ensureSoLoaded(Context context, String soFullPath, boolean enableLoadCustomSo) {
        if (!hasSoLoaded && !TextUtils.isEmpty(soFullPath)) {
            hasSoLoaded = ZegoLibraryLoadUtil.loadSpecialLibrary(soFullPath, context);
        }

        if (!hasSoLoaded) {
            hasSoLoaded = ZegoLibraryLoadUtil.loadSoFile("libZegoExpressEngine.so", context, enableLoadCustomSo);
        }
    }

    private static void logNotice(String notice, String tag) {
        ZegoExpressEngineJniAPI.logNoticeJni(notice, tag);
    }

    /**
     * Holds the class lock through the whole sequence, so concurrent callers cannot create two
     * instances. If an engine exists it is returned as is, and the new arguments, eventHandler
     * included, are ignored.
     */
    public static ZegoExpressEngine createEngine(long appID, String appSign, boolean isTestEnv, ZegoScenario scenario,
                                                 Application application, IZegoEventHandler eventHandler) {
        synchronized (ZegoExpressEngineInternalImpl.class) {

            if (engine != null) {
                return engine;
            }

            // The native version string must equal this literal exactly. Any other value throws
            // before native initialization runs and before any state is set.
            if (!"3.21.0.44939".equals(getVersion())) {
                throw new RuntimeException("[ZEGO] The version of SDK jar and native shared library (.so) does not match!");
            }


            // Checked after the version check and before native init. Both of these failures throw
            // instead of returning null.
            if (application == null) {
                throw new RuntimeException("[ZEGO] Android application context not set!");
            }

            // A non-zero result counts as failure. The handler, if given, receives onDebugError
            // with that code, and null is returned with no UI handler or instance created, so a
            // later createEngine can retry.
            int errorCode = ZegoExpressEngineJniAPI.engineInitJni(appID, appSign, isTestEnv, scenario.value(), application);

            if (errorCode != 0) {
                if (eventHandler != null) {
                    eventHandler.onDebugError(errorCode, "createEngine", "createEngine failed");
                }

                return null;
            }

            // The UI handler is created before the instance is published, so showToastMsg can post
            // as soon as an engine exists.
            mUIHandler = new Handler(Looper.getMainLooper());

            engine = new ZegoExpressEngineInternalImpl();
            mContext = application;

            // The parameter shadows the static eventHandler field. setEventHandler sees the new
            // engine and accepts this handler, because the static field is null at first and
            // release nulls it again.
            if (eventHandler != null) {
                engine.setEventHandler(eventHandler);
            }

            return engine;
        }
    }

    /**
     * Unpacks the profile and calls the base class's six-argument createEngine with isTestEnv
     * fixed to false. engineProfile must be non-null.
     */
    public static ZegoExpressEngine createEngine(ZegoEngineProfile engineProfile, IZegoEventHandler eventHandler) {
        return ZegoExpressEngine.createEngine(engineProfile.appID, engineProfile.appSign, false, engineProfile.scenario, engineProfile.application, eventHandler);
    }

    /**
     * Detaches Java-side listeners in order: first the event handler, then each pending-callback
     * map and data handler field, then the engine and UI handler references. Last, it destroys
     * remaining media players, range scenes, audio effect players and AI voice changers.
     * apiCalledEventHandler, iZegoDestroyCompletionCallback and mContext are left as they are. Its
     * only caller is destroyEngine, which holds the class lock.
     */
    private void release() {

        eventHandler = null;

        // The maps are public and non-final, so each one is null-checked before clear().
        if (sRoomSetExtraInfoHandler != null) {
            sRoomSetExtraInfoHandler.clear();
        }

        if (sRoomLoginResultHandler != null) {
            sRoomLoginResultHandler.clear();
        }

        if (sRoomLogoutResultHandler != null) {
            sRoomLogoutResultHandler.clear();
        }

        if (sPublisherUpdateCDNURLHandler != null) {
            sPublisherUpdateCDNURLHandler.clear();
        }

        if (sPublisherUpdateStreamExtraInfoHandler != null) {
            sPublisherUpdateStreamExtraInfoHandler.clear();
        }

        if (sMixerStartResultHandler != null) {
            sMixerStartResultHandler.clear();
        }

        if (sMixerStopResultHandler != null) {
            sMixerStopResultHandler.clear();
        }

        if (sIMSendBroadcastMessageHandler != null) {
            sIMSendBroadcastMessageHandler.clear();
        }

        if (sIMSendCustomCommandHandler != null) {
            sIMSendCustomCommandHandler.clear();
        }

        if (sIMSendTransparentMessageHandler != null) {
            sIMSendTransparentMessageHandler.clear();
        }

        if (sIMSendBarrageMessageHandler != null) {
            sIMSendBarrageMessageHandler.clear();
        }

        if (sPublisherTakeSnapshotResultHandler != null) {
            sPublisherTakeSnapshotResultHandler.clear();
        }

        if (sPlayerTakeSnapshotResultHandler != null) {
            sPlayerTakeSnapshotResultHandler.clear();
        }

        if (sTestNetworkConnectivityHandler != null) {
            sTestNetworkConnectivityHandler.clear();
        }

        if (sNetworkProbeResultHandler != null) {
            sNetworkProbeResultHandler.clear();
        }

        if (sUploadLogResultHandler != null) {
            sUploadLogResultHandler.clear();
        }

        iZegoAudioMixingHandler = null;
        iZegoAudioDataHandler = null;

        mCustomVideoRenderHandler = null;
        mCustomVideoCaptureHandler = null;
        mCustomVideoProcessHandler = null;

        iZegoDataRecordEventHandler = null;

        iZegoCustomAudioProcessHandler = null;

        // engine is nulled before the sub-object teardown below, so getEngine already returns null
        // while those destroy calls run.
        engine = null;
        mUIHandler = null;

        // These four static teardown calls run after the engine fields are cleared and before
        // destroyEngine starts native uninit.
        ZegoMediaPlayerInternalImpl.destroyAllMediaPlayer();
        ZegoRangeSceneInternalImpl.destroyAllRangeSceneInstance();
        ZegoAudioEffectPlayerInternalImpl.destroyAllAudioEffectPlayer();
        ZegoAIVoiceChangerInternalImpl.destroyAllAIVoiceChangerInstance();

    }

    //登录登出接口

    @Override
    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config, IZegoRoomLoginCallback callback) {
        // A null room ID becomes an empty string, so the native call receives a non-null String.
        if (roomID == null) {
            roomID = "";
        }

        // The callback is registered after the native call returns, keyed by the value it
        // returned. A null callback is not stored, so that login leaves no entry in the map.
        int errorCode = ZegoExpressEngineJniAPI.loginRoomWithCallbackJni(user, roomID, config);
        if (callback != null) {
            synchronized (ZegoExpressEngineInternalImpl.class) {
                sRoomLoginResultHandler.put(errorCode, callback);
            }
        }
    }

    @Override
    public void loginRoom(String roomID, ZegoUser user,ZegoRoomConfig config) {
        loginRoom(roomID,user,config, null);
    }

    /**
     * Passes a null config and no callback, so no entry is stored for this login.
     */
    @Override
    public void loginRoom(String roomID, ZegoUser user) {
        loginRoom(roomID, user, null, null);
    }

    @Override
    public void logoutRoom(String roomID, IZegoRoomLogoutCallback callback) {
        // Unlike loginRoom, a null roomID is passed through unchanged.
        int errorCode = ZegoExpressEngineJniAPI.logoutRoomWithCallbackJni(roomID);
        if (callback != null) {
            synchronized (ZegoExpressEngineInternalImpl.class) {
                sRoomLogoutResultHandler.put(errorCode, callback);
            }
        }
    }

    @Override
    public void logoutRoom(String roomID) {
        logoutRoom(roomID, null);
    }

    /**
     * Uses the all-room native logout. Its result key goes into the same map as single-room
     * logouts.
     */
    @Override
    public void logoutRoom(IZegoRoomLogoutCallback callback) {
        int errorCode = ZegoExpressEngineJniAPI.logoutAllRoomWithCallbackJni();
        if (callback != null) {
            synchronized (ZegoExpressEngineInternalImpl.class) {
                sRoomLogoutResultHandler.put(errorCode, callback);
            }
        }
    }

    /**
     * Calls the all-room native logout and discards the returned value, so no callback is
     * registered.
     */
    @Override
    public void logoutRoom() {
        ZegoExpressEngineJniAPI.logoutAllRoomWithCallbackJni();
    }


    @Override
    public void switchRoom(String fromRoomID, String toRoomID, ZegoRoomConfig config) {
        ZegoExpressEngineJniAPI.switchRoomJni(fromRoomID, toRoomID, config);
    }

    /**
     * Delegates with a null config, which reaches the native switch call as null.
     */
    @Override
    public void switchRoom(String fromRoomID, String toRoomID) {
        switchRoom(fromRoomID, toRoomID, null);
    }

    @Override
    public void renewToken(String roomID, String token) {
        ZegoExpressEngineJniAPI.renewTokenJni(roomID, token);
    }

    @Override
    public void setRoomScenario(ZegoScenario scenario) {
        ZegoExpressEngineJniAPI.setRoomScenario(scenario.value());
    }

    /**
     * Stores the callback under the returned sequence even when it is null, unlike loginRoom and
     * logoutRoom, which skip null callbacks.
     */
    @Override
    public void setRoomExtraInfo(String roomID, String key, String value, IZegoRoomSetRoomExtraInfoCallback callback) {

        int sequence = ZegoExpressEngineJniAPI.setRoomExtraInfoJni(roomID, key, value);

        synchronized (ZegoExpressEngineInternalImpl.class) {

            sRoomSetExtraInfoHandler.put(sequence, callback);
        }
    }

    @Override
    public ZegoRoomStreamList getRoomStreamList(String roomID, ZegoRoomStreamListType streamListType) {
        return ZegoExpressEngineJniAPI.getRoomStreamListJni(roomID, streamListType.value());
    }

    //推流接口
    @Override
    public void startPublishingStream(String streamID, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.startPublishingStreamJni(streamID, channel.value());
    }

    /**
     * The native call takes the channel before the config, the reverse of this method's parameter
     * order.
     */
    @Override
    public void startPublishingStream(String streamID, ZegoPublisherConfig config, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.startPublishingStreamWithConfigJni(streamID, channel.value(), config);
    }

    /**
     * The short overloads in this class fill in ZegoPublishChannel.MAIN for an omitted channel, as
     * here.
     */
    @Override
    public void startPublishingStream(String streamID) {
        startPublishingStream(streamID, ZegoPublishChannel.MAIN);
    }

    @Override
    public void stopPublishingStream(ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.stopPublishingStreamJni(channel.value());
    }

    @Override
    public void stopPublishingStream() {
        stopPublishingStream(ZegoPublishChannel.MAIN);
    }

    /**
     * The callback is stored under the returned sequence even when null. channel must be non-null,
     * because value() is called on it.
     */
    @Override
    public void setStreamExtraInfo(String extraInfo, ZegoPublishChannel channel, IZegoPublisherSetStreamExtraInfoCallback callback) {
        int sequence = ZegoExpressEngineJniAPI.setStreamExtraInfoJni(extraInfo, channel.value());
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sPublisherUpdateStreamExtraInfoHandler.put(sequence, callback);
        }
    }

    @Override
    public void setStreamExtraInfo(String extraInfo, IZegoPublisherSetStreamExtraInfoCallback callback) {
        setStreamExtraInfo(extraInfo, ZegoPublishChannel.MAIN, callback);
    }

    /**
     * The callback is registered before the native call, not after it as with sequence keys,
     * because the key is the channel value and is known up front. The callback is therefore in
     * place before the snapshot request starts.
     */
    @Override
    public void takePublishStreamSnapshot(IZegoPublisherTakeSnapshotCallback callback, ZegoPublishChannel channel) {
        synchronized (ZegoExpressEngineInternalImpl.class) {

            sPublisherTakeSnapshotResultHandler.put(channel.value(), callback);
        }

        ZegoExpressEngineJniAPI.takePublishStreamSnapshotJni(channel.value());
    }

    @Override
    public void takePublishStreamSnapshot(IZegoPublisherTakeSnapshotCallback callback) {
        takePublishStreamSnapshot(callback, ZegoPublishChannel.MAIN);
    }


    /**
     * Delegates with a timeout of 0, which the native call receives as is.
     */
    @Override
    public void addPublishCdnUrl(String streamID, String targetURL, IZegoPublisherUpdateCdnUrlCallback callback) {
        addPublishCdnUrl(streamID, targetURL, 0, callback);
    }

    /**
     * Add and remove both store into sPublisherUpdateCDNURLHandler under the returned value, and a
     * null callback is still stored.
     */
    @Override
    public void addPublishCdnUrl(String streamID, String targetURL, int timeout, IZegoPublisherUpdateCdnUrlCallback callback) {
        int errorCode = ZegoExpressEngineJniAPI.addPublishCdnUrlJni(streamID, targetURL, timeout);
        synchronized (ZegoExpressEngineInternalImpl.class) {

            sPublisherUpdateCDNURLHandler.put(errorCode, callback);
        }
    }

    @Override
    public void removePublishCdnUrl(String streamID, String targetURL, IZegoPublisherUpdateCdnUrlCallback callback) {
        int errorCode = ZegoExpressEngineJniAPI.removePublishCdnUrlJni(streamID, targetURL);
        synchronized (ZegoExpressEngineInternalImpl.class) {

            sPublisherUpdateCDNURLHandler.put(errorCode, callback);
        }
    }

    @Override
    public void mutePublishStreamAudio(boolean mute, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.mutePublishStreamAudioJni(mute, channel.value());
    }

    @Override
    public void mutePublishStreamAudio(boolean mute) {
        mutePublishStreamAudio(mute, ZegoPublishChannel.MAIN);
    }

    @Override
    public void mutePublishStreamVideo(boolean mute, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.mutePublishStreamVideoJni(mute, channel.value());
    }

    @Override
    public void mutePublishStreamVideo(boolean mute) {
        mutePublishStreamVideo(mute, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setPublishStreamEncryptionKey(String key, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setPublishStreamEncryptionKeyJni(key, channel.value());
    }

    @Override
    public void setPublishStreamEncryptionKey(String key) {
        setPublishStreamEncryptionKey(key, ZegoPublishChannel.MAIN);
    }

    /**
     * alignment is an int passed as is. setPlayStreamsAlignmentProperty controls the playing side
     * with an enum.
     */
    @Override
    public void setStreamAlignmentProperty(int alignment, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setStreamAlignmentPropertyJni(alignment, channel.value());
    }

    /**
     * A null config list becomes an empty array before it crosses to native code.
     */
    @Override
    public void setPublishDualStreamConfig(ArrayList<ZegoPublishDualStreamConfig> configList, ZegoPublishChannel channel) {
        if (configList == null) {
            configList = new ArrayList<ZegoPublishDualStreamConfig>();
        }
        ZegoExpressEngineJniAPI.setPublishDualStreamConfigJni(configList.toArray(new ZegoPublishDualStreamConfig[configList.size()]), channel.value());
    }

    //拉流接口
    @Override
    public void startPlayingStream(String streamID, ZegoCanvas canvas, ZegoPlayerConfig config) {
        // Each native argument starts from a fixed default: no CDN config, DEFAULT resource mode,
        // UNKNOWN codec, RTC resource types, template 0, adaptive switch 0, no adaptive list and
        // DEFAULT switch and stop-publish modes. A non-null config overrides an object-typed
        // default only where that field is also non-null.
        ZegoCDNConfig cdnConfig = null;
        ZegoStreamResourceMode mode = ZegoStreamResourceMode.DEFAULT;
        ZegoVideoCodecID codecID = ZegoVideoCodecID.UNKNOWN;
        ZegoResourceType sourceResourceType = ZegoResourceType.RTC;

        int codecTemplateID = 0;
        ZegoResourceType resourceWhenLogin = ZegoResourceType.RTC;
        ZegoResourceType resourceWhenStartPlaying = ZegoResourceType.RTC;
        ZegoResourceType resourceWhenPublishing = ZegoResourceType.RTC;
        int adaptiveSwitch = 0;
        int[] adaptiveTemplateIDList = null;
        ZegoStreamResourceSwitchMode resourceSwitchMode = ZegoStreamResourceSwitchMode.DEFAULT;
        ZegoStreamResourceType resourceWhenStopPublish = ZegoStreamResourceType.DEFAULT;

        if (config != null) {
            cdnConfig = config.cdnConfig;
            if (config.resourceMode != null) {
                mode = config.resourceMode;
            }

            if (config.videoCodecID != null) {
                codecID = config.videoCodecID;
            }

            if (config.sourceResourceType != null) {
                sourceResourceType = config.sourceResourceType;
            }

            // codecTemplateID, adaptiveSwitch and adaptiveTemplateIDList are copied without
            // checks, so a null adaptiveTemplateIDList reaches the native call as null.
            codecTemplateID = config.codecTemplateID;
            if (config.resourceSwitchMode != null) {
                resourceSwitchMode = config.resourceSwitchMode;
            }
            if (config.resourceWhenStopPublish != null) {
                resourceWhenStopPublish = config.resourceWhenStopPublish;
            }
            adaptiveSwitch = config.adaptiveSwitch;
            adaptiveTemplateIDList = config.adaptiveTemplateIDList;

            // The three custom resource fields map by position: beforePublish to
            // resourceWhenLogin, publishing to resourceWhenStartPlaying and afterPublish to
            // resourceWhenPublishing. They are copied without null checks and value() is later
            // called on each, so each must be set whenever customResourceConfig is present.
            ZegoCustomPlayerResourceConfig customResourceConfig = config.customResourceConfig;
            if (customResourceConfig != null) {
                resourceWhenLogin = customResourceConfig.beforePublish;

                resourceWhenStartPlaying = customResourceConfig.publishing;

                resourceWhenPublishing = customResourceConfig.afterPublish;

            }
        }

        // Without a canvas, the stream is started with a null view, view mode 0, background 0 and
        // alphaBlend false. config.roomID is passed as the room argument, or an empty string when
        // config is null.
        if (canvas == null) {
            ZegoExpressEngineJniAPI.startPlayingStreamJni(streamID, null, 0, 0, cdnConfig, mode.value(), config != null ? config.roomID : "", codecID.value(), sourceResourceType.value(), codecTemplateID, false, resourceSwitchMode.value(), resourceWhenStopPublish.value(), adaptiveSwitch, adaptiveTemplateIDList, resourceWhenLogin.value(), resourceWhenStartPlaying.value(), resourceWhenPublishing.value());
        } else {
            // A canvas with no view mode plays in ASPECT_FIT, while startPreview and
            // updatePlayingCanvas default to ASPECT_FILL.
            ZegoViewMode viewMode = ZegoViewMode.ASPECT_FIT;
            if (canvas.viewMode != null) {
                viewMode = canvas.viewMode;
            }
            ZegoExpressEngineJniAPI.startPlayingStreamJni(streamID, canvas.view, viewMode.value(), canvas.backgroundColor, cdnConfig, mode.value(), config != null ? config.roomID : "", codecID.value(), sourceResourceType.value(), codecTemplateID, canvas.alphaBlend, resourceSwitchMode.value(), resourceWhenStopPublish.value(), adaptiveSwitch, adaptiveTemplateIDList, resourceWhenLogin.value(), resourceWhenStartPlaying.value(), resourceWhenPublishing.value());
        }
    }

    @Override
    public void startPlayingStream(String streamID, ZegoCanvas canvas) {
        startPlayingStream(streamID, canvas, null);
    }

    /**
     * Plays with no canvas, so the canvas-less branch of the three-argument method is taken.
     */
    @Override
    public void startPlayingStream(String streamID, ZegoPlayerConfig config) {
        startPlayingStream(streamID, null, config);
    }

    @Override
    public void startPlayingStream(String streamID) {
        startPlayingStream(streamID, null, null);
    }

    /**
     * Builds the same defaults and overrides as startPlayingStream, minus the adaptive switch,
     * adaptive template list and resourceWhenStopPublish, which the native switch call does not
     * take. The custom resource fields map by the same positions and need the same non-null
     * values.
     */
    @Override
    public void switchPlayingStream(String fromStreamID, String toStreamID, ZegoPlayerConfig config) {
        ZegoCDNConfig cdnConfig = null;
        ZegoStreamResourceMode mode = ZegoStreamResourceMode.DEFAULT;
        ZegoVideoCodecID codecID = ZegoVideoCodecID.UNKNOWN;
        ZegoResourceType sourceResourceType = ZegoResourceType.RTC;

        int codecTemplateID = 0;
        ZegoResourceType resourceWhenLogin = ZegoResourceType.RTC;
        ZegoResourceType resourceWhenStartPlaying = ZegoResourceType.RTC;
        ZegoResourceType resourceWhenPublishing = ZegoResourceType.RTC;
        ZegoStreamResourceSwitchMode resourceSwitchMode = ZegoStreamResourceSwitchMode.DEFAULT;

        if (config != null) {
            cdnConfig = config.cdnConfig;
            if (config.resourceMode != null) {
                mode = config.resourceMode;
            }

            if (config.videoCodecID != null) {
                codecID = config.videoCodecID;
            }

            if (config.sourceResourceType != null) {
                sourceResourceType = config.sourceResourceType;
            }

            codecTemplateID = config.codecTemplateID;
            if (config.resourceSwitchMode != null) {
                resourceSwitchMode = config.resourceSwitchMode;
            }

            ZegoCustomPlayerResourceConfig customResourceConfig = config.customResourceConfig;
            if (customResourceConfig != null) {
                resourceWhenLogin = customResourceConfig.beforePublish;

                resourceWhenStartPlaying = customResourceConfig.publishing;

                resourceWhenPublishing = customResourceConfig.afterPublish;
            }
        }

        ZegoExpressEngineJniAPI.switchPlayingStreamJni(fromStreamID, toStreamID, cdnConfig, mode.value(), config != null ? config.roomID : "", codecID.value(), sourceResourceType.value(), codecTemplateID, resourceSwitchMode.value(), resourceWhenLogin.value(), resourceWhenStartPlaying.value(), resourceWhenPublishing.value());
    }

    @Override
    public void stopPlayingStream(String streamID) {
        ZegoExpressEngineJniAPI.stopPlayingStreamJni(streamID);
    }

    @Override
    public void setPlayStreamVideoType(String streamID, ZegoVideoStreamType streamType) {
        ZegoExpressEngineJniAPI.setPlayStreamVideoTypeJni(streamID, streamType.value());
    }

    @Override
    public void setPlayStreamsAlignmentProperty(ZegoStreamAlignmentMode modlType) {
        ZegoExpressEngineJniAPI.setPlayStreamsAlignmentPropertyJni(modlType.value());
    }

    @Override
    public void setPlayStreamBufferIntervalRange(String streamID, int minBufferInterval, int maxBufferInterval) {
        ZegoExpressEngineJniAPI.setPlayStreamBufferIntervalRangeJni(streamID, minBufferInterval, maxBufferInterval);
    }

    @Override
    public void setPlayStreamFocusOn(String streamID) {
        ZegoExpressEngineJniAPI.setPlayStreamFocusOnJni(streamID);
    }

    @Override
    public void setPlayStreamDecryptionKey(String streamID, String decryptionKey) {
        ZegoExpressEngineJniAPI.setPlayStreamDecryptionKeyJni(streamID, decryptionKey);
    }

    @Override
    public void setPlayStreamCrossAppInfo(String streamID, ZegoCrossAppInfo crossAppInfo) {
        // crossAppInfo must be non-null. Only its appID and token are sent.
        ZegoExpressEngineJniAPI.setPlayStreamCrossAppInfoJni(streamID, crossAppInfo.appID, crossAppInfo.token);
    }

    @Override
    public void mutePlayStreamAudio(String streamID, boolean mute) {
        ZegoExpressEngineJniAPI.mutePlayStreamAudioJni(streamID, mute);
    }

    @Override
    public void mutePlayStreamVideo(String streamID, boolean mute) {
        ZegoExpressEngineJniAPI.mutePlayStreamVideoJni(streamID, mute);
    }

    @Override
    public void muteAllPlayStreamAudio(boolean mute) {
        ZegoExpressEngineJniAPI.muteAllPlayStreamAudioJni(mute);
    }

    @Override
    public void muteAllPlayStreamVideo(boolean mute) {
        ZegoExpressEngineJniAPI.muteAllPlayStreamVideoJni(mute);
    }

    /**
     * muteAllPlayAudioStreams and muteAllPlayStreamAudio above have near-identical names but call
     * separate native functions, as do the video pair.
     */
    @Override
    public void muteAllPlayAudioStreams(boolean mute) {
        ZegoExpressEngineJniAPI.muteAllPlayAudioStreamsJni(mute);
    }

    @Override
    public void muteAllPlayVideoStreams(boolean mute) {
        ZegoExpressEngineJniAPI.muteAllPlayVideoStreamsJni(mute);
    }

    @Override
    public void enablePlayStreamVirtualStereo(boolean enable, int angle, String streamID) {
        ZegoExpressEngineJniAPI.enablePlayStreamVirtualStereoJni(enable, angle, streamID);
    }

    @Override
    public void enableHardwareDecoder(boolean enable) {
        ZegoExpressEngineJniAPI.enableHardwareDecoderJni(enable);
    }

    @Override
    public void setPlayVolume(String streamID, int volume) {
        ZegoExpressEngineJniAPI.setPlayVolumeJni(streamID, volume);
    }

    @Override
    public void setAllPlayStreamVolume(int volume) {
        ZegoExpressEngineJniAPI.setAllPlayStreamVolume(volume);
    }

    /**
     * The callback is stored before the native call, keyed by stream ID. A second snapshot of the
     * same stream before completion replaces the first callback.
     */
    @Override
    public void takePlayStreamSnapshot(String streamID, IZegoPlayerTakeSnapshotCallback callback) {
        synchronized (ZegoExpressEngineInternalImpl.class) {

            sPlayerTakeSnapshotResultHandler.put(streamID, callback);
        }
        ZegoExpressEngineJniAPI.takePlayStreamSnapshotJni(streamID);
    }

    @Override
    public void enableCamera(boolean enable, ZegoExpNotifyDeviceStateMode modelType, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableCameraJni(enable, modelType.value(), channel.value());
    }

    @Override
    public void enableCamera(boolean enable, ZegoPublishChannel channel) {
        // Fills in ZegoExpNotifyDeviceStateMode.OPEN as the notify mode.
        enableCamera(enable, ZegoExpNotifyDeviceStateMode.OPEN, channel);
    }

    @Override
    public void enableCamera(boolean enable) {
        enableCamera(enable, ZegoPublishChannel.MAIN);
    }


    //预览接口
    @Override
    public void startPreview(ZegoCanvas canvas, ZegoPublishChannel channel) {

        // A null canvas still starts preview, with a null view, ASPECT_FILL, background 0 and
        // alphaBlend false.
        if (canvas == null) {
            ZegoExpressEngineJniAPI.startPreviewJni(null, ZegoViewMode.ASPECT_FILL.value(), 0, channel.value(), false);
        } else {
            ZegoViewMode viewMode = null;
            if (canvas.viewMode == null) {
                viewMode = ZegoViewMode.ASPECT_FILL;
            } else {
                viewMode = canvas.viewMode;
            }

            ZegoExpressEngineJniAPI.startPreviewJni(canvas.view, viewMode.value(), canvas.backgroundColor, channel.value(), canvas.alphaBlend);
        }
    }

    @Override
    public void startPreview(ZegoCanvas canvas) {
        startPreview(canvas, ZegoPublishChannel.MAIN);
    }

    @Override
    public void startPreview() {
        startPreview(null, ZegoPublishChannel.MAIN);
    }

    @Override
    public void stopPreview(ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.stopPreviewJni(channel.value());
    }

    @Override
    public void stopPreview() {
        stopPreview(ZegoPublishChannel.MAIN);
    }

    /**
     * Returns the native result directly. Unlike the start methods it passes no alphaBlend, and a
     * null canvas or missing view mode is sent as ASPECT_FILL.
     */
    @Override
    public int updatePlayingCanvas(String streamID, ZegoCanvas canvas) {
        int errorCode;
        if (canvas == null) {
            errorCode = ZegoExpressEngineJniAPI.updatePlayingCanvas(streamID, null, ZegoViewMode.ASPECT_FILL.value(), 0);
        } else {
            ZegoViewMode viewMode = canvas.viewMode;
            if (viewMode == null) {
                errorCode = ZegoExpressEngineJniAPI.updatePlayingCanvas(streamID, canvas.view, ZegoViewMode.ASPECT_FILL.value(), canvas.backgroundColor);
            } else {

                errorCode = ZegoExpressEngineJniAPI.updatePlayingCanvas(streamID, canvas.view, viewMode.value(), canvas.backgroundColor);
            }
        }
        return errorCode;
    }

    @Override
    public void setAppOrientation(ZegoOrientation orientation, ZegoPublishChannel channel) {

        // A null orientation falls back to ORIENTATION_0. channel has no fallback and must be
        // non-null.
        ZegoOrientation orien = null;
        if (orientation == null) {
            orien = ZegoOrientation.ORIENTATION_0;
        } else {
            orien = orientation;
        }
        ZegoExpressEngineJniAPI.setAppOrientationJni(orien.value(), channel.value());
    }

    @Override
    public void setAppOrientation(ZegoOrientation orientation) {
        setAppOrientation(orientation, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setVideoConfig(ZegoVideoConfig config, ZegoPublishChannel channel) {
        // A null config or null codecID sends the DEFAULT codec value. The config object itself is
        // passed even when null.
        ZegoVideoCodecID codecID = ZegoVideoCodecID.DEFAULT;
        if (config != null && config.codecID != null) {
            codecID = config.codecID;
        }
        ZegoExpressEngineJniAPI.setVideoConfigJni(config, channel.value(), codecID.value());
    }

    @Override
    public void setVideoConfig(ZegoVideoConfig config) {
        setVideoConfig(config, ZegoPublishChannel.MAIN);
    }

    @Override
    public ZegoVideoConfig getVideoConfig(ZegoPublishChannel channel) {
        return ZegoExpressEngineJniAPI.getVideoConfigJni(channel.value());
    }

    @Override
    public ZegoVideoConfig getVideoConfig() {
        return getVideoConfig(ZegoPublishChannel.MAIN);
    }

    @Override
    public void setVideoMirrorMode(ZegoVideoMirrorMode mirrorMode, ZegoPublishChannel channel) {
        // A null mirror mode is replaced by ONLY_PREVIEW_MIRROR before conversion.
        if (mirrorMode == null) {
            mirrorMode = ZegoVideoMirrorMode.ONLY_PREVIEW_MIRROR;
        }
        ZegoExpressEngineJniAPI.ZegoVideoMirrorModeJni(mirrorMode.value(), channel.value());
    }

    @Override
    public void setVideoMirrorMode(ZegoVideoMirrorMode mirrorMode) {
        setVideoMirrorMode(mirrorMode, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setCapturePipelineScaleMode(ZegoCapturePipelineScaleMode mode) {
        ZegoExpressEngineJniAPI.setCapturePipelineScaleModeJni(mode.value());
    }

    /**
     * Collapses the native int to a boolean: with the ANY backend, any non-zero result reads as
     * true. The overload below returns the raw int for a chosen backend instead.
     */
    @Override
    public boolean isVideoEncoderSupported(ZegoVideoCodecID codecID) {
        return ZegoExpressEngineJniAPI.isVideoEncoderSupportedJni(codecID.value(), ZegoVideoCodecBackend.ANY.value()) != 0;
    }

    @Override
    public int isVideoEncoderSupported(ZegoVideoCodecID codecID, ZegoVideoCodecBackend codecBackend) {
        return ZegoExpressEngineJniAPI.isVideoEncoderSupportedJni(codecID.value(), codecBackend.value());
    }

    /**
     * Same reduction as the encoder check: a non-zero native result with the ANY backend becomes
     * true.
     */
    @Override
    public boolean isVideoDecoderSupported(ZegoVideoCodecID codecID) {
        return ZegoExpressEngineJniAPI.isVideoDecoderSupportedJni(codecID.value(), ZegoVideoCodecBackend.ANY.value()) != 0;
    }

    @Override
    public int isVideoDecoderSupported(ZegoVideoCodecID codecID, ZegoVideoCodecBackend codecBackend) {
        return ZegoExpressEngineJniAPI.isVideoDecoderSupportedJni(codecID.value(), codecBackend.value());
    }

    @Override
    public void enableHardwareEncoder(boolean enable) {
        ZegoExpressEngineJniAPI.enableHardwareEncoderJni(enable);
    }

    @Override
    public void enableAlphaChannelVideoEncoder(boolean enable, ZegoAlphaLayoutType alphaLayout, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableAlphaChannelVideoEncoderJni(enable, alphaLayout.value(), channel.value());
    }



    //混流接口
    @Override
    public void startMixerTask(ZegoMixerTask task, IZegoMixerStartCallback callback) {

        // Scans each output and compares its video bitrate with that of a freshly built
        // ZegoMixerOutput for the same target, to detect outputs left at the default. task,
        // outputList and each entry's videoConfig must be non-null, and the caller's list is
        // changed in place.
        for (int i = 0; i < task.outputList.size(); i++) {
            ZegoMixerOutput  output = new ZegoMixerOutput(task.outputList.get(i).target);
            // An output still at the default bitrate is replaced by a new one that takes
            // task.videoConfig.bitrate. Codec, encode profile, latency and the low-bitrate-HD flag
            // are copied over, but other fields of the old entry besides target are not. If the
            // default is B and the task bitrate is 1500, an output at B is sent with 1500, while
            // one set to a different value keeps it.
            if (task.outputList.get(i).videoConfig.bitrate == output.videoConfig.bitrate) {
                output.videoConfig.bitrate = task.videoConfig.bitrate;
                output.videoConfig.videoCodecID = task.outputList.get(i).videoConfig.videoCodecID;
                output.videoConfig.encodeProfile = task.outputList.get(i).videoConfig.encodeProfile;
                output.videoConfig.encodeLatency = task.outputList.get(i).videoConfig.encodeLatency;
                output.videoConfig.enableLowBitrateHD = task.outputList.get(i).videoConfig.enableLowBitrateHD;
                task.outputList.set(i,output);
            }
        }

        // The start result is requested after the outputs are normalized. The callback is stored
        // under that result even when null.
        int errorCode = ZegoExpressEngineJniAPI.startMixerJni(task);

        synchronized (ZegoExpressEngineInternalImpl.class) {

            sMixerStartResultHandler.put(errorCode, callback);

        }
    }

    @Override
    public void stopMixerTask(ZegoMixerTask task, IZegoMixerStopCallback callback) {
        int errorCode = ZegoExpressEngineJniAPI.stopMixerJni(task);

        synchronized (ZegoExpressEngineInternalImpl.class) {

            sMixerStopResultHandler.put(errorCode, callback);
        }
    }

    @Override
    public void startAutoMixerTask(ZegoAutoMixerTask task, IZegoMixerStartCallback callback) {

        // Start and stop of auto mixing share one native entry point, chosen by the boolean, and
        // use the same callback maps as the manual mixer.
        int errorCode = ZegoExpressEngineJniAPI.startOrStopAutoMixerJni(task, true);

        synchronized (ZegoExpressEngineInternalImpl.class) {

            sMixerStartResultHandler.put(errorCode, callback);
        }
    }

    @Override
    public void stopAutoMixerTask(ZegoAutoMixerTask task, IZegoMixerStopCallback callback) {

        int errorCode = ZegoExpressEngineJniAPI.startOrStopAutoMixerJni(task, false);

        synchronized (ZegoExpressEngineInternalImpl.class) {

            sMixerStopResultHandler.put(errorCode, callback);
        }
    }

    //测速接口
    @Override
    public void startNetworkSpeedTest(ZegoNetworkSpeedTestConfig config, int interval) {
        ZegoExpressEngineJniAPI.startNetworkSpeedTest(config, interval);
    }

    @Override
    public void startNetworkSpeedTest(ZegoNetworkSpeedTestConfig config) {
        // Defaults the report interval to 3000 before delegating.
        startNetworkSpeedTest(config, 3000);
    }

    @Override
    public void stopNetworkSpeedTest() {
        ZegoExpressEngineJniAPI.stopNetworkSpeedTest();
    }

    @Override
    public void startNetworkProbe(ZegoNetworkProbeConfig config, IZegoNetworkProbeResultCallback callback) {
        // The probe callback is stored under the returned value, and stopNetworkProbe does not
        // remove it.
        int errorCode = ZegoExpressEngineJniAPI.startNetworkProbeJni(config);

        synchronized (ZegoExpressEngineInternalImpl.class) {

            sNetworkProbeResultHandler.put(errorCode, callback);
        }
    }

    @Override
    public void stopNetworkProbe() {
        ZegoExpressEngineJniAPI.stopNetworkProbeJni();
    }


    //IM 接口
    @Override
    public void sendBarrageMessage(String roomID, String message, IZegoIMSendBarrageMessageCallback callback) {

        // The callback is stored under the returned value even when null.
        int errorCode = ZegoExpressEngineJniAPI.sendBarrageMessageJni(roomID, message);

        synchronized (ZegoExpressEngineInternalImpl.class) {

            sIMSendBarrageMessageHandler.put(errorCode, callback);
        }
    }

    @Override
    public void sendBroadcastMessage(String roomID, String message, IZegoIMSendBroadcastMessageCallback callback) {

        int errorCode = ZegoExpressEngineJniAPI.sendBroadcastMessageJni(roomID, message);

        synchronized (ZegoExpressEngineInternalImpl.class) {
            sIMSendBroadcastMessageHandler.put(errorCode, callback);
        }
    }

    @Override
    public void sendCustomCommand(String roomID, String command, ArrayList<ZegoUser> toUserList, IZegoIMSendCustomCommandCallback callback) {
        // A null recipient list becomes an empty array. The native call takes the command first
        // and roomID last.
        if (toUserList == null) {
            toUserList = new ArrayList<ZegoUser>();
        }
        int errorCode = ZegoExpressEngineJniAPI.sendCustomerMessageJni(command, toUserList.toArray(new ZegoUser[toUserList.size()]), roomID);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sIMSendCustomCommandHandler.put(errorCode, callback);
        }
    }

    @Override
    public void sendTransparentMessage(String roomID, ZegoRoomSendTransparentMessage message, IZegoRoomSendTransparentMessageCallback callback) {
        // A null message returns before any native call, and its callback is not registered.
        if (message == null) {
            return;
        }

        // A null recipient list is replaced on the caller's message object itself, so the caller
        // sees an empty list afterwards. sendMode and sendType must be non-null.
        if (message.recvUserList == null) {
            message.recvUserList = new ArrayList<ZegoUser>();
        }

        int userLenght = message.recvUserList.size();
        ZegoUser[] users = message.recvUserList.toArray(new ZegoUser[userLenght]);

        int errorCode = ZegoExpressEngineJniAPI.sendTransparentMessageJni(roomID, message.sendMode.value(), message.sendType.value(), users, message.content, message.timeOut);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sIMSendTransparentMessageHandler.put(errorCode, callback);
        }
    }



    //设备操作接口
    @Override
    public void muteMicrophone(boolean enable) {
        // The value named enable is passed through unchanged as the native mute argument.
        ZegoExpressEngineJniAPI.muteMicrophoneJni(enable);
    }

    @Override
    public boolean isMicrophoneMuted() {
        return ZegoExpressEngineJniAPI.isMicrophoneMutedJni();
    }

    @Override
    public void muteSpeaker(boolean mute) {
        ZegoExpressEngineJniAPI.muteSpeakerJni(mute);
    }

    @Override
    public boolean isSpeakerMuted() {
        return ZegoExpressEngineJniAPI.isSpeakerMutedJni();
    }

    @Override
    public void useAudioDevice(String deviceID, ZegoAudioDeviceType deviceType) {
        ZegoExpressEngineJniAPI.useAudioDeviceJni(deviceID, deviceType.value());
    }

    @Override
    public void setAudioRouteToSpeaker(boolean defaultToSpeaker) {
        ZegoExpressEngineJniAPI.setAudioRouteToSpeakerJni(defaultToSpeaker);
    }

    /**
     * The native int is turned back into an enum through getZegoAudioRoute.
     */
    @Override
    public ZegoAudioRoute getAudioRouteType() {
        int ruote = ZegoExpressEngineJniAPI.getAudioRouteTypeJni();
        return ZegoAudioRoute.getZegoAudioRoute(ruote);
    }

    /**
     * This mix-config overload takes no channel, so the native call receives only the source type
     * and the config.
     */
    @Override
    public int setAudioSource(ZegoAudioSourceType sourceType, ZegoAudioSourceMixConfig mixConfig) {
        return ZegoExpressEngineJniAPI.setAudioSourceWithConfigJni(sourceType.value(), mixConfig);
    }

    @Override
    public int setAudioSource(ZegoAudioSourceType sourceType, ZegoPublishChannel channel) {
        return ZegoExpressEngineJniAPI.setAudioSourceJni(sourceType.value(), channel.value());
    }

    @Override
    public int setAudioSource(ZegoAudioSourceType sourceType) {
        return setAudioSource(sourceType, ZegoPublishChannel.MAIN);
    }

    /**
     * The shorter overloads default index to 0 and channel to MAIN before arriving here. The
     * native result is returned unchanged.
     */
    @Override
    public int setVideoSource(ZegoVideoSourceType sourceType, int index, ZegoPublishChannel channel) {
        return ZegoExpressEngineJniAPI.setVideoSourceJni(sourceType.value(), index, channel.value());
    }

    @Override
    public int setVideoSource(ZegoVideoSourceType sourceType, ZegoPublishChannel channel) {
        return setVideoSource(sourceType, 0, channel);
    }

    @Override
    public int setVideoSource(ZegoVideoSourceType sourceType, int index) {
        return setVideoSource(sourceType, index, ZegoPublishChannel.MAIN);
    }

    @Override
    public int setVideoSource(ZegoVideoSourceType sourceType) {
        return setVideoSource(sourceType, 0);
    }

    @Override
    public void useFrontCamera(boolean enable, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.useFrontCameraJni(enable, channel.value());
    }

    @Override
    public void useFrontCamera(boolean enable) {
        useFrontCamera(enable, ZegoPublishChannel.MAIN);
    }

    @Override
    public boolean isCameraFocusSupported(ZegoPublishChannel channel) {
        return ZegoExpressEngineJniAPI.isCameraFocusSupportedJni(channel.value());
    }

    @Override
    public void setCameraFocusMode(ZegoCameraFocusMode mode, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCameraFocusModeJni(mode.value(), channel.value());
    }

    @Override
    public void setCameraFocusPointInPreview(float x, float y, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCameraFocusPointInPreviewJni(x, y, channel.value());
    }

    @Override
    public void setCameraExposureMode(ZegoCameraExposureMode mode, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCameraExposureModeJni(mode.value(), channel.value());
    }

    @Override
    public void setCameraExposurePointInPreview(float x, float y, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCameraExposurePointInPreviewJni(x, y, channel.value());
    }

    @Override
    public void setCameraExposureCompensation(float value, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCameraExposureCompensationJni(value, channel.value());
    }

    @Override
    public void setCameraExposureCompensation(float value) {
        setCameraExposureCompensation(value, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setCameraZoomFactor(float factor, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCameraZoomFactorJni(factor, channel.value());
    }

    @Override
    public void setCameraZoomFactor(float factor) {
        setCameraZoomFactor(factor, ZegoPublishChannel.MAIN);
    }

    @Override
    public float getCameraMaxZoomFactor(ZegoPublishChannel channel) {
        return ZegoExpressEngineJniAPI.getCameraMaxZoomFactorJni(channel.value());
    }

    @Override
    public float getCameraMaxZoomFactor() {
        return getCameraMaxZoomFactor(ZegoPublishChannel.MAIN);
    }

    @Override
    public void enableCameraAdaptiveFPS(boolean enable, int minFPS, int maxFPS, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableCameraAdaptiveFPSJni(enable, minFPS, maxFPS, channel.value());
    }

    @Override
    public void setCameraStabilizationMode(int mode, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCameraStabilizationModeJni(mode, channel.value());
    }


    @Override
    public void enableHeadphoneMonitor(boolean enable) {
        ZegoExpressEngineJniAPI.enableHeadphoneMonitorJni(enable);
    }

    @Override
    public void setHeadphoneMonitorVolume(int volume) {
        ZegoExpressEngineJniAPI.setHeadphoneMonitorVolumeJni(volume);
    }

    @Override
    public void enableHeadphoneAEC(boolean enable) {
        ZegoExpressEngineJniAPI.enableHeadphoneAECJni(enable);
    }

    @Override
    public void setAudioCaptureStereoMode(ZegoAudioCaptureStereoMode mode) {
        ZegoExpressEngineJniAPI.setAudioCaptureStereoModeJni(mode.value());
    }

    @Override
    public void setAudioEqualizerGain(int bandIndex, float bandGain) {
        ZegoExpressEngineJniAPI.setAudioEqualizerGainJni(bandIndex, bandGain);
    }

    @Override
    public void enableVirtualStereo(boolean enable, int angle) {
        ZegoExpressEngineJniAPI.enableVirtualStereoJni(enable, angle);
    }

    @Override
    public void setElectronicEffects(boolean enable, ZegoElectronicEffectsMode mode, int tonal) {
        ZegoExpressEngineJniAPI.setElectronicEffectsJni(enable, mode.value(), tonal);
    }

    @Override
    public void setReverbPreset(ZegoReverbPreset preset) {
        ZegoExpressEngineJniAPI.setReverbPresetJni(preset.value());
    }

    @Override
    public void setVoiceChangerPreset(ZegoVoiceChangerPreset preset) {
        ZegoExpressEngineJniAPI.setVoiceChangerPresetJni(preset.value());
    }

    /**
     * A null param is ignored. Otherwise its ten fields are passed to native code as separate
     * arguments.
     */
    @Override
    public void setReverbAdvancedParam(ZegoReverbAdvancedParam param) {
        if (param != null) {
            ZegoExpressEngineJniAPI.setReverbAdvancedParam(param.roomSize, param.reverberance, param.damping, param.wetOnly, param.wetGain, param.dryGain, param.toneLow, param.toneHigh, param.preDelay, param.stereoWidth);
        }
    }

    /**
     * A null param is ignored. Otherwise the whole object is handed to native code.
     */
    @Override
    public void setReverbEchoParam(ZegoReverbEchoParam param) {
        if (param != null) {
            ZegoExpressEngineJniAPI.setReverbEchoParamJni(param);
        }
    }

    /**
     * Only pitch is forwarded, and a null param does nothing.
     */
    @Override
    public void setVoiceChangerParam(ZegoVoiceChangerParam param) {
        if (param != null) {
            ZegoExpressEngineJniAPI.setVoiceChangerParamJni(param.pitch);
        }
    }

    @Override
    public void enableAudioCaptureDevice(boolean enable) {
        ZegoExpressEngineJniAPI.enableAudioCaptureDeviceJni(enable);
    }


    //前处理美颜接口
    @Override
    public void enableBeautify(int featureBitmask, ZegoPublishChannel channel) {
        // featureBitmask is passed to native code as is, without any check on which bits are set.
        ZegoExpressEngineJniAPI.enableBeautifyJni(featureBitmask, channel.value());
    }

    @Override
    public void enableBeautify(int featureBitmask) {
        enableBeautify(featureBitmask, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setBeautifyOption(ZegoBeautifyOption option, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setBeautifyOptionJni(option, channel.value());
    }

    @Override
    public void setBeautifyOption(ZegoBeautifyOption option) {
        setBeautifyOption(option, ZegoPublishChannel.MAIN);
    }


    @Override
    public void setEffectsBeautyParam(ZegoEffectsBeautyParam param) {
        ZegoExpressEngineJniAPI.setEffectsBeautyParamJni(param);
    }

    @Override
    public void enableEffectsBeauty(boolean enable) {
        ZegoExpressEngineJniAPI.enableEffectsBeautyJni(enable);
    }

    @Override
    public void startEffectsEnv() {
        ZegoExpressEngineJniAPI.startEffectsEnvJni();
    }

    @Override
    public void stopEffectsEnv() {
        ZegoExpressEngineJniAPI.stopEffectsEnvJni();
    }



    //画质调整接口
    @Override
    public void setAppOrientationMode(ZegoOrientationMode AppOrientationMode) {
        ZegoExpressEngineJniAPI.setAppOrientationModeJni(AppOrientationMode.value());
    }

    @Override
    public void setVideoDenoiseParams(ZegoVideoDenoiseParams params, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setVideoDenoiseParams(params, channel.value());
    }

    @Override
    public void enableColorEnhancement(boolean enable, ZegoColorEnhancementParams params, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableColorEnhancementJni(enable, params, channel.value());
    }

    /**
     * Sends the NORMAL enhancement type. setLowlightEnhancementParams below reaches the same
     * native call with a caller-chosen type.
     */
    @Override
    public void setLowlightEnhancement(ZegoLowlightEnhancementMode mode, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setLowlightEnhancementJni(mode.value(), ZegoExpLowlightEnhancementType.NORMAL.value(), channel.value());
    }

    @Override
    public void setLowlightEnhancementParams(ZegoExpLowlightEnhancementParams params, ZegoPublishChannel channel) {
        // params, params.mode and params.type must be non-null, because each one is dereferenced.
        ZegoExpressEngineJniAPI.setLowlightEnhancementJni(params.mode.value(), params.type.value(), channel.value());
    }

    @Override
    public void enableH265EncodeFallback(boolean enable) {
        ZegoExpressEngineJniAPI.enableH265EncodeFallbackJni(enable);
    }

    @Override
    public void setTrafficControlFocusOn(ZegoTrafficControlFocusOnMode focusOnMode, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setTrafficControlFocusOnJni(focusOnMode.value(), channel.value());
    }

    @Override
    public void setTrafficControlFocusOn(ZegoTrafficControlFocusOnMode focusOnMode) {
        setTrafficControlFocusOn(focusOnMode, ZegoPublishChannel.MAIN);
    }

    @Override
    public void enableTrafficControl(boolean enable, int property, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableTrafficControlJni(enable, property, channel.value());
    }

    @Override
    public void enableTrafficControl(boolean enable, int property) {
        enableTrafficControl(enable, property, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setMinVideoBitrateForTrafficControl(int bitrate, ZegoTrafficControlMinVideoBitrateMode mode, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setMinVideoBitrateForTrafficControlJni(bitrate, mode.value(), channel.value());
    }

    @Override
    public void setMinVideoBitrateForTrafficControl(int bitrate, ZegoTrafficControlMinVideoBitrateMode mode) {
        setMinVideoBitrateForTrafficControl(bitrate, mode, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setMinVideoResolutionForTrafficControl(int width, int height, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setMinVideoResolutionForTrafficControlJni(width, height, channel.value());
    }

    @Override
    public void setMinVideoFpsForTrafficControl(int fps, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setMinVideoFpsForTrafficControlJni(fps, channel.value());
    }



    //外部采集接口
    @Override
    public SurfaceTexture getCustomVideoCaptureSurfaceTexture(ZegoPublishChannel channel) {
        return ZegoExpressEngineJniAPI.getCustomVideoCaptureSurfaceTextureJni(channel.value());
    }

    /**
     * Calls the native method directly with MAIN instead of delegating to the channel overload.
     */
    @Override
    public SurfaceTexture getCustomVideoCaptureSurfaceTexture() {
        return ZegoExpressEngineJniAPI.getCustomVideoCaptureSurfaceTextureJni(ZegoPublishChannel.MAIN.value());
    }

    /**
     * A null region list becomes an empty array before it is handed to native code.
     */
    @Override
    public void setCustomVideoCaptureRegionOfInterest(ArrayList<ZegoRoiRect> roiRectList, ZegoPublishChannel channel) {
        if (roiRectList == null) {
            roiRectList = new ArrayList<ZegoRoiRect>();
        }

        ZegoExpressEngineJniAPI.setCustomVideoCaptureRegionOfInterestJni(roiRectList.toArray(new ZegoRoiRect[roiRectList.size()]), channel.value());
    }

    @Override
    public void sendCustomVideoCaptureEncodedData(ByteBuffer data, int dataLength, ZegoVideoEncodedFrameParam params, long referenceTimeMillisecond, ZegoPublishChannel channel) {
        // The frame's fields are unpacked into separate arguments, so params and params.format
        // must be non-null.
        ZegoExpressEngineJniAPI.sendCustomVideoCaptureEncodedDataJni(data, dataLength, params.format.value(), params.isKeyFrame, params.width, params.height, params.SEIData, params.SEIDataLength, params.rotation, referenceTimeMillisecond, params.isExternalClock, channel.value());
    }

    @Override
    public void sendCustomVideoCaptureEncodedData(ByteBuffer data, int dataLength, ZegoVideoEncodedFrameParam params, long referenceTimeMillisecond) {
        sendCustomVideoCaptureEncodedData(data, dataLength, params, referenceTimeMillisecond, ZegoPublishChannel.MAIN);
    }

    @Override
    public void sendCustomVideoCaptureTextureData(int textureID, int width, int height, double referenceTimeMillisecond, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.sendCustomVideoCaptureTextureDataJni(textureID, width, height, referenceTimeMillisecond, channel.value());
    }

    @Override
    public void sendCustomVideoCaptureTextureData(int textureID, int width, int height, double referenceTimeMillisecond) {
        sendCustomVideoCaptureTextureData(textureID, width, height, referenceTimeMillisecond, ZegoPublishChannel.MAIN);

    }

    @Override
    public void resetCustomVideoCaptureTextureContext(ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.resetCustomVideoCaptureTextureContextJni(channel.value());
    }

    @Override
    public void setCustomVideoCaptureHandler(IZegoCustomVideoCaptureHandler handler) {
        // Stored in an Object-typed static field that release nulls.
        mCustomVideoCaptureHandler = handler;
    }

    @Override
    public void setCustomVideoCaptureDeviceState(boolean isRunning, ZegoRemoteDeviceState state, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCustomVideoCaptureDeviceStateJni(isRunning, state.value(), channel.value());
    }

    @Override
    public void setCustomVideoCaptureFillMode(ZegoViewMode viewMode, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCustomVideoCaptureFillModeJni(viewMode.value(), channel.value());
    }

    @Override
    public void setCustomVideoCaptureFillMode(ZegoViewMode viewMode) {
        setCustomVideoCaptureFillMode(viewMode, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setCustomVideoCaptureFlipMode(ZegoVideoFlipMode flipMode, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCustomVideoCaptureFlipModeJni(flipMode.value(), channel.value());
    }

    @Override
    public void setCustomVideoCaptureFlipMode(ZegoVideoFlipMode flipMode) {
        setCustomVideoCaptureFlipMode(flipMode, ZegoPublishChannel.MAIN);

    }

    @Override
    public void setCustomVideoCaptureRotation(int rotation, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCustomVideoCaptureRotationJni(rotation, channel.value());
    }

    @Override
    public void setCustomVideoCaptureTransformMatrix(float[] transformMatrix, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCustomVideoCaptureTransformMatrixJni(transformMatrix, channel.value());
    }

    @Override
    public void sendCustomVideoCaptureRawData(ByteBuffer data, int dataLength, ZegoVideoFrameParam params, long referenceTimeMillisecond, ZegoPublishChannel channel) {
        // The native call takes rotation last, after the channel, and params.format must be
        // non-null.
        ZegoExpressEngineJniAPI.sendCustomVideoCaptureRawDataJni(data, dataLength, params.format.value(), params.strides, params.width, params.height, referenceTimeMillisecond, channel.value(), params.rotation);
    }

    @Override
    public void sendCustomVideoCaptureRawData(ByteBuffer data, int dataLength, ZegoVideoFrameParam params, long referenceTimeMillisecond) {
        sendCustomVideoCaptureRawData(data, dataLength, params, referenceTimeMillisecond, ZegoPublishChannel.MAIN);

    }

    @Override
    public SurfaceTexture getCustomVideoProcessOutputSurfaceTexture(int width, int height, ZegoPublishChannel channel) {
        return ZegoExpressEngineJniAPI.getCustomVideoProcessOutputSurfaceTextureJni(width, height, channel.value());
    }

    @Override
    public SurfaceTexture getCustomVideoProcessOutputSurfaceTexture(int width, int height) {
        return getCustomVideoProcessOutputSurfaceTexture(width, height, ZegoPublishChannel.MAIN);
    }

    @Override
    public void sendCustomVideoProcessedTextureData(int textureID, int width, int height, long referenceTimeMillisecond, ZegoProcessedDataUsageType usageType, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.sendCustomVideoProcessedTextureDataJni(textureID, width, height, referenceTimeMillisecond, usageType.value(), channel.value());
    }

    @Override
    public void sendCustomVideoProcessedTextureData(int textureID, int width, int height, long referenceTimeMillisecond, ZegoPublishChannel channel) {
        // Defaults the usage type to ZegoProcessedDataUsageType.BOTH.
        sendCustomVideoProcessedTextureData(textureID, width, height, referenceTimeMillisecond, ZegoProcessedDataUsageType.BOTH, channel);
    }

    @Override
    public void sendCustomVideoProcessedTextureData(int textureID, int width, int height, long referenceTimeMillisecond) {
        sendCustomVideoProcessedTextureData(textureID, width, height, referenceTimeMillisecond, ZegoPublishChannel.MAIN);

    }

    @Override
    public void enableCustomVideoCapture(boolean enable, ZegoCustomVideoCaptureConfig config, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableCustomVideoCaptureJni(enable, config, channel.value());
    }

    @Override
    public void enableCustomVideoCapture(boolean enable, ZegoCustomVideoCaptureConfig config) {
        enableCustomVideoCapture(enable, config, ZegoPublishChannel.MAIN);
    }



    //外部音频采集接口
    @Override
    public void enableCustomAudioIO(boolean enable, ZegoCustomAudioConfig config, ZegoPublishChannel channel) {
        // A null config becomes a default one and a null channel becomes MAIN. Only
        // config.sourceType crosses to native code.
        if (config == null) {
            config = new ZegoCustomAudioConfig();
        }
        if (channel == null) {
            channel = ZegoPublishChannel.MAIN;
        }

        ZegoExpressEngineJniAPI.enableCustomAudioIOJni(enable, config.sourceType.value(), channel.value());
    }

    @Override
    public void enableCustomAudioIO(boolean enable, ZegoCustomAudioConfig config) {
        enableCustomAudioIO(enable, config, ZegoPublishChannel.MAIN);
    }

    @Override
    public void sendCustomAudioCapturePCMData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param, ZegoPublishChannel channel) {
        // A null frame param becomes a default ZegoAudioFrameParam, whose sampleRate and channel
        // are sent as ints. A null publish channel means MAIN.
        if (param == null) {
            param = new ZegoAudioFrameParam();
        }

        if (channel == null) {
            channel = ZegoPublishChannel.MAIN;
        }
        ZegoExpressEngineJniAPI.sendCustomAudioCapturePCMDataJni(data, dataLength, param.sampleRate.value(), param.channel.value(), channel.value());
    }

    @Override
    public void sendCustomAudioCapturePCMData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param) {
        sendCustomAudioCapturePCMData(data, dataLength, param, ZegoPublishChannel.MAIN);
    }

    @Override
    public void fetchCustomAudioRenderPCMData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param) {
        // A null frame param is defaulted here as well. This call takes no publish channel.
        if (param == null) {
            param = new ZegoAudioFrameParam();
        }

        ZegoExpressEngineJniAPI.fetchCustomAudioRenderPCMDataJni(data, dataLength, param.sampleRate.value(), param.channel.value());
    }

    @Override
    public void setCustomAudioIOAudioRoute(ZegoAudioRoute audioRoute) {
        ZegoExpressEngineJniAPI.setCustomAudioIOAudioRoute(audioRoute.value());
    }

    @Override
    public void sendCustomAudioCaptureAACData(ByteBuffer data, int dataLength, int configLength, long referenceTimeMillisecond, int timeStampUnit, ZegoAudioFrameParam param, ZegoPublishChannel channel) {
        // Same defaults as the PCM path: a null param becomes a default frame param, and a null
        // channel becomes MAIN.
        if (param == null) {
            param = new ZegoAudioFrameParam();
        }

        if (channel == null) {
            channel = ZegoPublishChannel.MAIN;
        }

        ZegoExpressEngineJniAPI.sendCustomAudioCaptureAACDataJni(data, dataLength, configLength, referenceTimeMillisecond, timeStampUnit, param.sampleRate.value(), param.channel.value(), channel.value());
    }


    //自定义音频前处理接口
    @Override
    public void enableCustomAudioCaptureProcessing(boolean enable, ZegoCustomAudioProcessConfig config) {
        // A null config sends 0 for samples, channel and sample rate. With a config, its channel
        // and sampleRate must be non-null. The three processing switches that follow use the same
        // conversion.
        int samples = 0;
        int channel = 0;
        int sampleRate = 0;
        if (config != null) {
            samples = config.samples;
            channel = config.channel.value();
            sampleRate = config.sampleRate.value();
        }
        ZegoExpressEngineJniAPI.enableCustomAudioCaptureProcessingJni(enable, samples, channel, sampleRate);
    }

    @Override
    public void enableCustomAudioCaptureProcessingAfterHeadphoneMonitor(boolean enable, ZegoCustomAudioProcessConfig config) {
        int samples = 0;
        int channel = 0;
        int sampleRate = 0;
        if (config != null) {
            samples = config.samples;
            channel = config.channel.value();
            sampleRate = config.sampleRate.value();
        }
        ZegoExpressEngineJniAPI.enableCustomAudioCaptureProcessingAfterHeadphoneMonitorJni(enable, samples, channel, sampleRate);
    }

    @Override
    public void enableCustomAudioRemoteProcessing(boolean enable, ZegoCustomAudioProcessConfig config) {
        int samples = 0;
        int channel = 0;
        int sampleRate = 0;
        if (config != null) {
            samples = config.samples;
            channel = config.channel.value();
            sampleRate = config.sampleRate.value();
        }
        ZegoExpressEngineJniAPI.enableCustomAudioRemoteProcessingJni(enable, samples, channel, sampleRate);
    }

    @Override
    public void enableCustomAudioPlaybackProcessing(boolean enable, ZegoCustomAudioProcessConfig config) {
        int samples = 0;
        int channel = 0;
        int sampleRate = 0;
        if (config != null) {
            samples = config.samples;
            channel = config.channel.value();
            sampleRate = config.sampleRate.value();
        }
        ZegoExpressEngineJniAPI.enableCustomAudioPlaybackProcessingJni(enable, samples, channel, sampleRate);
    }

    @Override
    public void setCustomAudioProcessHandler(IZegoCustomAudioProcessHandler handler) {
        // Stored in a static field that release nulls.
        iZegoCustomAudioProcessHandler = handler;
    }




    //外部渲染接口
    @Override
    public void enableRemoteVideoCustomVideoRender(boolean enable, String streamID) {
        ZegoExpressEngineJniAPI.enableRemoteVideoCustomVideoRenderJni(enable, streamID);
    }

    @Override
    public void enableCapturedVideoCustomVideoRender(boolean enable, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableCapturedVideoCustomVideoRenderJni(enable, channel.value());
    }

    @Override
    public void setCustomVideoRenderHandler(IZegoCustomVideoRenderHandler iZegoCustomVideoRenderHandler) {
        // Stored in the Object-typed render handler field, which release nulls.
        mCustomVideoRenderHandler = iZegoCustomVideoRenderHandler;
    }



    //自定义前处理接口
    @Override
    public void enableCustomVideoProcessing(boolean enable, ZegoCustomVideoProcessConfig config, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableCustomVideoProcessingJni(enable, config, channel.value());
    }

    @Override
    public void enableCustomVideoProcessing(boolean enable, ZegoCustomVideoProcessConfig config) {
        enableCustomVideoProcessing(enable, config, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setCustomVideoProcessHandler(IZegoCustomVideoProcessHandler customVideoProcessHandler) {
        // Stored in the Object-typed process handler field, which release nulls.
        mCustomVideoProcessHandler = customVideoProcessHandler;
    }


    //数据录制接口
    @Override
    public void startRecordingCapturedData(ZegoDataRecordConfig config, ZegoPublishChannel channel) {
        // A null config becomes a default one, and a null recordType is set to DEFAULT on the
        // caller's object. A null channel means MAIN.
        if (config == null) {
            config = new ZegoDataRecordConfig();
        }

        if (config.recordType == null) {
            config.recordType = ZegoDataRecordType.DEFAULT;
        }

        ZegoExpressEngineJniAPI.startRecordingCapturedDataJni(config.filePath, config.recordType.value(), (channel == null ? ZegoPublishChannel.MAIN : channel).value());
    }

    @Override
    public void stopRecordingCapturedData(ZegoPublishChannel channel) {
        // A null channel falls back to MAIN here too.
        ZegoExpressEngineJniAPI.stopRecordingCapturedDataJni((channel == null ? ZegoPublishChannel.MAIN : channel).value());
    }

    @Override
    public void setDataRecordEventHandler(IZegoDataRecordEventHandler eventHandler) {
        iZegoDataRecordEventHandler = eventHandler;
    }

    @Override
    public void enableAlignedAudioAuxData(boolean enable, ZegoAudioFrameParam param) {
        // param has no null fallback here, unlike startAudioDataObserver, so a null param throws.
        ZegoExpressEngineJniAPI.enableAlignedAudioAuxData(enable, param.sampleRate.value(), param.channel.value());
    }

    @Override
    public void setSEIConfig(ZegoSEIConfig config) {
        ZegoExpressEngineJniAPI.setSEIConfigJni(config);
    }

    @Override
    public void sendSEI(byte[] data, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.sendSEIJni(data, channel.value());
    }

    @Override
    public void sendSEI(byte[] data) {
        sendSEI(data, ZegoPublishChannel.MAIN);
    }

    @Override
    public void sendAudioSideInfo(byte[] data, double referenceTimeMillisecond, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.sendAudioSideInfoJni(data, referenceTimeMillisecond, channel.value());
    }

    @Override
    public void sendSEISyncWithCustomVideo(byte[] data, long pts, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.sendSEISyncWithCustomVideoJni(data, pts, channel.value());
    }


    //音频测试接口
    @Override
    public void startSoundLevelMonitor(int millisecond) {
        // Sends the given interval with VAD off. The no-argument overload sends 100 ms instead.
        ZegoExpressEngineJniAPI.startSoundLevelMonitorJni(millisecond, false);
    }

    @Override
    public void startSoundLevelMonitor(ZegoSoundLevelConfig config) {
        // config must be non-null. Its interval and VAD flag are passed through.
        ZegoExpressEngineJniAPI.startSoundLevelMonitorJni(config.millisecond, config.enableVAD);
    }

    @Override
    public void startSoundLevelMonitor() {
        ZegoExpressEngineJniAPI.startSoundLevelMonitorJni(100, false);
    }

    @Override
    public void startAudioSpectrumMonitor(int millisecond) {
        ZegoExpressEngineJniAPI.startFrequencySpectrumMonitorJni(millisecond);
    }

    @Override
    public void startAudioSpectrumMonitor() {
        // Defaults the spectrum interval to 100 before delegating.
        startAudioSpectrumMonitor(100);
    }

    @Override
    public void stopSoundLevelMonitor() {
        ZegoExpressEngineJniAPI.stopSoundLevelMonitorJni();
    }

    @Override
    public void stopAudioSpectrumMonitor() {
        ZegoExpressEngineJniAPI.stopFrequencySpectrumMonitorJni();
    }

    @Override
    public void setAudioDataHandler(IZegoAudioDataHandler handler) {
        iZegoAudioDataHandler = handler;
    }

    @Override
    public void startAudioDataObserver(int observedFlag, ZegoAudioFrameParam param) {
        // A null param becomes a default frame param. observedFlag is passed as is.
        if (param == null) {
            param = new ZegoAudioFrameParam();
        }
        ZegoExpressEngineJniAPI.startAudioDataObserver(observedFlag, param.sampleRate.value(), param.channel.value());
    }

    @Override
    public void stopAudioDataObserver() {
        ZegoExpressEngineJniAPI.stopAudioDataObserver();
    }

    @Override
    public void enableBeforeAudioPrepAudioData(boolean enable, ZegoAudioFrameParam param) {
        // param has no null fallback here, so it must be non-null.
        ZegoExpressEngineJniAPI.enableBeforeAudioPrepAudioData(enable, param.sampleRate.value(), param.channel.value());
    }

    @Override
    public void enableAEC(boolean enable) {
        ZegoExpressEngineJniAPI.enableAECJni(enable);
    }

    @Override
    public void setAECMode(ZegoAECMode mode) {
        ZegoExpressEngineJniAPI.setAECModeJni(mode.value());
    }

    @Override
    public void enableAGC(boolean enable) {
        ZegoExpressEngineJniAPI.enableAGCJni(enable);
    }

    @Override
    public void enableANS(boolean enable) {
        ZegoExpressEngineJniAPI.enableANSJni(enable);
    }

    @Override
    public void setANSMode(ZegoANSMode mode) {
        ZegoExpressEngineJniAPI.setANSModeJni(mode.value());
    }

    @Override
    public void enableTransientANS(boolean enable) {
        ZegoExpressEngineJniAPI.enableTransientANSJni(enable);
    }

    @Override
    public void startAudioVADStableStateMonitor(ZegoAudioVADStableStateMonitorType type, int millisecond) {
        ZegoExpressEngineJniAPI.startAudioVADStableStateMonitorJni(type.value(), millisecond);
    }

    @Override
    public void startAudioVADStableStateMonitor(ZegoAudioVADStableStateMonitorType type) {
        // Defaults the monitoring period to 3000.
        ZegoExpressEngineJniAPI.startAudioVADStableStateMonitorJni(type.value(), 3000);
    }

    @Override
    public void stopAudioVADStableStateMonitor(ZegoAudioVADStableStateMonitorType type) {
        ZegoExpressEngineJniAPI.stopAudioVADStableStateMonitorJni(type.value());
    }

    @Override
    public void setAudioDeviceMode(ZegoAudioDeviceMode mode) {
        ZegoExpressEngineJniAPI.setAudioDeviceModeJni(mode.value());
    }

    @Override
    public void setCaptureVolume(int volume) {
        ZegoExpressEngineJniAPI.setCaptureVolumeJni(volume);
    }

    @Override
    public void setAudioConfig(ZegoAudioConfig config, ZegoPublishChannel channel) {
        // A null config sends -1 for bitrate, channel count, codec and publish channel alike,
        // regardless of the channel argument. With a config, its channel and codecID must be
        // non-null.
        if (config != null) {
            ZegoExpressEngineJniAPI.setAudioConfigJni(config.bitrate, config.channel.value(), config.codecID.value(), channel.value());
        } else {
            ZegoExpressEngineJniAPI.setAudioConfigJni(-1, -1, -1, -1);
        }
    }

    @Override
    public void setAudioConfig(ZegoAudioConfig config) {
        setAudioConfig(config, ZegoPublishChannel.MAIN);
    }

    @Override
    public ZegoAudioConfig getAudioConfig(ZegoPublishChannel channel) {
        ZegoAudioConfig config = ZegoExpressEngineJniAPI.getAudioConfigJni(channel.value());
        return config;
    }

    @Override
    public ZegoAudioConfig getAudioConfig() {
        return getAudioConfig(ZegoPublishChannel.MAIN);
    }

    @Override
    public ZegoNetworkTimeInfo getNetworkTimeInfo() {
        ZegoNetworkTimeInfo timeInfo = ZegoExpressEngineJniAPI.getNetworkTimeInfo();
        return timeInfo;
    }

    public void testNetworkConnectivity(IZegoTestNetworkConnectivityCallback callback) {
        int errorCode = ZegoExpressEngineJniAPI.testNetworkConnectivityJni();

        synchronized (ZegoExpressEngineInternalImpl.class) {

            sTestNetworkConnectivityHandler.put(errorCode, callback);
        }
    }

    @Override
    public void startPerformanceMonitor(int millisecond) {
        ZegoExpressEngineJniAPI.startPerformanceMonitorJni(millisecond);
    }

    @Override
    public void stopPerformanceMonitor() {
        ZegoExpressEngineJniAPI.stopPerformanceMonitorJni();
    }


    //场景化推拉流
    @Override
    public void startPlayingStreamInScene(String streamID, ZegoScenePlayerConfig config) {
        // Delegates with no canvas.
        startPlayingStreamInScene(streamID, null, config);
    }

    @Override
    public void startPlayingStreamInScene(String streamID, ZegoCanvas canvas, ZegoScenePlayerConfig config) {
        // Defaults to DEFAULT resource mode and no CDN config, and sends a range scene handle of
        // -1 when config is null.
        ZegoStreamResourceMode mode = ZegoStreamResourceMode.DEFAULT;
        if (config != null && config.resourceMode != null) {
            mode = config.resourceMode;
        }

        ZegoCDNConfig cdnConfig = (config == null) ? null : config.cdnConfig;

        if (canvas == null) {
            ZegoExpressEngineJniAPI.startPlayingStreamInSceneJni(streamID, null, 0, 0, false, config != null ? config.rangeSceneHandle : -1, mode.value(), cdnConfig);
        } else {
            ZegoViewMode viewMode = canvas.viewMode;
            if (viewMode == null) {
                // A canvas without a view mode plays in ASPECT_FIT, the same default as
                // startPlayingStream.
                viewMode = ZegoViewMode.ASPECT_FIT;
            }
            ZegoExpressEngineJniAPI.startPlayingStreamInSceneJni(streamID, canvas.view, viewMode.value(), canvas.backgroundColor, canvas.alphaBlend, config != null ? config.rangeSceneHandle : -1, mode.value(), cdnConfig);
        }
    }

    @Override
    public void startPublishingStreamInScene(String streamID, ZegoPublishChannel channel, ZegoScenePublisherConfig config) {
        ZegoExpressEngineJniAPI.startPublishingStreamInScene(streamID, channel.value(), config);
    }

    //范围语音
    @Override
    public ZegoRangeAudio createRangeAudio() {
        return ZegoRangeAudioInternalImpl.createRangeAudio();
    }

    @Override
    public void destroyRangeAudio(ZegoRangeAudio rangeAudio) {
        ZegoRangeAudioInternalImpl.destroyRangeAudio(rangeAudio);
    }

    @Override
    public ZegoRangeScene createRangeScene() {
        return ZegoRangeSceneInternalImpl.createRangeScene();
    }

    @Override
    public void destroyRangeScene(ZegoRangeScene rangeScene) {
        ZegoRangeSceneInternalImpl.destroyRangeSceneInstance(rangeScene);
    }



    //版权音乐
    @Override
    public ZegoCopyrightedMusic createCopyrightedMusic() {
        return ZegoCopyrightedMusicInternalImpl.createCopyrightedMusic();
    }

    @Override
    public void destroyCopyrightedMusic(ZegoCopyrightedMusic mCopyrightedMusic) {
        ZegoCopyrightedMusicInternalImpl.destroyCopyrightedMusic(mCopyrightedMusic);
    }

    @Override
    public ZegoMediaPlayer createMediaPlayer() {
        return ZegoMediaPlayerInternalImpl.createMediaPlayer();
    }

    @Override
    public void destroyMediaPlayer(ZegoMediaPlayer mediaPlayer) {
        ZegoMediaPlayerInternalImpl.destroyMediaPlayer(mediaPlayer);
    }

    @Override
    public ZegoMediaDataPublisher createMediaDataPublisher(ZegoMediaDataPublisherConfig config) {
        // config must be non-null. mode is converted to an int, while channel is passed as the raw
        // object.
        return ZegoMediaDataInternalImpl.createMediaDataPublisher(config.mode.value(), config.channel);
    }

    @Override
    public void destroyMediaDataPublisher(ZegoMediaDataPublisher mediaDataPublisher) {
        ZegoMediaDataInternalImpl.destroyMediaDataPublisher(mediaDataPublisher);
    }

    @Override
    public void enableMixEnginePlayout(boolean enable) {
        ZegoExpressEngineJniAPI.enableMixEnginePlayoutJni(enable);
    }

    @Override
    public void enableAudioMixing(boolean enable) {
        ZegoExpressEngineJniAPI.enableAudioMixingJni(enable);
    }

    @Override
    public void muteLocalAudioMixing(boolean mute) {
        ZegoExpressEngineJniAPI.muteLocalAudioMixingJni(mute);
    }

    @Override
    public void setAudioMixingHandler(IZegoAudioMixingHandler audioMixingHandler) {
        iZegoAudioMixingHandler = audioMixingHandler;
    }

    @Override
    public void setAudioMixingVolume(int volume, ZegoVolumeType audioMixingType) {
        ZegoExpressEngineJniAPI.setAudioMixingVolumeJniWithType(volume, audioMixingType.value());
    }

    @Override
    public void setAudioMixingVolume(int volume) {
        ZegoExpressEngineJniAPI.setAudioMixingVolumeJni(volume);
    }

    @Override
    public void enableAuxBgmBalance(boolean enable) {
        ZegoExpressEngineJniAPI.enableAuxBgmBalance(enable);
    }


    //音效播放器
    @Override
    public ZegoAudioEffectPlayer createAudioEffectPlayer() {
        return ZegoAudioEffectPlayerInternalImpl.createAudioEffectPlayer();
    }

    @Override
    public void destroyAudioEffectPlayer(ZegoAudioEffectPlayer audioEffectPlayer) {
        ZegoAudioEffectPlayerInternalImpl.destroyAudioEffectPlayer(audioEffectPlayer);
    }

    /**
     * Changes nothing when no engine exists. With an engine, a non-null handler is rejected while
     * another is set: handleApiCalledResult gets the method name and a fixed code, and the current
     * handler stays. For example: set A stores A, set B is rejected, set null clears it, and set B
     * then stores B.
     */
    @Override
    public void setEventHandler(IZegoEventHandler handler) {
        synchronized (ZegoExpressEngineInternalImpl.class) {

            if (engine != null) {
                if (eventHandler != null && handler != null) {

                    ZegoExpressEngineJniAPI.handleApiCalledResult("setEventHandler", 1000008);
                } else {

                    eventHandler = handler;
                }
            }
        }
    }

    @Override
    public void initVideoSuperResolution() {
        ZegoExpressEngineJniAPI.initVideoSuperResolutionJni();
    }

    @Override
    public void enableVideoSuperResolution(String streamID, boolean enable) {
        ZegoExpressEngineJniAPI.enableVideoSuperResolutionJni(streamID, enable);
    }

    @Override
    public void uninitVideoSuperResolution() {
        ZegoExpressEngineJniAPI.uninitVideoSuperResolutionJni();
    }

    //清晰声音
    @Override
    public void enableSpeechEnhance(boolean enable, int maxLevel) {
        ZegoExpressEngineJniAPI.enableSpeechEnhanceJni(enable, maxLevel);
    }

    //人物分割
    @Override
    public void enableVideoObjectSegmentation(boolean enable, ZegoObjectSegmentationConfig config, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableVideoObjectSegmentationWithConfigJni(enable, config, channel.value());
    }

    @Override
    public void enableVideoObjectSegmentation(boolean enable, ZegoObjectSegmentationType objectSegmentationType, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableVideoObjectSegmentationJni(enable, objectSegmentationType.value(), channel.value());
    }

    //AI变声
    @Override
    public boolean isAIVoiceChangerSupported() {
        return ZegoAIVoiceChangerInternalImpl.isAIVoiceChangerSupported();
    }

    @Override
    public ZegoAIVoiceChanger createAIVoiceChanger() {
        return ZegoAIVoiceChangerInternalImpl.createAIVoiceChanger();
    }

    @Override
    public void destroyAIVoiceChanger(ZegoAIVoiceChanger aiVoiceChanger) {
        ZegoAIVoiceChangerInternalImpl.destroyAIVoiceChanger(aiVoiceChanger);
    }

    //实时有序数据
    @Override
    public ZegoRealTimeSequentialDataManager createRealTimeSequentialDataManager(String roomID) {
        return ZegoRealTimeSequentialDataManagerInternalImpl.createRealTimeSequentialDataManager(roomID);
    }

    @Override
    public void destroyRealTimeSequentialDataManager(ZegoRealTimeSequentialDataManager dataManager) {
        ZegoRealTimeSequentialDataManagerInternalImpl.destroyRealTimeSequentialDataManager(dataManager);
    }

    //VAD
    @Override
    public ZegoAudioVADClient createAudioVADClient() {
        return ZegoAudioVADClientInternalImpl.createAudioVADClient();
    }

    @Override
    public void destroyAudioVADClient(ZegoAudioVADClient audioVADClient) {
        ZegoAudioVADClientInternalImpl.destroyAudioVADClient(audioVADClient);
    }


    //屏幕录制
    @Override
    public void startScreenCapture(ZegoScreenCaptureConfig config) {
        // Logs the capture flags, audio format and crop rectangle before the native call. config,
        // its audioParam and cropRect must be non-null, and the %d conversions need integral crop
        // values or String.format throws.
        Boolean captureVideo = config.captureVideo;
        Boolean captureAudio = config.captureAudio;
        ZegoAudioFrameParam audioParam = config.audioParam;
        logNotice(String.format("startScreenCapture. captureVideo:%s, captureAudio:%s, sample_rate:%s, channels:%s, left:%d, top:%d, right:%d, bottom:%d",
                        captureVideo, captureAudio, audioParam.sampleRate, audioParam.channel, config.cropRect.left, config.cropRect.top, config.cropRect.right, config.cropRect.bottom),
                "screencapture");

        ZegoExpressEngineJniAPI.startScreenCaptureJni(config);
    }

    @Override
    public void startScreenCapture() {
        // A default ZegoScreenCaptureConfig goes through the same logging, so its audioParam and
        // cropRect are read too.
        startScreenCapture(new ZegoScreenCaptureConfig());
    }

    @Override
    public void updateScreenCaptureConfig(ZegoScreenCaptureConfig config) {
        Boolean captureVideo = config.captureVideo;
        Boolean captureAudio = config.captureAudio;
        ZegoAudioFrameParam audioParam = config.audioParam;
        // Uses the same logging and non-null requirements as startScreenCapture, under a different
        // message prefix.
        logNotice(String.format("updateScreenCaptureConfig. captureVideo:%s, captureAudio:%s, sample_rate:%s, channels:%s, left:%d, top:%d, right:%d, bottom:%d",
                        captureVideo, captureAudio, audioParam.sampleRate, audioParam.channel, config.cropRect.left, config.cropRect.top, config.cropRect.right, config.cropRect.bottom),
                "screencapture");

        ZegoExpressEngineJniAPI.updateScreenCaptureConfigJni(config);
    }

    @Override
    public void stopScreenCapture() {
        logNotice("stopScreenCapture", "screencapture");
        ZegoExpressEngineJniAPI.stopScreenCaptureJni();
    }

    @Override
    public void setDummyCaptureImagePath(String path, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setDummyCaptureImagePathJni(path, channel.value());
    }

    @Override
    public void setDummyCaptureImageParams(ZegoDummyCaptureImageParams params, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setDummyCaptureImageParamsJni(params, channel.value());

    }

    @Override
    public void enableDebugAssistant(boolean enable) {
        ZegoExpressEngineJniAPI.enableDebugAssistant(enable);
    }

    @Override
    public void enableCheckPoc(boolean enable) {
        ZegoExpressEngineJniAPI.enableCheckPocJni(enable);
    }

    @Override
    public String callExperimentalAPI(String params) {
        return ZegoExpressEngineJniAPI.callExperimentalAPIJni(params);
    }

    @Override
    public void uploadLog() {
        // Discards the native result, so no callback is registered.
        ZegoExpressEngineJniAPI.uploadLogJni();
    }

    @Override
    public void uploadLog(IZegoUploadLogResultCallback callback) {
        // The native result keys the stored callback, which is kept even when null.
        int errorCode = ZegoExpressEngineJniAPI.uploadLogJni();
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sUploadLogResultHandler.put(errorCode, callback);
        }
    }

    //DUMP数据收集
    @Override
    public void startDumpData(ZegoDumpDataConfig dataType) {
        // The argument is the config object, and its dataType field is what gets converted to an
        // int.
        ZegoExpressEngineJniAPI.startDumpDataJni(dataType.dataType.value());
    }

    @Override
    public void stopDumpData() {
        ZegoExpressEngineJniAPI.stopDumpDataJni();
    }

    @Override
    public void uploadDumpData() {
        ZegoExpressEngineJniAPI.uploadDumpDataJni();
    }

    @Override
    public void removeDumpData() {
        ZegoExpressEngineJniAPI.removeDumpDataJni();
    }

    @Override
    public void enableCustomVideoRender(boolean enable, ZegoCustomVideoRenderConfig config) {
        ZegoExpressEngineJniAPI.enableCustomVideoRenderJni(enable, config);
    }

    @Override
    public void setPublishWatermark(ZegoWatermark watermark, boolean isPreviewVisible, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setPublishWatermarkJni(watermark, isPreviewVisible, channel.value());
    }

    @Override
    public void setPublishWatermark(ZegoWatermark watermark, boolean isPreviewVisible) {
        setPublishWatermark(watermark, isPreviewVisible, ZegoPublishChannel.MAIN);
    }

    @Override
    public void enableFaceDetection(boolean enable, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableFaceDetection(enable, channel.value());
    }

    @Override
    public void enablePublishDirectToCDN(boolean enable, ZegoCDNConfig config, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enablePublishDirectToCDNJni(enable, config, channel.value());
    }

    @Override
    public void enablePublishDirectToCDN(boolean enable, ZegoCDNConfig config) {
        enablePublishDirectToCDN(enable, config, ZegoPublishChannel.MAIN);
    }
}
