package com.dalletor.call.engine;

import android.app.Application;
import android.view.TextureView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 音视频引擎: the room, stream and device calls the call screens make. An implementation creates
 * its engine in init, joins one room at a time and reports what happens to the bound event.
 */
public interface CallEngine {

    void init(@NonNull Application application);

    void release();

    /**
     * Events of the engine go to this handler until unBindEvent.
     */
    void bindEvent(@NonNull CallEngineEvent eventHandler);

    void unBindEvent();

    void loginRoom(String roomId, String token, String userId, String userName);

    void logoutRoom();

    void switchRoom(@NonNull String roomId);

    /**
     * 开始推流; without a view nothing is previewed locally.
     */
    void startPublish(@NonNull String streamId, boolean isOpenCamera, boolean isMicrophoneOpen, @Nullable TextureView publishView);

    void stopPublish();

    /**
     * 开始拉流: plays a member's stream into the view.
     */
    void startPreview(@NonNull String streamId, @NonNull TextureView playView);

    void stopPreview();

    void openMic();

    void closeMic();

    void openSpeaker();

    void closeSpeaker();

    void openCamara();

    void closeCamara();

    void switchCamara();

    void openScreenShare();

    void closeScreenShare();

    boolean isEngineActive();

    boolean isMicOpen();

    boolean isSpeakerOpen();

    boolean isCameraOpen();

    boolean isUseFrontCamera();

    boolean isPreview();
}
