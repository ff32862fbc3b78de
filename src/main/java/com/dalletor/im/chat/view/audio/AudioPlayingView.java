/*
 * Draws a voice message as a row of bars with random heights and paints a growing run of them in a
 * second color to show playback progress. setVoiceLength picks the bar count from the length in
 * seconds, builds the heights as fractions and requests layout, and onMeasure sizes the width from
 * that count. startPlay schedules a PlayTimerTask on a java.util.Timer, which fires once a second
 * on the timer's thread and moves tick and playedCount forward through the static accessors, while
 * onDraw reads them on the UI thread. setVoiceLength has to run first, since pointers is only
 * filled there.
 */
package com.dalletor.im.chat.view.audio;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.dalletor.im.chat.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class AudioPlayingView extends View {

    public Paint pointerPaint;
    public List<Pointer> pointers;
    public float pointerWidth; //竖条的宽度
    public float pointerPadding;//竖条间距
    public float maxHeight;
    /**
     * Y of the bars' shared baseline at the bottom of the padded content area; set only in
     * onLayout, so it is 0 until the first layout.
     */
    public float bottom;
    public int bottomColor, topColor;
    /**
     * Starts at 7 but is overwritten by the pointer_num attribute in the two attribute
     * constructors, and again by setVoiceLength.
     */
    public int pointerCount = 7;
    public boolean playing = false;
    public Timer timer;
    public TimerTask task;
    /**
     * Playback length in one-second ticks; PlayTimerTask fills the overlay when tick reaches it.
     */
    public int voiceLength = 0;
    public Paint playedPaint;
    public int tick = 0;
    /**
     * Bars per tick: pointerCount divided by voiceLength.
     */
    public float ratio = 0;
    /**
     * How many leading bars get the playedPaint overlay, kept between 0 and pointerCount.
     */
    public int playedCount = 0;
    public float drawX;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width holds every bar plus one spacing each, the last one included, plus horizontal
        // padding. For example, 7 bars of width 5 with spacing 5 give 70 px. The height from super
        // is kept.
        setMeasuredDimension((int) (pointerCount * (pointerWidth + pointerPadding) +
                        getPaddingStart() + getPaddingEnd()),
                getMeasuredHeight());
    }

    /**
     * topColor goes to pointerPaint for the unplayed bars and bottomColor to playedPaint for the
     * overlay; pointer_num defaults to 1 until setVoiceLength replaces it.
     */
    public AudioPlayingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AudioPlayingView);
        bottomColor = typedArray.getColor(R.styleable.AudioPlayingView_pointer_bottom_color, Color.parseColor("#cccccc"));
        topColor = typedArray.getColor(R.styleable.AudioPlayingView_pointer_top_color, Color.parseColor("#4791FF"));
        pointerWidth = typedArray.getDimension(R.styleable.AudioPlayingView_pointer_width, 5);
        maxHeight = typedArray.getDimension(R.styleable.AudioPlayingView_pointer_max_height, 5);
        pointerPadding = typedArray.getDimension(R.styleable.AudioPlayingView_pointer_padding, 5);
        pointerCount = typedArray.getInt(R.styleable.AudioPlayingView_pointer_num, 1); //总共显示多少根点
        initPaints();
    }

    public AudioPlayingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AudioPlayingView);
        bottomColor = typedArray.getColor(R.styleable.AudioPlayingView_pointer_bottom_color, Color.parseColor("#cccccc"));
        topColor = typedArray.getColor(R.styleable.AudioPlayingView_pointer_top_color, Color.parseColor("#4791FF"));
        pointerWidth = typedArray.getDimension(R.styleable.AudioPlayingView_pointer_width, 5);
        maxHeight = typedArray.getDimension(R.styleable.AudioPlayingView_pointer_max_height, 5);
        pointerPadding = typedArray.getDimension(R.styleable.AudioPlayingView_pointer_padding, 5);
        pointerCount = typedArray.getInt(R.styleable.AudioPlayingView_pointer_num, 1); //总共显示多少根点
        initPaints();
    }

    // Accessors used by PlayTimerTask
    public static int getTick(AudioPlayingView view) {
        return view.tick;
    }

    public static float getRatio(AudioPlayingView view) {
        return view.ratio;
    }

    public static int getPointerCount(AudioPlayingView view) {
        return view.pointerCount;
    }

    public static int incrementTick(AudioPlayingView view) {
        // Post-increment, so this returns the value from before the step; PlayTimerTask ignores it
        // and reads getTick afterwards.
        return view.tick++;
    }

    public static int getPlayedCount(AudioPlayingView view) {
        return view.playedCount;
    }

    public static int setPlayedCount(AudioPlayingView view, int playedCount) {
        view.playedCount = playedCount;
        return playedCount;
    }

    public static int getVoiceLength(AudioPlayingView view) {
        return view.voiceLength;
    }

    public final void initPaints() {
        pointerPaint = new Paint();
        pointerPaint.setAntiAlias(true);
        pointerPaint.setColor(topColor);
        pointers = new ArrayList<>();
        playedPaint = new Paint();
        playedPaint.setAntiAlias(true);
        playedPaint.setColor(bottomColor);
        timer = new Timer();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.bottom = getHeight() - getPaddingBottom();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float startX = getPaddingLeft() + 0 ;
        // Bar heights are fractions of this inner height, so a 0.3 bar in a 100 px content area is
        // drawn 30 px tall, upward from the baseline.
        float innerHeight = getHeight() - getPaddingBottom() - getPaddingTop();
        drawX = startX;
        for (int i = 0; i < pointers.size(); i++) {
            canvas.drawRoundRect(drawX, this.bottom - pointers.get(i).getHeight2() * innerHeight, drawX + pointerWidth, this.bottom, 2.5f, 2.5f, pointerPaint);
            drawX = drawX + pointerPadding + pointerWidth;
        }
        // The overlay repaints the first playedCount bars with square corners, on top of the
        // rounded ones and in the same positions.
        if (playing && playedCount > 0) {
            drawX = startX;
            for (int i = 0; i < playedCount; i++) {
                canvas.drawRect(drawX, this.bottom - pointers.get(i).getHeight2() * innerHeight, drawX + pointerWidth, this.bottom, playedPaint);
                drawX = drawX + pointerPadding + pointerWidth;
            }
        }
    }


    /**
     * Skips the styled attributes, so the colors, bar width and spacing keep their field defaults
     * of 0 unless they are set directly.
     */
    public AudioPlayingView(Context context) {
        super(context);
        initPaints();
    }

    public void setVoiceLength(int voiceLength) {
        // A length of 0 becomes 1 so that the ratio below stays finite.
        if (voiceLength == 0) voiceLength = 1;
        this.playing = false;
        this.voiceLength = voiceLength;
        reset();
        if (voiceLength <= 1) {
            this.pointerCount = 3;
        } else if (voiceLength == 2) {
            this.pointerCount = 5;
        } else if (voiceLength < 5) {
            this.pointerCount = 7;
        } else if (voiceLength < 10) {
            this.pointerCount = 9;
        } else if (voiceLength < 20) {
            this.pointerCount = 12;
        } else if (voiceLength < 30) {
            this.pointerCount = 15;
        }else if (voiceLength < 40) {
            this.pointerCount = 18;
        }else if (voiceLength < 50) {
            this.pointerCount = 20;
        } else if (voiceLength < 60) {
            this.pointerCount = 23;
        } else{
            this.pointerCount = 25;
        }
        // For example, 8 seconds falls in the under-10 band, which gives 9 bars and a ratio of
        // 1.125 bars per second.
        ratio = (float)pointerCount / (float)voiceLength;
        pointers.clear();
        Random random = new Random();
        for (int i = 0; i < pointerCount; i++) {
            // Random height of 10% to 100% of the inner height, stored as a fraction and
            // scaled by the current inner height when drawn.
            pointers.add(new Pointer((float) ((random.nextInt(10) + 1) * 0.1)));
        }
        // The measured width depends on pointerCount, so the view has to be measured again.
        requestLayout();
    }

    public class Pointer {
        public float height;

        public Pointer(float height) {
            this.height = height;
        }

        public float getHeight2() {
            return height;
        }
    }

    /**
     * Runs the played overlay across the bars, one tick per second of the voice length.
     */
    public void startPlay() {
        // The old timer is cancelled first so that two tasks never advance the same tick. A new
        // Timer is built because a cancelled java.util.Timer rejects further scheduling.
        stopTimer();
        reset();
        ratio = (float) pointerCount / (float) voiceLength;
        playing = true;
        PlayTimerTask playTask = new PlayTimerTask();
        playTask.playingView = this;
        task = playTask;
        timer = new Timer();
        // The first tick comes after one second, then one every second.
        timer.schedule(task, 1000, 1000);
        invalidate();
    }

    /**
     * Stops the overlay and shows the bars unplayed again.
     */
    public void stopPlay() {
        stopTimer();
        reset();
        playing = false;
        invalidate();
    }

    /**
     * Reached from the UI thread through startPlay and stopPlay and from the timer thread through
     * PlayTimerTask; nulling both fields makes repeated calls do nothing.
     */
    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (task != null) {
            task.cancel();
            task = null;
        }

    }

    public void reset() {
        // Clears the progress but leaves playing as it is; callers set it themselves.
        tick = 0;
        ratio = 0;
        playedCount = 0;
        pointerPaint.setColor(topColor);
    }
}
