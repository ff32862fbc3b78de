/*
 * Adapts the Zego Express SDK to the CallEngine interface, with one engine, one room, one
 * published stream and one played stream at a time. Boolean flags record which stage has been
 * reached, and each method returns silently if its stage is missing, so calls must go init, then
 * loginRoom, then startPublish or startPreview. Mic, camera, camera-switch and screen-share
 * controls need an active publish, and speaker routing needs a stream being played. logoutRoom
 * stops playing and publishing before it leaves the room, and release logs out and destroys the
 * engine. Camera mute changes are reported to the CallEngineEvent given to bindEvent.
 */
package com.dalletor.call.engine.zego;

import android.app.Application;
import android.view.TextureView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtil;
import com.blankj.utilcode.util.StringUtils;
import com.dalletor.call.engine.CallEngine;
import com.dalletor.call.engine.CallEngineEvent;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.constants.ZegoANSMode;
import im.zego.zegoexpress.constants.ZegoAudioRoute;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.constants.ZegoStreamCensorshipMode;
import im.zego.zegoexpress.constants.ZegoVideoSourceType;
import im.zego.zegoexpress.constants.ZegoViewMode;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoPublisherConfig;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;

import org.jetbrains.annotations.NotNull;

public class ZegoEngineImpl implements CallEngine {

    private static final String TAG = "ZegoEngineImpl";

    /**
     * Created by init; control methods reach it only after a stage flag confirms setup, while most
     * status queries test it for null instead.
     */
    private ZegoExpressEngine mEngine;

    private ZegoMediaPlayer mediaPlayer;

    private String roomID;

    /**
     * Id of the remote stream played by startPreview, and the one stopPreview stops.
     */
    private String mPreviewStreamID;
    /**
     * Id given to startPublish, used in logs and in camera mute events.
     */
    private String mPublishStreamID;

    private ZegoUser user;

    /**
     * Each flag is set as soon as the matching SDK call is issued, not on an SDK result, so the
     * flags mirror calls made.
     */
    private boolean isLoginRoom = false;
    private boolean isCreateEngine = false;
    private boolean isPreviewStream = false;
    private boolean isPublishStream = false;

    //屏幕共享
    private boolean isPublishScreenShare = false;

    /**
     * Local mirrors of camera state: isCameraOpen follows startPublish, openCamara and
     * closeCamara, and isUseFrontCamera starts true and flips on each switchCamara.
     */
    private boolean isCameraOpen = true;
    private boolean isUseFrontCamera = true;

    private CallEngineEvent eventHandler;

    /**
     * Plays the remote stream streamId into playView with aspect-fill scaling; it is ignored
     * before loginRoom or for an empty id. A second call overwrites mPreviewStreamID, so
     * stopPreview then stops only the newer stream.
     */
    @Override
    public void startPreview(@NotNull String streamId, @NonNull TextureView playView) {

        if (!isLoginRoom) {
            return;
        }

        if (StringUtils.isEmpty(streamId)) {
            return;
        }

        LogUtil.dTag(TAG, "开始观看: ", streamId);

        this.mPreviewStreamID = streamId;

        ZegoCanvas canvas = new ZegoCanvas(playView);
        canvas.viewMode = ZegoViewMode.ASPECT_FILL;
        mEngine.startPlayingStream(mPreviewStreamID, canvas);

        isPreviewStream = true;
    }

    /**
     * Undoes startPublish; an active screen share is ended first and the source set back to the
     * camera, so the next publish starts from the camera.
     */
    @Override
    public void stopPublish() {
        if (!isPublishStream) {
            return;
        }

        if (isPublishScreenShare) {
            mEngine.stopScreenCapture();
            mEngine.setVideoSource(ZegoVideoSourceType.CAMERA);
            isPublishScreenShare = false;
        }

        mEngine.stopPreview();
        mEngine.stopPublishingStream();
        isPublishStream = false;
    }

    @Override
    public void openMic() {
        if (!isPublishStream) {
            return;
        }

        mEngine.muteMicrophone(false);
        LogUtil.dTag(TAG, "开启麦克风: ", mPublishStreamID);
    }

    /**
     * Stops the played stream and clears the flag that openSpeaker and closeSpeaker depend on.
     */
    @Override
    public void stopPreview() {
        if (!isPreviewStream) {
            return;
        }

        LogUtil.dTag(TAG, "停止观看: ", mPreviewStreamID);

        mEngine.stopPlayingStream(mPreviewStreamID);
        isPreviewStream = false;
    }

    /**
     * Routes audio away from the loudspeaker; allowed only while a remote stream is being played.
     */
    @Override
    public void closeSpeaker() {
        if (!isPreviewStream) {
            return;
        }

        mEngine.setAudioRouteToSpeaker(false);
        LogUtil.dTag(TAG, "关闭扬声器: ", mPreviewStreamID);
    }

    /**
     * Reads the mute state from the SDK rather than a local flag, so it reflects startPublish as
     * well as openMic and closeMic; false before init.
     */
    @Override
    public boolean isMicOpen() {
        return mEngine != null && !mEngine.isMicrophoneMuted();
    }

    @Override
    public void openSpeaker() {
        if (!isPreviewStream) {
            return;
        }

        mEngine.setAudioRouteToSpeaker(true);
        LogUtil.dTag(TAG, "打开扬声器: ", mPreviewStreamID);
    }

    /**
     * Clears the local handler, which stops camera mute events, and the SDK handler alike.
     */
    @Override
    public void unBindEvent() {
        eventHandler = null;
        mEngine.setEventHandler(null);
    }

    @Override
    public void switchRoom(@NonNull String roomId) {

    }

    /**
     * Wraps the handler in ZegoEventHandlerImpl for SDK callbacks and also keeps it for the camera
     * events this class raises itself; ignored before init.
     */
    @Override
    public void bindEvent(@NonNull CallEngineEvent eventHandler) {
        if (!isCreateEngine) {
            return;
        }

        if (eventHandler == null) {
            return;
        }

        this.eventHandler = eventHandler;
        mEngine.setEventHandler(new ZegoEventHandlerImpl(eventHandler));
    }

    /**
     * Stops screen capture, restarts local preview without a canvas and switches the video source
     * back to the camera; ignored unless publishing with screen share on.
     */
    @Override
    public void closeScreenShare() {
        if (!isPublishStream) {
            return;
        }

        if (!isPublishScreenShare) {
            return;
        }

        LogUtil.dTag(TAG, "关闭屏幕共享");

        mEngine.stopScreenCapture();

        mEngine.startPreview();
        mEngine.setVideoSource(ZegoVideoSourceType.CAMERA);

        isPublishScreenShare = false;
    }

    /**
     * Publishes streamId on the main channel; ignored before login, while already publishing, or
     * for an empty id.
     */
    @Override
    public void startPublish(@NotNull String streamId, boolean isOpenCamera, boolean isMicrophoneOpen, @Nullable TextureView publishView) {
        if (!isLoginRoom) {
            return;
        }

        if (isPublishStream) {
            return;
        }

        if (StringUtils.isEmpty(streamId)) {
            return;
        }

        LogUtil.dTag(TAG, "开始推流: ", streamId);

        this.mPublishStreamID = streamId;

        // With a null view nothing is shown locally, but the stream is still published.
        if (publishView != null) {
            ZegoCanvas previewCanvas = new ZegoCanvas(publishView);
            previewCanvas.viewMode = ZegoViewMode.ASPECT_FILL;
            mEngine.startPreview(previewCanvas);
        }


        // The censorship mode covers just the tracks that start unmuted, e.g. camera on and mic
        // off gives VIDEO, and both off gives NONE.
        ZegoPublisherConfig config = new ZegoPublisherConfig();

        //音视频审核模式
        if (isOpenCamera && isMicrophoneOpen) {
            config.streamCensorshipMode = ZegoStreamCensorshipMode.AUDIO_AND_VIDEO;
        } else if (isOpenCamera && !isMicrophoneOpen) {
            config.streamCensorshipMode = ZegoStreamCensorshipMode.VIDEO;
        } else if (!isOpenCamera && isMicrophoneOpen) {
            config.streamCensorshipMode = ZegoStreamCensorshipMode.AUDIO;
        } else {
            config.streamCensorshipMode = ZegoStreamCensorshipMode.NONE;
        }

        // Mute states are applied before startPublishingStream so the stream starts with the
        // requested tracks.
        mEngine.muteMicrophone(!isMicrophoneOpen);
        mEngine.mutePublishStreamVideo(!isOpenCamera);
        mEngine.startPublishingStream(mPublishStreamID, config, ZegoPublishChannel.MAIN);

        isPublishStream = true;
        // Only camera state is kept locally; isMicOpen reads the mic state back from the SDK.
        isCameraOpen = isOpenCamera;
    }

    /**
     * True only between loginRoom and logoutRoom, and only once init has created the engine.
     */
    @Override
    public boolean isEngineActive() {
        return mEngine != null && isLoginRoom;
    }

    /**
     * Logs into roomId with the token and asks for user-status notifications. It is ignored before
     * init or while already logged in, so changing rooms needs logoutRoom first.
     */
    @Override
    public void loginRoom(String roomId, String token, String userId, String userName) {
        if (!isCreateEngine) {
            return;
        }

        if (isLoginRoom) {
            return;
        }

        //开始登录房间
        LogUtil.dTag(TAG, "进入房间: ", roomId, "userId: ", userId, "userName: ", userName);

        this.roomID = roomId;
        user = new ZegoUser(userId, userName);
        ZegoRoomConfig config = new ZegoRoomConfig();
        config.token = token;
        config.isUserStatusNotify = true;
        mEngine.loginRoom(roomID, user, config);

        isLoginRoom = true;
    }

    @Override
    public boolean isUseFrontCamera() {
        // Returns the stored flag, so with the front camera in use this reports
        // true.
        return mEngine != null && isUseFrontCamera;
    }

    @Override
    public boolean isPreview() {
        return isPreviewStream;
    }

    /**
     * Asks the SDK for the current route, so any route other than SPEAKER, such as a headset,
     * reports false.
     */
    @Override
    public boolean isSpeakerOpen() {
        return mEngine != null && mEngine.getAudioRouteType() == ZegoAudioRoute.SPEAKER;
    }

    @Override
    public boolean isCameraOpen() {
        return mEngine != null && isCameraOpen;
    }

    /**
     * Tears down in order: logout, which stops playing and publishing, then the media player while
     * the engine still exists, then the engine itself.
     */
    @Override
    public void release() {
        if (!isCreateEngine) {
            return;
        }

        LogUtil.dTag(TAG, "释放ZegoEngine");

        if (isLoginRoom) {
            logoutRoom();
        }

        if(mediaPlayer != null){
            mEngine.destroyMediaPlayer(mediaPlayer);
            mediaPlayer = null;
        }

        // The flag is also cleared right after this call, so init may run again without waiting
        // for the callback.
        ZegoExpressEngine.destroyEngine(new IZegoDestroyCompletionCallback() {
            @Override
            public void onDestroyCompletion() {
                isCreateEngine = false;
            }
        });

        eventHandler = null;
        isCreateEngine = false;
    }

    /**
     * Flips the stored facing and applies it; the SDK is not read back, so the stored value is the
     * only record and starts from front.
     */
    @Override
    public void switchCamara() {
        if (!isPublishStream) {
            return;
        }

        isUseFrontCamera = !isUseFrontCamera;

        mEngine.useFrontCamera(isUseFrontCamera);

        LogUtil.dTag(TAG, "切换摄像头: ", mPublishStreamID, "isUseFrontCamera: ", isUseFrontCamera);
    }

    @Override
    public void closeMic() {
        if (!isPublishStream) {
            return;
        }

        mEngine.muteMicrophone(true);
        LogUtil.dTag(TAG, "关闭麦克风: ", mPublishStreamID);
    }

    /**
     * Unmutes the published video and reports the change itself through the bound handler, if any,
     * for mPublishStreamID.
     */
    @Override
    public void openCamara() {
        if (!isPublishStream) {
            return;
        }

        mEngine.mutePublishStreamVideo(false);

        isCameraOpen = true;

        LogUtil.dTag(TAG, "开启摄像头: ", mPublishStreamID);

        if (eventHandler != null) {
            eventHandler.onStreamVideoMuteChange(mPublishStreamID, false);
        }
    }

    /**
     * Builds the engine from KeyCenter's app ID and sign with the high-quality video call
     * scenario; repeated calls are ignored until release.
     */
    @Override
    public void init(@NonNull Application application) {
        if (isCreateEngine) {
            return;
        }

        LogUtil.dTag(TAG, "初始化ZegoEngine");

        ZegoEngineProfile profile = new ZegoEngineProfile();
        profile.appID = KeyCenter.getInstance().getAppID();
        profile.appSign = KeyCenter.getInstance().getAppSign();
        profile.scenario = ZegoScenario.HIGH_QUALITY_VIDEO_CALL;
        profile.application = application;

        // No event handler is passed here; bindEvent attaches one afterwards.
        mEngine = ZegoExpressEngine.createEngine(profile, null);

        //echo cancellation, gain control and noise suppression
        mEngine.enableAEC(true);
        mEngine.enableHeadphoneAEC(true);
        mEngine.enableAGC(true);
        mEngine.enableANS(true);
        mEngine.setANSMode(ZegoANSMode.AI);

        isCreateEngine = true;
    }

    /**
     * Replaces camera video in the current publish with screen capture, restarting preview without
     * a canvas first; ignored when not publishing or already sharing.
     */
    @Override
    public void openScreenShare() {
        if (!isPublishStream) {
            return;
        }

        if (isPublishScreenShare) {
            return;
        }

        LogUtil.dTag(TAG, "开始屏幕共享");

        mEngine.startPreview();
        mEngine.setVideoSource(ZegoVideoSourceType.SCREEN_CAPTURE);
        mEngine.startScreenCapture();
        isPublishScreenShare = true;
    }

    /**
     * Mutes the published video and reports the change through the bound handler, if any, for
     * mPublishStreamID.
     */
    @Override
    public void closeCamara() {
        if (!isPublishStream) {
            return;
        }

        mEngine.mutePublishStreamVideo(true);

        isCameraOpen = false;

        LogUtil.dTag(TAG, "关闭摄像头: ", mPublishStreamID);

        if (eventHandler != null) {
            eventHandler.onStreamVideoMuteChange(mPublishStreamID, true);
        }
    }

    /**
     * Has no stage guard, so it needs an engine from init, and release calls it only when logged
     * in.
     */
    @Override
    public void logoutRoom() {
        LogUtil.dTag(TAG, "离开房间: ", roomID);

        // Playback and publishing are stopped first so their flags reset before leaving the room.
        if (isPreviewStream) {
            stopPreview();
        }

        if (isPublishStream) {
            stopPublish();
        }

        mEngine.logoutRoom(roomID);

        // Cleared without waiting for the SDK to confirm the logout.
        isLoginRoom = false;
    }
}
