/*
 * Records mono PCM from the microphone at 44100 Hz and feeds each read to a DataEncodeThread that
 * writes the MP3 file. startRecording calls prepareRecorder to build the AudioRecord, initialise
 * LameUtil and start the encoder, then runs a reader thread while isRecording is true.
 * stopRecording only clears that flag; the reader thread then stops and releases the AudioRecord
 * and stops the encoder. The reader also updates volume for getVolume.
 */
package com.dalletor.lame;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Process;

import java.io.File;
import java.io.IOException;

public class MP3Recorder {

	private AudioRecord audioRecord = null;
	private int bufferSize;
	private short[] audioBuffer;
	private boolean isRecording = false;
	private DataEncodeThread encodeThread;
	private File mp3File;
	private int volume;
	private final static PCMFormat pcmFormat = PCMFormat.PCM_16BIT;

	public MP3Recorder(File mp3File) {
		this.mp3File = mp3File;
	}

	public int getVolume(){
		return volume;
	}

	public void startRecording() throws IOException {
		if(isRecording){
			return;
		}
		isRecording = true;
		this.prepareRecorder();
		audioRecord.startRecording();
		new Thread(){
			@Override
			public void run() {
				//设置线程优先级
				Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
				while (isRecording) {
					int readSize = audioRecord.read(audioBuffer, 0, bufferSize);
					if (readSize > 0) {
						encodeThread.addTask(audioBuffer, readSize);
						calculateVolume(audioBuffer, readSize);//计算当前音量
					}
				}
				// release and finalize audioRecord
				audioRecord.stop();
				audioRecord.release();
				audioRecord = null;
				// stop the encoding thread
				encodeThread.stopEncoding();
			}
			//计算音量
			public final void calculateVolume(short[] audioBuffer, int readSize) {
				double sum = 0;
				for (int i = 0; i < readSize; i++) {
					sum += audioBuffer[i] * audioBuffer[i];
				}
				if (readSize > 0) {
					// Mean of squared samples, then its square root, gives the RMS level; for
					// samples 3 and -4 the sum is 25, the mean 12.5, and volume is (int) 3.53 = 3.
					double amplitude = sum / readSize;
					volume = (int) Math.sqrt(amplitude);
				}
			}
		}.start();
	}

	public void stopRecording() {
		isRecording = false;
	}

	public final void prepareRecorder() throws IOException {

		bufferSize = AudioRecord.getMinBufferSize(
				44100,
				AudioFormat.CHANNEL_IN_MONO,
				pcmFormat.getAudioFormat());

		// round the buffer up to a whole number of 160-sample frames
		int bytesPerFrame = pcmFormat.getBytesPerFrame();
		// Converts bytes to frames and rounds up to a multiple of 160; for example 3584 bytes at 2
		// bytes per frame gives 1792 frames, 1792 % 160 = 32, so 128 are added and bufferSize
		// becomes 3840.
		int frameSize = bufferSize / bytesPerFrame;
		if (frameSize % 160 != 0) {
			frameSize += (160 - frameSize % 160);
			bufferSize = frameSize * bytesPerFrame;
		}

		audioRecord = new AudioRecord(
				MediaRecorder.AudioSource.MIC,
				44100, AudioFormat.CHANNEL_IN_MONO,
				pcmFormat.getAudioFormat(),
				bufferSize);

		audioBuffer = new short[bufferSize];

		LameUtil.init(
				44100,
				1,
				44100,
				32,7);//最后一个参数压缩后的音质

		encodeThread = new DataEncodeThread(mp3File, bufferSize);
		encodeThread.start();
		
		audioRecord.setRecordPositionUpdateListener(encodeThread,encodeThread.getHandler());
		// The period is in frames and matches the 160-frame rounding above, so the buffer holds a
		// whole number of periods.
		audioRecord.setPositionNotificationPeriod(160);
	}
}
