/*
 * Runs screen capture through one process-wide instance. Native code first registers a video
 * factory and audio settings for a publish channel. Starting capture then opens a helper activity
 * that asks the user for screen-capture permission. On approval the result is stored and a
 * foreground service is bound, and once it connects a MediaProjection is built and shared by one
 * ZegoScreenCapture and one ZegoAudioCapture. Config changes are pushed into those capturers,
 * stopCapture tears everything down, and status and error codes go back to native code with the
 * stored pointer mThis.
 */
package im.zego.internal.screencapture;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Rect;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Window;

import com.zego.zegoavkit2.ZegoExternalVideoCapture;
import com.zego.zegoavkit2.screencapture.ZegoScreenCaptureFactory;

public class ZegoScreenCaptureManager {

    private Context context;

    private boolean captureVideo;
    private boolean captureAudio;
    /**
     * Projection audio is captured only when both captureAudio and sourceAudio are true;
     * sourceAudio comes from setAudioCaptureFactory and is cleared by destroyScreenCapture.
     */
    private boolean sourceAudio;
    private int sampleRate;
    private int channels;
    /**
     * Replaced whole on each config call, and handed to the video capturer in setMediaProjection
     * and updateMediaConfig.
     */
    private volatile Rect cropRect;

    /**
     * The permission result from the helper activity, kept so getMediaProjection can build the
     * projection once the service has connected.
     */
    private Intent mediaProjectionIntent;
    private int mediaProjectionResultCode;
    private MediaProjectionManager projectionManager = null;
    private MediaProjection mediaProjection = null;
    private ZegoScreenCaptureFactory factory;
    private ZegoScreenCapture screenCapture;
    private ZegoAudioCapture audioCapture;

    /**
     * Stays -1 until a factory setter assigns a channel; while a projection is live, setters for
     * any other channel are refused with code 6.
     */
    private int publishChannel = -1;
    /**
     * The native object pointer passed with every status callback; it is static, so the nested
     * activity and the anonymous callbacks read the same value.
     */
    private static long mThis;
    /**
     * Non-null while the foreground service is bound; stopCapture uses it to unbind.
     */
    private ServiceConnection connection = null;
    private final static ZegoScreenCaptureManager instance = new ZegoScreenCaptureManager();

    // Reports a screen capture status or error code to the native layer
    public static native void OnScreenCaptureExceptionOccurredNative(long objPtr, int error);

    public static void stopScreenCapture () {
        instance.stopCapture();
    }

    /**
     * Detaches the factory from the current channel and releases it before stopping, so a later
     * setVideoCaptureFactory builds a new factory.
     */
    public static void destroyScreenCapture() {
        ZegoExternalVideoCapture.setVideoCaptureFactory(null, instance.publishChannel);
        if (instance.factory != null) {
            instance.factory.release();
            instance.factory = null;
        }

        instance.sourceAudio = false;

        instance.stopCapture();
    }

    public static void startScreenCapture(Context context, ZegoScreenCaptureInnerConfig config) {
        // Only one projection may exist at a time; while one is live this reports code 6 and keeps
        // the old settings.
        if (instance.mediaProjection != null) {
            OnScreenCaptureExceptionOccurredNative(mThis, 6);
            return;
        }
        // startCapture and the service binding use this context after the call returns.
        instance.context = context.getApplicationContext();
        instance.captureVideo = config.captureVideo;
        instance.captureAudio = config.captureAudio;
        instance.sampleRate = config.sampleRate;
        instance.channels = config.channel;
        instance.cropRect = config.cropRect;

        String.format("captureVideo:%b, captureAudio:%b, sampleRate:%d, channel:%d, left:%d, top:%d, right:%d, bottom:%d",
                config.captureVideo, config.captureAudio, config.sampleRate, config.channel, config.cropRect.left, config.cropRect.top,
                config.cropRect.right, config.cropRect.bottom);
        // This only launches the permission activity; the capturers are created later, after
        // approval and service connection.
        instance.startCapture();
    }


    public static void setAudioCaptureFactory(Context context, int publishChannel, boolean sourceAudio) {
        if (context == null) return;
        if (instance.mediaProjection != null && instance.publishChannel != publishChannel) {
            OnScreenCaptureExceptionOccurredNative(mThis, 6);
            return;
        }

        instance.context = context;
        instance.publishChannel = publishChannel;
        instance.sourceAudio = sourceAudio;

        // If capture is already running, the new sourceAudio flag applies at once; otherwise
        // setMediaProjection reads it later.
        if (instance.audioCapture != null) {
            instance.updateMediaConfig();
        }
    }

    public void setThis(long mThis) {
        this.mThis = mThis;
    }

    public static void setVideoCaptureFactory(Context context, int publishChannel) {
        if (context == null) return;
        if (instance.mediaProjection != null && instance.publishChannel != publishChannel) {
            OnScreenCaptureExceptionOccurredNative(mThis, 6);
            return;
        }

        // When the channel changes, the existing factory is removed from the old channel and then
        // registered on the new one, reusing the same factory object.
        if (instance.publishChannel != publishChannel && instance.factory != null) {
            ZegoExternalVideoCapture.setVideoCaptureFactory(null, instance.publishChannel);
        }

        if (instance.factory == null) {
            instance.factory = new ZegoScreenCaptureFactory(context);
        }

        ZegoExternalVideoCapture.setVideoCaptureFactory(instance.factory, publishChannel);

        instance.context = context;
        instance.publishChannel = publishChannel;

        if (instance.screenCapture != null) {
            instance.updateMediaConfig();
        }
    }

    /**
     * Unlike startScreenCapture, this never asks for permission; if nothing is running,
     * updateMediaConfig reports code 5.
     */
    public static void updateScreenCaptureConfig(ZegoScreenCaptureInnerConfig config) {
        instance.captureVideo = config.captureVideo;
        instance.captureAudio = config.captureAudio;
        instance.sampleRate = config.sampleRate;
        instance.channels = config.channel;
        instance.cropRect = config.cropRect;

        instance.updateMediaConfig();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void getMediaProjection () {
        // Uses the stored result code and intent; it is reached only from onServiceConnected,
        // after the service has tried to enter the foreground.
        MediaProjection mediaProjection = projectionManager.getMediaProjection(mediaProjectionResultCode, mediaProjectionIntent);
        // If the system ends the projection, the whole capture is torn down through stopCapture.
        mediaProjection.registerCallback(new MediaProjection.Callback() {
            @Override
            public void onStop() {
                instance.stopCapture();
            }
        }, null);
        setMediaProjection(mediaProjection);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private synchronized void stopCapture() {
        if (connection != null) {
            try {
                context.unbindService(connection);
            }
            catch (Exception e) {}

            connection = null;
        }

        if (screenCapture != null) {
            screenCapture.stopCapture();
            screenCapture = null;
        }

        if (audioCapture != null) {
            audioCapture.stopCapture();
            audioCapture = null;
        }

        if (mediaProjection != null) {
            mediaProjection.stop();
            mediaProjection = null;
        }
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void startCapture() {
        // The manager is fetched once and kept; the helper activity reads it through
        // instance.projectionManager, so it must be set before the activity starts.
        if (projectionManager == null) {
            projectionManager = (MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        }
        Intent intent = new Intent(context, ZegoScreenCaptureAssistantActivity.class);
        // Needed because the stored context may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static class ZegoScreenCaptureAssistantActivity extends Activity {

        private final int REQUEST_CODE = 1001;


        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);

            startActivityForResult(instance.projectionManager.createScreenCaptureIntent(), REQUEST_CODE);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Approval binds the service and reports 0; a denial or a different request code
            // reports 4, and the activity finishes either way.
            if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
                instance.bindForegroundService(resultCode, data);
                OnScreenCaptureExceptionOccurredNative(mThis, 0);
            }
            else {
                OnScreenCaptureExceptionOccurredNative(mThis, 4);
            }
            finish();
        }
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void setMediaProjection(MediaProjection mediaProjection) {
        this.mediaProjection = mediaProjection;
        if (screenCapture == null) {
            screenCapture = new ZegoScreenCapture(context, factory, this.mediaProjection, publishChannel);
            screenCapture.setThis(mThis);
        }

        if (audioCapture == null) {
            audioCapture = new ZegoAudioCapture(context, channels, sampleRate, this.mediaProjection, publishChannel);
            audioCapture.setThis(mThis);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            audioCapture.updateAudioConfig(captureAudio && sourceAudio, sampleRate, channels);
        }
        else {
            OnScreenCaptureExceptionOccurredNative(mThis, 2);
        }

        screenCapture.updateVideoConfig(captureVideo);
        screenCapture.updateVideoCropRect(cropRect);
    }

    /**
     * Applies the current fields to the live capturers; if neither exists it reports 5 and
     * returns.
     */
    private synchronized void updateMediaConfig() {
        if (audioCapture == null && screenCapture == null) {
            OnScreenCaptureExceptionOccurredNative(mThis, 5);
            return;
        }

        // On API 34 and later, turning video on while the video capturer is not capturing does a
        // full stop and a new permission request instead of an in-place update.
        if (Build.VERSION.SDK_INT >= 34 /*Build.VERSION_CODES.UPSIDE_DOWN_CAKE*/) {
            if (!screenCapture.IsCapturing() && captureVideo) {
                stopCapture();
                startCapture();
                return;
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            audioCapture.updateAudioConfig(captureAudio && sourceAudio, sampleRate, channels);
        }
        else {
            OnScreenCaptureExceptionOccurredNative(mThis, 2);
        }

        screenCapture.updateVideoConfig(captureVideo);
        screenCapture.updateVideoCropRect(cropRect);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void bindForegroundService(int resultCode, Intent data) {
        saveMediaProjectionIntent(resultCode, data);

        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                ZegoScreenCaptureService.ZegoScreenCaptureLocalBinder binder = (ZegoScreenCaptureService.ZegoScreenCaptureLocalBinder)service;
                // If the service could not enter the foreground, this reports 4 and the projection
                // is never requested.
                if (binder.getService().occurSecurityException()) {
                    OnScreenCaptureExceptionOccurredNative(mThis, 4);
                    return;
                }

                instance.getMediaProjection();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Stops and clears the projection, then reports 7; the capturer objects stay
                // assigned.
                if (mediaProjection != null) {
                    mediaProjection.stop();
                    mediaProjection = null;
                }
                OnScreenCaptureExceptionOccurredNative(mThis, 7);
            }
        };

        Intent intent = new Intent(context, ZegoScreenCaptureService.class);
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void saveMediaProjectionIntent(int resultCode, Intent data) {
        this.mediaProjectionIntent = data;
        this.mediaProjectionResultCode = resultCode;
    }
}
