/*
 * Translates ZEGO Express SDK callbacks into calls on the app's CallEngineEvent listener. Only a
 * few callbacks forward anything: room login results, stream add and delete, publish state, remote
 * camera and mic state, and publish and play quality. Every forwarding method first returns early
 * when the listener is null, so a handler built without one does nothing. The listener is set only
 * by the constructor, and the handler keeps no other state between callbacks.
 */
package com.dalletor.call.engine.zego;

import com.dalletor.call.engine.CallEngineEvent;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoAudioRoute;
import im.zego.zegoexpress.constants.ZegoAudioVADStableStateMonitorType;
import im.zego.zegoexpress.constants.ZegoAudioVADType;
import im.zego.zegoexpress.constants.ZegoDeviceExceptionType;
import im.zego.zegoexpress.constants.ZegoDeviceType;
import im.zego.zegoexpress.constants.ZegoEngineState;
import im.zego.zegoexpress.constants.ZegoNetworkMode;
import im.zego.zegoexpress.constants.ZegoNetworkSpeedTestType;
import im.zego.zegoexpress.constants.ZegoObjectSegmentationState;
import im.zego.zegoexpress.constants.ZegoPlayerMediaEvent;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.constants.ZegoStreamEvent;
import im.zego.zegoexpress.constants.ZegoStreamQualityLevel;
import im.zego.zegoexpress.constants.ZegoSuperResolutionState;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.constants.ZegoVideoCodecID;
import im.zego.zegoexpress.entity.ZegoBarrageMessageInfo;
import im.zego.zegoexpress.entity.ZegoBroadcastMessageInfo;
import im.zego.zegoexpress.entity.ZegoNetworkSpeedTestQuality;
import im.zego.zegoexpress.entity.ZegoPerformanceStatus;
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality;
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality;
import im.zego.zegoexpress.entity.ZegoRoomExtraInfo;
import im.zego.zegoexpress.entity.ZegoSoundLevelInfo;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoStreamRelayCDNInfo;
import im.zego.zegoexpress.entity.ZegoUser;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class ZegoEventHandlerImpl extends IZegoEventHandler {

	/**
	 * Receives the translated events. It may be null; the forwarding methods check it on every
	 * call.
	 */
	private CallEngineEvent event;

	/**
	 * Accepts a null listener without complaint; the null checks in the callbacks then make every
	 * event a no-op.
	 */
	public ZegoEventHandlerImpl(CallEngineEvent event) {
		this.event = event;
	}

	@Override
	public void onAudioRouteChange(ZegoAudioRoute audioRoute) {
	}

	@Override
	public void onAudioVADStateUpdate(
			ZegoAudioVADStableStateMonitorType monitorType, ZegoAudioVADType vadType) {
	}

	@Override
	public void onCapturedAudioSpectrumUpdate(float[] audioSpectrum) {
	}

	@Override
	public void onCapturedSoundLevelInfoUpdate(ZegoSoundLevelInfo soundLevelInfo) {
	}

	@Override
	public void onCapturedSoundLevelUpdate(float soundLevel) {
	}

	@Override
	public void onDebugError(int errorCode, String funcName, String info) {
	}

	@Override
	public void onEngineStateUpdate(ZegoEngineState state) {
	}

	@Override
	public void onIMRecvBarrageMessage(String roomID, ArrayList<ZegoBarrageMessageInfo> messageList) {
	}

	@Override
	public void onIMRecvBroadcastMessage(String roomID, ArrayList<ZegoBroadcastMessageInfo> messageList) {
	}

	@Override
	public void onIMRecvCustomCommand(String roomID, ZegoUser fromUser, String command) {
	}

	/**
	 * Local device exceptions are not forwarded, so the listener learns nothing about local
	 * capture failures from this handler.
	 */
	@Override
	public void onLocalDeviceExceptionOccurred(ZegoDeviceExceptionType exceptionType, ZegoDeviceType deviceType, String deviceID) {

	}

	@Override
	public void onMixerRelayCDNStateUpdate(String mixerTaskID, ArrayList<ZegoStreamRelayCDNInfo> infoList) {
	}

	@Override
	public void onMixerSoundLevelUpdate(HashMap<Integer, Float> soundLevels) {
	}

	@Override
	public void onNetworkModeChanged(ZegoNetworkMode mode) {
	}

	/**
	 * Per-user network quality is dropped here; low-quality reports come only from the per-stream
	 * publish and play quality callbacks below.
	 */
	@Override
	public void onNetworkQuality(String userID,
								 ZegoStreamQualityLevel upstreamQuality,
								 ZegoStreamQualityLevel downstreamQuality) {
	}

	@Override
	public void onNetworkSpeedTestError(int errorCode, ZegoNetworkSpeedTestType type) {
	}

	@Override
	public void onNetworkSpeedTestQualityUpdate(ZegoNetworkSpeedTestQuality quality,
												ZegoNetworkSpeedTestType type) {
	}

	@Override
	public void onNetworkTimeSynchronized() {
	}

	@Override
	public void onPerformanceStatusUpdate(ZegoPerformanceStatus status) {
	}

	@Override
	public void onPlayerLowFpsWarning(ZegoVideoCodecID codecID, String streamID) {
	}

	@Override
	public void onPlayerMediaEvent(String streamID, ZegoPlayerMediaEvent event) {
	}

	@Override
	public void onPlayerQualityUpdate(String streamID, ZegoPlayStreamQuality quality) {
		// Guard shared by every forwarding method; without it, any quality report would throw when
		// no listener was given.
		if(event == null){
			return;
		}
		ZegoStreamQualityLevel level = quality.level;
		// BAD, DIE and UNKNOWN all count as low, so a stream whose quality cannot be measured is
		// reported like a failing one. No event is sent when quality recovers. Each qualifying
		// report fires again with no de-duplication: three BAD reports for stream "s1" give three
		// onNetworkQualityLow("s1") calls. quality must be non-null, or reading its level throws.
		if( level == ZegoStreamQualityLevel.BAD ||
				level == ZegoStreamQualityLevel.DIE ||
				level == ZegoStreamQualityLevel.UNKNOWN){
			event.onNetworkQualityLow(streamID);
		}
	}

	@Override
	public void onPlayerRecvAudioFirstFrame(String streamID) {
	}

	@Override
	public void onPlayerRecvAudioSideInfo(String streamID, byte[] data) {
	}

	@Override
	public void onPlayerRecvVideoFirstFrame(String streamID) {
	}

	@Override
	public void onPlayerRecvSEI(String streamID, byte[] data){

	}

	@Override
	public void onPlayerRenderVideoFirstFrame(String streamID) {
	}

	@Override
	public void onPlayerSyncRecvSEI(String streamID, byte[] data) {
	}

	@Override
	public void onPlayerVideoSizeChanged(String streamID, int width, int height) {
	}

	@Override
	public void onPublisherCapturedAudioFirstFrame() {
	}

	@Override
	public void onPublisherCapturedVideoFirstFrame(ZegoPublishChannel channel) {
	}

	@Override
	public void onPublisherQualityUpdate(
			String streamID, ZegoPublishStreamQuality quality) {

		if(event == null){
			return;
		}
		ZegoStreamQualityLevel level = quality.level;
		// Same rule as for played streams, and it reports through the same listener method. The
		// listener therefore cannot tell from the call whether the low quality was on the sending
		// or the receiving side.
		if( level == ZegoStreamQualityLevel.BAD ||
				level == ZegoStreamQualityLevel.DIE ||
				level == ZegoStreamQualityLevel.UNKNOWN){
			event.onNetworkQualityLow(streamID);
		}

	}

	@Override
	public void onPublisherRelayCDNStateUpdate(String streamID, ArrayList<ZegoStreamRelayCDNInfo> infoList) {
	}

	@Override
	public void onPublisherRenderVideoFirstFrame(ZegoPublishChannel channel) {
	}

	@Override
	public void onPublisherSendVideoFirstFrame(ZegoPublishChannel channel) {
	}

	@Override
	public void onPublisherSendAudioFirstFrame(ZegoPublishChannel channel) {
	}

	@Override
	public void onPublisherStateUpdate(String streamID,
									   ZegoPublisherState state,
									   int errorCode,
									   JSONObject extendedData) {
		if(event == null){
			return;
		}
		// A failure is reported only when the state is NO_PUBLISH and errorCode is non-zero, so
		// NO_PUBLISH with code 0 sends nothing. The reason is always passed as an empty string, so
		// the SDK error code does not reach the listener. PUBLISHING reports success whatever
		// errorCode holds, and PUBLISH_REQUESTING sends nothing. state must be non-null, because
		// equals is called on it.
		if(errorCode!=0 && state.equals(ZegoPublisherState.NO_PUBLISH)){
			event.onPublishFailed(streamID, "");
		}else if(state.equals(ZegoPublisherState.PUBLISHING)){
			event.onPublishSuccess(streamID);
		}
	}

	@Override
	public void onPublisherStreamEvent(ZegoStreamEvent streamEvent, String streamID, String extraInfo) {
	}

	@Override
	public void onPublisherVideoEncoderChanged(ZegoVideoCodecID fromCodecID, ZegoVideoCodecID toCodecID, ZegoPublishChannel channel) {
	}

	@Override
	public void onPublisherVideoSizeChanged(int width, int height, ZegoPublishChannel channel) {
	}

	/**
	 * Play state changes are not forwarded; the listener learns that remote streams appeared or
	 * vanished only through onRoomStreamUpdate.
	 */
	@Override
	public void onPlayerStateUpdate(String streamID,
									ZegoPlayerState state,
									int errorCode,
									JSONObject extendedData) {

	}

	@Override
	public void onPlayerStreamEvent(ZegoStreamEvent streamEvent, String streamID, String extraInfo) {
	}

	@Override
	public void onRecvExperimentalAPI(String content) {
	}

	@Override
	public void onRemoteAudioSpectrumUpdate(HashMap<String, float[]> audioSpectrum) {
	}

	@Override
	public void onRemoteCameraStateUpdate(String streamID, ZegoRemoteDeviceState state) {
		if(event == null){
			return;
		}
		// OPEN maps to unmuted, while GENERIC_ERROR and MUTE both map to muted. Any other state,
		// such as DISABLE, leaves the listener's view unchanged.
		if( state == ZegoRemoteDeviceState.OPEN){
			event.onStreamVideoMuteChange(streamID,false);
		}else if(state == ZegoRemoteDeviceState.GENERIC_ERROR){
			event.onStreamVideoMuteChange(streamID,true);
		}else if( state == ZegoRemoteDeviceState.MUTE){
			event.onStreamVideoMuteChange(streamID,true);
		}
	}

	@Override
	public void onRemoteMicStateUpdate(String streamID, ZegoRemoteDeviceState state) {
		if(event == null){
			return;
		}
		// Uses a different mapping from the camera: only OPEN and DISABLE are forwarded. A MUTE or
		// GENERIC_ERROR mic state produces no call.
		if( state == ZegoRemoteDeviceState.OPEN){
			event.onStreamAudioMuteChange(streamID,false);
		}else if(state == ZegoRemoteDeviceState.DISABLE){
			event.onStreamAudioMuteChange(streamID,true);
		}
	}

	@Override
	public void onRemoteSoundLevelInfoUpdate(HashMap<String, ZegoSoundLevelInfo> soundLevelInfo) {
	}

	@Override
	public void onRemoteSoundLevelUpdate(HashMap<String, Float> soundLevels) {
	}

	/**
	 * Remote speaker state is ignored, unlike camera and mic state.
	 */
	@Override
	public void onRemoteSpeakerStateUpdate(String streamID, ZegoRemoteDeviceState state) {
	}

	@Override
	public void onRoomExtraInfoUpdate(String roomID, ArrayList<ZegoRoomExtraInfo> roomExtraInfoList) {
	}

	@Override
	public void onRoomOnlineUserCountUpdate(String roomID, int count) {
	}

	@Override
	public void onRoomTokenWillExpire(String roomID, int remainTimeInSecond) {
	}

	@Override
	public void onRoomUserUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoUser> userList) {
	}

	// login success callback
	@Override
	public void onRoomStateChanged(
			String roomID,
			ZegoRoomStateChangedReason reason,
			int errorCode,
			JSONObject extendedData) {

		if(event == null){
			return;
		}

		// Only LOGINED and LOGIN_FAILED produce calls; every other reason change is dropped. The
		// failure reason is an empty string, and errorCode is not passed on.
		if(reason == ZegoRoomStateChangedReason.LOGINED){
			event.onLoginRoomSuccess(roomID);
		}else if(reason== ZegoRoomStateChangedReason.LOGIN_FAILED){
			event.onLoginRoomFailed(roomID,"");
		}
	}


	/**
	 * Login outcomes are taken from onRoomStateChanged instead, so this older-style room state
	 * callback stays empty.
	 */
	@Override
	public void onRoomStateUpdate(String roomID, ZegoRoomState state, int errorCode, JSONObject extendedData) {
	}

	// stream sucess  callback
	@Override
	public void onRoomStreamUpdate(String roomID,
				   ZegoUpdateType updateType,
				   ArrayList<ZegoStream> streamList,
				   JSONObject extendedData) {

		if(event == null){
			return;
		}

		// A null list returns quietly, and an empty list simply loops zero times.
		if(streamList==null){
			return;
		}

		// Each stream in the batch gets its own call, in list order. For example, ADD with streams
		// a and b gives onStreamJoin(a) then onStreamJoin(b). Update types other than ADD and
		// DELETE are skipped for every stream.
		for (ZegoStream zegoStream:streamList) {
			if(updateType == ZegoUpdateType.ADD){
				event.onStreamJoin(zegoStream.streamID);
			}else if(updateType == ZegoUpdateType.DELETE){
				event.onStreamLeave(zegoStream.streamID);
			}
		}

	}

	/**
	 * Extra-info changes on streams are not forwarded; the listener only ever sees stream IDs from
	 * add and delete updates.
	 */
	@Override
	public void onRoomStreamExtraInfoUpdate(String roomID, ArrayList<ZegoStream> streamList) {
	}

	@Override
	public void onVideoObjectSegmentationStateChanged(ZegoObjectSegmentationState state, ZegoPublishChannel channel, int errorCode) {
	}

	@Override
	public void onPlayerVideoSuperResolutionUpdate(String streamID, ZegoSuperResolutionState state, int errorCode) {
	}

	@Override
	public void onAutoMixerSoundLevelUpdate(HashMap<String, Float> soundLevels) {
	}

	/**
	 * The first rendered camera frame of a played stream is not reported, like every other
	 * first-frame callback here.
	 */
	@Override
	public void onPlayerRenderCameraVideoFirstFrame(String streamID) {
	}

}
