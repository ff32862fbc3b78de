/*
 * Wraps native range-audio instances behind Java objects. createRangeAudio asks the JNI layer for
 * an instance index and, when it is non-negative, registers a new wrapper with that index in the
 * static rangeAudioToIdxAndEventhandler map. Every instance method looks up its own record in that
 * map and forwards its arguments, plus the stored index, to the matching JNI call.
 * destroyRangeAudio tears down the native instance and removes the record. After that the
 * wrapper's lookups fail, so the void setters do nothing, getIndex returns -1 and the two
 * int-returning setters return 1000090. The map is static and concurrent, so all wrappers and
 * threads share it.
 */
package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.ZegoRangeAudio;
import im.zego.zegoexpress.callback.IZegoRangeAudioEventHandler;
import im.zego.zegoexpress.constants.ZegoRangeAudioListenMode;
import im.zego.zegoexpress.constants.ZegoRangeAudioMode;
import im.zego.zegoexpress.constants.ZegoRangeAudioSpeakMode;
import im.zego.zegoexpress.entity.ZegoReceiveRangeParam;
import im.zego.zegoexpress.entity.ZegoVocalRangeParam;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Iterator;
import java.util.Map;

public class ZegoRangeAudioInternalImpl extends im.zego.zegoexpress.ZegoRangeAudio {

    public static Handler mUIHandler = new Handler(Looper.getMainLooper());

    /**
     * Per-wrapper record that pairs the native index, fixed at creation, with the event handler.
     * The handler starts null, is replaced by setEventHandler and is cleared by destroyRangeAudio.
     */
    public static class IdxAndHandler {
        int kRangeAudioIdx;
        IZegoRangeAudioEventHandler eventHandler;

        public IdxAndHandler(int _kRangeAudioIdx) {
            kRangeAudioIdx = _kRangeAudioIdx;
        }
    }

    /**
     * Registry shared by all wrappers. An entry exists only between createRangeAudio and
     * destroyRangeAudio, and its presence is what lets the instance methods reach native code.
     */
    public static ConcurrentHashMap<im.zego.zegoexpress.ZegoRangeAudio, IdxAndHandler> rangeAudioToIdxAndEventhandler = new ConcurrentHashMap<im.zego.zegoexpress.ZegoRangeAudio, IdxAndHandler>();

    /**
     * A negative index from the JNI layer means no native instance was made, so null is returned
     * and nothing is registered. An index of 0 or more, for example 3, yields a new wrapper whose
     * later calls all pass 3 to native code.
     */
    public static ZegoRangeAudio createRangeAudio() {
        int rangeAudioIdx = ZegoRangeAudioJniAPI.createRangeAudioJni();
        if (rangeAudioIdx >= 0) {
            im.zego.zegoexpress.ZegoRangeAudio rangeAudioObject = new im.zego.zegoexpress.internal.ZegoRangeAudioInternalImpl();
            IdxAndHandler idxAndHandler = new IdxAndHandler(rangeAudioIdx);
            rangeAudioToIdxAndEventhandler.put(rangeAudioObject, idxAndHandler);
            return rangeAudioObject;
        }
        return null;
    }

    public static void destroyRangeAudio(im.zego.zegoexpress.ZegoRangeAudio rangeAudio) {
        // Matches by reference (==) instead of a map lookup and stops at the first hit. A wrapper
        // that is not registered, or null, leaves both the map and the native side untouched.
        for (Iterator<Map.Entry<im.zego.zegoexpress.ZegoRangeAudio, IdxAndHandler>> it = rangeAudioToIdxAndEventhandler.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<im.zego.zegoexpress.ZegoRangeAudio, IdxAndHandler> item = it.next();
            if (item.getKey() == rangeAudio) {
                // The handler is cleared on the shared record before the native instance is
                // destroyed, so anything still holding this record sees no handler afterwards.
                item.getValue().eventHandler = null;
                ZegoRangeAudioJniAPI.destroyRangeAudioJni(item.getValue().kRangeAudioIdx);
                // ConcurrentHashMap's entry-set iterator supports remove. Once the entry is gone,
                // every later call on this wrapper finds no record.
                it.remove();
                break;
            }
        }
    }

    @Override
    public void setEventHandler(IZegoRangeAudioEventHandler eventHandler) {
        // A handler passed to a wrapper with no record, because it was never created here or was
        // already destroyed, is dropped without any error.
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            idxAndHandler.eventHandler = eventHandler;
        }
    }

    /**
     * Returns -1 when there is no record. This never collides with a real index, because
     * createRangeAudio only registers indices of 0 or more.
     */
    public int getIndex() {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return idxAndHandler.kRangeAudioIdx;
        }
        return -1;
    }

    @Override
    public void updateSelfPosition(float[] position, float[] axisForward, float[] axisRight, float[] axisUp) {
        // Like every forwarding method below, this skips the native call without error when the
        // wrapper has no record.
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoRangeAudioJniAPI.updateSelfPositionJni(position, axisForward, axisRight, axisUp, idxAndHandler.kRangeAudioIdx);
        }
    }

    @Override
    public void updateAudioSource(String audioSourceID, float[] position) {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoRangeAudioJniAPI.updateAudioSourceJni(audioSourceID, position, idxAndHandler.kRangeAudioIdx);
        }
    }

    @Override
    public void updateStreamPosition(String streamID, float[] position) {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoRangeAudioJniAPI.updateStreamPositionJni(streamID, position, idxAndHandler.kRangeAudioIdx);
        }
    }

    @Override
    public void setTeamID(String newTeamID) {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoRangeAudioJniAPI.setTeamIDJni(newTeamID, idxAndHandler.kRangeAudioIdx);
        }
    }

    @Override
    public void setPositionUpdateFrequency(int frequency) {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoRangeAudioJniAPI.setPositionUpdateFrequencyJni(frequency, idxAndHandler.kRangeAudioIdx);
        }
    }

    @Override
    public void setRangeAudioVolume(int volume) {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoRangeAudioJniAPI.setRangeAudioVolumeJni(volume, idxAndHandler.kRangeAudioIdx);
        }
    }

    @Override
    public void enableSpeaker(boolean enable) {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoRangeAudioJniAPI.enableSpeakerJni(enable, idxAndHandler.kRangeAudioIdx);
        }
    }

    @Override
    public void enableMicrophone(boolean enable) {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoRangeAudioJniAPI.enableMicrophoneJni(enable, idxAndHandler.kRangeAudioIdx);
        }
    }

    @Override
    public void enableSpatializer(boolean enable) {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoRangeAudioJniAPI.enableSpatializerJni(enable, idxAndHandler.kRangeAudioIdx);
        }
    }

    @Override
    public void muteUser(String userID, boolean mute) {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoRangeAudioJniAPI.muteUserJni(userID, mute, idxAndHandler.kRangeAudioIdx);
        }
    }

    @Override
    public void setAudioReceiveRange(float max) {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoRangeAudioJniAPI.setAudioReceiveRangeJni(max, idxAndHandler.kRangeAudioIdx);
        }
    }

    @Override
    public int setAudioReceiveRange(ZegoReceiveRangeParam param) {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // Unlike the float overload, this one returns the native result. Without a record it
            // returns the fixed code 1000090 and does not call native code.
            return ZegoRangeAudioJniAPI.setAudioReceiveRangeJni(param, idxAndHandler.kRangeAudioIdx);
        }
        return 1000090;
    }

    @Override
    public int setStreamVocalRange(String streamID, ZegoVocalRangeParam param) {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // Same pattern as the param overload of setAudioReceiveRange: native result when
            // registered, 1000090 otherwise.
            return ZegoRangeAudioJniAPI.setStreamVocalRangeJni(streamID, param, idxAndHandler.kRangeAudioIdx);
        }
        return 1000090;
    }

    @Override
    public void setStreamVocalRange(String streamID, float max) {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoRangeAudioJniAPI.setStreamVocalRangeJni(streamID, max, idxAndHandler.kRangeAudioIdx);
        }
    }

    @Override
    public void setRangeAudioMode(ZegoRangeAudioMode mode) {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // mode must be non-null because value() is read from it. Native code receives that
            // int, not the enum.
            ZegoRangeAudioJniAPI.setRangeAudioModeJni(mode.value(), idxAndHandler.kRangeAudioIdx);
        }
    }

    @Override
    public void setRangeAudioCustomMode(ZegoRangeAudioSpeakMode speakMode, ZegoRangeAudioListenMode listenMode) {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // Both modes are converted with value() and must be non-null. Each is passed as its
            // own int argument.
            ZegoRangeAudioJniAPI.setRangeAudioCustomModeJni(speakMode.value(), listenMode.value(), idxAndHandler.kRangeAudioIdx);
        }
    }
}
