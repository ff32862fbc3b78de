package com.dalletor.call.engine;

/**
 * 音视频引擎的事件: room login, publishing, members' streams joining and leaving, and their
 * camera and microphone mute changes. Stream IDs are the members' user IDs.
 */
public interface CallEngineEvent {

    /**
     * 登录通话房间成功
     */
    void onLoginRoomSuccess(String roomId);

    /**
     * 登录通话房间失败
     */
    void onLoginRoomFailed(String roomId, String msg);

    /**
     * 推流成功
     */
    void onPublishSuccess(String streamId);

    /**
     * 推流失败
     */
    void onPublishFailed(String streamId, String msg);

    /**
     * 网络连接质量差
     */
    void onNetworkQualityLow(String userId);

    /**
     * 成员推流加入
     */
    void onStreamJoin(String streamId);

    /**
     * 成员推流离开
     */
    void onStreamLeave(String streamId);

    /**
     * 推拉流视频状态变化
     */
    void onStreamVideoMuteChange(String streamId, boolean isMute);

    /**
     * 推拉流音频状态变化
     */
    void onStreamAudioMuteChange(String streamId, boolean isMute);
}
