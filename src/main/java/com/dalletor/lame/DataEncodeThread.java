package com.dalletor.lame;

import android.media.AudioRecord;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Encodes the recorder's PCM reads to MP3 on its own looper thread: each periodic notification of
 * the recorder encodes one queued read; stopEncoding encodes what is left, flushes the encoder and
 * closes the file.
 */
public class DataEncodeThread extends HandlerThread implements AudioRecord.OnRecordPositionUpdateListener {

    private static final int PROCESS_STOP = 1;

    private StopHandler handler;
    private final byte[] mp3Buffer;
    private final FileOutputStream outputStream;
    private final List<Task> tasks = Collections.synchronizedList(new ArrayList<>());

    /**
     * @param bufferSize the recorder's buffer size in bytes; the MP3 buffer follows LAME's bound
     *                   of 1.25 times the samples plus 7200 bytes
     */
    public DataEncodeThread(File file, int bufferSize) throws FileNotFoundException {
        super("DataEncodeThread");
        this.outputStream = new FileOutputStream(file);
        this.mp3Buffer = new byte[(int) (7200 + (bufferSize * 2 * 1.25))];
    }

    @Override
    public synchronized void start() {
        super.start();
        handler = new StopHandler(getLooper(), this);
    }

    public Handler getHandler() {
        if (handler == null) {
            throw new IllegalStateException("start() must be called first");
        }
        return handler;
    }

    public void stopEncoding() {
        getHandler().sendEmptyMessage(PROCESS_STOP);
    }

    /**
     * The recorder reuses its buffer for the next read, so the samples are copied.
     */
    public void addTask(short[] rawData, int readSize) {
        tasks.add(new Task(Arrays.copyOf(rawData, readSize), readSize));
    }

    @Override
    public void onMarkerReached(AudioRecord recorder) {
    }

    @Override
    public void onPeriodicNotification(AudioRecord recorder) {
        processData();
    }

    /**
     * @return the number of samples encoded, 0 when nothing was queued
     */
    private int processData() {
        if (tasks.isEmpty()) {
            return 0;
        }
        Task task = tasks.remove(0);
        short[] buffer = task.data;
        int encodedSize = LameUtil.encode(buffer, buffer, task.readSize, mp3Buffer);
        if (encodedSize > 0) {
            try {
                outputStream.write(mp3Buffer, 0, encodedSize);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return task.readSize;
    }

    private void flushAndRelease() {
        int flushResult = LameUtil.flush(mp3Buffer);
        try {
            if (flushResult > 0) {
                outputStream.write(mp3Buffer, 0, flushResult);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            LameUtil.close();
        }
    }

    private static class StopHandler extends Handler {
        private final DataEncodeThread encodeThread;

        StopHandler(Looper looper, DataEncodeThread encodeThread) {
            super(looper);
            this.encodeThread = encodeThread;
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == PROCESS_STOP) {
                // Encode everything still queued, then finish the file
                while (encodeThread.processData() > 0) {
                    // keep draining
                }
                removeCallbacksAndMessages(null);
                encodeThread.flushAndRelease();
                getLooper().quit();
            }
        }
    }

    private static class Task {
        private final short[] data;
        private final int readSize;

        Task(short[] data, int readSize) {
            this.data = data;
            this.readSize = readSize;
        }
    }
}
