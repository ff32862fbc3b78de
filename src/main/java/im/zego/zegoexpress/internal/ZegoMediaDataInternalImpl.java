/*
 * Wraps a native media data publisher as a ZegoMediaDataPublisher. The publisher is identified by
 * an integer index from ZegoMediaDataJniApi, and each playback method forwards that index to the
 * native API. createMediaDataPublisher and destroyMediaDataPublisher keep the static
 * mediaDataInternalHandler map from index to publisher and handler, under the class monitor.
 * ZegoMediaDataJniCallback reads the same map to route native events to the registered handler on
 * the main thread through mUIHandler.
 */
package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.ZegoMediaDataPublisher;
import im.zego.zegoexpress.callback.IZegoMediaDataPublisherEventHandler;

import java.util.HashMap;

/**
 * 媒体数据引擎
 */
public final class ZegoMediaDataInternalImpl extends ZegoMediaDataPublisher {

    /**
     * UI线程handler.
     */
    public static Handler mUIHandler = new Handler(Looper.getMainLooper());

    /**
     * Native publisher index. It is set once in the constructor and passed to every
     * ZegoMediaDataJniApi call.
     */
    private int index;

    /**
     * Pairs a publisher with its current event handler. The handler starts null and is filled in
     * by setEventHandler.
     */
    public static class PublisherAndHandler {
        ZegoMediaDataPublisher publisher;
        IZegoMediaDataPublisherEventHandler eventHandler;

        public PublisherAndHandler(ZegoMediaDataPublisher publisher) {
            this.publisher = publisher;
        }
    }

    /**
     * Registry keyed by native index. This class and ZegoMediaDataJniCallback read and write it
     * under the ZegoMediaDataInternalImpl monitor.
     */
    public static HashMap<Integer, PublisherAndHandler> mediaDataInternalHandler = new HashMap<>();

    /**
     * 获取引擎内部索引
     *
     * @return int 引擎索引
     */
    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public void addMediaFilePath(String path, boolean repeat) {
        ZegoMediaDataJniApi.addMediaFilePath(index, path, repeat);
    }

    @Override
    public void reset() {
        ZegoMediaDataJniApi.reset(index);
    }

    /**
     * The handler is stored on the registry entry, not on this object. It is silently dropped if
     * this index is not registered, for example after destroyMediaDataPublisher.
     */
    @Override
    public void setEventHandler(IZegoMediaDataPublisherEventHandler eventHandler) {
        synchronized (ZegoMediaDataInternalImpl.class) {
            PublisherAndHandler it = mediaDataInternalHandler.get(index);
            if (it != null) {
                it.eventHandler = eventHandler;
            }
        }
    }

    @Override
    public void setVideoSendDelayTime(int milliseconds) {
        ZegoMediaDataJniApi.setVideoSendDelayTime(index, milliseconds);
    }

    @Override
    public void seekTo(long milliseconds) {
        ZegoMediaDataJniApi.seekTo(index, milliseconds);
    }

    @Override
    public long getTotalDuration() {
        return ZegoMediaDataJniApi.getTotalDuration(index);
    }

    @Override
    public long getCurrentDuration() {
        return ZegoMediaDataJniApi.getCurrentDuration(index);
    }

    /**
     * Private, so every instance comes from createMediaDataPublisher, which also registers it.
     */
    private ZegoMediaDataInternalImpl(int engineIndex) {
        super();

        this.index = engineIndex;
    }

    /**
     * 创建一个媒体数据发布器
     * @param channel 编码的媒体数据渠道
     * @param mode 模式
     * @return ZegoMediaDataPublisher 媒体数据发布器
     */
    public static ZegoMediaDataPublisher createMediaDataPublisher(int channel, int mode) {
        // A negative index from native means creation failed, and null is returned.
        int engineIndex = ZegoMediaDataJniApi.createMediaDataPublisher(channel, mode);
        if (engineIndex >= 0) {
            synchronized (ZegoMediaDataInternalImpl.class) {
                // If native returns an index that is already registered, the existing wrapper is
                // returned, so callers share one object and its handler. An entry without a
                // publisher is removed and replaced with a new one.
                if (mediaDataInternalHandler.containsKey(engineIndex)) {
                    PublisherAndHandler it = mediaDataInternalHandler.get(engineIndex);
                    if (it != null && it.publisher != null) {
                        return it.publisher;
                    }
                    mediaDataInternalHandler.remove(engineIndex);
                }
                ZegoMediaDataInternalImpl publisher = new ZegoMediaDataInternalImpl(engineIndex);
                PublisherAndHandler it = new PublisherAndHandler(publisher);
                mediaDataInternalHandler.put(engineIndex, it);
                return publisher;
            }
        }
        return null;
    }

    public static void destroyMediaDataPublisher(ZegoMediaDataPublisher publisher) {
        if (publisher == null) {
            return;
        }
        synchronized (ZegoMediaDataInternalImpl.class) {
            int engineIndex = publisher.getIndex();
            // The native publisher is destroyed and its entry removed under the same monitor. A
            // native event that arrives after this finds no entry and is ignored.
            ZegoMediaDataJniApi.destroyMediaDataPublisher(engineIndex);
            mediaDataInternalHandler.remove(engineIndex);
        }
    }
}
