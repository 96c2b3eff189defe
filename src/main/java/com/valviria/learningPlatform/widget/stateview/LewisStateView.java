/*
 * A frame laid over a page that shows one of three states: loading, empty or retry. The loading
 * layout is inflated at construction, while the retry layout waits in a ViewStub that is inflated
 * on the first showRetry and reused afterwards. showView makes one state visible and hides the
 * other two. The empty state is shown through the retry view with a no-data message. Tapping the
 * retry view switches back to loading and calls the registered OnRetryClickListener after a short
 * delay.
 */
package com.valviria.learningPlatform.widget.stateview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.ImageLoader;

/**
 * <p>加载状态View，提供空、加载中、失败三种状态</p>
 */

public class LewisStateView extends FrameLayout {
    /**
     * retryLayoutId stays zero until the first showRetry sets it to state_error. An emptyLayoutId
     * of zero is what lets showEmpty fall back to the retry view.
     */
    private int emptyLayoutId, loadingLayoutId, retryLayoutId;
    private ViewStub retryViewStub, emptyViewStub;
    private String emptyText;
    private TextView tv_error;
    /**
     * Used only for the retry view; its height is overwritten when that view is first inflated.
     */
    private ViewGroup.LayoutParams mLayoutParams = new FrameLayout.LayoutParams
            (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    private View mLoadingView, mRetryView, mEmptyView;
    /**
     * 重试回调监听
     */
    private OnRetryClickListener mRetryClickListener;

    public LewisStateView(@NonNull Context context) {
        this(context, null);
    }

    public LewisStateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LewisStateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //渲染loading
        mLoadingView = LayoutInflater.from(context).inflate(R.layout.state_loading, this, false);
        addView(mLoadingView);
        //渲染retry
        retryViewStub = new ViewStub(context);
        addView(retryViewStub);
        //渲染空布局
        emptyViewStub = new ViewStub(context);
        addView(emptyViewStub);
    }

    /**
     * Null-tolerant because mRetryView and mEmptyView stay null until their layouts are inflated.
     */
    private void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /**
     * The target is made visible first, then the other two are hidden; any view that is neither
     * the empty nor the loading view, such as the retry view, takes the last branch.
     */
    private void showView(View view) {
        setVisibility(view, View.VISIBLE);
        if (mEmptyView == view) {
            setVisibility(mLoadingView, View.GONE);
            setVisibility(mRetryView, View.GONE);
        } else if (mLoadingView == view) {
            setVisibility(mEmptyView, View.GONE);
            setVisibility(mRetryView, View.GONE);
        } else {
            setVisibility(mEmptyView, View.GONE);
            setVisibility(mLoadingView, View.GONE);
        }
    }

    public void setAllVisibility(int visibility) {
        setVisibility(mEmptyView, visibility);
        setVisibility(mRetryView, visibility);
        setVisibility(mLoadingView, visibility);
    }

    public void setEmptyText(String text) {
        emptyText = text;
    }

    public void setEmptyView(@LayoutRes int layoutId) {
    }

    public void setLoadingImageSrc(int id) {
        try {
            // The load runs only when id is nonzero and the loading layout's root is itself an
            // ImageView; otherwise the call does nothing. Any exception from the load is printed
            // and swallowed.
            if (0 != id && null != mLoadingView && mLoadingView instanceof ImageView) {
                ImageLoader.load(getContext(), id, (ImageView)mLoadingView, R.color.transparent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnRetryClickListener(OnRetryClickListener listener) {
        this.mRetryClickListener = listener;
    }

    public void showEmpty() {
        // When neither a custom empty layout id nor an empty view exists, the retry view is
        // reused. It shows emptyText, or the default no-data text when CommonUtil.isNull judges
        // emptyText unset.
        if (emptyLayoutId == 0 && mEmptyView == null) {
            showRetry(CommonUtil.isNull(emptyText) ? "暂无数据" : emptyText);
        }
    }

    public void showLoading() {
        try {
            showView(mLoadingView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showRetry() {
        showRetry("");
    }

    public void showRetry(String message) {
        try {
            if (retryLayoutId == 0) {
                retryLayoutId = R.layout.state_error;
            }
            // A ViewStub can be inflated once, so later calls reuse mRetryView and keep the layout
            // and height fixed from the first call.
            if (mRetryView == null) {
                retryViewStub.setLayoutResource(retryLayoutId);
                mRetryView = retryViewStub.inflate();
                // Integer division happens before the multiplication: a height of 1921 gives
                // 1921/4 = 480, then 480×3 = 1440.
                mLayoutParams.height = CommonUtil.getHeight(getContext()) / 4 * 3;
                mRetryView.setLayoutParams(mLayoutParams);
            }
            try {
                // The text view is looked up once and cached for later calls.
                if (tv_error == null) {
                    tv_error = mRetryView.findViewById(R.id.tv_error);
                }
                // The default network-error text is used whenever CommonUtil.isNull accepts the
                // message, which is the case that the no-argument showRetry relies on.
                if (CommonUtil.isNull(message)) {
                    tv_error.setText("网络开小差了,点我重试~_ ~");
                } else {
                    tv_error.setText(message);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The click listener is replaced on each call, so repeated calls do not stack
            // listeners.
            mRetryView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a registered listener, a tap does nothing. With one, loading shows
                    // at once and the callback runs 200 ms later through the retry view's message
                    // queue.
                    if (mRetryClickListener != null) {
                        showLoading();
                        mRetryView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mRetryClickListener.onRetryClick();
                            }
                        }, 200);
                    }
                }
            });
            showView(mRetryView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnRetryClickListener {
        void onRetryClick();
    }
}
