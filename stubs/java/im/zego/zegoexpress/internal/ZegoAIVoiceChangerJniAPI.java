// Stand-in for the ZEGO Express SDK (not served by any registry): the native bridge, kept in Java.
package im.zego.zegoexpress.internal;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * AI voice changer calls of the SDK; voice conversion needs media, so it is reported unsupported.
 */
public class ZegoAIVoiceChangerJniAPI {

    private static final AtomicInteger nextIndex = new AtomicInteger();

    public static int createAIVoiceChangerJni() {
        return nextIndex.getAndIncrement();
    }

    /** Voice conversion needs the media engine, which this stand-in does not have. */
    public static boolean isAIVoiceChangerSupportedJni() {
        return false;
    }

    /** Values handed to the calls that only tune media, by call name. */
    private static final HashMap<String, Object[]> settings = new HashMap<>();

    private static void record(String name, Object... values) {
        synchronized (settings) {
            settings.put(name, values);
        }
    }

    // Calls that only tune media: each keeps the values it was given and answers as an idle engine does.

    public static void destroyAIVoiceChangerJni(int index) {
        record("destroyAIVoiceChangerJni", index);
    }

    public static void getSpeakerListJni(int index) {
        record("getSpeakerListJni", index);
    }

    public static void initEngineJni(int index) {
        record("initEngineJni", index);
    }

    public static void setSpeakerJni(int index, int speakerID) {
        record("setSpeakerJni", index, speakerID);
    }

    public static void updateJni(int index) {
        record("updateJni", index);
    }
}
