/*
 * Receives engine events as raw codes, arrays, strings and buffers, turns them into the public
 * enum, List and JSONObject types, and hands them to listeners held in static fields of
 * ZegoExpressEngineInternalImpl. Most status methods read mUIHandler, return silently when it is
 * null, and post a Runnable that reads the listener field again when it runs. One-shot results
 * find their callback in a map keyed by a seq number, stream ID or channel, and the entry is
 * removed after delivery. Audio and video frame hooks, and a few others, call their handler
 * directly on the calling thread so the data stays in step with processing.
 */
package im.zego.zegoexpress.internal;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.callback.IZegoApiCalledEventHandler;
import im.zego.zegoexpress.callback.IZegoAudioDataHandler;
import im.zego.zegoexpress.callback.IZegoAudioMixingHandler;
import im.zego.zegoexpress.callback.IZegoCustomAudioProcessHandler;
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
import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioRoute;
import im.zego.zegoexpress.constants.ZegoAudioSampleRate;
import im.zego.zegoexpress.constants.ZegoAudioVADStableStateMonitorType;
import im.zego.zegoexpress.constants.ZegoAudioVADType;
import im.zego.zegoexpress.constants.ZegoDataRecordState;
import im.zego.zegoexpress.constants.ZegoDataRecordType;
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
import im.zego.zegoexpress.constants.ZegoScreenCaptureExceptionType;
import im.zego.zegoexpress.constants.ZegoStreamEvent;
import im.zego.zegoexpress.constants.ZegoStreamQualityLevel;
import im.zego.zegoexpress.constants.ZegoSuperResolutionState;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.constants.ZegoVideoBackendType;
import im.zego.zegoexpress.constants.ZegoVideoCodecID;
import im.zego.zegoexpress.constants.ZegoVideoEncodedFrameFormat;
import im.zego.zegoexpress.constants.ZegoVideoFlipMode;
import im.zego.zegoexpress.constants.ZegoVideoFrameFormat;
import im.zego.zegoexpress.entity.ZegoAudioFrameParam;
import im.zego.zegoexpress.entity.ZegoAudioMixingData;
import im.zego.zegoexpress.entity.ZegoBarrageMessageInfo;
import im.zego.zegoexpress.entity.ZegoBroadcastMessageInfo;
import im.zego.zegoexpress.entity.ZegoDataRecordConfig;
import im.zego.zegoexpress.entity.ZegoDataRecordProgress;
import im.zego.zegoexpress.entity.ZegoFaceDetectionInfo;
import im.zego.zegoexpress.entity.ZegoFacePositionInfo;
import im.zego.zegoexpress.entity.ZegoMediaSideInfo;
import im.zego.zegoexpress.entity.ZegoNetworkProbeResult;
import im.zego.zegoexpress.entity.ZegoNetworkSpeedTestQuality;
import im.zego.zegoexpress.entity.ZegoPerformanceStatus;
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality;
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality;
import im.zego.zegoexpress.entity.ZegoRoomExtraInfo;
import im.zego.zegoexpress.entity.ZegoRoomRecvTransparentMessage;
import im.zego.zegoexpress.entity.ZegoRtcStatsInfo;
import im.zego.zegoexpress.entity.ZegoSoundLevelInfo;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoStreamRelayCDNInfo;
import im.zego.zegoexpress.entity.ZegoTestNetworkConnectivityResult;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoEncodedFrameParam;
import im.zego.zegoexpress.entity.ZegoVideoFrameParam;
import im.zego.zegoexpress.utils.ZegoCallbackHelpers;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state of its own: every member is static and reads listener fields, result maps and the
 * UI Handler owned by ZegoExpressEngineInternalImpl, so the order in which that class sets or
 * clears them decides what gets delivered.
 */
class ZegoExpressEngineJniCallback {

	public ZegoExpressEngineJniCallback() {}

	/**
	 * A fatal error is posted, not delivered inline. If mUIHandler has not been set, or has been
	 * cleared, the error is dropped rather than queued for later.
	 */
	public static void onFatalError(int errorCode) {
		// The Handler is copied into a local so the null check and the post() call use one
		// reference, even if the shared field changes between them on another thread.
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				// The listener is read inside run(), at delivery time. A listener replaced after
				// posting gets the event, and one cleared after posting gets nothing.
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) eventHandler.onFatalError(errorCode);
			}
		});
	}
	/**
	 * The int is mapped through ZegoEngineState.getZegoEngineState inside the task, so the
	 * conversion runs on the handler's thread, not on the caller's.
	 */
	public static void onEngineStateUpdate(int zegoEngineState) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) eventHandler.onEngineStateUpdate(ZegoEngineState.getZegoEngineState(zegoEngineState));
			}
		});
	}
	/**
	 * Both parameters are declared final, so the anonymous Runnable can capture them directly
	 * without the local copies other methods make.
	 */
	public static void onRoomOnlineUserCountUpdate(final String roomID, final int count) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) {
					eventHandler.onRoomOnlineUserCountUpdate(roomID, count);
				}
			}
		});
	}
	/**
	 * remainTimeInSecond is passed through unchanged. The listener gets the seconds left exactly
	 * as the caller reports them.
	 */
	public static void onRoomTokenWillExpire(final String roomID, final int remainTimeInSecond) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) {
					eventHandler.onRoomTokenWillExpire(roomID, remainTimeInSecond);
				}
			}
		});
	}
	/**
	 * seq pairs this result with the IZegoRoomLoginCallback stored in sRoomLoginResultHandler when
	 * the login was issued. The entry is removed whether or not a callback was found, so a second
	 * result with the same seq finds nothing.
	 */
	public static void onRoomLoginResult(int seq, int errorCode, String extendedData) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final int finalSeq = seq;
		final int finalErrorCode = errorCode;
		final String finalExtendedData = extendedData;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				// The class monitor makes the lookup, the callback and the removal one step for
				// any other code that locks ZegoExpressEngineInternalImpl.class while changing
				// this map.
				synchronized (ZegoExpressEngineInternalImpl.class) {
					IZegoRoomLoginCallback callback = ZegoExpressEngineInternalImpl.sRoomLoginResultHandler.get(finalSeq);
					if (callback != null) {
						// An empty string is swapped for "{}" before parsing. "" would make
						// JSONObject throw and print a stack trace. "{}" parses to the same empty
						// object with no exception.
						if (finalExtendedData.isEmpty()) {
							callback.onRoomLoginResult(finalErrorCode, getJsonObject("{}"));
						} else {
							callback.onRoomLoginResult(finalErrorCode, getJsonObject(finalExtendedData));
						}
					}
					// Removal comes after the callback and runs even when the lookup returned
					// null, so a stale seq does not leave an entry behind.
					ZegoExpressEngineInternalImpl.sRoomLoginResultHandler.remove(finalSeq);
				}
			}
		});
	}

	/**
	 * Same flow as login, against sRoomLogoutResultHandler: find by seq, map an empty extendedData
	 * to "{}", call, then always remove.
	 */
	public static void onRoomLogoutResult(int seq, int errorCode, String extendedData) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final int finalSeq = seq;
		final int finalErrorCode = errorCode;
		final String finalExtendedData = extendedData;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				synchronized (ZegoExpressEngineInternalImpl.class) {
					// The lookup uses seq alone. Nothing else ties this result to a particular
					// room.
					IZegoRoomLogoutCallback callback = ZegoExpressEngineInternalImpl.sRoomLogoutResultHandler.get(finalSeq);
					if (callback != null) {
						if (finalExtendedData.isEmpty()) {
							callback.onRoomLogoutResult(finalErrorCode, getJsonObject("{}"));
						} else {
							callback.onRoomLogoutResult(finalErrorCode, getJsonObject(finalExtendedData));
						}
					}
					ZegoExpressEngineInternalImpl.sRoomLogoutResultHandler.remove(finalSeq);
				}
			}
		});
	}

	/**
	 * The callback is found by seq alone and receives only the error code. roomID and extraInfo do
	 * not reach it.
	 */
	public static void onRoomSetRoomExtraInfoResult(String roomID, String extraInfo, int errorCode, int seq) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final int finalSeq = seq;
		final int finalErrorCode = errorCode;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				// The monitor covers get, call and remove together, as in the login result path.
				synchronized (ZegoExpressEngineInternalImpl.class) {
					IZegoRoomSetRoomExtraInfoCallback callback = ZegoExpressEngineInternalImpl.sRoomSetExtraInfoHandler.get(finalSeq);
					if (callback != null) {
						callback.onRoomSetRoomExtraInfoResult(finalErrorCode);
					}
					ZegoExpressEngineInternalImpl.sRoomSetExtraInfoHandler.remove(finalSeq);
				}
			}
		});
	}

	/**
	 * state is used as an index into ZegoRoomState.values(), so it must be a valid ordinal; an
	 * out-of-range value throws ArrayIndexOutOfBoundsException inside the posted task.
	 * extendedData goes straight to getJsonObject, so "" gives an empty object after a caught
	 * exception.
	 */
	public static void onRoomStateUpdate(String roomID, int state, int errorCode, String extendedData) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final String finalRoomID = roomID;
		final int finalState = state;
		final int finalErrorCode = errorCode;
		final String finalExtendedData = extendedData;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) {
					eventHandler.onRoomStateUpdate(finalRoomID, ZegoRoomState.values()[finalState], finalErrorCode, getJsonObject(finalExtendedData));
				}
			}
		});
	}
	/**
	 * reason indexes ZegoRoomStateChangedReason.values(). For example, reason 0 picks the first
	 * declared constant. An empty extendedData is replaced with "{}" before parsing.
	 */
	public static void onRoomStateChanged(String roomID, int reason, int errorCode, String extendedData) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final String finalRoomID = roomID;
		final int finalReason = reason;
		final int finalErrorCode = errorCode;
		final String finalExtendedData = extendedData;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) {
					if (finalExtendedData.isEmpty()) {
						eventHandler.onRoomStateChanged(finalRoomID, ZegoRoomStateChangedReason.values()[finalReason], finalErrorCode, getJsonObject("{}"));
					} else {
						eventHandler.onRoomStateChanged(finalRoomID, ZegoRoomStateChangedReason.values()[finalReason], finalErrorCode, getJsonObject(finalExtendedData));
					}
				}
			}
		});
	}
	/**
	 * The array is copied into a new ArrayList on the calling thread, before the Handler check, so
	 * the listener gets a List that does not share the array. updateType must be an ordinal of
	 * ZegoUpdateType.
	 */
	public static void onRoomUserUpdate(String roomID, int updateType, ZegoUser[] userList) {
		final ArrayList<ZegoUser> mUserList = new ArrayList<>();
		for (int i = 0; i < userList.length; i++) {
			mUserList.add(userList[i]);
		}
		// The copy above is built even when the event is then dropped because no Handler is set.
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final String finalRoomID = roomID;
		final int finalUpdateType = updateType;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) {
					eventHandler.onRoomUserUpdate(finalRoomID, ZegoUpdateType.values()[finalUpdateType], mUserList);
				}
			}
		});
	}
	/**
	 * Same copy-then-post pattern as the user update. Here extendedData is parsed to JSON only
	 * when the task runs.
	 */
	public static void onRoomStreamUpdate(String roomID, int updateType, ZegoStream[] streamList, String extendedData) {
		final ArrayList<ZegoStream> mStreamList = new ArrayList<>();
		for (int i = 0; i < streamList.length; i++) {
			mStreamList.add(streamList[i]);
		}
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final String finalRoomID = roomID;
		final int finalUpdateType = updateType;
		final String finalExtendedData = extendedData;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) {
					eventHandler.onRoomStreamUpdate(finalRoomID, ZegoUpdateType.values()[finalUpdateType], mStreamList, getJsonObject(finalExtendedData));
				}
			}
		});
	}
	/**
	 * roomID is final and captured directly. The stream list is copied into a new ArrayList before
	 * posting.
	 */
	public static void onRoomStreamExtraInfoUpdate(final String roomID, ZegoStream[] streamList) {
		final ArrayList<ZegoStream> mStreamList = new ArrayList<>();
		for (int i = 0; i < streamList.length; i++) {
			mStreamList.add(streamList[i]);
		}
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) {
					eventHandler.onRoomStreamExtraInfoUpdate(roomID, mStreamList);
				}
			}
		});
	}
	public static void onStreamExtraInfoUpdate(ZegoStream[] streamList, int type, String roomID) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				synchronized (ZegoExpressEngineInternalImpl.class) {
					// No listener is notified for this event.
				}
			}
		});
	}
	/**
	 * Room extra info entries are copied element by element into a new list. The ZegoRoomExtraInfo
	 * objects themselves are shared, not copied.
	 */
	public static void onRoomExtraInfoUpdate(final String roomID, ZegoRoomExtraInfo[] roomExtraInfoList) {
		final ArrayList<ZegoRoomExtraInfo> mRoomExtraInfoList = new ArrayList<>();
		for (int i = 0; i < roomExtraInfoList.length; i++) {
			mRoomExtraInfoList.add(roomExtraInfoList[i]);
		}
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) {
					eventHandler.onRoomExtraInfoUpdate(roomID, mRoomExtraInfoList);
				}
			}
		});
	}
	/**
	 * The stats object is passed by reference. The listener gets the same ZegoRtcStatsInfo
	 * instance the caller supplied.
	 */
	public static void onRtcStats(ZegoRtcStatsInfo rtcStatsInfo) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final ZegoRtcStatsInfo info = rtcStatsInfo;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) {
					eventHandler.onRtcStats(info);
				}
			}
		});
	}

	/**
	 * This method does not drop the event when mUIHandler is null. It falls back to a Handler on
	 * the main Looper, so API-call reports reach apiCalledEventHandler even when the engine's
	 * Handler is not set.
	 */
	public static void onApiCalledResult(int errorCode, String funcName, String info) {

		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		final Handler mainThreadHandler;
		if(mUIHandler == null){
			// A new Handler is built for each call while mUIHandler is null.
			// Handler(Looper.getMainLooper()) posts to the main thread from any caller thread.
			mainThreadHandler = new Handler(Looper.getMainLooper());
		}
		else
			mainThreadHandler = mUIHandler;
		final int finalErrorCode = errorCode;
		final String finalFuncName = funcName;
		final String finalInfo = info;
		mainThreadHandler.post(new Runnable() {
			@Override
			public void run() {
				// The target is apiCalledEventHandler, a separate field from eventHandler, so
				// clearing the event handler does not stop these reports.
				IZegoApiCalledEventHandler apiCalledEventHandler = ZegoExpressEngineInternalImpl.apiCalledEventHandler;
				if (apiCalledEventHandler != null) {
					apiCalledEventHandler.onApiCalledResult(finalErrorCode, finalFuncName, finalInfo);
				}
			}
		});
	}

	/**
	 * funcName and info are forwarded as given, along with the error code, to
	 * eventHandler.onDebugError on the handler thread.
	 */
	public static void onDebugError(int errorCode, String funcName, String info) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final int finalErrorCode = errorCode;
		final String finalFuncName = funcName;
		final String finalInfo = info;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) {
					eventHandler.onDebugError(finalErrorCode, finalFuncName, finalInfo);
				}
			}
		});
	}
	/**
	 * state indexes ZegoPublisherState.values() and must be a valid ordinal. extendedData is
	 * parsed to JSON inside the task.
	 */
	public static void onPublisherStateUpdate(String streamID, int state, int errorCode, String extendedData) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final String finalStreamID = streamID;
		final int finalState = state;
		final int finalErrorCode = errorCode;
		final String finalExtendedData = extendedData;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) {
					eventHandler.onPublisherStateUpdate(finalStreamID, ZegoPublisherState.values()[finalState], finalErrorCode, getJsonObject(finalExtendedData));
				}
			}
		});
	}
	/**
	 * The quality object is shared with the caller, not copied, and arrives on the handler thread.
	 */
	public static void onPublisherQualityUpdate(String streamID, ZegoPublishStreamQuality quality) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final String finalStreamID = streamID;
		final ZegoPublishStreamQuality finalQuality = quality;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) {
					eventHandler.onPublisherQualityUpdate(finalStreamID, finalQuality);
				}
			}
		});
	}
	/**
	 * The float level is boxed into no object. It is captured as a final primitive and delivered
	 * as is.
	 */
	public static void onCapturedSoundLevelUpdate(float soundLevel) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final float finalSoundLevel = soundLevel;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) eventHandler.onCapturedSoundLevelUpdate(finalSoundLevel);
			}
		});
	}

	/**
	 * The detailed level object is forwarded by reference to onCapturedSoundLevelInfoUpdate.
	 */
	public static void onCapturedSoundLevelInfoUpdate(ZegoSoundLevelInfo soundLevelInfo) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final ZegoSoundLevelInfo finalSoundLevelInfo = soundLevelInfo;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) eventHandler.onCapturedSoundLevelInfoUpdate(finalSoundLevelInfo);
			}
		});
	}
	/**
	 * The spectrum array is captured by reference, not copied, and delivered under the listener
	 * method onCapturedAudioSpectrumUpdate.
	 */
	public static void onCapturedFrequencySpectrumUpdate(float[] audioSpectrum) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final float[] finalAudioSpectrum = audioSpectrum;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) eventHandler.onCapturedAudioSpectrumUpdate(finalAudioSpectrum);
			}
		});
	}
	/**
	 * The first int maps to a stable-state monitor type and the second to a VAD type, each through
	 * its enum's lookup function and not through an ordinal index.
	 */
	public static void onAudioVADStateUpdate(int type, int state) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final int finalType = type;
		final int finalState = state;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) eventHandler.onAudioVADStateUpdate(ZegoAudioVADStableStateMonitorType.getZegoAudioVADStableStateMonitorType(finalType), ZegoAudioVADType.getZegoAudioVADType(finalState));
			}
		});
	}
	/**
	 * The status object is forwarded by reference on the handler thread.
	 */
	public  static void onPerformanceStatusUpdate(ZegoPerformanceStatus performanceStatus) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final ZegoPerformanceStatus status = performanceStatus;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) {
					eventHandler.onPerformanceStatusUpdate(status);
				}
			}
		});
	}
	/**
	 * Delivery goes through ZegoCallbackHelpers.callOnRemoteCameraStateUpdateMethod, not a direct
	 * listener call. state is an ordinal of ZegoRemoteDeviceState.
	 */
	public static void onRemoteCameraStateUpdate(String streamID, int state) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final String finalStreamID = streamID;
		final int finalState = state;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) {
					ZegoCallbackHelpers.callOnRemoteCameraStateUpdateMethod(eventHandler, finalStreamID, ZegoRemoteDeviceState.values()[finalState]);
				}
			}
		});
	}
	/**
	 * The mic state uses the same ZegoRemoteDeviceState ordinal mapping as the camera. The
	 * listener method is onRemoteMicStateUpdate.
	 */
	public static void onRemoteMICStateUpdate(String streamID, int state) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final String finalStreamID = streamID;
		final int finalState = state;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) eventHandler.onRemoteMicStateUpdate(finalStreamID, ZegoRemoteDeviceState.values()[finalState]);
			}
		});
	}

	/**
	 * The speaker state uses the same ordinal mapping and is called directly on eventHandler.
	 */
	public static void onRemoteSpeakerStateUpdate(String streamID, int state) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final String finalStreamID = streamID;
		final int finalState = state;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) {
					eventHandler.onRemoteSpeakerStateUpdate(finalStreamID, ZegoRemoteDeviceState.values()[finalState]);
				}
			}
		});
	}

	/**
	 * The error code and dump directory are posted together, so the listener sees both from the
	 * same stop event.
	 */
	public static void onStopDumpData(int errorCode, String dumpDir) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final int finalErrorCode = errorCode;
		final String finalDumpDir = dumpDir;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) {
					eventHandler.onStopDumpData(finalErrorCode, finalDumpDir);
				}
			}
		});
	}
	/**
	 * Only the error code is carried. No path or seq is involved.
	 */
	public static void onUploadDumpData(int errorCode) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final int finalErrorCode = errorCode;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) {
					eventHandler.onUploadDumpData(finalErrorCode);
				}
			}
		});
	}

	/**
	 * The directory and takePhoto flag are captured as finals and passed to
	 * onRequestUploadDumpData.
	 */
	public static void onRequestUploadDumpData(String dumpDir, boolean takePhoto) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final String finalDumpDir = dumpDir;
		final boolean finalTakePhoto = takePhoto;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) {
					eventHandler.onRequestUploadDumpData(finalDumpDir, finalTakePhoto);
				}
			}
		});
	}

	/**
	 * Reports the start result code on the handler thread.
	 */
	public static void onStartDumpData(int errorCode) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final int finalErrorCode = errorCode;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) {
					eventHandler.onStartDumpData(finalErrorCode);
				}
			}
		});
	}

	/**
	 * Carries no arguments. Posting still gives a null-Handler check and handler-thread delivery
	 * like the other events.
	 */
	public static void onRequestDumpData() {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) {
					eventHandler.onRequestDumpData();
				}
			}
		});
	}
	/**
	 * The info array is copied into a new list before posting. The listener takes taskID first and
	 * the list second, the reverse of this method's parameter order.
	 */
	public static void onMixerRelayCDNStateUpdate(ZegoStreamRelayCDNInfo[] infoList, String taskID) {

		final ArrayList<ZegoStreamRelayCDNInfo> mInfoList = new ArrayList<>();
		for (int i = 0; i < infoList.length; i++) {
			mInfoList.add(infoList[i]);
		}
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final String finalTaskID = taskID;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) {
					eventHandler.onMixerRelayCDNStateUpdate(finalTaskID, mInfoList);
				}
			}
		});
	}
	/**
	 * Same copy as the mixer relay path. Here the stream ID leads in both this method and the
	 * listener call.
	 */
	public static void onPublisherRelayCDNStateUpdate(String streamID, ZegoStreamRelayCDNInfo[] infoList) {
		final ArrayList<ZegoStreamRelayCDNInfo> mInfoList = new ArrayList<>();
		for (int i = 0; i < infoList.length; i++) {
			mInfoList.add(infoList[i]);
		}
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final String finalStreamID = streamID;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) {
					eventHandler.onPublisherRelayCDNStateUpdate(finalStreamID, mInfoList);
				}
			}
		});
	}
	/**
	 * state must be an ordinal of ZegoPlayerState. extendedData is parsed inside the task, and an
	 * empty string becomes an empty object after a caught exception.
	 */
	public static void onPlayerStateUpdate(String streamID, int state, int errorCode, String extendedData) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final String finalStreamID = streamID;
		final int finalState = state;
		final int finalErrorCode = errorCode;
		final String finalExtendedData = extendedData;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) {
					eventHandler.onPlayerStateUpdate(finalStreamID, ZegoPlayerState.values()[finalState], finalErrorCode, getJsonObject(finalExtendedData));
				}
			}
		});
	}
	/**
	 * The stream ID and error code go to onPlayerSwitched with no conversion.
	 */
	public static void onPlayerSwitched(String streamID, int errorCode) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final String finalStreamID = streamID;
		final int finalErrorCode = errorCode;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) {
					eventHandler.onPlayerSwitched(finalStreamID, finalErrorCode);
				}
			}
		});
	}
	/**
	 * The play quality object is forwarded by reference on the handler thread.
	 */
	public static void onPlayerQualityUpdate(String streamID, ZegoPlayStreamQuality quality) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final String finalStreamID = streamID;
		final ZegoPlayStreamQuality finalQuality = quality;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) {
					eventHandler.onPlayerQualityUpdate(finalStreamID, finalQuality);
				}
			}
		});
	}
	/**
	 * event indexes ZegoPlayerMediaEvent.values() and must be a valid ordinal.
	 */
	public static void onPlayerMediaEvent(String streamID, int event) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final String finalStreamID = streamID;
		final int finalEvent = event;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) {
					eventHandler.onPlayerMediaEvent(finalStreamID, ZegoPlayerMediaEvent.values()[finalEvent]);
				}
			}
		});
	}
	/**
	 * Only the stream ID is carried to onPlayerRecvAudioFirstFrame.
	 */
	public static void onPlayerRecvAudioFirstFrame(String streamID) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final String finalStreamID = streamID;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) {
					eventHandler.onPlayerRecvAudioFirstFrame(finalStreamID);
				}
			}
		});
	}
	/**
	 * This event is delivered twice: first synchronously on the calling thread through the "Sync"
	 * helper, then through a posted task. Both steps sit after the Handler check, so with no
	 * Handler neither runs.
	 */
	public static void onPlayerRecvVideoFirstFrame(String streamID) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		// The synchronous delivery happens before post() is called. It therefore always comes
		// before the posted one, even when the caller is on the handler's own thread.
		IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
		if (eventHandler != null) {
			ZegoCallbackHelpers.callOnPlayerSyncRecvVideoFirstFrameMethod(eventHandler, streamID);
		}
		final String finalStreamID = streamID;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) {
					ZegoCallbackHelpers.callOnPlayerRecvVideoFirstFrameMethod(eventHandler, finalStreamID);
				}
			}
		});
	}
	/**
	 * Delivered through a ZegoCallbackHelpers method rather than a direct listener call, on the
	 * handler thread.
	 */
	public static void onPlayerRenderVideoFirstFrame(String streamID) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final String finalStreamID = streamID;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) {
					ZegoCallbackHelpers.callOnPlayerRenderVideoFirstFrameMethod(eventHandler, finalStreamID);
				}
			}
		});
	}
	/**
	 * Same helper-based delivery as the render first frame, for the camera-specific variant.
	 */
	public static void onPlayerRenderCameraVideoFirstFrame(String streamID) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final String finalStreamID = streamID;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) {
					ZegoCallbackHelpers.callOnPlayerRenderCameraVideoFirstFrameMethod(eventHandler, finalStreamID);
				}
			}
		});
	}
	/**
	 * Width and height are captured as ints and passed unchanged through the helper.
	 */
	public static void onPlayerVideoSizeChanged(String streamID, int width, int height) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final String finalStreamID = streamID;
		final int finalWidth = width;
		final int finalHeight = height;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) {
					ZegoCallbackHelpers.callOnPlayerVideoSizeChangedMethod(eventHandler, finalStreamID, finalWidth, finalHeight);
				}
			}
		});
	}
	/**
	 * The bytes from the buffer's current position to its limit are copied into a new array before
	 * anything else. For example, a position of 0 and a limit of 12 give a 12-byte array. The copy
	 * is made even if the event is later dropped.
	 */
	public static void onPlayerRecvMediaSideInfo(ZegoMediaSideInfo info) {
		final String finalStreamID = info.streamID;
		int remaining = info.SEIData.remaining();
		final byte[] data = new byte[remaining];
		info.SEIData.get(data, 0, remaining);
		// Restore the read position so the listener can read the buffer again
		((Buffer) info.SEIData).rewind();
		// With no Handler the method returns here, so neither the posted onPlayerRecvSEI nor the
		// synchronous calls below happen.
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		// The posted task and the synchronous calls below share the same byte array, so a change
		// made by one receiver is visible to the other.
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) {
					eventHandler.onPlayerRecvSEI(finalStreamID, data);
				}
			}
		});
		// These synchronous calls run on the calling thread after the post, so they normally
		// finish before the posted onPlayerRecvSEI runs. onPlayerRecvMediaSideInfo gets the
		// original info object, whose buffer was rewound to position zero.
		IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
		if (eventHandler != null) {
			eventHandler.onPlayerSyncRecvSEI(finalStreamID, data);
			eventHandler.onPlayerRecvMediaSideInfo(info);
		}
	}
	/**
	 * Runs synchronously, with no Handler check. The listener gets the whole array, and data_size
	 * is not passed on.
	 */
	public static void onPlayerRecvAudioSideInfo(String streamID, byte[] data, int data_size) {
		IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
		if (eventHandler != null) {
			eventHandler.onPlayerRecvAudioSideInfo(streamID, data);
		}
	}
	/**
	 * The callback is keyed by stream ID in sPlayerTakeSnapshotResultHandler. The entry is removed
	 * only when a callback was found, and this lookup takes no lock.
	 */
	public static void onPlayerTakeSnapshotResult(String streamID, int errorCode, Bitmap image) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final String finalStreamID = streamID;
		final int finalErrorCode = errorCode;
		final Bitmap finalImage = image;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoPlayerTakeSnapshotCallback callback = ZegoExpressEngineInternalImpl.sPlayerTakeSnapshotResultHandler.get(finalStreamID);
				if (callback != null) {
					callback.onPlayerTakeSnapshotResult(finalErrorCode, finalImage);
					ZegoExpressEngineInternalImpl.sPlayerTakeSnapshotResultHandler.remove(finalStreamID);
				}
			}
		});
	}
	/**
	 * The per-stream level map is passed by reference and delivered under the listener name
	 * onRemoteSoundLevelUpdate.
	 */
	public static void onPlayerSoundLevelUpdate(HashMap<String, Float> soundLevel) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final HashMap<String, Float> finalSoundLevel = soundLevel;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) {
					eventHandler.onRemoteSoundLevelUpdate(finalSoundLevel);
				}
			}
		});

	}
	/**
	 * The map of stream ID to ZegoSoundLevelInfo is forwarded as is under
	 * onRemoteSoundLevelInfoUpdate.
	 */
	public static void onPlayerSoundLevelInfoUpdate(HashMap<String, ZegoSoundLevelInfo> soundLevelInfo) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final HashMap<String, ZegoSoundLevelInfo> finalSoundLevelInfo = soundLevelInfo;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) {
					eventHandler.onRemoteSoundLevelInfoUpdate(finalSoundLevelInfo);
				}
			}
		});
	}
	/**
	 * The map of per-stream spectrum arrays goes to onRemoteAudioSpectrumUpdate. Neither the map
	 * nor the arrays are copied.
	 */
	public static void onPlayerFrequencySpectrumUpdate(HashMap<String, float[]> fftResultMap) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final HashMap<String, float[]> frequencySpectrums = fftResultMap;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) eventHandler.onRemoteAudioSpectrumUpdate(frequencySpectrums);
			}
		});
	}
	/**
	 * codecID indexes ZegoVideoCodecID.values() and must be a valid ordinal. Delivery is through a
	 * ZegoCallbackHelpers method.
	 */
	public static void onPlayerLowFpsWarning(int codecID, String streamID) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final int finalCodecID = codecID;
		final String finalStreamID = streamID;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) {
					ZegoCallbackHelpers.callOnPlayerLowFpsWarningMethod(eventHandler, ZegoVideoCodecID.values()[finalCodecID], finalStreamID);
				}
			}
		});
	}
	/**
	 * eventID maps through ZegoStreamEvent.getZegoStreamEvent, a lookup rather than an ordinal
	 * index. extraInfo stays a raw string.
	 */
	public static void onPlayerStreamEvent(int eventID, String streamID, String extraInfo) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final int finalEventID = eventID;
		final String finalStreamID = streamID;
		final String finalExtraInfo = extraInfo;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) eventHandler.onPlayerStreamEvent(ZegoStreamEvent.getZegoStreamEvent(finalEventID), finalStreamID, finalExtraInfo);
			}
		});
	}
	/**
	 * The message array is copied element by element into a new ArrayList before the Handler
	 * check.
	 */
	public static void onIMRecvBroadcastMessage(String roomID, ZegoBroadcastMessageInfo[] messageList) {
		final ArrayList<ZegoBroadcastMessageInfo> messageArrayList = new ArrayList<>();
		for (int i = 0; i < messageList.length; i++) {
			messageArrayList.add(messageList[i]);
		}
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final String finalRoomID = roomID;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) eventHandler.onIMRecvBroadcastMessage(finalRoomID, messageArrayList);
			}
		});
	}
	/**
	 * Arrays.asList plus addAll gives the same result as the loops elsewhere: a new ArrayList that
	 * is independent of the incoming array.
	 */
	public static void onIMRecvBarrageMessage(String roomID, ZegoBarrageMessageInfo[] messageList) {

		final ArrayList<ZegoBarrageMessageInfo> messageArrayList = new ArrayList<>();
		messageArrayList.addAll(Arrays.asList(messageList));
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final String finalRoomID = roomID;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) eventHandler.onIMRecvBarrageMessage(finalRoomID, messageArrayList);
			}
		});
	}
	/**
	 * fromUser and command are captured directly as effectively-final parameters. Only roomID is
	 * copied to a local.
	 */
	public static void onIMRecvCustomCommand(String roomID, ZegoUser fromUser, String command){
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final String finalRoomID = roomID;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) eventHandler.onIMRecvCustomCommand(finalRoomID, fromUser, command);
			}
		});
	}
	/**
	 * The callback is found by seq under the class monitor and receives the error code and the
	 * long message ID. roomID does not reach it. The entry is removed whether or not a callback
	 * existed.
	 */
	public static void onIMSendBroadcastMessageResult(String roomID, int errorCode, int seq, long messageID){
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final int finalErrorCode = errorCode;
		final int finalSeq = seq;
		final long finalMessageID = messageID;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				synchronized (ZegoExpressEngineInternalImpl.class) {
					IZegoIMSendBroadcastMessageCallback callback = ZegoExpressEngineInternalImpl.sIMSendBroadcastMessageHandler.get(finalSeq);
					if (callback != null) {
						callback.onIMSendBroadcastMessageResult(finalErrorCode, finalMessageID);
					}
					ZegoExpressEngineInternalImpl.sIMSendBroadcastMessageHandler.remove(finalSeq);
				}
			}
		});

	}
	/**
	 * Looked up by seq in sIMSendBarrageMessageHandler without taking the class monitor. The entry
	 * is always removed, and the message ID here is a String.
	 */
	public static void onIMSendBarrageMessageResult(int seq, int errorCode, String messageID){
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final int finalSeq = seq;
		final int finalErrorCode = errorCode;
		final String finalMessageID = messageID;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoIMSendBarrageMessageCallback callback = ZegoExpressEngineInternalImpl.sIMSendBarrageMessageHandler.get(finalSeq);
				if (callback != null) {
					callback.onIMSendBarrageMessageResult(finalErrorCode, finalMessageID);
				}
				ZegoExpressEngineInternalImpl.sIMSendBarrageMessageHandler.remove(finalSeq);
			}
		});

	}
	/**
	 * seq finds the callback, which receives only the error code. roomID is not forwarded, and the
	 * entry is always removed.
	 */
	public static void onIMSendCustomCommandResult(String roomID, int errorCode, int seq){
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final int finalSeq = seq;
		final int finalErrorCode = errorCode;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoIMSendCustomCommandCallback callback = ZegoExpressEngineInternalImpl.sIMSendCustomCommandHandler.get(finalSeq);
				if (callback != null) {
					callback.onIMSendCustomCommandResult(finalErrorCode);
				}
				ZegoExpressEngineInternalImpl.sIMSendCustomCommandHandler.remove(finalSeq);
			}
		});

	}
	/**
	 * Same mapping as the player stream event: a lookup for the event ID, and extraInfo passed as
	 * a string.
	 */
	public static void onPublisherStreamEvent(int eventID, String streamID, String extraInfo) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final int finalEventID = eventID;
		final String finalStreamID = streamID;
		final String finalExtraInfo = extraInfo;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) eventHandler.onPublisherStreamEvent(ZegoStreamEvent.getZegoStreamEvent(finalEventID), finalStreamID, finalExtraInfo);
			}
		});
	}
	/**
	 * Delivered as the captured video first frame through a helper. zegoPublishChannel must be an
	 * ordinal of ZegoPublishChannel.
	 */
	public static void onPublisherRecvVideoFirstFrame(int zegoPublishChannel) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final int finalChannelIndex = zegoPublishChannel;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) {
					ZegoCallbackHelpers.callOnPublisherCapturedVideoFirstFrameMethod(eventHandler, ZegoPublishChannel.values()[finalChannelIndex]);
				}
			}
		});
	}
	/**
	 * Called directly on eventHandler with the channel taken from ZegoPublishChannel.values().
	 */
	public static void onPublisherSendAudioFirstFrame(int zegoPublishChannel) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final int finalChannelIndex = zegoPublishChannel;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) eventHandler.onPublisherSendAudioFirstFrame(ZegoPublishChannel.values()[finalChannelIndex]);
			}
		});
	}
	/**
	 * Delivered through callOnPublisherSendVideoFirstFrameMethod with the channel mapped by
	 * ordinal.
	 */
	public static void onPublisherSendVideoFirstFrame(int zegoPublishChannel) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final int finalChannelIndex = zegoPublishChannel;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) {
					ZegoCallbackHelpers.callOnPublisherSendVideoFirstFrameMethod(eventHandler, ZegoPublishChannel.values()[finalChannelIndex]);
				}
			}
		});
	}
	/**
	 * Same ordinal mapping and helper-based delivery as the send-video variant.
	 */
	public static void onPublisherRenderVideoFirstFrame(int zegoPublishChannel) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final int finalChannelIndex = zegoPublishChannel;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) {
					ZegoCallbackHelpers.callOnPublisherRenderVideoFirstFrameMethod(eventHandler, ZegoPublishChannel.values()[finalChannelIndex]);
				}
			}
		});
	}
	/**
	 * The parameters arrive as width, height, channel, and the helper is called in that same order
	 * after the channel is mapped by ordinal.
	 */
	public static void onPublisherVideoSizeChanged(int width, int height, int zegoPublishChannel) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final int finalChannelIndex = zegoPublishChannel;
		final int finalWidth = width;
		final int finalHeight = height;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) {
					ZegoCallbackHelpers.callOnPublisherVideoSizeChangedMethod(eventHandler, finalWidth, finalHeight, ZegoPublishChannel.values()[finalChannelIndex]);
				}
			}
		});
	}
	/**
	 * The callback is keyed by seq. The entry is removed only when a callback was found, and the
	 * listener method is onPublisherSetStreamExtraInfoResult.
	 */
	public static void onPublisherUpdateStreamExtraInfoResult(int errorCode, int seq) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final int finalSeq = seq;
		final int finalErrorCode = errorCode;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoPublisherSetStreamExtraInfoCallback callback = ZegoExpressEngineInternalImpl.sPublisherUpdateStreamExtraInfoHandler.get(finalSeq);
				if (callback != null) {
					callback.onPublisherSetStreamExtraInfoResult(finalErrorCode);
					ZegoExpressEngineInternalImpl.sPublisherUpdateStreamExtraInfoHandler.remove(finalSeq);
				}
			}
		});
	}
	/**
	 * Looked up by seq alone. streamID is not used for matching, and removal happens only on a
	 * hit.
	 */
	public static void onPublisherUpdateCdnUrlResult(String streamID, int errorCode, int seq) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final int finalSeq = seq;
		final int finalErrorCode = errorCode;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoPublisherUpdateCdnUrlCallback callback = ZegoExpressEngineInternalImpl.sPublisherUpdateCDNURLHandler.get(finalSeq);
				if (callback != null) {
					callback.onPublisherUpdateCdnUrlResult(finalErrorCode);
					ZegoExpressEngineInternalImpl.sPublisherUpdateCDNURLHandler.remove(finalSeq);
				}
			}
		});
	}
	/**
	 * Keyed by the raw channel int in sPublisherTakeSnapshotResultHandler, so only one pending
	 * snapshot callback per channel can be matched at a time.
	 */
	public static void onPublisherTakeSnapshotResult(int channel, int errorCode, Bitmap image) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final int finalChannel = channel;
		final int finalErrorCode = errorCode;
		final Bitmap finalImage = image;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoPublisherTakeSnapshotCallback callback = ZegoExpressEngineInternalImpl.sPublisherTakeSnapshotResultHandler.get(finalChannel);
				if (callback != null) {
					callback.onPublisherTakeSnapshotResult(finalErrorCode, finalImage);
					ZegoExpressEngineInternalImpl.sPublisherTakeSnapshotResultHandler.remove(finalChannel);
				}
			}
		});
	}
	/**
	 * channel maps through ZegoPublishChannel.getZegoPublishChannel, while several other channel
	 * conversions in this class index values() directly.
	 */
	public static void onPublisherDummyCaptureImagePathError(int errorCode, String path, int channel) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final int finalErrorCode = errorCode;
		final String finalPath = path;
		final int finalChannel = channel;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) {
					eventHandler.onPublisherDummyCaptureImagePathError(finalErrorCode, finalPath, ZegoPublishChannel.getZegoPublishChannel(finalChannel));
				}
			}
		});
	}
	/**
	 * Both quality ints go through ZegoStreamQualityLevel.getZegoStreamQualityLevel, one for
	 * upstream and one for downstream.
	 */
	public static void onNetworkQuality(String userID, int upstreamQuality, int downstreamQuality) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final String finalUserID = userID;
		final int finalUpstreamQuality = upstreamQuality;
		final int finalDownStreamQuality = downstreamQuality;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) {
					eventHandler.onNetworkQuality(finalUserID, ZegoStreamQualityLevel.getZegoStreamQualityLevel(finalUpstreamQuality), ZegoStreamQualityLevel.getZegoStreamQualityLevel(finalDownStreamQuality));
				}
			}
		});
	}

	/**
	 * The codec and channel both use lookup functions here, not ordinal indexing as in
	 * onPlayerLowFpsWarning.
	 */
	public static void onPublisherLowFpsWarning(int codecID, int channel) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final int finalCodecID = codecID;
		final int finalChannel = channel;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) eventHandler.onPublisherLowFpsWarning(ZegoVideoCodecID.getZegoVideoCodecID(finalCodecID), ZegoPublishChannel.getZegoPublishChannel(finalChannel));
			}
		});
	}

	/**
	 * The listener is iZegoDataRecordEventHandler, not eventHandler. A fresh ZegoDataRecordConfig
	 * is built inside the task with only filePath and recordType set, and its other fields keep
	 * their defaults.
	 */
	public static void onCapturedDataRecordStateUpdate(int state, int errorCode, String filePath, int recordType, int channel) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final int finalState = state;
		final int finalErrorCode = errorCode;
		final String finalFilePath = filePath;
		final int finalRecordType = recordType;
		final int finalChannel = channel;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoDataRecordEventHandler eventHandler = ZegoExpressEngineInternalImpl.iZegoDataRecordEventHandler;
				if (eventHandler != null) {
					ZegoDataRecordConfig zegoDataRecordConfig = new ZegoDataRecordConfig();
					zegoDataRecordConfig.filePath = finalFilePath;
					zegoDataRecordConfig.recordType = ZegoDataRecordType.getZegoDataRecordType(finalRecordType);
					eventHandler.onCapturedDataRecordStateUpdate(ZegoDataRecordState.getZegoDataRecordState(finalState), finalErrorCode, zegoDataRecordConfig, ZegoPublishChannel.getZegoPublishChannel(finalChannel));
				}
			}
		});
	}
	/**
	 * A new progress object and config are built on the handler thread from the captured values.
	 * The quality object itself is shared, not copied.
	 */
	public static void onCapturedDataRecordProgressUpdate(long duration, long currentFileSize, ZegoPublishStreamQuality quality, String filePath, int recordType, int channel) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final String finalFilePath = filePath;
		final int finalRecordType = recordType;
		final long finalDuration = duration;
		final long finalCurrentFileSize = currentFileSize;
		final ZegoPublishStreamQuality finalQuality = quality;
		final int finalChannel = channel;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoDataRecordEventHandler eventHandler = ZegoExpressEngineInternalImpl.iZegoDataRecordEventHandler;
				if (eventHandler != null) {
					ZegoDataRecordProgress zegoDataRecordProgress = new ZegoDataRecordProgress();
					zegoDataRecordProgress.currentFileSize = finalCurrentFileSize;
					zegoDataRecordProgress.duration = finalDuration;
					zegoDataRecordProgress.quality = finalQuality;
					ZegoDataRecordConfig zegoDataRecordConfig = new ZegoDataRecordConfig();
					zegoDataRecordConfig.filePath = finalFilePath;
					zegoDataRecordConfig.recordType = ZegoDataRecordType.getZegoDataRecordType(finalRecordType);
					eventHandler.onCapturedDataRecordProgressUpdate(zegoDataRecordProgress, zegoDataRecordConfig, ZegoPublishChannel.getZegoPublishChannel(finalChannel));
				}
			}
		});
	}
	/**
	 * state maps through ZegoSuperResolutionState.getZegoSuperResolutionState. The error code
	 * passes unchanged.
	 */
	public static void onPlayerVideoSuperResolutionUpdate(String streamID, int state, int errorCode) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final String finalStreamID = streamID;
		final int finalState = state;
		final int finalErrorCode = errorCode;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) eventHandler.onPlayerVideoSuperResolutionUpdate(finalStreamID, ZegoSuperResolutionState.getZegoSuperResolutionState(finalState), finalErrorCode);
			}
		});
	}
	/**
	 * The callback is keyed by seq in sTestNetworkConnectivityHandler and removed only after a
	 * successful lookup.
	 */
	public static void onTestNetworkConnectivityCallback(int seq, int errorCode, ZegoTestNetworkConnectivityResult testNetworkConnectivityResult) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final int finalSeq = seq;
		final int finalErrorCode = errorCode;
		final ZegoTestNetworkConnectivityResult finalTestNetworkConnectivityResult = testNetworkConnectivityResult;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoTestNetworkConnectivityCallback callback = ZegoExpressEngineInternalImpl.sTestNetworkConnectivityHandler.get(finalSeq);
				if (callback != null) {
					callback.onTestNetworkConnectivityCallback(finalErrorCode, finalTestNetworkConnectivityResult);
					ZegoExpressEngineInternalImpl.sTestNetworkConnectivityHandler.remove(finalSeq);
				}
			}
		});
	}
	/**
	 * Same seq-based one-shot pattern for network probe results. The result object is passed by
	 * reference.
	 */
	public static void onNetworkProbeResultCallback(int seq, int errorCode, ZegoNetworkProbeResult result) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final int finalSeq = seq;
		final int finalErrorCode = errorCode;
		final ZegoNetworkProbeResult finalResult = result;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoNetworkProbeResultCallback callback = ZegoExpressEngineInternalImpl.sNetworkProbeResultHandler.get(finalSeq);
				if (callback != null) {
					callback.onNetworkProbeResult(finalErrorCode, finalResult);
					ZegoExpressEngineInternalImpl.sNetworkProbeResultHandler.remove(finalSeq);
				}
			}
		});
	}
	/**
	 * Both the exception type and the device type are indices into their enums' values() arrays
	 * and must be valid ordinals.
	 */
	public static void onLocalDeviceExceptionOccurred(int exceptionType, int deviceType, String deviceId) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final int finalExceptionType = exceptionType;
		final int finalDeviceType = deviceType;
		final String finalDeviceId = deviceId;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) {
					eventHandler.onLocalDeviceExceptionOccurred(ZegoDeviceExceptionType.values()[finalExceptionType], ZegoDeviceType.values()[finalDeviceType], finalDeviceId);
				}
			}
		});
	}
	/**
	 * This engine event is forwarded to the listener method onScreenCaptureStart.
	 */
	public static void onScreenCaptureMobileStart() {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) {
					eventHandler.onScreenCaptureStart();
				}
			}
		});
	}
	/**
	 * The int maps through ZegoScreenCaptureExceptionType.getZegoScreenCaptureExceptionType before
	 * it reaches the listener.
	 */
	public static void onScreenCaptureMobileExceptionOccurred(int exceptionType) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final int finalExceptionType = exceptionType;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) {
					eventHandler.onScreenCaptureExceptionOccurred(ZegoScreenCaptureExceptionType.getZegoScreenCaptureExceptionType(finalExceptionType));
				}
			}
		});
	}
	/**
	 * Runs synchronously on the calling thread for each encoded frame. A new param is built per
	 * call, and the frame and SEI ByteBuffers are handed on by reference. The render handler is
	 * held as Object and reached through ZegoCallbackHelpers.
	 */
	public static void onRemoteVideoFrameEncodedData(ByteBuffer data, int dataLength, int videoFrameFormat, boolean isKeyFrame, int width, int height, ByteBuffer SEIData, int SEIDataLength, long referenceTimeMillisecond, String streamID) {
		Object videoRenderHandler = ZegoExpressEngineInternalImpl.mCustomVideoRenderHandler;
		if (videoRenderHandler != null) {
			ZegoVideoEncodedFrameParam param = new ZegoVideoEncodedFrameParam();
			param.isKeyFrame = isKeyFrame;
			param.format = ZegoVideoEncodedFrameFormat.getZegoVideoEncodedFrameFormat(videoFrameFormat);
			param.width = width;
			param.height = height;
			param.SEIData = SEIData;
			param.SEIDataLength = SEIDataLength;
			ZegoCallbackHelpers.callCustomVideoRenderOnRemoteVideoFrameEncodedDataMethod(videoRenderHandler, data, dataLength, param, referenceTimeMillisecond, streamID);
		}
	}

	/**
	 * All three ints are ordinals: two into ZegoVideoCodecID.values() and one into
	 * ZegoPublishChannel.values().
	 */
	public static void onPublisherVideoEncoderChanged(int fromCodecID, int toCodecID, int channel) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final int finalFromCodecID = fromCodecID;
		final int finalToCodecID = toCodecID;
		final int finalChannel = channel;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) {
					ZegoCallbackHelpers.callOnPublisherVideoEncoderChangedMethod(eventHandler, ZegoVideoCodecID.values()[finalFromCodecID], ZegoVideoCodecID.values()[finalToCodecID], ZegoPublishChannel.values()[finalChannel]);

				}
			}
		});
	}

	/**
	 * Runs synchronously because the caller needs the returned SurfaceTexture. It returns null
	 * when no process handler is set.
	 */
	public static SurfaceTexture getCustomVideoProcessInputSurfaceTexture(int width, int height, int channel) {
		Object videoProcessHandler = ZegoExpressEngineInternalImpl.mCustomVideoProcessHandler;
		if (videoProcessHandler != null) {
			return ZegoCallbackHelpers.getCustomVideoProcessInputSurfaceTexture(videoProcessHandler, width, height, ZegoPublishChannel.values()[channel]);
		}
		return null;
	}

	/// - videoCaptureWillStart 仅供内部调用
	public static void onCustomVideoCaptureWillStart(int channel) {
		// channel is copied to a final local before the Handler check so the posted task can
		// capture it.
		final int finalChannel = channel;
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				// The capture handler is read at run time. If it is cleared before the task runs,
				// the start notice is skipped.
				Object mCustomVideoCaptureHandler = ZegoExpressEngineInternalImpl.mCustomVideoCaptureHandler;
				if (mCustomVideoCaptureHandler != null) {
					ZegoCallbackHelpers.callCustomVideoCaptureOnStartMethod(mCustomVideoCaptureHandler, ZegoPublishChannel.getZegoPublishChannel(finalChannel));
				}
			}
		});
	}

	/// - videoCaptureWillStop 仅供内部调用
	public static void onCustomVideoCaptureWillStop(int channel) {
		// Same capture-and-post flow as the start notice above.
		final int finalChannel = channel;
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				Object mCustomVideoCaptureHandler = ZegoExpressEngineInternalImpl.mCustomVideoCaptureHandler;
				if (mCustomVideoCaptureHandler != null) {
					// The channel is mapped here by indexing values(), while the start notice uses
					// getZegoPublishChannel.
					ZegoCallbackHelpers.callCustomVideoCaptureOnStopMethod(mCustomVideoCaptureHandler, ZegoPublishChannel.values()[finalChannel]);
				}
			}
		});
	}

	/**
	 * All five traffic-control values are captured and delivered together to the custom capture
	 * handler on the handler thread.
	 */
	public static void onEncodedDataTrafficControl(int width, int height, int fps, int bitrate, int channel) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final int finalWidth = width;
		final int finalHeight = height;
		final int finalFps = fps;
		final int finalBitrate = bitrate;
		final int finalChannel = channel;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				Object mCustomVideoCaptureHandler = ZegoExpressEngineInternalImpl.mCustomVideoCaptureHandler;
				if (mCustomVideoCaptureHandler != null) {
					ZegoCallbackHelpers.callCustomVideoCaptureOnEncodedDataTrafficControlMethod(mCustomVideoCaptureHandler, finalWidth, finalHeight, finalFps, finalBitrate, ZegoPublishChannel.getZegoPublishChannel(finalChannel));
				}
			}
		});
	}

	/**
	 * Runs synchronously on the calling thread, passing the texture ID, its size and the timestamp
	 * straight to the process handler.
	 */
	public static void onCapturedUnprocessedTextureData(int textureID, int textureWidth, int textureHeight, long referenceTimeMillisecond, int channel) {
		Object videoProcessHandler = ZegoExpressEngineInternalImpl.mCustomVideoProcessHandler;
		if (videoProcessHandler != null) {
			ZegoCallbackHelpers.onCapturedUnprocessedTextureData(videoProcessHandler, textureID, textureWidth, textureHeight, referenceTimeMillisecond, ZegoPublishChannel.values()[channel]);
		}
	}

	/**
	 * The raw buffer, the per-plane length array and the param are passed by reference. Only the
	 * channel is converted.
	 */
	public static void onCapturedUnprocessedRawData(ByteBuffer data, int[] dataLength, ZegoVideoFrameParam param, long referenceTimeMillisecond, int channel) {
		Object videoProcessHandler = ZegoExpressEngineInternalImpl.mCustomVideoProcessHandler;
		if (videoProcessHandler != null) {
			ZegoCallbackHelpers.onCapturedUnprocessedRawData(videoProcessHandler, data, dataLength, param, referenceTimeMillisecond, ZegoPublishChannel.values()[channel]);
		}
	}

	/**
	 * The custom process start runs synchronously, unlike the custom capture start, which is
	 * posted.
	 */
	public static void onCustomVideoProcessStart(int channel) {
		Object videoProcessHandler = ZegoExpressEngineInternalImpl.mCustomVideoProcessHandler;
		if (videoProcessHandler != null) {
			ZegoCallbackHelpers.callCustomVideoProcessOnStartMethod(videoProcessHandler, ZegoPublishChannel.getZegoPublishChannel(channel));
		}
	}

	/**
	 * The stop notice is likewise synchronous, and the channel maps through getZegoPublishChannel.
	 */
	public static void onCustomVideoProcessStop(int channel) {

		Object videoProcessHandler = ZegoExpressEngineInternalImpl.mCustomVideoProcessHandler;
		if (videoProcessHandler != null) {
			ZegoCallbackHelpers.callCustomVideoProcessOnStopMethod(videoProcessHandler, ZegoPublishChannel.getZegoPublishChannel(channel));
		}
	}

	/**
	 * Each incoming stride is copied into param.strides, so that array must be at least as long as
	 * strides. format indexes ZegoVideoFrameFormat.values(), and rotate becomes param.rotation.
	 */
	public static void onCustomVideoRenderRemoteFrameData(ByteBuffer[] data, int[] dataLength, int[] strides, int width, int height, int format, int rotate, String streamID) {
		Object videoRenderHandler = ZegoExpressEngineInternalImpl.mCustomVideoRenderHandler;
		if (videoRenderHandler != null) {
			ZegoVideoFrameParam param = new ZegoVideoFrameParam();
			for (int i = 0; i < strides.length; i++) {
				param.strides[i] = strides[i];
			}
			param.format = ZegoVideoFrameFormat.values()[format];
			param.width = width;
			param.height = height;
			param.rotation = rotate;
			ZegoCallbackHelpers.callCustomVideoRenderOnCustomVideoRenderRemoteFrameDataMethod(videoRenderHandler, data, dataLength, param, streamID);
		}
	}

	/**
	 * Built like the remote-frame param, but rotation comes from orientation. flipMode and channel
	 * are ordinals into their enums.
	 */
	public static void onCustomVideoRenderCapturedFrameData(ByteBuffer[] data, int[] dataLength, int[] strides, int width, int height, int format, int flipMode, int orientation, int channel) {
		Object videoRenderHandler = ZegoExpressEngineInternalImpl.mCustomVideoRenderHandler;
		if (videoRenderHandler != null) {
			ZegoVideoFrameParam param = new ZegoVideoFrameParam();
			for (int i = 0; i < strides.length; i++) {
				param.strides[i] = strides[i];
			}
			param.format = ZegoVideoFrameFormat.values()[format];
			param.width = width;
			param.height = height;
			param.rotation = orientation;
			ZegoCallbackHelpers.callCustomVideoRenderOnCapturedVideoFrameRawDataMethod(videoRenderHandler, data, dataLength, param, ZegoVideoFlipMode.values()[flipMode], ZegoPublishChannel.values()[channel]);
		}
	}

	/**
	 * Delivered synchronously on the calling thread with no Handler check. The int maps through
	 * getZegoVideoBackendType.
	 */
	public static void onVideoBackendTypeChanged(int backendType) {
		IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
		if (eventHandler != null) {
			eventHandler.onVideoBackendTypeChanged(ZegoVideoBackendType.getZegoVideoBackendType(backendType));
		}
	}

	/**
	 * A new ZegoAudioFrameParam is built per call from the sample rate and channel codes. The
	 * handler receives the same ByteBuffer, synchronously.
	 */
	public static void onBeforeAudioPrepAudioData(ByteBuffer data, int dataLength, int sampleRate, int channel) {
		final IZegoCustomAudioProcessHandler handler = ZegoExpressEngineInternalImpl.iZegoCustomAudioProcessHandler;
		if (handler != null) {
			ZegoAudioFrameParam param = new ZegoAudioFrameParam();
			param.sampleRate = ZegoAudioSampleRate.getZegoAudioSampleRate(sampleRate);
			param.channel = ZegoAudioChannel.getZegoAudioChannel(channel);
			handler.onBeforeAudioPrepAudioData(data, dataLength, param);
		}
	}
	/**
	 * Same per-call param building as the pre-processing hook. The target is
	 * iZegoAudioDataHandler.
	 */
	public static void onCapturedAudioData(ByteBuffer data, int dataLength, int sampleRate, int channel) {
		final IZegoAudioDataHandler handler = ZegoExpressEngineInternalImpl.iZegoAudioDataHandler;
		if (handler != null) {
			ZegoAudioFrameParam param = new ZegoAudioFrameParam();
			param.sampleRate = ZegoAudioSampleRate.getZegoAudioSampleRate(sampleRate);
			param.channel = ZegoAudioChannel.getZegoAudioChannel(channel);
			handler.onCapturedAudioData(data, dataLength, param);
		}
	}
	/**
	 * Playback audio goes to the same data handler with a freshly built param.
	 */
	public static void onPlaybackAudioData(ByteBuffer data, int dataLength, int sampleRate, int channel) {
		final IZegoAudioDataHandler handler = ZegoExpressEngineInternalImpl.iZegoAudioDataHandler;
		if (handler != null) {
			ZegoAudioFrameParam param = new ZegoAudioFrameParam();
			param.sampleRate = ZegoAudioSampleRate.getZegoAudioSampleRate(sampleRate);
			param.channel = ZegoAudioChannel.getZegoAudioChannel(channel);
			handler.onPlaybackAudioData(data, dataLength, param);
		}
	}

	/**
	 * Mixed audio uses the identical param construction and direct call.
	 */
	public static void onMixedAudioData(ByteBuffer data, int dataLength, int sampleRate, int channel) {
		final IZegoAudioDataHandler handler = ZegoExpressEngineInternalImpl.iZegoAudioDataHandler;
		if (handler != null) {
			ZegoAudioFrameParam param = new ZegoAudioFrameParam();
			param.sampleRate = ZegoAudioSampleRate.getZegoAudioSampleRate(sampleRate);
			param.channel = ZegoAudioChannel.getZegoAudioChannel(channel);
			handler.onMixedAudioData(data, dataLength, param);
		}
	}

	/**
	 * streamID is moved to the last argument of the handler call, after the param.
	 */
	public static void onPlayerAudioData(ByteBuffer data, int dataLength, String streamID, int sampleRate, int channel) {
		final IZegoAudioDataHandler handler = ZegoExpressEngineInternalImpl.iZegoAudioDataHandler;
		if (handler != null) {
			ZegoAudioFrameParam param = new ZegoAudioFrameParam();
			param.sampleRate = ZegoAudioSampleRate.getZegoAudioSampleRate(sampleRate);
			param.channel = ZegoAudioChannel.getZegoAudioChannel(channel);
			handler.onPlayerAudioData(data, dataLength, param, streamID);
		}
	}

	/**
	 * This event is forwarded to the listener method onPublisherCapturedAudioFirstFrame.
	 */
	public static void onPublisherRecvAudioFirstFrame() {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) {
					eventHandler.onPublisherCapturedAudioFirstFrame();
				}
			}
		});
	}

	public static void onPublisherMediaEvent(int index, int event, String streamID) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				// No listener is notified for this event.
			}
		});
	}
	/**
	 * The arguments are copied before the Handler check. The callback is found by seq, gets the
	 * parsed extendedData, and the entry is always removed afterwards. An empty extendedData
	 * yields an empty object after a caught exception.
	 */
	public static void onMixerStartResult(int seq, int errorCode, String extendedData) {
		final int finalErrorCode = errorCode;
		final String finalExtendedData = extendedData;
		final int finalSeq = seq;
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoMixerStartCallback callback = ZegoExpressEngineInternalImpl.sMixerStartResultHandler.get(finalSeq);
				if (callback != null) {
					callback.onMixerStartResult(finalErrorCode, getJsonObject(finalExtendedData));
				}
				ZegoExpressEngineInternalImpl.sMixerStartResultHandler.remove(finalSeq);
			}
		});
	}

	/**
	 * Same seq lookup and unconditional removal, with only the error code delivered.
	 */
	public static void onMixerStopResult(int seq, int errorCode) {
		final int finalErrorCode = errorCode;
		final int finalSeq = seq;
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoMixerStopCallback callback = ZegoExpressEngineInternalImpl.sMixerStopResultHandler.get(finalSeq);
				if (callback != null) {
					callback.onMixerStopResult(finalErrorCode);
				}
				ZegoExpressEngineInternalImpl.sMixerStopResultHandler.remove(finalSeq);
			}
		});
	}

	/**
	 * The mixer sound levels are keyed by Integer and passed by reference.
	 */
	public static void onMixerSoundLevelUpdate(HashMap<Integer, Float> soundLevels) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final HashMap<Integer, Float> finalSoundLevel = soundLevels;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) {
					eventHandler.onMixerSoundLevelUpdate(finalSoundLevel);
				}
			}
		});

	}
	/**
	 * The auto-mixer levels are keyed by String stream IDs, unlike the Integer keys of the mixer
	 * map.
	 */
	public static void onAutoMixerSoundLevelUpdate(HashMap<String, Float> soundLevels) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final HashMap<String, Float> finalSoundLevel = soundLevels;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) {
					eventHandler.onAutoMixerSoundLevelUpdate(finalSoundLevel);
				}
			}
		});

	}
	/**
	 * Both parameters are final and captured directly. type indexes
	 * ZegoNetworkSpeedTestType.values().
	 */
	public static void onNetworkSpeedTestQualityUpdate(final ZegoNetworkSpeedTestQuality quality, final int type) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) {
					eventHandler.onNetworkSpeedTestQualityUpdate(quality, ZegoNetworkSpeedTestType.values()[type]);
				}
			}
		});
	}
	/**
	 * type must be an ordinal of ZegoNetworkSpeedTestType. The error code passes unchanged.
	 */
	public static void onNetworkSpeedTestError(int errorCode, int type) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final int error_code = errorCode;
		final int finalType = type;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) {
					eventHandler.onNetworkSpeedTestError(error_code, ZegoNetworkSpeedTestType.values()[finalType]);
				}
			}
		});
	}
	/**
	 * The callback is keyed by seq and removed only when found.
	 */
	public static void onUploadLogResultCallback(int seq, int errorCode) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final int finalSeq = seq;
		final int finalErrorCode = errorCode;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoUploadLogResultCallback callback = ZegoExpressEngineInternalImpl.sUploadLogResultHandler.get(finalSeq);
				if (callback != null) {
					callback.onUploadLogResult(finalErrorCode);
					ZegoExpressEngineInternalImpl.sUploadLogResultHandler.remove(finalSeq);
				}
			}
		});
	}
	/**
	 * mode indexes ZegoNetworkMode.values() and must be a valid ordinal.
	 */
	public static void onNetworkModeChanged(int mode) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final int finalMode = mode;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) {
					eventHandler.onNetworkModeChanged(ZegoNetworkMode.values()[finalMode]);
				}
			}
		});
	}
	/**
	 * Runs synchronously and fires the completion callback once. The field is cleared right after
	 * the call, so a repeat notification does nothing. A callback stored from inside
	 * onDestroyCompletion is cleared by that same line.
	 */
	public static void onEngineUninitUpdate() {
		IZegoDestroyCompletionCallback callback = ZegoExpressEngineInternalImpl.iZegoDestroyCompletionCallback;
		if (callback != null) {
			callback.onDestroyCompletion();
			ZegoExpressEngineInternalImpl.iZegoDestroyCompletionCallback = null;
		}
	}

	/**
	 * Carries no data. The posted task only calls the listener if one is still set.
	 */
	public static void onNetworkTimeSynchronized() {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) {
					eventHandler.onNetworkTimeSynchronized();
				}
			}
		});
	}

	/**
	 * state indexes ZegoObjectSegmentationState.values(), while channel maps through
	 * getZegoPublishChannel.
	 */
	public static void onVideoObjectSegmentationStateChanged(int state, int channel, int errorCode){
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final int finalState = state;
		final int finalChannel = channel;
		final int finalErrorCode = errorCode;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) {
					eventHandler.onVideoObjectSegmentationStateChanged(ZegoObjectSegmentationState.values()[finalState], ZegoPublishChannel.getZegoPublishChannel(finalChannel),finalErrorCode);
				}
			}
		});
	}

	/**
	 * Runs synchronously because the caller needs the returned data. It returns null when no
	 * mixing handler is set.
	 */
	public static ZegoAudioMixingData onAudioMixingCopyData(int dataLength) {
		final IZegoAudioMixingHandler handler = ZegoExpressEngineInternalImpl.iZegoAudioMixingHandler;
		if (handler != null) {
			return handler.onAudioMixingCopyData(dataLength);
		}
		return null;
	}


	/**
	 * The captured audio is handed to the custom process handler on the calling thread, with the
	 * param and timestamp as supplied.
	 */
	public static void onProcessCapturedAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param, double timestamp) {
		final IZegoCustomAudioProcessHandler handler = ZegoExpressEngineInternalImpl.iZegoCustomAudioProcessHandler;
		if (handler != null) {
			handler.onProcessCapturedAudioData(data, dataLength, param, timestamp);
		}
	}

	/**
	 * Same direct call for remote audio, with the stream ID placed before the timestamp.
	 */
	public static void onProcessRemoteAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param, String streamID, double timestamp) {
		final IZegoCustomAudioProcessHandler handler = ZegoExpressEngineInternalImpl.iZegoCustomAudioProcessHandler;
		if (handler != null) {
			handler.onProcessRemoteAudioData(data, dataLength, param, streamID, timestamp);
		}
	}

	/**
	 * Forwards the captured audio that was processed after headphone monitoring, unchanged, on the
	 * calling thread.
	 */
	public static void onProcessCapturedAudioDataAfterUsedHeadphoneMonitor(ByteBuffer data, int dataLength, ZegoAudioFrameParam param, double timestamp) {
		final IZegoCustomAudioProcessHandler handler = ZegoExpressEngineInternalImpl.iZegoCustomAudioProcessHandler;
		if (handler != null) {
			handler.onProcessCapturedAudioDataAfterUsedHeadphoneMonitor(data, dataLength, param, timestamp);
		}
	}

	/**
	 * No timestamp is involved here. The buffer, its length and the param are forwarded directly.
	 */
	public static void onAlignedAudioAuxData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param) {
		final IZegoCustomAudioProcessHandler handler = ZegoExpressEngineInternalImpl.iZegoCustomAudioProcessHandler;
		if (handler != null) {
			handler.onAlignedAudioAuxData(data, dataLength, param);
		}
	}

	/**
	 * Playback audio reaches the custom process handler synchronously.
	 */
	public static void onProcessPlaybackAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param, double timestamp) {
		final IZegoCustomAudioProcessHandler handler = ZegoExpressEngineInternalImpl.iZegoCustomAudioProcessHandler;
		if (handler != null) {
			handler.onProcessPlaybackAudioData(data, dataLength, param, timestamp);
		}
	}

	/**
	 * The content string is captured as a final parameter and passed to onRecvExperimentalAPI on
	 * the handler thread.
	 */
	public static void onRecvExperimentalAPI(final String content) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) {
					eventHandler.onRecvExperimentalAPI(content);
				}
			}
		});
	}

	/**
	 * The message object is built before posting, with content set to the byte array as is, not
	 * copied, and sendUser set to fromUser.
	 */
	public static void onRecvRoomTransparentMessage(final String roomID, final ZegoUser fromUser, final byte[] message) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final ZegoRoomRecvTransparentMessage finalMessage = new ZegoRoomRecvTransparentMessage();
		finalMessage.content = message;
		finalMessage.sendUser = fromUser;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) {
					eventHandler.onRecvRoomTransparentMessage(roomID, finalMessage);
				}
			}
		});
	}

	/**
	 * The callback is keyed by seq in sIMSendTransparentMessageHandler, found without the class
	 * monitor, and the entry is always removed.
	 */
	public static void onRoomSendTransparentMessageResult(final String roomID, final int errorCode, final int seq) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoRoomSendTransparentMessageCallback callback = ZegoExpressEngineInternalImpl.sIMSendTransparentMessageHandler.get(seq);
				if (callback != null) {
					callback.onRoomSendTransparentMessageResult(errorCode);
				}
				ZegoExpressEngineInternalImpl.sIMSendTransparentMessageHandler.remove(seq);
			}
		});
	}

	/**
	 * The face list is rebuilt into a new ArrayList inside a new ZegoFaceDetectionInfo on the
	 * calling thread, before the Handler check, so the work happens even when the event is
	 * dropped.
	 */
	public static void onPublisherFaceDetectInfo(int imageWidth, int imageHeight, ZegoFacePositionInfo[] facePositionInfos, int channelIndex) {
		final ZegoFaceDetectionInfo info = new ZegoFaceDetectionInfo();
		info.imageWidth = imageWidth;
		info.imageHeight = imageHeight;
		info.facePositionList = new ArrayList<>();
		for (int i = 0; i < facePositionInfos.length; i++) {
			info.facePositionList.add(facePositionInfos[i]);
		}
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final int finalChannelIndex = channelIndex;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) {
					eventHandler.onPublisherFaceDetectInfo(info, ZegoPublishChannel.getZegoPublishChannel(finalChannelIndex));
				}
			}
		});
	}

	/**
	 * audioRoute indexes ZegoAudioRoute.values() and must be a valid ordinal.
	 */
	public static void onAudioRouteChange(final int audioRoute) {
		final Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
		if (mUIHandler == null) {
			return;
		}
		final int finalAudioRoute = audioRoute;
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
				if (eventHandler != null) {
					eventHandler.onAudioRouteChange(ZegoAudioRoute.values()[finalAudioRoute]);
				}
			}
		});
	}

	/**
	 * Returns a non-null object whenever it returns. For example, "{\"a\":1}" parses to an object
	 * with key a, while "" or malformed text throws JSONException, which is caught and printed,
	 * and an empty JSONObject comes back instead.
	 */
	private static JSONObject getJsonObject(String str) {
		try {
			return new JSONObject(str);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return new JSONObject();
	}
}
