// Stand-in for the ZEGO Express SDK (not served by any registry): the native bridge, kept in Java.
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.entity.ZegoReceiveRangeParam;
import im.zego.zegoexpress.entity.ZegoVocalRangeParam;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Range audio calls of the SDK; the values set are kept.
 */
public class ZegoRangeAudioJniAPI {

    private static final AtomicInteger nextIndex = new AtomicInteger();

    public static int createRangeAudioJni() {
        return nextIndex.getAndIncrement();
    }

    /** Values handed to the calls that only tune media, by call name. */
    private static final HashMap<String, Object[]> settings = new HashMap<>();

    private static void record(String name, Object... values) {
        synchronized (settings) {
            settings.put(name, values);
        }
    }

    // Calls that only tune media: each keeps the values it was given and answers as an idle engine does.

    public static void destroyRangeAudioJni(int index) {
        record("destroyRangeAudioJni", index);
    }

    public static void enableMicrophoneJni(boolean enable, int kRangeAudioIdx) {
        record("enableMicrophoneJni", enable, kRangeAudioIdx);
    }

    public static void enableSpatializerJni(boolean enable, int kRangeAudioIdx) {
        record("enableSpatializerJni", enable, kRangeAudioIdx);
    }

    public static void enableSpeakerJni(boolean enable, int kRangeAudioIdx) {
        record("enableSpeakerJni", enable, kRangeAudioIdx);
    }

    public static void muteUserJni(String userID, boolean mute, int kRangeAudioIdx) {
        record("muteUserJni", userID, mute, kRangeAudioIdx);
    }

    public static int setAudioReceiveRangeJni(ZegoReceiveRangeParam param, int kRangeAudioIdx) {
        record("setAudioReceiveRangeJni", param, kRangeAudioIdx);
        // Always returns 0, so every receive range is accepted, including one whose minimum
        // exceeds its maximum. The SDK's version returns an error code for a range it rejects.
        return 0;
    }

    public static void setAudioReceiveRangeJni(float max, int kRangeAudioIdx) {
        record("setAudioReceiveRangeJni", max, kRangeAudioIdx);
    }

    public static void setPositionUpdateFrequencyJni(int frequency, int kRangeAudioIdx) {
        record("setPositionUpdateFrequencyJni", frequency, kRangeAudioIdx);
    }

    public static void setRangeAudioCustomModeJni(int speakMode, int listenMode, int kRangeAudioIdx) {
        record("setRangeAudioCustomModeJni", speakMode, listenMode, kRangeAudioIdx);
    }

    public static void setRangeAudioModeJni(int mode, int kRangeAudioIdx) {
        record("setRangeAudioModeJni", mode, kRangeAudioIdx);
    }

    public static void setRangeAudioVolumeJni(int volume, int kRangeAudioIdx) {
        record("setRangeAudioVolumeJni", volume, kRangeAudioIdx);
    }

    public static int setStreamVocalRangeJni(String streamID, ZegoVocalRangeParam param, int kRangeAudioIdx) {
        record("setStreamVocalRangeJni", streamID, param, kRangeAudioIdx);
        return 0;
    }

    public static void setStreamVocalRangeJni(String streamID, float max, int kRangeAudioIdx) {
        record("setStreamVocalRangeJni", streamID, max, kRangeAudioIdx);
    }

    public static void setTeamIDJni(String newTeamID, int kRangeAudioIdx) {
        record("setTeamIDJni", newTeamID, kRangeAudioIdx);
    }

    public static void updateAudioSourceJni(String audioSourceID, float[] position, int kRangeAudioIdx) {
        record("updateAudioSourceJni", audioSourceID, position, kRangeAudioIdx);
    }

    public static void updateSelfPositionJni(float[] position, float[] axisForward, float[] axisRight, float[] axisUp, int kRangeAudioIdx) {
        record("updateSelfPositionJni", position, axisForward, axisRight, axisUp, kRangeAudioIdx);
    }

    public static void updateStreamPositionJni(String streamID, float[] position, int kRangeAudioIdx) {
        record("updateStreamPositionJni", streamID, position, kRangeAudioIdx);
    }
}
