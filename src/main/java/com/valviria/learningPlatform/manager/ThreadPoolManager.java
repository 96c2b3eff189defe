/*
 * Process-wide holder of one cached thread pool; execute hands work to it and returns at once,
 * without waiting for it to run.
 */
package com.valviria.learningPlatform.manager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * : 后台线程池（清缓存等耗时操作）
 */
public final class ThreadPoolManager {

    private static volatile ThreadPoolManager sInstance;

    private final ExecutorService mExecutor = Executors.newCachedThreadPool();

    public static ThreadPoolManager getInstance() {
        // Double-checked locking: the volatile sInstance lets the unlocked check see a fully built
        // instance, and the lock makes sure only one is created.
        if (sInstance == null) {
            synchronized (ThreadPoolManager.class) {
                if (sInstance == null) {
                    sInstance = new ThreadPoolManager();
                }
            }
        }
        return sInstance;
    }

    private ThreadPoolManager() {}

    public void execute(Runnable runnable) {
        mExecutor.execute(runnable);
    }
}
