/*
 * Adds a set of fragments to one container, or switches among fragments already in a container.
 * Each change pairs hide with a STARTED cap and show with a RESUMED cap in a single transaction.
 */
package com.valviria.learningPlatform.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

/**
 * : Fragment 的添加与显示隐藏（接收者为第一个参数）
 * 隐藏的 Fragment 最多到 STARTED，只有显示的那个 RESUMED，懒加载（LazyFragment.lazyInit）因此在第一次显示时才执行
 */
public final class ShowHideExtKt {

    /**
     * 把 fragments 全部加入 containerViewId，只显示 showPosition 位置的那个
     */
    public static void loadFragments(FragmentActivity activity, int containerViewId, int showPosition, Fragment... fragments) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            Fragment fragment = fragments[i];
            // The tag is the class name plus the index, so two fragments of the same class stay
            // distinct.
            transaction.add(containerViewId, fragment, fragment.getClass().getName() + i);
            if (i == showPosition) {
                transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
            } else {
                transaction.hide(fragment);
                transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
            }
        }
        // commitAllowingStateLoss lets this run after state was saved, at the cost of losing the
        // change if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 显示 showFragment，隐藏同一容器中的其他 Fragment
     */
    public static void showHideFragment(FragmentActivity activity, Fragment showFragment) {
        FragmentManager manager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment fragment : manager.getFragments()) {
            // Siblings are found by container id (the fragment's getId), so fragments in other
            // containers are left alone.
            if (fragment != showFragment && fragment.getId() == showFragment.getId()) {
                transaction.hide(fragment);
                transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
            }
        }
        transaction.show(showFragment);
        transaction.setMaxLifecycle(showFragment, Lifecycle.State.RESUMED);
        transaction.commitAllowingStateLoss();
    }
}
