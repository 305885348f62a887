/*
 * Stand-in for LoadSir's com.kingja.loadsir.core.LoadSir (com.kingja.loadsir:loadsir, not served
 * by Maven Central): wraps an Activity's content or a View so it can be swapped for state pages.
 */
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Set-up: {@code LoadSir.beginBuilder().addCallback(new ErrorCallback()).setDefaultCallback(
 * LoadingCallback.class).commit()}; then {@code LoadSir.getDefault().register(target, listener)}.
 */
public class LoadSir {

    private static volatile LoadSir defaultInstance;

    private final List<Class<? extends Callback>> callbacks;
    private final Class<? extends Callback> defaultCallback;

    private LoadSir(Builder builder) {
        callbacks = Collections.unmodifiableList(new ArrayList<>(builder.callbacks));
        defaultCallback = builder.defaultCallback;
    }

    public static LoadSir getDefault() {
        if (defaultInstance == null) {
            synchronized (LoadSir.class) {
                if (defaultInstance == null) defaultInstance = new Builder().build();
            }
        }
        return defaultInstance;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    /** target: an Activity (its content view) or a View that has a parent. */
    public <T> LoadService<T> register(Object target) {
        return register(target, null);
    }

    /**
     * Puts target into a LoadLayout in its place and shows the default callback (or the content
     * when there is none). Call on the main thread after the target's layout is set.
     */
    public <T> LoadService<T> register(Object target, Callback.OnReloadListener onReloadListener) {
        return new LoadService<>(target, onReloadListener, callbacks, defaultCallback);
    }

    public static class Builder {
        private final List<Class<? extends Callback>> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        /** Registers the callback's class; each LoadService makes its own instance of it. */
        public Builder addCallback(Callback callback) {
            callbacks.add(callback.getClass());
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> defaultCallback) {
            this.defaultCallback = defaultCallback;
            return this;
        }

        public LoadSir build() {
            return new LoadSir(this);
        }

        /** Makes this configuration the one getDefault() returns. */
        public void commit() {
            defaultInstance = build();
        }
    }
}
