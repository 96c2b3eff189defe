/*
 * Runs lazyInit once per view instance, on the first onResume after that view exists, using a flag
 * that is set before the call and cleared when the view is destroyed.
 */
package com.valviria.learningPlatform.ui.base;

import androidx.fragment.app.Fragment;

/**
 * 懒加载 Fragment：视图建好后，第一次 onResume（即第一次对用户可见）时调用 lazyInit。
 * 隐藏的 Fragment（ShowHideExtKt）和 ViewPager 的非当前页（FragAdapter）停在 STARTED，不会提前加载；
 * 视图销毁重建后会再调用一次。
 */
public abstract class LazyFragment extends Fragment {

    /**
     * 当前视图是否已经执行过 lazyInit
     */
    private boolean mLazyInited;

    /**
     * 第一次可见时初始化并加载数据
     */
    public abstract void lazyInit();

    @Override
    public void onResume() {
        super.onResume();
        // getView() is null for a fragment without a view, so nothing runs then.
        if (!mLazyInited && getView() != null) {
            mLazyInited = true;
            lazyInit();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mLazyInited = false;
    }

    protected String getTAG() {
        return getClass().getSimpleName();
    }
}
