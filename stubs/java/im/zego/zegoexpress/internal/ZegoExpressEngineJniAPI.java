// Stand-in for the ZEGO Express SDK (not served by any registry): the native bridge, kept in Java.
package im.zego.zegoexpress.internal;

import android.app.Application;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.Log;

import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioCodecID;
import im.zego.zegoexpress.constants.ZegoAudioRoute;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.constants.ZegoRoomStreamListType;
import im.zego.zegoexpress.constants.ZegoScreenCaptureExceptionType;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.constants.ZegoVideoCodecID;
import im.zego.zegoexpress.constants.ZegoVideoSourceType;
import im.zego.zegoexpress.entity.ZegoAudioConfig;
import im.zego.zegoexpress.entity.ZegoAudioSourceMixConfig;
import im.zego.zegoexpress.entity.ZegoAutoMixerTask;
import im.zego.zegoexpress.entity.ZegoBeautifyOption;
import im.zego.zegoexpress.entity.ZegoCDNConfig;
import im.zego.zegoexpress.entity.ZegoColorEnhancementParams;
import im.zego.zegoexpress.entity.ZegoCustomVideoCaptureConfig;
import im.zego.zegoexpress.entity.ZegoCustomVideoProcessConfig;
import im.zego.zegoexpress.entity.ZegoCustomVideoRenderConfig;
import im.zego.zegoexpress.entity.ZegoDummyCaptureImageParams;
import im.zego.zegoexpress.entity.ZegoEffectsBeautyParam;
import im.zego.zegoexpress.entity.ZegoEngineConfig;
import im.zego.zegoexpress.entity.ZegoMixerTask;
import im.zego.zegoexpress.entity.ZegoNetworkProbeConfig;
import im.zego.zegoexpress.entity.ZegoNetworkSpeedTestConfig;
import im.zego.zegoexpress.entity.ZegoNetworkTimeInfo;
import im.zego.zegoexpress.entity.ZegoObjectSegmentationConfig;
import im.zego.zegoexpress.entity.ZegoProxyInfo;
import im.zego.zegoexpress.entity.ZegoPublishDualStreamConfig;
import im.zego.zegoexpress.entity.ZegoPublisherConfig;
import im.zego.zegoexpress.entity.ZegoReverbEchoParam;
import im.zego.zegoexpress.entity.ZegoRoiRect;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoRoomStreamList;
import im.zego.zegoexpress.entity.ZegoSEIConfig;
import im.zego.zegoexpress.entity.ZegoScenePublisherConfig;
import im.zego.zegoexpress.entity.ZegoScreenCaptureConfig;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoConfig;
import im.zego.zegoexpress.entity.ZegoVideoDenoiseParams;
import im.zego.zegoexpress.entity.ZegoWatermark;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Engine calls of the SDK. Without a media service, this keeps the engine state of the process
 * (rooms and their members, published and played streams, microphone, camera and speaker flags)
 * and raises through ZegoExpressEngineJniCallback the events the native engine raises.
 * remoteUserPublish stands for the client of another user in the same media service (the other
 * party of a call has none in this process): that user joins a room and publishes a stream there.
 */
public class ZegoExpressEngineJniAPI {

    /** The SDK build this stand-in stands for; the SDK reports it as its native library version. */
    private static final String VERSION = "3.21.0.44939";

    /** Non-zero results the stand-in reports; the real service has its own numbering. */
    private static final int ERROR_NOT_LOGGED_IN = 1002002;
    private static final int ERROR_INVALID_PARAMETER = 1000002;
    static final int ERROR_NO_MEDIA_SERVICE = 1000006;

    /** A user in a room of this process, with the streams it publishes there. */
    private static final class Member {
        final ZegoUser user;
        final LinkedHashMap<String, ZegoStream> streams = new LinkedHashMap<>();

        Member(ZegoUser user) {
            this.user = user;
        }
    }

    /** Rooms of this process: room ID to members by user ID. */
    private static final HashMap<String, LinkedHashMap<String, Member>> rooms = new HashMap<>();

    private static final AtomicInteger seq = new AtomicInteger();

    private static Application application;
    private static long appID;
    private static ZegoUser localUser;
    /** Rooms the local user is in, with the notification flag and token it logged in with. */
    private static final LinkedHashMap<String, ZegoRoomConfig> joinedRooms = new LinkedHashMap<>();
    /** Stream published on each channel. */
    private static final HashMap<Integer, String> publishing = new HashMap<>();
    /** Streams played, with whether they are reaching this user. */
    private static final LinkedHashMap<String, Boolean> playing = new LinkedHashMap<>();
    private static final HashMap<Integer, Boolean> previewing = new HashMap<>();
    private static boolean microphoneMuted;
    private static boolean speakerMuted;
    private static boolean audioCaptureEnabled = true;
    private static boolean routeToSpeaker = true;
    private static boolean frontCamera = true;
    private static boolean screenCapturing;
    private static final HashMap<Integer, Boolean> cameraEnabled = new HashMap<>();
    private static final HashMap<Integer, Boolean> videoMuted = new HashMap<>();
    private static final HashMap<Integer, Boolean> audioMuted = new HashMap<>();
    private static final HashMap<Integer, Integer> videoSource = new HashMap<>();
    private static final HashMap<Integer, ZegoAudioConfig> audioConfigs = new HashMap<>();
    private static final HashMap<Integer, ZegoVideoConfig> videoConfigs = new HashMap<>();
    /** Values handed to the setters that only tune media processing, by setter name. */
    private static final HashMap<String, Object[]> settings = new HashMap<>();

    private static void record(String name, Object... values) {
        synchronized (settings) {
            settings.put(name, values);
        }
    }

    public static int getIncreaseSeq() {
        return seq.incrementAndGet();
    }

    public static String getVersionJni() {
        return VERSION;
    }

    public static int engineInitJni(long appID, String appSign, boolean isTestEnv, int scenario, Application application) {
        ZegoExpressEngineJniAPI.appID = appID;
        ZegoExpressEngineJniAPI.application = application;
        // Nothing about the app ID or sign is checked and no server is contacted; this stub always
        // answers 0.
        record("engineInit", appSign, isTestEnv, scenario);
        return 0;
    }

    /** Leaves every room, then reports the uninit as the native layer does once it has finished. */
    public static void engineUninitAsyncJni() {
        synchronized (ZegoExpressEngineJniAPI.class) {
            for (String roomID : new ArrayList<>(joinedRooms.keySet())) {
                leaveRoom(roomID, false);
            }
            rooms.clear();
            previewing.clear();
            screenCapturing = false;
            localUser = null;
            application = null;
        }
        // The SDK finishes uninit asynchronously; here the callback runs on the calling thread
        // before the method returns, after all rooms are left and state is cleared.
        ZegoExpressEngineJniCallback.onEngineUninitUpdate();
    }

    public static void logNoticeJni(String notice, String tag) {
        Log.i("ZegoExpress", "[" + tag + "] " + notice);
    }

    public static void handleApiCalledResult(String funcName, int errorCode) {
        ZegoExpressEngineJniCallback.onApiCalledResult(errorCode, funcName, "");
        ZegoExpressEngineJniCallback.onDebugError(errorCode, funcName, "");
    }

    // Rooms

    public static int loginRoomWithCallbackJni(ZegoUser user, String roomID, ZegoRoomConfig config) {
        int sequence = getIncreaseSeq();
        synchronized (ZegoExpressEngineJniAPI.class) {
            // Unlike the SDK, which reports these states later from the service, here login
            // completes on the calling thread inside the class lock. No token check is made. The
            // CONNECTING, CONNECTED and login-result callbacks all run before the sequence is
            // returned. A callback that calls back into this class on the same thread gets in,
            // because Java monitors are reentrant.
            ZegoExpressEngineJniCallback.onRoomStateUpdate(roomID, ZegoRoomState.CONNECTING.value(), 0, "{}");
            ZegoExpressEngineJniCallback.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGINING.value(), 0, "{}");
            if (TextUtils.isEmpty(roomID) || user == null || TextUtils.isEmpty(user.userID)
                    || (localUser != null && !localUser.userID.equals(user.userID))) {
                ZegoExpressEngineJniCallback.onRoomStateUpdate(roomID, ZegoRoomState.DISCONNECTED.value(), ERROR_INVALID_PARAMETER, "{}");
                ZegoExpressEngineJniCallback.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGIN_FAILED.value(), ERROR_INVALID_PARAMETER, "{}");
                ZegoExpressEngineJniCallback.onRoomLoginResult(sequence, ERROR_INVALID_PARAMETER, "{}");
                return sequence;
            }
            localUser = user;
            ZegoRoomConfig joined = new ZegoRoomConfig();
            if (config != null) {
                joined.isUserStatusNotify = config.isUserStatusNotify;
                joined.token = config.token;
            }
            joinedRooms.put(roomID, joined);
            LinkedHashMap<String, Member> members = rooms.get(roomID);
            if (members == null) {
                members = new LinkedHashMap<>();
                rooms.put(roomID, members);
            }
            members.put(user.userID, new Member(user));

            ZegoExpressEngineJniCallback.onRoomStateUpdate(roomID, ZegoRoomState.CONNECTED.value(), 0, "{}");
            ZegoExpressEngineJniCallback.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGINED.value(), 0, "{}");
            ZegoExpressEngineJniCallback.onRoomLoginResult(sequence, 0, "{}");

            ArrayList<ZegoUser> others = new ArrayList<>();
            ArrayList<ZegoStream> streams = new ArrayList<>();
            for (Member member : members.values()) {
                if (member.user != user) {
                    others.add(member.user);
                    streams.addAll(member.streams.values());
                }
            }
            if (joinedRooms.get(roomID).isUserStatusNotify && !others.isEmpty()) {
                ZegoExpressEngineJniCallback.onRoomUserUpdate(roomID, ZegoUpdateType.ADD.value(), others.toArray(new ZegoUser[0]));
            }
            ZegoExpressEngineJniCallback.onRoomOnlineUserCountUpdate(roomID, members.size());
            if (!streams.isEmpty()) {
                ZegoExpressEngineJniCallback.onRoomStreamUpdate(roomID, ZegoUpdateType.ADD.value(), streams.toArray(new ZegoStream[0]), "{}");
            }
            for (ZegoStream stream : streams) {
                if (playing.containsKey(stream.streamID)) {
                    playing.put(stream.streamID, true);
                    reportPlaying(stream.streamID);
                }
            }
        }
        return sequence;
    }

    public static int logoutRoomWithCallbackJni(String roomID) {
        int sequence = getIncreaseSeq();
        int errorCode;
        synchronized (ZegoExpressEngineJniAPI.class) {
            errorCode = joinedRooms.containsKey(roomID) ? 0 : ERROR_NOT_LOGGED_IN;
            if (errorCode == 0) {
                leaveRoom(roomID, true);
            }
        }
        ZegoExpressEngineJniCallback.onRoomLogoutResult(sequence, errorCode, "{}");
        return sequence;
    }

    public static int logoutAllRoomWithCallbackJni() {
        int sequence = getIncreaseSeq();
        synchronized (ZegoExpressEngineJniAPI.class) {
            for (String roomID : new ArrayList<>(joinedRooms.keySet())) {
                leaveRoom(roomID, true);
            }
        }
        ZegoExpressEngineJniCallback.onRoomLogoutResult(sequence, 0, "{}");
        return sequence;
    }

    public static void switchRoomJni(String fromRoomID, String toRoomID, ZegoRoomConfig config) {
        ZegoUser user = localUser;
        synchronized (ZegoExpressEngineJniAPI.class) {
            if (joinedRooms.containsKey(fromRoomID)) {
                leaveRoom(fromRoomID, true);
            }
        }
        loginRoomWithCallbackJni(user, toRoomID, config);
    }

    public static void renewTokenJni(String roomID, String token) {
        // The new token is only stored here and never checked; the SDK sends it to the service.
        ZegoRoomConfig config = joinedRooms.get(roomID);
        if (config != null) {
            config.token = token;
        }
    }

    /** Stops what the local user publishes and plays in the room, then takes it out of the room. */
    private static void leaveRoom(String roomID, boolean report) {
        LinkedHashMap<String, Member> members = rooms.get(roomID);
        Member self = members != null && localUser != null ? members.get(localUser.userID) : null;
        if (self != null) {
            for (Integer channel : new ArrayList<>(publishing.keySet())) {
                if (self.streams.containsKey(publishing.get(channel))) {
                    stopPublishingStreamJni(channel);
                }
            }
            for (Member member : members.values()) {
                for (String streamID : member.streams.keySet()) {
                    if (playing.containsKey(streamID)) {
                        stopPlayingStreamJni(streamID);
                    }
                }
            }
            // its other members stand for clients outside this process: the room goes with them
            rooms.remove(roomID);
        }
        joinedRooms.remove(roomID);
        if (joinedRooms.isEmpty()) {
            localUser = null;
        }
        if (report) {
            ZegoExpressEngineJniCallback.onRoomStateUpdate(roomID, ZegoRoomState.DISCONNECTED.value(), 0, "{}");
            ZegoExpressEngineJniCallback.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGOUT.value(), 0, "{}");
        }
    }

    /**
     * Another user's client joins the room and publishes the stream there; the local user, if in
     * the room, is told as the service tells it (user update, user count, stream update), and a
     * stream it already asked to play reaches it.
     */
    public static void remoteUserPublish(String roomID, ZegoUser user, String streamID) {
        synchronized (ZegoExpressEngineJniAPI.class) {
            LinkedHashMap<String, Member> members = rooms.get(roomID);
            if (members == null) {
                members = new LinkedHashMap<>();
                rooms.put(roomID, members);
            }
            Member member = members.get(user.userID);
            boolean joining = member == null;
            if (joining) {
                member = new Member(user);
                members.put(user.userID, member);
            }
            ZegoStream stream = new ZegoStream();
            stream.user = user;
            stream.streamID = streamID;
            stream.extraInfo = "";
            member.streams.put(streamID, stream);
            ZegoRoomConfig joined = joinedRooms.get(roomID);
            if (joined == null) {
                return;
            }
            if (joining) {
                if (joined.isUserStatusNotify) {
                    ZegoExpressEngineJniCallback.onRoomUserUpdate(roomID, ZegoUpdateType.ADD.value(), new ZegoUser[]{user});
                }
                ZegoExpressEngineJniCallback.onRoomOnlineUserCountUpdate(roomID, members.size());
            }
            ZegoExpressEngineJniCallback.onRoomStreamUpdate(roomID, ZegoUpdateType.ADD.value(), new ZegoStream[]{stream}, "{}");
            if (playing.containsKey(streamID)) {
                playing.put(streamID, true);
                reportPlaying(streamID);
            }
        }
    }

    public static ZegoRoomStreamList getRoomStreamListJni(String roomID, int streamListType) {
        ZegoRoomStreamList list = new ZegoRoomStreamList();
        synchronized (ZegoExpressEngineJniAPI.class) {
            LinkedHashMap<String, Member> members = rooms.get(roomID);
            if (members != null) {
                for (Member member : members.values()) {
                    boolean self = localUser != null && member.user.userID.equals(localUser.userID);
                    if (self) {
                        if (streamListType == ZegoRoomStreamListType.ALL.value()) {
                            list.publishStreamList.addAll(member.streams.values());
                        }
                    } else {
                        list.playStreamList.addAll(member.streams.values());
                    }
                }
            }
        }
        return list;
    }

    public static int setRoomExtraInfoJni(String roomID, String key, String value) {
        int sequence = getIncreaseSeq();
        record("roomExtraInfo:" + roomID + ":" + key, value);
        // The result is raised before the sequence is returned, and no other member of the room is
        // told of the new value as the SDK would tell them.
        ZegoExpressEngineJniCallback.onRoomSetRoomExtraInfoResult(roomID, key, joinedRooms.containsKey(roomID) ? 0 : ERROR_NOT_LOGGED_IN, sequence);
        return sequence;
    }

    // Publishing

    public static void startPublishingStreamJni(String streamID, int channel) {
        startPublishingStreamWithConfigJni(streamID, channel, null);
    }

    /** Publishes in the first room joined; a stream needs a joined room and a unique ID there. */
    public static void startPublishingStreamWithConfigJni(String streamID, int channel, ZegoPublisherConfig config) {
        synchronized (ZegoExpressEngineJniAPI.class) {
            ZegoExpressEngineJniCallback.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISH_REQUESTING.value(), 0, "{}");
            if (joinedRooms.isEmpty() || TextUtils.isEmpty(streamID)) {
                ZegoExpressEngineJniCallback.onPublisherStateUpdate(streamID, ZegoPublisherState.NO_PUBLISH.value(),
                        joinedRooms.isEmpty() ? ERROR_NOT_LOGGED_IN : ERROR_INVALID_PARAMETER, "{}");
                return;
            }
            String roomID = joinedRooms.keySet().iterator().next();
            Member self = rooms.get(roomID).get(localUser.userID);
            ZegoStream stream = new ZegoStream();
            stream.user = localUser;
            stream.streamID = streamID;
            stream.extraInfo = "";
            self.streams.put(streamID, stream);
            publishing.put(channel, streamID);
            record("publisherConfig:" + channel, config);
            // Publishing is reported as succeeding at once, and no audio or video is sent
            // anywhere; the SDK first connects the stream to its media server.
            ZegoExpressEngineJniCallback.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISHING.value(), 0, "{}");
            if (playing.containsKey(streamID)) {
                playing.put(streamID, true);
                reportPlaying(streamID);
            }
        }
    }

    public static void stopPublishingStreamJni(int channel) {
        synchronized (ZegoExpressEngineJniAPI.class) {
            String streamID = publishing.remove(channel);
            if (streamID == null) {
                return;
            }
            for (LinkedHashMap<String, Member> members : rooms.values()) {
                Member self = localUser != null ? members.get(localUser.userID) : null;
                if (self != null) {
                    self.streams.remove(streamID);
                }
            }
            ZegoExpressEngineJniCallback.onPublisherStateUpdate(streamID, ZegoPublisherState.NO_PUBLISH.value(), 0, "{}");
            if (Boolean.TRUE.equals(playing.get(streamID))) {
                playing.put(streamID, false);
                ZegoExpressEngineJniCallback.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAY_REQUESTING.value(), 0, "{}");
            }
        }
    }

    public static void startPreviewJni(Object view, int viewMode, int backgroundColor, int channel, boolean alphaBlend) {
        // No camera is opened and nothing is drawn on the view here; only the channel's previewing
        // flag and canvas arguments are kept.
        previewing.put(channel, true);
        record("previewCanvas:" + channel, view, viewMode, backgroundColor, alphaBlend);
    }

    public static void stopPreviewJni(int channel) {
        previewing.remove(channel);
    }

    // Playing

    public static void startPlayingStreamJni(String streamID, Object view, int viewMode, int backgroundColor, ZegoCDNConfig cdnConfig,
                                             int resourceMode, String roomID, int videoCodecID, int sourceResourceType, int codecTemplateID,
                                             boolean alphaBlend, int resourceSwitchMode, int resourceWhenStopPublish, int adaptiveSwitch,
                                             int[] adaptiveTemplateIDList, int resourceWhenLogin, int resourceWhenStartPlaying, int resourceWhenPublishing) {
        synchronized (ZegoExpressEngineJniAPI.class) {
            record("playCanvas:" + streamID, view, viewMode, backgroundColor, alphaBlend);
            playing.put(streamID, false);
            ZegoExpressEngineJniCallback.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAY_REQUESTING.value(), 0, "{}");
            // Only a stream published in a room this process has joined can reach PLAYING, and no
            // media is rendered into the view. The CDN, codec and resource arguments are ignored,
            // whereas the SDK pulls the stream by them.
            if (findStream(streamID) != null) {
                playing.put(streamID, true);
                reportPlaying(streamID);
            }
        }
    }

    public static void startPlayingStreamInSceneJni(String streamID, Object view, int viewMode, int backgroundColor, boolean alphaBlend,
                                                    int rangeSceneHandle, int resourceMode, ZegoCDNConfig cdnConfig) {
        startPlayingStreamJni(streamID, view, viewMode, backgroundColor, cdnConfig, resourceMode, "", ZegoVideoCodecID.DEFAULT.value(),
                0, 0, alphaBlend, 0, 0, 0, null, 0, 0, 0);
    }

    public static int updatePlayingCanvas(String streamID, Object view, int viewMode, int backgroundColor) {
        if (!playing.containsKey(streamID)) {
            return ERROR_INVALID_PARAMETER;
        }
        record("playCanvas:" + streamID, view, viewMode, backgroundColor, false);
        return 0;
    }

    public static void stopPlayingStreamJni(String streamID) {
        synchronized (ZegoExpressEngineJniAPI.class) {
            if (playing.remove(streamID) != null) {
                ZegoExpressEngineJniCallback.onPlayerStateUpdate(streamID, ZegoPlayerState.NO_PLAY.value(), 0, "{}");
            }
        }
    }

    /** The stream with this ID in a room the local user is in, or null. */
    private static ZegoStream findStream(String streamID) {
        for (String roomID : joinedRooms.keySet()) {
            LinkedHashMap<String, Member> members = rooms.get(roomID);
            if (members == null) {
                continue;
            }
            for (Member member : members.values()) {
                ZegoStream stream = member.streams.get(streamID);
                if (stream != null) {
                    return stream;
                }
            }
        }
        return null;
    }

    /** A played stream has reached this user: its state, then the publisher's camera and microphone. */
    private static void reportPlaying(String streamID) {
        ZegoExpressEngineJniCallback.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAYING.value(), 0, "{}");
        ZegoStream stream = findStream(streamID);
        if (stream != null && localUser != null && stream.user.userID.equals(localUser.userID)) {
            int channel = channelOf(streamID);
            ZegoExpressEngineJniCallback.onRemoteCameraStateUpdate(streamID, cameraState(channel).value());
            ZegoExpressEngineJniCallback.onRemoteMICStateUpdate(streamID, micState(channel).value());
        } else {
            // Streams of other users always report camera and microphone OPEN in this stub; the
            // SDK reports the publisher's real device state.
            ZegoExpressEngineJniCallback.onRemoteCameraStateUpdate(streamID, ZegoRemoteDeviceState.OPEN.value());
            ZegoExpressEngineJniCallback.onRemoteMICStateUpdate(streamID, ZegoRemoteDeviceState.OPEN.value());
        }
    }

    private static int channelOf(String streamID) {
        for (Map.Entry<Integer, String> entry : publishing.entrySet()) {
            if (entry.getValue().equals(streamID)) {
                return entry.getKey();
            }
        }
        return ZegoPublishChannel.MAIN.value();
    }

    private static ZegoRemoteDeviceState cameraState(int channel) {
        if (!cameraEnabled.getOrDefault(channel, true)) {
            return ZegoRemoteDeviceState.DISABLE;
        }
        return videoMuted.getOrDefault(channel, false) ? ZegoRemoteDeviceState.MUTE : ZegoRemoteDeviceState.OPEN;
    }

    private static ZegoRemoteDeviceState micState(int channel) {
        if (!audioCaptureEnabled) {
            return ZegoRemoteDeviceState.DISABLE;
        }
        return microphoneMuted || audioMuted.getOrDefault(channel, false) ? ZegoRemoteDeviceState.MUTE : ZegoRemoteDeviceState.OPEN;
    }

    /** Tells the players of what a channel publishes that its camera or microphone changed. */
    private static void reportDeviceState(int channel) {
        String streamID = publishing.get(channel);
        if (streamID != null && Boolean.TRUE.equals(playing.get(streamID))) {
            ZegoExpressEngineJniCallback.onRemoteCameraStateUpdate(streamID, cameraState(channel).value());
            ZegoExpressEngineJniCallback.onRemoteMICStateUpdate(streamID, micState(channel).value());
        }
    }

    // Devices

    public static void muteMicrophoneJni(boolean mute) {
        microphoneMuted = mute;
        for (Integer channel : publishing.keySet()) {
            reportDeviceState(channel);
        }
    }

    public static boolean isMicrophoneMutedJni() {
        return microphoneMuted;
    }

    public static void enableAudioCaptureDeviceJni(boolean enable) {
        audioCaptureEnabled = enable;
        for (Integer channel : publishing.keySet()) {
            reportDeviceState(channel);
        }
    }

    public static void mutePublishStreamAudioJni(boolean mute, int channel) {
        audioMuted.put(channel, mute);
        reportDeviceState(channel);
    }

    public static void mutePublishStreamVideoJni(boolean mute, int channel) {
        videoMuted.put(channel, mute);
        reportDeviceState(channel);
    }

    public static void enableCameraJni(boolean enable, int notifyMode, int channel) {
        cameraEnabled.put(channel, enable);
        reportDeviceState(channel);
    }

    public static void useFrontCameraJni(boolean enable, int channel) {
        // The flag is kept, but no camera is switched here.
        frontCamera = enable;
    }

    public static void muteSpeakerJni(boolean mute) {
        // Only the flag changes; playback, which does not exist here, is not muted.
        speakerMuted = mute;
    }

    public static boolean isSpeakerMutedJni() {
        return speakerMuted;
    }

    /** Routes the call audio through Android's audio manager and reports the new route. */
    public static void setAudioRouteToSpeakerJni(boolean defaultToSpeaker) {
        routeToSpeaker = defaultToSpeaker;
        if (application != null) {
            AudioManager audioManager = (AudioManager) application.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                audioManager.setSpeakerphoneOn(defaultToSpeaker);
            }
        }
        ZegoExpressEngineJniCallback.onAudioRouteChange(getAudioRouteTypeJni());
    }

    public static int getAudioRouteTypeJni() {
        if (application != null) {
            AudioManager audioManager = (AudioManager) application.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null && audioManager.isWiredHeadsetOn()) {
                return ZegoAudioRoute.HEADPHONE.value();
            }
            if (audioManager != null && (audioManager.isBluetoothScoOn() || audioManager.isBluetoothA2dpOn())) {
                return ZegoAudioRoute.BLUETOOTH.value();
            }
        }
        return routeToSpeaker ? ZegoAudioRoute.SPEAKER.value() : ZegoAudioRoute.RECEIVER.value();
    }

    public static int setVideoSourceJni(int source, int instanceID, int channel) {
        // The source is only remembered per channel; apart from the screen-capture check below,
        // nothing reads it to choose what is captured.
        videoSource.put(channel, source);
        return 0;
    }

    /** There is no screen to capture here; the capture counts as started once the source is the screen. */
    public static void startScreenCaptureJni(ZegoScreenCaptureConfig config) {
        if (screenCapturing) {
            ZegoExpressEngineJniCallback.onScreenCaptureMobileExceptionOccurred(ZegoScreenCaptureExceptionType.ALREADY_STARTED.value());
            return;
        }
        if (!videoSource.containsValue(ZegoVideoSourceType.SCREEN_CAPTURE.value())) {
            ZegoExpressEngineJniCallback.onScreenCaptureMobileExceptionOccurred(ZegoScreenCaptureExceptionType.SOURCE_NOT_SPECIFIED.value());
            return;
        }
        screenCapturing = true;
        record("screenCaptureConfig", config);
        ZegoExpressEngineJniCallback.onScreenCaptureMobileStart();
    }

    public static void updateScreenCaptureConfigJni(ZegoScreenCaptureConfig config) {
        if (!screenCapturing) {
            ZegoExpressEngineJniCallback.onScreenCaptureMobileExceptionOccurred(ZegoScreenCaptureExceptionType.NOT_START_CAPTURE.value());
            return;
        }
        record("screenCaptureConfig", config);
    }

    public static void stopScreenCaptureJni() {
        screenCapturing = false;
    }

    public static void setAudioConfigJni(int bitrate, int channel, int codecID, int publishChannel) {
        ZegoAudioConfig config = new ZegoAudioConfig();
        if (bitrate >= 0) {
            config.bitrate = bitrate;
            config.channel = ZegoAudioChannel.getZegoAudioChannel(channel);
            config.codecID = ZegoAudioCodecID.values()[codecID];
        }
        audioConfigs.put(publishChannel, config);
    }

    public static ZegoAudioConfig getAudioConfigJni(int channel) {
        ZegoAudioConfig config = audioConfigs.get(channel);
        return config != null ? config : new ZegoAudioConfig();
    }

    public static void setVideoConfigJni(ZegoVideoConfig config, int channel, int codecID) {
        ZegoVideoConfig stored = new ZegoVideoConfig();
        stored.codecID = ZegoVideoCodecID.getZegoVideoCodecID(codecID);
        videoConfigs.put(channel, config != null ? config : stored);
    }

    public static ZegoVideoConfig getVideoConfigJni(int channel) {
        ZegoVideoConfig config = videoConfigs.get(channel);
        return config != null ? config : new ZegoVideoConfig();
    }

    public static boolean isFeatureSupportedJni(int featureType) {
        // Only room, stream and device state are served; no media feature is.
        return false;
    }

    public static String callExperimentalAPIJni(String params) {
        record("callExperimentalAPI", params);
        return "{}";
    }

    public static ZegoNetworkTimeInfo getNetworkTimeInfo() {
        // A default object is returned, with no network time synced, unlike the SDK.
        return new ZegoNetworkTimeInfo();
    }

    // Messages between the users of a room

    public static int sendBroadcastMessageJni(String roomID, String message) {
        int sequence = getIncreaseSeq();
        // Only the send result is raised: the message is delivered to no member of the room,
        // whereas the SDK delivers it through the service. The same holds for the barrage, custom
        // command and transparent message calls below.
        ZegoExpressEngineJniCallback.onIMSendBroadcastMessageResult(roomID, joinedRooms.containsKey(roomID) ? 0 : ERROR_NOT_LOGGED_IN, sequence, sequence);
        return sequence;
    }

    public static int sendBarrageMessageJni(String roomID, String message) {
        int sequence = getIncreaseSeq();
        ZegoExpressEngineJniCallback.onIMSendBarrageMessageResult(sequence, joinedRooms.containsKey(roomID) ? 0 : ERROR_NOT_LOGGED_IN, String.valueOf(sequence));
        return sequence;
    }

    public static int sendCustomerMessageJni(String command, ZegoUser[] toUserList, String roomID) {
        int sequence = getIncreaseSeq();
        ZegoExpressEngineJniCallback.onIMSendCustomCommandResult(roomID, joinedRooms.containsKey(roomID) ? 0 : ERROR_NOT_LOGGED_IN, sequence);
        return sequence;
    }

    public static int sendTransparentMessageJni(String roomID, int sendMode, int sendType, ZegoUser[] users, byte[] content, int timeOut) {
        int sequence = getIncreaseSeq();
        ZegoExpressEngineJniCallback.onRoomSendTransparentMessageResult(roomID, joinedRooms.containsKey(roomID) ? 0 : ERROR_NOT_LOGGED_IN, sequence);
        return sequence;
    }

    public static int setStreamExtraInfoJni(String extraInfo, int channel) {
        int sequence = getIncreaseSeq();
        String streamID = publishing.get(channel);
        ZegoStream stream = streamID != null ? findStream(streamID) : null;
        if (stream != null) {
            stream.extraInfo = extraInfo;
        }
        // The stored stream's extra info changes, but no player is told of it as the SDK would
        // tell them.
        ZegoExpressEngineJniCallback.onPublisherUpdateStreamExtraInfoResult(stream != null ? 0 : ERROR_INVALID_PARAMETER, sequence);
        return sequence;
    }

    // Services that carry media: there is none here, so each reports that

    public static void takePublishStreamSnapshotJni(int channel) {
        ZegoExpressEngineJniCallback.onPublisherTakeSnapshotResult(channel, ERROR_NO_MEDIA_SERVICE, null);
    }

    public static void takePlayStreamSnapshotJni(String streamID) {
        ZegoExpressEngineJniCallback.onPlayerTakeSnapshotResult(streamID, ERROR_NO_MEDIA_SERVICE, null);
    }

    public static int startMixerJni(ZegoMixerTask task) {
        int sequence = getIncreaseSeq();
        ZegoExpressEngineJniCallback.onMixerStartResult(sequence, ERROR_NO_MEDIA_SERVICE, "{}");
        return sequence;
    }

    public static int stopMixerJni(ZegoMixerTask task) {
        int sequence = getIncreaseSeq();
        ZegoExpressEngineJniCallback.onMixerStopResult(sequence, ERROR_NO_MEDIA_SERVICE);
        return sequence;
    }

    public static int startOrStopAutoMixerJni(ZegoAutoMixerTask task, boolean start) {
        // No start or stop result is raised for this sequence here, so a caller waiting on its
        // callback gets no answer.
        return getIncreaseSeq();
    }

    public static int addPublishCdnUrlJni(String streamID, String targetURL, int timeout) {
        int sequence = getIncreaseSeq();
        ZegoExpressEngineJniCallback.onPublisherUpdateCdnUrlResult(streamID, ERROR_NO_MEDIA_SERVICE, sequence);
        return sequence;
    }

    public static int removePublishCdnUrlJni(String streamID, String targetURL) {
        int sequence = getIncreaseSeq();
        ZegoExpressEngineJniCallback.onPublisherUpdateCdnUrlResult(streamID, ERROR_NO_MEDIA_SERVICE, sequence);
        return sequence;
    }

    public static int startNetworkProbeJni(ZegoNetworkProbeConfig config) {
        int sequence = getIncreaseSeq();
        ZegoExpressEngineJniCallback.onNetworkProbeResultCallback(sequence, ERROR_NO_MEDIA_SERVICE, null);
        return sequence;
    }

    public static int testNetworkConnectivityJni() {
        int sequence = getIncreaseSeq();
        ZegoExpressEngineJniCallback.onTestNetworkConnectivityCallback(sequence, ERROR_NO_MEDIA_SERVICE, null);
        return sequence;
    }

    public static int uploadLogJni() {
        int sequence = getIncreaseSeq();
        ZegoExpressEngineJniCallback.onUploadLogResultCallback(sequence, ERROR_NO_MEDIA_SERVICE);
        return sequence;
    }

    public static int isVideoEncoderSupportedJni(int codecID, int codecBackend) {
        return 0;
    }

    public static int isVideoDecoderSupportedJni(int codecID, int codecBackend) {
        return 0;
    }

    public static SurfaceTexture getCustomVideoCaptureSurfaceTextureJni(int channel) {
        // The texture is a bare SurfaceTexture that nothing in this stub consumes, so frames drawn
        // into it are never published.
        return new SurfaceTexture(0);
    }

    public static SurfaceTexture getCustomVideoProcessOutputSurfaceTextureJni(int width, int height, int channel) {
        SurfaceTexture texture = new SurfaceTexture(0);
        texture.setDefaultBufferSize(width, height);
        return texture;
    }

    public static float getCameraMaxZoomFactorJni(int channel) {
        // A fixed zoom of 1 and no focus support are reported here; the SDK reads both from the
        // camera in use.
        return 1.0f;
    }

    public static boolean isCameraFocusSupportedJni(int channel) {
        return false;
    }

    public static int setAudioSourceJni(int source, int channel) {
        record("audioSource:" + channel, source);
        return 0;
    }

    public static int setAudioSourceWithConfigJni(int source, ZegoAudioSourceMixConfig config) {
        record("audioSource:mix", source, config);
        return 0;
    }

    // Calls that only tune media: each keeps the values it was given and answers as an idle engine does.

    public static void ZegoVideoMirrorModeJni(int mirrorMode, int channel) {
        record("ZegoVideoMirrorModeJni", mirrorMode, channel);
    }

    public static void enableAECJni(boolean enable) {
        // This setter, and each one after it in the class, only stores its latest arguments under
        // its name in settings, which nothing in this class reads back. None of them changes
        // audio, video or network behaviour, as the SDK's calls would.
        record("enableAECJni", enable);
    }

    public static void enableAGCJni(boolean enable) {
        record("enableAGCJni", enable);
    }

    public static void enableANSJni(boolean enable) {
        record("enableANSJni", enable);
    }

    public static void enableAlignedAudioAuxData(boolean enable, int sampleRate, int channel) {
        record("enableAlignedAudioAuxData", enable, sampleRate, channel);
    }

    public static void enableAlphaChannelVideoEncoderJni(boolean enable, int alphaLayout, int channel) {
        record("enableAlphaChannelVideoEncoderJni", enable, alphaLayout, channel);
    }

    public static void enableAudioMixingJni(boolean enable) {
        record("enableAudioMixingJni", enable);
    }

    public static void enableAuxBgmBalance(boolean enable) {
        record("enableAuxBgmBalance", enable);
    }

    public static void enableBeautifyJni(int featureBitmask, int channel) {
        record("enableBeautifyJni", featureBitmask, channel);
    }

    public static void enableBeforeAudioPrepAudioData(boolean enable, int sampleRate, int channel) {
        record("enableBeforeAudioPrepAudioData", enable, sampleRate, channel);
    }

    public static void enableCameraAdaptiveFPSJni(boolean enable, int minFPS, int maxFPS, int channel) {
        record("enableCameraAdaptiveFPSJni", enable, minFPS, maxFPS, channel);
    }

    public static void enableCapturedVideoCustomVideoRenderJni(boolean enable, int channel) {
        record("enableCapturedVideoCustomVideoRenderJni", enable, channel);
    }

    public static void enableCheckPocJni(boolean enable) {
        record("enableCheckPocJni", enable);
    }

    public static void enableColorEnhancementJni(boolean enable, ZegoColorEnhancementParams params, int channel) {
        record("enableColorEnhancementJni", enable, params, channel);
    }

    public static void enableCustomAudioCaptureProcessingAfterHeadphoneMonitorJni(boolean enable, int samples, int channel, int sampleRate) {
        record("enableCustomAudioCaptureProcessingAfterHeadphoneMonitorJni", enable, samples, channel, sampleRate);
    }

    public static void enableCustomAudioCaptureProcessingJni(boolean enable, int samples, int channel, int sampleRate) {
        record("enableCustomAudioCaptureProcessingJni", enable, samples, channel, sampleRate);
    }

    public static void enableCustomAudioIOJni(boolean enable, int sourceType, int channel) {
        record("enableCustomAudioIOJni", enable, sourceType, channel);
    }

    public static void enableCustomAudioPlaybackProcessingJni(boolean enable, int samples, int channel, int sampleRate) {
        record("enableCustomAudioPlaybackProcessingJni", enable, samples, channel, sampleRate);
    }

    public static void enableCustomAudioRemoteProcessingJni(boolean enable, int samples, int channel, int sampleRate) {
        record("enableCustomAudioRemoteProcessingJni", enable, samples, channel, sampleRate);
    }

    public static void enableCustomVideoCaptureJni(boolean enable, ZegoCustomVideoCaptureConfig config, int channel) {
        record("enableCustomVideoCaptureJni", enable, config, channel);
    }

    public static void enableCustomVideoProcessingJni(boolean enable, ZegoCustomVideoProcessConfig config, int channel) {
        record("enableCustomVideoProcessingJni", enable, config, channel);
    }

    public static void enableCustomVideoRenderJni(boolean enable, ZegoCustomVideoRenderConfig config) {
        record("enableCustomVideoRenderJni", enable, config);
    }

    public static void enableDebugAssistant(boolean enable) {
        record("enableDebugAssistant", enable);
    }

    public static void enableEffectsBeautyJni(boolean enable) {
        record("enableEffectsBeautyJni", enable);
    }

    public static void enableFaceDetection(boolean enable, int channel) {
        record("enableFaceDetection", enable, channel);
    }

    public static void enableH265EncodeFallbackJni(boolean enable) {
        record("enableH265EncodeFallbackJni", enable);
    }

    public static void enableHardwareDecoderJni(boolean enable) {
        record("enableHardwareDecoderJni", enable);
    }

    public static void enableHardwareEncoderJni(boolean enable) {
        record("enableHardwareEncoderJni", enable);
    }

    public static void enableHeadphoneAECJni(boolean enable) {
        record("enableHeadphoneAECJni", enable);
    }

    public static void enableHeadphoneMonitorJni(boolean enable) {
        record("enableHeadphoneMonitorJni", enable);
    }

    public static void enableMixEnginePlayoutJni(boolean enable) {
        record("enableMixEnginePlayoutJni", enable);
    }

    public static void enablePlayStreamVirtualStereoJni(boolean enable, int angle, String streamID) {
        record("enablePlayStreamVirtualStereoJni", enable, angle, streamID);
    }

    public static void enablePublishDirectToCDNJni(boolean enable, ZegoCDNConfig config, int channel) {
        record("enablePublishDirectToCDNJni", enable, config, channel);
    }

    public static void enableRemoteVideoCustomVideoRenderJni(boolean enable, String streamID) {
        record("enableRemoteVideoCustomVideoRenderJni", enable, streamID);
    }

    public static void enableSpeechEnhanceJni(boolean enable, int maxLevel) {
        record("enableSpeechEnhanceJni", enable, maxLevel);
    }

    public static void enableTrafficControlJni(boolean enable, int property, int channel) {
        record("enableTrafficControlJni", enable, property, channel);
    }

    public static void enableTransientANSJni(boolean enable) {
        record("enableTransientANSJni", enable);
    }

    public static void enableVideoObjectSegmentationJni(boolean enable, int objectSegmentationType, int channel) {
        record("enableVideoObjectSegmentationJni", enable, objectSegmentationType, channel);
    }

    public static void enableVideoObjectSegmentationWithConfigJni(boolean enable, ZegoObjectSegmentationConfig config, int channel) {
        record("enableVideoObjectSegmentationWithConfigJni", enable, config, channel);
    }

    public static void enableVideoSuperResolutionJni(String streamID, boolean enable) {
        record("enableVideoSuperResolutionJni", streamID, enable);
    }

    public static void enableVirtualStereoJni(boolean enable, int angle) {
        record("enableVirtualStereoJni", enable, angle);
    }

    public static void fetchCustomAudioRenderPCMDataJni(ByteBuffer data, int dataLength, int sampleRate, int channel) {
        record("fetchCustomAudioRenderPCMDataJni", data, dataLength, sampleRate, channel);
    }

    public static void initVideoSuperResolutionJni() {
        record("initVideoSuperResolutionJni");
    }

    public static void muteAllPlayAudioStreamsJni(boolean mute) {
        record("muteAllPlayAudioStreamsJni", mute);
    }

    public static void muteAllPlayStreamAudioJni(boolean mute) {
        record("muteAllPlayStreamAudioJni", mute);
    }

    public static void muteAllPlayStreamVideoJni(boolean mute) {
        record("muteAllPlayStreamVideoJni", mute);
    }

    public static void muteAllPlayVideoStreamsJni(boolean mute) {
        record("muteAllPlayVideoStreamsJni", mute);
    }

    public static void muteLocalAudioMixingJni(boolean mute) {
        record("muteLocalAudioMixingJni", mute);
    }

    public static void mutePlayStreamAudioJni(String streamID, boolean mute) {
        record("mutePlayStreamAudioJni", streamID, mute);
    }

    public static void mutePlayStreamVideoJni(String streamID, boolean mute) {
        record("mutePlayStreamVideoJni", streamID, mute);
    }

    public static void removeDumpDataJni() {
        record("removeDumpDataJni");
    }

    public static void resetCustomVideoCaptureTextureContextJni(int channel) {
        record("resetCustomVideoCaptureTextureContextJni", channel);
    }

    public static void sendAudioSideInfoJni(byte[] data, double referenceTimeMillisecond, int channel) {
        record("sendAudioSideInfoJni", data, referenceTimeMillisecond, channel);
    }

    public static void sendCustomAudioCaptureAACDataJni(ByteBuffer data, int dataLength, int configLength, long referenceTimeMillisecond, int timeStampUnit, int sampleRate, int channel, int publishChannel) {
        record("sendCustomAudioCaptureAACDataJni", data, dataLength, configLength, referenceTimeMillisecond, timeStampUnit, sampleRate, channel, publishChannel);
    }

    public static void sendCustomAudioCapturePCMDataJni(ByteBuffer data, int dataLength, int sampleRate, int channel, int publishChannel) {
        // The caller's buffer is only kept by reference in settings and nothing is encoded or
        // published; the SDK sends the samples as the channel's captured audio.
        record("sendCustomAudioCapturePCMDataJni", data, dataLength, sampleRate, channel, publishChannel);
    }

    public static void sendCustomVideoCaptureEncodedDataJni(ByteBuffer data, int dataLength, int format, boolean isKeyFrame, int width, int height, ByteBuffer SEIData, int SEIDataLength, int rotation, long referenceTimeMillisecond, boolean isExternalClock, int channel) {
        record("sendCustomVideoCaptureEncodedDataJni", data, dataLength, format, isKeyFrame, width, height, SEIData, SEIDataLength, rotation, referenceTimeMillisecond, isExternalClock, channel);
    }

    public static void sendCustomVideoCaptureRawDataJni(ByteBuffer data, int dataLength, int format, int[] strides, int width, int height, long referenceTimeMillisecond, int channel, int rotation) {
        record("sendCustomVideoCaptureRawDataJni", data, dataLength, format, strides, width, height, referenceTimeMillisecond, channel, rotation);
    }

    public static void sendCustomVideoCaptureTextureDataJni(int textureID, int width, int height, double referenceTimeMillisecond, int channel) {
        record("sendCustomVideoCaptureTextureDataJni", textureID, width, height, referenceTimeMillisecond, channel);
    }

    public static void sendCustomVideoProcessedTextureDataJni(int textureID, int width, int height, long referenceTimeMillisecond, int usageType, int channel) {
        record("sendCustomVideoProcessedTextureDataJni", textureID, width, height, referenceTimeMillisecond, usageType, channel);
    }

    public static void sendSEIJni(byte[] data, int channel) {
        // The SEI bytes reach no player here; the SDK delivers them to those playing the channel's
        // stream.
        record("sendSEIJni", data, channel);
    }

    public static void sendSEISyncWithCustomVideoJni(byte[] data, long pts, int channel) {
        record("sendSEISyncWithCustomVideoJni", data, pts, channel);
    }

    public static void setAECModeJni(int mode) {
        record("setAECModeJni", mode);
    }

    public static void setANSModeJni(int mode) {
        record("setANSModeJni", mode);
    }

    public static void setAllPlayStreamVolume(int volume) {
        record("setAllPlayStreamVolume", volume);
    }

    public static void setAppOrientationJni(int orien, int channel) {
        record("setAppOrientationJni", orien, channel);
    }

    public static void setAppOrientationModeJni(int mode) {
        record("setAppOrientationModeJni", mode);
    }

    public static void setAudioCaptureStereoModeJni(int mode) {
        record("setAudioCaptureStereoModeJni", mode);
    }

    public static void setAudioDeviceModeJni(int mode) {
        record("setAudioDeviceModeJni", mode);
    }

    public static void setAudioEqualizerGainJni(int bandIndex, float bandGain) {
        record("setAudioEqualizerGainJni", bandIndex, bandGain);
    }

    public static void setAudioMixingVolumeJni(int volume) {
        record("setAudioMixingVolumeJni", volume);
    }

    public static void setAudioMixingVolumeJniWithType(int volume, int audioMixingType) {
        record("setAudioMixingVolumeJniWithType", volume, audioMixingType);
    }

    public static void setBeautifyOptionJni(ZegoBeautifyOption option, int channel) {
        record("setBeautifyOptionJni", option, channel);
    }

    public static void setCameraExposureCompensationJni(float value, int channel) {
        record("setCameraExposureCompensationJni", value, channel);
    }

    public static void setCameraExposureModeJni(int mode, int channel) {
        record("setCameraExposureModeJni", mode, channel);
    }

    public static void setCameraExposurePointInPreviewJni(float x, float y, int channel) {
        record("setCameraExposurePointInPreviewJni", x, y, channel);
    }

    public static void setCameraFocusModeJni(int mode, int channel) {
        record("setCameraFocusModeJni", mode, channel);
    }

    public static void setCameraFocusPointInPreviewJni(float x, float y, int channel) {
        record("setCameraFocusPointInPreviewJni", x, y, channel);
    }

    public static void setCameraStabilizationModeJni(int mode, int channel) {
        record("setCameraStabilizationModeJni", mode, channel);
    }

    public static void setCameraZoomFactorJni(float factor, int channel) {
        record("setCameraZoomFactorJni", factor, channel);
    }

    public static void setCapturePipelineScaleModeJni(int mode) {
        record("setCapturePipelineScaleModeJni", mode);
    }

    public static void setCaptureVolumeJni(int volume) {
        record("setCaptureVolumeJni", volume);
    }

    public static void setCloudProxyConfigToJni(ZegoProxyInfo[] proxyList, String password, boolean enable) {
        record("setCloudProxyConfigToJni", proxyList, password, enable);
    }

    public static void setCustomAudioIOAudioRoute(int audioRoute) {
        record("setCustomAudioIOAudioRoute", audioRoute);
    }

    public static void setCustomVideoCaptureDeviceStateJni(boolean isRunning, int state, int channel) {
        record("setCustomVideoCaptureDeviceStateJni", isRunning, state, channel);
    }

    public static void setCustomVideoCaptureFillModeJni(int viewMode, int channel) {
        record("setCustomVideoCaptureFillModeJni", viewMode, channel);
    }

    public static void setCustomVideoCaptureFlipModeJni(int flipMode, int channel) {
        record("setCustomVideoCaptureFlipModeJni", flipMode, channel);
    }

    public static void setCustomVideoCaptureRegionOfInterestJni(ZegoRoiRect[] rectList, int channel) {
        record("setCustomVideoCaptureRegionOfInterestJni", rectList, channel);
    }

    public static void setCustomVideoCaptureRotationJni(int rotation, int channel) {
        record("setCustomVideoCaptureRotationJni", rotation, channel);
    }

    public static void setCustomVideoCaptureTransformMatrixJni(float[] transformMatrix, int channel) {
        record("setCustomVideoCaptureTransformMatrixJni", transformMatrix, channel);
    }

    public static void setDummyCaptureImageParamsJni(ZegoDummyCaptureImageParams params, int channel) {
        record("setDummyCaptureImageParamsJni", params, channel);
    }

    public static void setDummyCaptureImagePathJni(String path, int channel) {
        record("setDummyCaptureImagePathJni", path, channel);
    }

    public static void setEffectsBeautyParamJni(ZegoEffectsBeautyParam param) {
        record("setEffectsBeautyParamJni", param);
    }

    public static void setElectronicEffectsJni(boolean enable, int mode, int tonal) {
        record("setElectronicEffectsJni", enable, mode, tonal);
    }

    public static void setEngineInitConfigToJni(ZegoEngineConfig config, String logPath, long logSize, int logCount, String advancedConfig) {
        record("setEngineInitConfigToJni", config, logPath, logSize, logCount, advancedConfig);
    }

    public static void setGeoFenceJni(int type, int[] areaCode) {
        record("setGeoFenceJni", type, areaCode);
    }

    public static void setHeadphoneMonitorVolumeJni(int volume) {
        record("setHeadphoneMonitorVolumeJni", volume);
    }

    public static void setLicenseToJni(String license) {
        record("setLicenseToJni", license);
    }

    public static void setLocalProxyConfigToJni(ZegoProxyInfo[] proxyList, boolean enable) {
        record("setLocalProxyConfigToJni", proxyList, enable);
    }

    public static void setLogConfigToJni(String logPath, long logSize, int logCount) {
        record("setLogConfigToJni", logPath, logSize, logCount);
    }

    public static void setLowlightEnhancementJni(int mode, int type, int channel) {
        record("setLowlightEnhancementJni", mode, type, channel);
    }

    public static void setMinVideoBitrateForTrafficControlJni(int bitrate, int mode, int channel) {
        record("setMinVideoBitrateForTrafficControlJni", bitrate, mode, channel);
    }

    public static void setMinVideoFpsForTrafficControlJni(int fps, int channel) {
        record("setMinVideoFpsForTrafficControlJni", fps, channel);
    }

    public static void setMinVideoResolutionForTrafficControlJni(int width, int height, int channel) {
        record("setMinVideoResolutionForTrafficControlJni", width, height, channel);
    }

    public static void setPlatformLanguageJni(int language) {
        record("setPlatformLanguageJni", language);
    }

    public static void setPlayStreamBufferIntervalRangeJni(String streamID, int minBufferInterval, int maxBufferInterval) {
        record("setPlayStreamBufferIntervalRangeJni", streamID, minBufferInterval, maxBufferInterval);
    }

    public static void setPlayStreamCrossAppInfoJni(String streamID, long appID, String token) {
        record("setPlayStreamCrossAppInfoJni", streamID, appID, token);
    }

    public static void setPlayStreamDecryptionKeyJni(String streamID, String decryptionKey) {
        record("setPlayStreamDecryptionKeyJni", streamID, decryptionKey);
    }

    public static void setPlayStreamFocusOnJni(String streamID) {
        record("setPlayStreamFocusOnJni", streamID);
    }

    public static void setPlayStreamVideoTypeJni(String streamID, int streamType) {
        record("setPlayStreamVideoTypeJni", streamID, streamType);
    }

    public static void setPlayStreamsAlignmentPropertyJni(int modlType) {
        record("setPlayStreamsAlignmentPropertyJni", modlType);
    }

    public static void setPlayVolumeJni(String streamID, int volume) {
        record("setPlayVolumeJni", streamID, volume);
    }

    public static void setPublishDualStreamConfigJni(ZegoPublishDualStreamConfig[] configList, int channel) {
        record("setPublishDualStreamConfigJni", configList, channel);
    }

    public static void setPublishStreamEncryptionKeyJni(String key, int channel) {
        record("setPublishStreamEncryptionKeyJni", key, channel);
    }

    public static void setPublishWatermarkJni(ZegoWatermark watermark, boolean isPreviewVisible, int channel) {
        record("setPublishWatermarkJni", watermark, isPreviewVisible, channel);
    }

    public static void setReverbAdvancedParam(float roomSize, float reverberance, float damping, boolean wetOnly, float wetGain, float dryGain, float toneLow, float toneHigh, float preDelay, float stereoWidth) {
        record("setReverbAdvancedParam", roomSize, reverberance, damping, wetOnly, wetGain, dryGain, toneLow, toneHigh, preDelay, stereoWidth);
    }

    public static void setReverbEchoParamJni(ZegoReverbEchoParam param) {
        record("setReverbEchoParamJni", param);
    }

    public static void setReverbPresetJni(int preset) {
        record("setReverbPresetJni", preset);
    }

    public static void setRoomModeJni(int roomMode) {
        record("setRoomModeJni", roomMode);
    }

    public static void setRoomScenario(int scenario) {
        record("setRoomScenario", scenario);
    }

    public static void setSEIConfigJni(ZegoSEIConfig config) {
        record("setSEIConfigJni", config);
    }

    public static void setStreamAlignmentPropertyJni(int alignment, int channel) {
        record("setStreamAlignmentPropertyJni", alignment, channel);
    }

    public static void setTrafficControlFocusOnJni(int focusOnMode, int channel) {
        record("setTrafficControlFocusOnJni", focusOnMode, channel);
    }

    public static void setVideoDenoiseParams(ZegoVideoDenoiseParams params, int channel) {
        record("setVideoDenoiseParams", params, channel);
    }

    public static void setVoiceChangerParamJni(float pitch) {
        record("setVoiceChangerParamJni", pitch);
    }

    public static void setVoiceChangerPresetJni(int preset) {
        record("setVoiceChangerPresetJni", preset);
    }

    public static void startAudioDataObserver(int observedFlag, int sampleRate, int channel) {
        record("startAudioDataObserver", observedFlag, sampleRate, channel);
    }

    public static void startAudioVADStableStateMonitorJni(int type, int period) {
        record("startAudioVADStableStateMonitorJni", type, period);
    }

    public static void startDumpDataJni(int dataType) {
        record("startDumpDataJni", dataType);
    }

    public static void startEffectsEnvJni() {
        record("startEffectsEnvJni");
    }

    public static void startFrequencySpectrumMonitorJni(int millisecond) {
        record("startFrequencySpectrumMonitorJni", millisecond);
    }

    public static void startNetworkSpeedTest(ZegoNetworkSpeedTestConfig config, int interval) {
        // No speed-test callbacks are raised in this stub; the test never runs.
        record("startNetworkSpeedTest", config, interval);
    }

    public static void startPerformanceMonitorJni(int millisecond) {
        record("startPerformanceMonitorJni", millisecond);
    }

    public static void startPublishingStreamInScene(String streamID, int channel, ZegoScenePublisherConfig config) {
        // Unlike startPublishingStreamWithConfigJni, this only records its arguments: no publisher
        // state is raised and the stream joins no room.
        record("startPublishingStreamInScene", streamID, channel, config);
    }

    public static void startRecordingCapturedDataJni(String filePath, int recordType, int channel) {
        record("startRecordingCapturedDataJni", filePath, recordType, channel);
    }

    public static void startSoundLevelMonitorJni(int millisecond, boolean enableVAD) {
        // No sound-level callbacks are ever raised here, whatever the interval.
        record("startSoundLevelMonitorJni", millisecond, enableVAD);
    }

    public static void stopAudioDataObserver() {
        record("stopAudioDataObserver");
    }

    public static void stopAudioVADStableStateMonitorJni(int type) {
        record("stopAudioVADStableStateMonitorJni", type);
    }

    public static void stopDumpDataJni() {
        record("stopDumpDataJni");
    }

    public static void stopEffectsEnvJni() {
        record("stopEffectsEnvJni");
    }

    public static void stopFrequencySpectrumMonitorJni() {
        record("stopFrequencySpectrumMonitorJni");
    }

    public static void stopNetworkProbeJni() {
        record("stopNetworkProbeJni");
    }

    public static void stopNetworkSpeedTest() {
        record("stopNetworkSpeedTest");
    }

    public static void stopPerformanceMonitorJni() {
        record("stopPerformanceMonitorJni");
    }

    public static void stopRecordingCapturedDataJni(int channel) {
        record("stopRecordingCapturedDataJni", channel);
    }

    public static void stopSoundLevelMonitorJni() {
        record("stopSoundLevelMonitorJni");
    }

    public static void switchPlayingStreamJni(String fromStreamID, String toStreamID, ZegoCDNConfig cdnConfig, int mode, String roomID, int codecID, int sourceResourceType, int codecTemplateID, int resourceSwitchMode, int resourceWhenLogin, int resourceWhenStartPlaying, int resourceWhenPublishing) {
        // Only the arguments are recorded, and the playing map is left as it was: the old stream
        // stays playing and the new one never starts, whereas the SDK switches playback to it.
        record("switchPlayingStreamJni", fromStreamID, toStreamID, cdnConfig, mode, roomID, codecID, sourceResourceType, codecTemplateID, resourceSwitchMode, resourceWhenLogin, resourceWhenStartPlaying, resourceWhenPublishing);
    }

    public static void uninitVideoSuperResolutionJni() {
        record("uninitVideoSuperResolutionJni");
    }

    public static void uploadDumpDataJni() {
        record("uploadDumpDataJni");
    }

    public static void useAudioDeviceJni(String deviceID, int deviceType) {
        record("useAudioDeviceJni", deviceID, deviceType);
    }
}
