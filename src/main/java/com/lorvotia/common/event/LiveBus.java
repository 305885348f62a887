package com.lorvotia.common.event;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * 基于 LiveData 的事件总线：postEvent(key, value) 发送，subscribe(key, type) 得到可观察的 LiveData。
 * An observer gets only events posted after it subscribed; an event posted while it is in the
 * background arrives when it becomes active (the latest one only).
 */
public class LiveBus {

    private static final LiveBus INSTANCE = new LiveBus();

    private final Map<String, BusLiveData<Object>> bus = new HashMap<>();

    private LiveBus() {
    }

    public static LiveBus getDefault() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> subscribe(String key, Class<T> type) {
        BusLiveData<Object> liveData = bus.get(key);
        if (liveData == null) {
            liveData = new BusLiveData<>();
            bus.put(key, liveData);
        }
        return (MutableLiveData<T>) liveData;
    }

    /**
     * Delivered at once on the main thread; from another thread it is posted to the main thread.
     */
    public void postEvent(String key, Object value) {
        MutableLiveData<Object> liveData = subscribe(key, Object.class);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }

    /**
     * Counts the values set, so that an observer skips the value that was already there when it
     * subscribed.
     */
    private static class BusLiveData<T> extends MutableLiveData<T> {
        private int version = 0;

        @Override
        public void setValue(T value) {
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
            final int start = version;
            super.observe(owner, new Observer<T>() {
                private int seen = start;

                @Override
                public void onChanged(T t) {
                    if (version > seen) {
                        seen = version;
                        observer.onChanged(t);
                    }
                }
            });
        }
    }
}
