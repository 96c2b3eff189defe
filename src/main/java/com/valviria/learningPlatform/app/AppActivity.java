/*
 * A base activity that wires the first TitleBar in the layout to its click callbacks, sets up the
 * immersive status bar and, when a subclass asks, registers with EventBus. It also acts as the
 * HTTP listener for its own requests. onHttpStart raises a counted loading dialog. onHttpEnd
 * lowers the count, ends any pull-to-refresh on swl and hides the spinner of the empty view made
 * by initEmptyView. A failure shows the exception message as a toast.
 */
package com.valviria.learningPlatform.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.http.listener.OnHttpListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.action.ToastAction;
import com.valviria.learningPlatform.ui.activity.BaseActivity;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.event.EventBusUtil;
import com.valviria.learningPlatform.utils.event.HzbEvent;
import com.valviria.learningPlatform.widget.dialog.LoadingDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import okhttp3.Call;

/**
 * 业务 Activity 基类：标题栏（点击回调）、沉浸式状态栏、吐司、加载对话框、EventBus，
 * 并作为请求的宿主（请求开始显示加载框，结束时隐藏并结束 swl 的刷新）
 */
public abstract class AppActivity extends BaseActivity implements ToastAction, OnTitleBarListener, OnHttpListener<Object> {

    /**
     * 子类找到的刷新控件，请求结束时结束刷新
     */
    protected SmartRefreshLayout swl;

    /** 标题栏对象 */
    private TitleBar mTitleBar;
    /** 加载对话框 */
    private LoadingDialog mDialog;
    /** 对话框数量 */
    private int mDialogTotal;

    /**
     * The spinner of the empty view from the most recent initEmptyView call, which onHttpEnd
     * hides. A later call replaces it, so only the newest spinner is hidden.
     */
    private View loading_rv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 与 onDestroy 中的注销成对，isRegisterEventBus 两次须返回同一个值
        if (isRegisterEventBus()) {
            EventBusUtil.register(this);
        }
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        // getTitleBar searches the content view. If nothing is found, the result is not cached and
        // a later call searches again.
        if (getTitleBar() != null) {
            getTitleBar().setOnTitleBarListener(this);
        }
        // 初始化沉浸式状态栏
        if (isStatusBarEnabled()) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .navigationBarColor(R.color.white)
                    .autoDarkModeEnable(true, 0.2f)
                    .init();
            // 设置标题栏沉浸
            if (getTitleBar() != null) {
                ImmersionBar.setTitleBar(this, getTitleBar());
            }
        }
    }

    /**
     * 是否使用沉浸式状态栏
     */
    protected boolean isStatusBarEnabled() {
        return true;
    }

    /**
     * 是否使用 EventBus 进行事件分发
     */
    protected boolean isRegisterEventBus() {
        return false;
    }

    /**
     * Gives EventBus a subscriber method when isRegisterEventBus is true; subclasses override it
     * to handle HzbEvent on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HzbEvent event) {

    }

    /**
     * 布局中的第一个 TitleBar，没有时为 null
     */
    @Nullable
    public TitleBar getTitleBar() {
        // A miss leaves mTitleBar null, so the tree search repeats on every call while the layout
        // has no TitleBar.
        if (mTitleBar == null) {
            mTitleBar = obtainTitleBar(findViewById(android.R.id.content));
        }
        return mTitleBar;
    }

    /**
     * Depth-first, children in index order and the view itself before its children, so the first
     * TitleBar in layout order wins.
     */
    private static TitleBar obtainTitleBar(View view) {
        if (view instanceof TitleBar) {
            return (TitleBar) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TitleBar titleBar = obtainTitleBar(group.getChildAt(i));
                if (titleBar != null) {
                    return titleBar;
                }
            }
        }
        return null;
    }

    @Override
    public void setTitle(CharSequence title) {
        // Keeps the window title and the title bar text in step; with no title bar, only the
        // window title changes.
        super.setTitle(title);
        if (getTitleBar() != null) {
            getTitleBar().setTitle(title);
        }
    }

    /**
     * 设置标题栏右边的图标
     */
    public void setRightIcon(int id) {
        if (getTitleBar() != null) {
            getTitleBar().setRightIcon(id);
        }
    }

    /**
     * 标题栏左项被点击：返回
     */
    @Override
    public void onLeftClick(TitleBar titleBar) {
        onBackPressed();
    }

    /**
     * 加载空图片
     */
    protected void initEmptyView(BaseQuickAdapter adapter, RecyclerView recyclerView, String text) {
        // Any failure here, such as a missing view id, is printed and the adapter keeps no empty
        // view.
        try {
            // 只借 RecyclerView 取布局参数，不添加，由 adapter 作为空布局添加
            View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, recyclerView, false);
            TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
            loading_rv = emptyView.findViewById(R.id.loading_rv);
            // 加载圈先显示，请求结束时隐藏
            loading_rv.setVisibility(View.VISIBLE);
            // 空文字时保留布局默认的提示
            if (!CommonUtil.isNull(text)) {
                tv_empty.setText(text);
            }
            // setHeaderWithEmptyEnable keeps the adapter's headers visible while the empty view
            // shows.
            adapter.setEmptyView(emptyView);
            adapter.setHeaderWithEmptyEnable(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 当前加载对话框是否在显示中
     */
    private boolean isShowDialog() {
        return mDialog != null && mDialog.isShowing();
    }

    /**
     * 显示加载对话框
     */
    public void showDialog() {
        // A finishing or destroyed activity gets neither a dialog nor a count, so a matching
        // hideDialog later has nothing to undo.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Counted even when the dialog is already showing. Two overlapping requests bring the
        // count to 2, and the dialog closes only after both have ended.
        mDialogTotal++;
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    /**
     * 隐藏加载对话框（每个 showDialog 对应一次，全部结束时才关闭）
     */
    public void hideDialog() {
        // Clamped at zero so extra hide calls, such as an onHttpEnd whose start was skipped,
        // cannot push the count negative and upset the next show and hide pair.
        if (mDialogTotal > 0) {
            mDialogTotal--;
        }
        if (mDialogTotal == 0 && isShowDialog()) {
            mDialog.dismiss();
        }
    }

    /**
     * 调试信息，调试页面（如直播详情）会重写显示出来
     */
    protected void toastDebug(String msg) {
    }

    //============= 网络请求回调接口 =================

    @Override
    public void onHttpStart(Call call) {
        showDialog();
    }

    @Override
    public void onHttpSuccess(Object result) {
    }

    @Override
    public void onHttpFail(Throwable throwable) {
        // Only the message is shown; the throwable is not printed here. A null message passes null
        // to toast.
        toast(throwable.getMessage());
    }

    @Override
    public void onHttpEnd(Call call) {
        // Runs after both success and failure. It releases one dialog count, then the refresh and
        // spinner clean-up follows.
        hideDialog();
        try {
            // The isRefreshing check means a request not started by a pull does not call
            // finishRefresh.
            if (swl != null && swl.isRefreshing()) {
                // 结束刷新
                swl.finishRefresh();
            }
            if (loading_rv != null) {
                loading_rv.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Must give the same answer as in onCreate, or unregister is called for a subscriber that
        // was never registered.
        if (isRegisterEventBus()) {
            EventBusUtil.unregister(this);
        }
        // Dismissed before the window goes away. mDialog is then cleared, so a late hideDialog
        // finds no dialog showing; mDialogTotal is not reset.
        if (isShowDialog()) {
            mDialog.dismiss();
        }
        mDialog = null;
        super.onDestroy();
    }
}
