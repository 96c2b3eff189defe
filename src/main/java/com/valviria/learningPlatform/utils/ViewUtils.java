/*
 * Helpers for list screens and colors: per-channel color interpolation, wrapping text in an HTML
 * font tag, and paged loading into a BaseQuickAdapter. The paging methods take the page just
 * fetched, replace the adapter's data on page 1 or append on later pages, drive the load-more
 * module, and return the page index to request next, which callers pass back on the following
 * call.
 */
package com.valviria.learningPlatform.utils;

import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * : 视图工具
 */

public class ViewUtils {

    /**
     * Each ARGB channel moves linearly from start to end and is truncated by the int cast.
     * Example: fraction 0.5 with red going from 0 to 255 gives 0 + 0.5*255 = 127.5, stored as 127.
     */
    public static int getCurrentColor(float fraction, int startColor, int endColor) {
        //get color use fraction
        int redCurrent;
        int blueCurrent;
        int greenCurrent;
        int alphaCurrent;

        int redStart = Color.red(startColor);
        int blueStart = Color.blue(startColor);
        int greenStart = Color.green(startColor);
        int alphaStart = Color.alpha(startColor);

        int redEnd = Color.red(endColor);
        int blueEnd = Color.blue(endColor);
        int greenEnd = Color.green(endColor);
        int alphaEnd = Color.alpha(endColor);

        int redDifference = redEnd - redStart;
        int blueDifference = blueEnd - blueStart;
        int greenDifference = greenEnd - greenStart;
        int alphaDifference = alphaEnd - alphaStart;

        redCurrent = (int) (redStart + fraction * redDifference);
        blueCurrent = (int) (blueStart + fraction * blueDifference);
        greenCurrent = (int) (greenStart + fraction * greenDifference);
        alphaCurrent = (int) (alphaStart + fraction * alphaDifference);

        return Color.argb(alphaCurrent, redCurrent, greenCurrent, blueCurrent);
    }


    public static String makeColorText(String text, String color) {
        // Empty text gives an empty string rather than an empty font tag; color is inserted as
        // given.
        if (CommonUtil.isNull(text)) return "";
        return "<font color='" + color + "'>" + text + "</font>";
    }

    public static int setList(BaseQuickAdapter adapter, List _datas, int pageIndex, int allCount) {
        int p = setList(adapter, _datas, pageIndex);
        // A negative allCount also ends load-more, even after a page that did return data.
        if (allCount < 0) {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
        return p;
    }

    public static int setShopList(BaseQuickAdapter adapter, List _datas, int pageIndex) {
        //移除空
        if (_datas != null)
            _datas.removeAll(Collections.singleton(null));
        // Nulls were removed from the caller's own list, so a list holding only nulls counts as
        // empty here.
        if (pageIndex == 1) {
            if (_datas != null && _datas.size() > 0) {
                adapter.setNewInstance(_datas);
                adapter.getLoadMoreModule().loadMoreComplete();
                return (pageIndex + 1);
            } else {
                adapter.setNewInstance(new ArrayList<>());
                adapter.getLoadMoreModule().loadMoreEnd();
                try {
                    Log.d("是否有空布局", "" + (adapter.getEmptyLayout() != null));
                    // Only this variant forces the empty layout visible when the first page is
                    // empty; setList leaves it as it is.
                    if (adapter.getEmptyLayout() != null) {
                        if (adapter.getEmptyLayout().getVisibility() != View.VISIBLE) {
                            adapter.getEmptyLayout().setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return pageIndex;
            }
        } else {
            if (_datas != null && _datas.size() > 0) {
                adapter.addData(_datas);
                adapter.getLoadMoreModule().loadMoreComplete();
                return (pageIndex + 1);
            } else {
                adapter.getLoadMoreModule().loadMoreEnd();
                return pageIndex;
            }
        }
    }

    public static int setList(BaseQuickAdapter adapter, List _datas, int pageIndex) {
        //移除空
        if (_datas != null)
            _datas.removeAll(Collections.singleton(null));
        // Page 1 replaces the data: page 1 with 10 items returns 2, while an empty page 1 clears
        // the list, ends load-more and returns 1, so the next request is page 1 again.
        if (pageIndex == 1) {
            if (_datas != null && _datas.size() > 0) {
                adapter.setNewInstance(_datas);
                adapter.getLoadMoreModule().loadMoreComplete();
                return (pageIndex + 1);
            } else {
                adapter.setNewInstance(new ArrayList<>());
                adapter.getLoadMoreModule().loadMoreEnd();
                return pageIndex;
            }
        } else {
            if (_datas != null && _datas.size() > 0) {
                adapter.addData(_datas);
                adapter.getLoadMoreModule().loadMoreComplete();
                return (pageIndex + 1);
            } else {
                // An empty later page keeps the index unchanged, so page 3 with no items returns
                // 3.
                adapter.getLoadMoreModule().loadMoreEnd();
                return pageIndex;
            }
        }
    }
}
