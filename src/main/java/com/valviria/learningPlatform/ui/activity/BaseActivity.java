/*
 * Base for screens: onCreate runs a fixed template of layout, then views, then data. The class
 * also offers a main-thread Handler, typed reads of the launching Intent's extras, soft keyboard
 * show and hide, and a startActivityForResult variant that takes a callback instead of a request
 * code. All posted runnables share one Handler that onDestroy clears, so work queued before
 * destruction does not run afterwards. Callbacks are stored under a random request code and
 * removed when their result arrives, so each one fires at most once.
 */
package com.valviria.learningPlatform.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

/**
 * Activity 基类：布局模板（getLayoutId → initView → initData）、Handler、Intent 参数、软键盘、
 * 带回调的 startActivityForResult
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * 本页面的 Handler，页面销毁时移除全部回调
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * startActivityForResult 的回调，按请求码存放
     */
    private SparseArray<OnActivityCallback> mActivityCallbacks;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initActivity runs after super.onCreate, so initLayout, initView and initData all see a
        // fully created Activity.
        initActivity();
    }

    protected void initActivity() {
        // The order matters: initView looks views up, which needs the content view set by
        // initLayout, and initData fills those views.
        initLayout();
        initView();
        initData();
    }

    /**
     * 设置布局，getLayoutId 不大于 0 时不设置
     */
    protected void initLayout() {
        // A layout id of 0, as ImageCropActivity returns, skips setContentView and leaves the
        // screen without a layout of its own.
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
        }
    }

    /**
     * 获取布局 ID
     */
    protected abstract int getLayoutId();

    /**
     * 初始化控件
     */
    protected abstract void initView();

    /**
     * 初始化数据（在 initView 之后）
     */
    protected abstract void initData();

    public Context getContext() {
        return this;
    }

    public BaseActivity getActivity() {
        return this;
    }

    public Handler getHandler() {
        return mHandler;
    }

    public boolean post(Runnable runnable) {
        return mHandler.post(runnable);
    }

    public boolean postDelayed(Runnable runnable, long delayMillis) {
        // Negative delays are clamped to 0, so postDelayed(r, -500) behaves like post(r).
        return mHandler.postDelayed(runnable, Math.max(delayMillis, 0));
    }

    public void removeCallbacks(Runnable runnable) {
        mHandler.removeCallbacks(runnable);
    }

    /**
     * 移除本页面所有待执行的回调
     */
    public void removeCallbacks() {
        // A null token removes every pending runnable and message on this Handler, including ones
        // posted through getHandler() directly.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Nullable
    private Bundle getBundle() {
        // The Bundle is null when the launching Intent carried no extras; the getters below turn
        // that into their defaults.
        return getIntent().getExtras();
    }

    public int getInt(String name) {
        return getInt(name, 0);
    }

    public int getInt(String name, int defaultValue) {
        Bundle bundle = getBundle();
        // A missing Bundle and a missing key both yield defaultValue, so getInt("x") returns 0 in
        // either case.
        return bundle == null ? defaultValue : bundle.getInt(name, defaultValue);
    }

    @Nullable
    public String getString(String name) {
        Bundle bundle = getBundle();
        return bundle == null ? null : bundle.getString(name);
    }

    /**
     * 显示软键盘
     */
    public void showKeyboard(View view) {
        if (view == null) {
            return;
        }
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 隐藏软键盘
     */
    public void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 打开页面并在它返回结果时回调
     */
    public void startActivityForResult(Intent intent, OnActivityCallback callback) {
        if (mActivityCallbacks == null) {
            // Created lazily, with room for one entry, on the first callback-based launch.
            mActivityCallbacks = new SparseArray<>(1);
        }
        // 请求码取 2 的 16 次方以内的随机数，以免与 Fragment 的请求码冲突
        int requestCode;
        // Redraws until the code is not already pending. Math.pow(2, 16) is 65536, so codes range
        // from 0 to 65535.
        do {
            requestCode = new Random().nextInt((int) Math.pow(2, 16));
        } while (mActivityCallbacks.get(requestCode) != null);
        mActivityCallbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        OnActivityCallback callback;
        // Only codes registered by startActivityForResult(Intent, OnActivityCallback) are consumed
        // here; any other code goes to the default handling.
        if (mActivityCallbacks != null && (callback = mActivityCallbacks.get(requestCode)) != null) {
            // The entry is removed before the callback runs, so it cannot fire twice and its code
            // is free again, even if the callback starts another screen.
            mActivityCallbacks.remove(requestCode);
            callback.onActivityResult(resultCode, data);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The Handler is cleared before super.onDestroy, so queued runnables do not touch the
        // views of a destroyed screen.
        removeCallbacks();
        super.onDestroy();
    }

    /**
     * Receives the result of one startActivityForResult(Intent, OnActivityCallback) call; the
     * request code is hidden because each callback is bound to its own code.
     */
    public interface OnActivityCallback {

        /**
         * 结果回调
         *
         * @param resultCode 结果码
         * @param data       数据
         */
        void onActivityResult(int resultCode, @Nullable Intent data);
    }
}
