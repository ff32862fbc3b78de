/*
 * Keeps a process-wide map from string key to a MutableLiveData channel, reached through a lazily
 * loaded holder singleton. Every getter funnels into the synchronized with(key, type), which
 * creates the channel on first request, so posters and observers of the same key share one
 * instance.
 */
package com.dalletor.base.utils;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * 基于 LiveData 的事件总线：每个 key 对应一个通道，观察者随生命周期自动解绑
 */
public class LiveDataBus {

    private final Map<String, MutableLiveData<Object>> bus = new HashMap<>();

    private static class Holder {
        private static final LiveDataBus INSTANCE = new LiveDataBus();
    }

    public static LiveDataBus get() {
        return Holder.INSTANCE;
    }

    public static LiveDataBus getInstance() {
        return Holder.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        MutableLiveData<Object> channel = bus.get(key);
        if (channel == null) {
            channel = new MutableLiveData<>();
            bus.put(key, channel);
        }
        // The Class argument only drives type inference; channels are keyed by name alone, so two
        // callers using one key with different types get the same channel object.
        return (MutableLiveData<T>) channel;
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }

    public <T> MutableLiveData<T> getChannel(String key, Class<T> type) {
        return with(key, type);
    }

    public MutableLiveData<Object> getChannel(String key) {
        return with(key);
    }

    public MutableLiveData<Object> getDefaultChannel(String key) {
        return with(key);
    }

    public <T> MutableLiveData<T> getTypedChannel(String key, Class<T> type) {
        return with(key, type);
    }
}
