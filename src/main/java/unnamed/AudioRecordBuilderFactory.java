/*
 * Returns a new AudioRecord.Builder on each call, with nothing cached or shared.
 */
package unnamed;

import android.media.AudioRecord;

public final class AudioRecordBuilderFactory {
    public static AudioRecord.Builder newAudioRecordBuilder() {
        return new AudioRecord.Builder();
    }
}
