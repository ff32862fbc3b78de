/*
 * Hold-to-record button. A press asks PermissionsUtils for permissions and starts the shared
 * RecordMp3Manager if the finger is still down when permission is granted; moves switch between
 * slide and cancel states; a release stops the recorder in one of two ways, chosen by position.
 * Recorder outcomes arrive in recordStateListener, which the constructor registers with the
 * manager, and it turns them into AudioRecorderListener calls and a return to FINISH_STATE. State
 * changes pass through setState to the optional ChangeStateListener. The touching, stopped and
 * hasPermission flags tie the touch path to the asynchronous permission and recorder callbacks.
 */
package com.dalletor.im.chat.view.audio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.blankj.utilcode.util.LogUtil;
import com.dalletor.base.audio.RecordMp3Manager;
import com.dalletor.base.audio.RecordStateListener;
import com.dalletor.im.chat.R;
import com.dalletor.jimsdk.permissions.PermissionsUtils;

import java.util.List;
import java.util.Locale;

public class AudioRecorderButton extends AppCompatButton {

    /**
     * State codes passed to ChangeStateListener; DES_STATE is the starting value, and every notify
     * method ends in FINISH_STATE.
     */
    private static final int DES_STATE = 1;
    private static final int CANCEL_STATE = 3;
    private static final int SLIDE_STATE = 4;
    private static final int FINISH_STATE = 5;
    private static final int RECORD_STATE = 2;

    public VoicePlayingIcon voiceIcon;
    public int state = DES_STATE;


    public AudioRecorderListener recorderListener;
    public ChangeStateListener stateListener;
    /**
     * Compared against onProgress values, which updateTimeText reads as milliseconds.
     */
    public long maxDuration = 60200; //60s
    /**
     * True between press and release; the permission callback checks it so that recording does not
     * start after an early release.
     */
    public boolean touching = false;
    /**
     * Keeps the last permission result; up and move events are ignored until permission is
     * granted.
     */
    public boolean hasPermission = false;
    /**
     * Lets only the first of a release or the maxDuration limit stop the recorder within one
     * gesture.
     */
    public boolean stopped = false;
    public TextView timeText;


    public AudioRecorderButton(Context context) {
        this(context, null);
    }

    public AudioRecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        RecordMp3Manager.getInstance().setListener(recordStateListener);
        slideThreshold = getResources().getDimensionPixelSize(R.dimen.dp_140);
    }


    public void setAudioFinishRecorderListener(AudioRecorderListener listener) {
        this.recorderListener = listener;
    }

    /**
     * Notifies the listener on every call, even when the state has not changed.
     */
    public final void setState(int state) {
        this.state = state;
        if (stateListener != null) {
            stateListener.onStateChanged(state);
        }
    }

    //录制监听
    public interface AudioRecorderListener {

        void onFinish(boolean cancel);

        void onCancel();

        void onError();

        void onComplete(String audioPath);
    }

    public interface ChangeStateListener{
        void onStateChanged(int state);
    }

    /**
     * Each notify method drops back to FINISH_STATE before calling the listener, so the listener
     * already sees the reset state.
     */
    public final void notifyFinish(boolean cancel) {
        resetState();
        if (recorderListener != null) {
            recorderListener.onFinish(cancel);
        }
    }

    public final void notifyCancel() {
        resetState();
        if (recorderListener != null) {
            recorderListener.onCancel();
        }
    }

    public final void notifyError() {
        resetState();
        if (recorderListener != null) {
            recorderListener.onError();
        }
    }


    public final void updateTimeText(long seconds) {
        if (timeText != null) {
            // The value is read as milliseconds: 75500 gives minute 1 and second 75 % 60 = 15,
            // shown as 01:15. Minutes are not wrapped at 60.
            String formatTime = String.format(Locale.US, "%02d:%02d", seconds / 60000, (seconds / 1000) % 60);
            timeText.setText("• " + formatTime);
        }
    }


    /**
     * Stores the TextView that updateTimeText writes to; with null, no time is shown.
     */
    public void setVoiceLength(TextView textView) {
        this.timeText = textView;
    }

    public void setChangeStateListener(ChangeStateListener listener){
        stateListener = listener;
    }

    public final void resetState() {
        touching = false;
        setState(FINISH_STATE);
    }

    public int slideThreshold;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return super.onTouchEvent(event);
        }

        switch (event.getAction()) {
            // Each press clears stopped so that the new gesture can stop the recorder again.
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_DOWN:
                touching = true;
                stopped = false;
                PermissionsUtils.requestPermissions(new PermissionsUtils.PermissionsCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions) {
                        hasPermission = true;
                        // Permission may be granted after the finger has lifted, so recording
                        // starts only while touching is still true.
                        if (touching) {
                            setStateValue(RECORD_STATE);
                            RecordMp3Manager.getInstance().startRecording();
                        }
                    }

                    @Override
                    public void onDenied() {
                        hasPermission = false;
                        // A denial goes through notifyCancel, so the listener gets onCancel and
                        // the state returns to FINISH_STATE.
                        cancelRecording();
                    }
                });
                // Returning true claims the gesture so that later move and up events reach this
                // view; super is not called for the press.
                return true;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;

                // Skipped when the maxDuration limit in onProgress has already stopped this
                // recording.
                if (hasPermission && !stopped) {
                    stopped = true;
                    // Release position picks which recorder stop call is made, split at
                    // slideThreshold.
                    if (event.getX() > slideThreshold) {
                        RecordMp3Manager.getInstance().stopRecording();
                    } else {
                        RecordMp3Manager.getInstance().stopAndGetPath();
                    }
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (hasPermission && touching) {
                    // slideThreshold is in pixels, read from the dp_140 dimension. A finger to the
                    // right of it reports SLIDE_STATE and anywhere to the left reports
                    // CANCEL_STATE; every move event reports again.
                    if (event.getX() > slideThreshold && event.getX() > 0) {
                        setState(SLIDE_STATE);
                    } else {
                        setState(CANCEL_STATE);
                    }
                }
                break;
        }

        return super.onTouchEvent(event);
    }

    private void setStateValue(int state) {
        setState(state);
    }

    private void cancelRecording() {
        notifyCancel();
    }

    private void finishRecording(boolean cancel) {
        notifyFinish(cancel);
    }

    private void resetRecording() {
        resetState();
    }

    private void handleRecordError() {
        notifyError();
    }


    /**
     * Instance initializers run before the constructor body, so this field is already set when the
     * constructor registers it with RecordMp3Manager.
     */
    public RecordStateListener recordStateListener = new RecordStateListener() {
        @Override
        public void onStart() {
            LogUtil.dTag("AudioRecorderButton","录制开始");
        }

        @Override
        public void onStopped() {
            LogUtil.dTag("AudioRecorderButton","录制取消");
            // onStopped ends as a finish with cancel false and onCancel as a finish with cancel
            // true; neither carries a path.
            finishRecording(false);
        }

        @Override
        public void onError() {
            LogUtil.dTag("AudioRecorderButton","录制错误");
            handleRecordError();
        }

        @Override
        public void onCancel() {
            LogUtil.dTag("AudioRecorderButton","录制时间太短");
            finishRecording(true);
        }


        @Override
        public void onFinished(String audioPath) {
            LogUtil.dTag("AudioRecorderButton","录制完成路径：" + audioPath);
            // The state is reset before the path is handed to the listener.
            resetRecording();
            if (recorderListener != null) {
                recorderListener.onComplete(audioPath);
            }
        }

        @Override
        public void onProgress(long seconds) {
            LogUtil.dTag("AudioRecorderButton","录制时间" + seconds);
            setRecordedTime(seconds);
            // At 60200 or more the recorder is stopped through stopAndGetPath, and stopped makes a
            // later release skip its own stop call.
            if (seconds >= maxDuration && !stopped) {
                stopped = true;
                RecordMp3Manager.getInstance().stopAndGetPath();
            }
        }

        @Override
        public void onVolume(int volume) {
            // The volume drives the bar animation of the attached VoicePlayingIcon, if there is
            // one.
            if (voiceIcon != null) {
                voiceIcon.animate(volume);
            }
        }

        @Override
        public void onRecordEnd() {

        }
    };

    private void setRecordedTime(long seconds) {
        updateTimeText(seconds);
    }

    public void setVoiceImage(VoicePlayingIcon voiceIcon) {
        this.voiceIcon = voiceIcon;
    }
}
