/*
 * Static counterparts for Player.Listener callbacks that take the listener and an event's values
 * and return at once. None of them reads its arguments or calls into the listener, so any call,
 * even with a null listener, has no effect and throws nothing. Where an event comes in two forms
 * the methods share a name, and Java chooses the overload by its argument list.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

public final class PlayerListenerEvents {
    /**
     * The long value is dropped; nothing is stored for a later call.
     */
    public static void dispatchSeekBack(Player.Listener listener, long j) {
    }

    /**
     * A null media item is allowed by the annotation and ignored along with the int.
     */
    public static void dispatchMediaItemTransition(Player.Listener listener, @Nullable MediaItem mediaItem, int i) {
    }

    public static void dispatchCues(Player.Listener listener, CueGroup cueGroup) {
    }

    /**
     * This deprecated form takes a flag and an int together, and like the other methods here it
     * has no effect.
     */
    @Deprecated
    public static void dispatchPlayerStateChanged(Player.Listener listener, boolean playWhenReady, int playbackState) {
    }

    public static void dispatchTracksChanged(Player.Listener listener, Tracks tracks) {
    }

    public static void dispatchIsLoading(Player.Listener listener, boolean z) {
    }

    public static void dispatchAvailableCommandsChanged(Player.Listener listener, Player.Commands commands) {
    }

    public static void dispatchSeekForward(Player.Listener listener, long j) {
    }

    public static void dispatchMetadata(Player.Listener listener, Metadata metadata) {
    }

    /**
     * This overload takes two PositionInfo values and an int; the deprecated overload further down
     * takes only the int.
     */
    public static void dispatchPositionDiscontinuity(Player.Listener listener, Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i) {
    }

    public static void dispatchPlaylistMetadata(Player.Listener listener, MediaMetadata mediaMetadata) {
    }

    /**
     * This deprecated List form sits beside dispatchCues; the list's elements are never read, so
     * their type is not checked.
     */
    @Deprecated
    public static void dispatchCuesList(Player.Listener listener, List list) {
    }

    /**
     * The player and events are not queried, so no player state is read here.
     */
    public static void dispatchEvents(Player.Listener listener, Player player, Player.Events events) {
    }

    /**
     * It differs from dispatchPlayerError only in the Nullable annotation; neither body touches
     * the exception.
     */
    public static void dispatchPlayerErrorNullable(Player.Listener listener, @Nullable PlaybackException playbackException) {
    }

    public static void dispatchPlayWhenReadyChanged(Player.Listener listener, boolean z, int i) {
    }

    @Deprecated
    public static void dispatchPositionDiscontinuity(Player.Listener listener, int reason) {
    }

    @Deprecated
    public static void dispatchSeekProcessed(Player.Listener listener) {
    }

    /**
     * The long value is not checked, so negative or zero values are accepted as well.
     */
    public static void dispatchMaxSeekToPrevious(Player.Listener listener, long j) {
    }

    @Deprecated
    public static void dispatchLoadingChanged(Player.Listener listener, boolean isLoading) {
    }

    public static void dispatchRenderedFirstFrame(Player.Listener listener) {
    }

    public static void dispatchShuffleModeEnabledChanged(Player.Listener listener, boolean z) {
    }

    public static void dispatchRepeatModeChanged(Player.Listener listener, int i) {
    }

    public static void dispatchIsPlaying(Player.Listener listener, boolean z) {
    }

    public static void dispatchVideoSize(Player.Listener listener, VideoSize videoSize) {
    }

    /**
     * Neither the int nor the flag is checked or kept.
     */
    public static void dispatchDeviceVolume(Player.Listener listener, int i, boolean z) {
    }

    public static void dispatchPlaybackParameters(Player.Listener listener, PlaybackParameters playbackParameters) {
    }

    public static void dispatchAudioAttributes(Player.Listener listener, AudioAttributes audioAttributes) {
    }

    public static void dispatchPlayerError(Player.Listener listener, PlaybackException playbackException) {
    }

    public static void dispatchMediaMetadata(Player.Listener listener, MediaMetadata mediaMetadata) {
    }

    /**
     * Width and height are not checked; zero or negative sizes are accepted.
     */
    public static void dispatchSurfaceSize(Player.Listener listener, int width, int height) {
    }

    /**
     * Any float, NaN included, is accepted and dropped.
     */
    public static void dispatchVolume(Player.Listener listener, float f) {
    }

    public static void dispatchTrackSelectionParameters(Player.Listener listener, TrackSelectionParameters parameters) {
    }

    public static void dispatchPlaybackStateChanged(Player.Listener listener, int i) {
    }

    public static void dispatchPlaybackSuppressionReason(Player.Listener listener, int i) {
    }

    /**
     * The timeline is not read, so an empty timeline behaves like any other.
     */
    public static void dispatchTimelineChanged(Player.Listener listener, Timeline timeline, int i) {
    }

    public static void dispatchDeviceInfo(Player.Listener listener, DeviceInfo deviceInfo) {
    }

    public static void dispatchSkipSilence(Player.Listener listener, boolean skipSilenceEnabled) {
    }
}
