package com.lorvotia.common.utils;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * 全局线程池
 */
public class ThreadExecutors {

    private static volatile ThreadExecutors instance;

    private final Executor diskIO = Executors.newSingleThreadExecutor();

    public static ThreadExecutors getInstance() {
        if (instance == null) {
            synchronized (ThreadExecutors.class) {
                if (instance == null) {
                    instance = new ThreadExecutors();
                }
            }
        }
        return instance;
    }

    /**
     * One background thread, so disk writes run in the order they are handed in.
     */
    public Executor diskIO() {
        return diskIO;
    }
}
