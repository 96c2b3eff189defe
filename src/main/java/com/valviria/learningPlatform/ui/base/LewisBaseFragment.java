/*
 * Base for fragments whose view comes from their ViewBinding type argument. onCreateView reflects
 * on the subclass's generic superclass to call the binding's static inflate method, then runs
 * initData, initView and initListener in that order. The class also serves as the HTTP listener
 * for requests: start and end callbacks drive shared state, which is isLoadingNet, the optional
 * refresh layout swl, the empty view's loading indicator and the loading dialog. EventBus
 * registration spans onCreate to onDestroy when isRegisterEventBus returns true, and video is
 * paused in onPause when haveVideo returns true.
 */
package com.valviria.learningPlatform.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.http.listener.OnHttpListener;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.action.ToastAction;
import com.valviria.learningPlatform.bean.FragmentPlace;
import com.valviria.learningPlatform.ui.MainActivity;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.event.EventBusUtil;
import com.valviria.learningPlatform.utils.event.HzbEvent;
import com.valviria.learningPlatform.widget.dialog.LoadingDialog;
import com.valviria.learningPlatform.widget.stateview.LewisStateView;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class LewisBaseFragment<T extends ViewBinding> extends LazyFragment implements ToastAction, OnHttpListener<Object> {


    protected T binding;
    protected SmartRefreshLayout swl;
    protected LewisStateView lewisStateView;
    protected LoadingDialog loadingDialog;


    protected FragmentPlace place;   //当前Fragment所属
    protected boolean isLoadingNet;
    /**
     * onHttpStart starts the refresh animation only when this equals 1. With its default of 0 the
     * animation is never triggered.
     */
    protected int pageNum;

    /**
     * Evaluated during construction, before any subclass field initializers have run.
     */
    protected String TAG = getTAG();

    /**
     * Set by initEmptyView and hidden in onHttpEnd, but only when swl is non-null.
     */
    private View loading_rv;
    private TextView tv_empty;
    private View emptyView;


    public Object[] getIcon() {
        return new Object[0];
    }


    public LoadingDialog getLoadDialog(){
        // Creates the dialog once and caches it. The HTTP callbacks show or hide it only after it
        // exists, so requests made before the first call here show no dialog.
        if (loadingDialog==null){
            loadingDialog = new LoadingDialog(getActivity());
        }
        return loadingDialog;
    }
    public String getName(){
        return "";
    }


    /**
     * 加载空图片
     */
    protected void initEmptyView(BaseQuickAdapter adapter, RecyclerView recyclerView, String text){
        try {
            // The RecyclerView is passed as parent with attachToRoot false, so layout params
            // resolve without adding the view to it.
            emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view, recyclerView, false);
            tv_empty = emptyView.findViewById(R.id.tv_empty);
            loading_rv = emptyView.findViewById(R.id.loading_rv);
            loading_rv.setVisibility(View.VISIBLE);
            // Null or empty text, as judged by CommonUtil.isNull, keeps the layout's default text.
            // Any exception in this block is only printed, and the adapter is left without this
            // empty view.
            if (!CommonUtil.isNull(text)){
                tv_empty.setText(text);
            }
            adapter.setEmptyView(emptyView);
            // Keeps headers visible while the empty view is shown.
            adapter.setHeaderWithEmptyEnable(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    protected void initLewisStateView() {
        lewisStateView = new LewisStateView(getActivity());
        lewisStateView.setOnRetryClickListener(new LewisStateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                // Retry reruns loadData, the subclass's single entry point for fetching.
                loadData();
            }
        });
    }

    protected void initTitleBar(TitleBar titleBar){
        if (titleBar == null) {
            return;
        }
        // Inside MainActivity the title is left unset and the back button hidden. In any other
        // activity the title comes from getName and the back button finishes the hosting activity.
        if (!(getActivity() instanceof MainActivity)) {
            titleBar.setTitle(getName());
        }
        if (getActivity() instanceof MainActivity){
            titleBar.getLeftView().setVisibility(View.GONE);
        }else {
            titleBar.getLeftView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
        }
        // Status bar styling runs only when a non-null title bar is passed in.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .autoDarkModeEnable(true, 0.2f)
                .init();
        ImmersionBar.setTitleBar(this, titleBar);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here and unregistration in onDestroy use the same flag, so
        // isRegisterEventBus must return the same value for the fragment's whole lifetime.
        if (isRegisterEventBus()) {
            EventBusUtil.register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //创建UI内容
        Type superclass = LewisBaseFragment.this.getClass().getGenericSuperclass();
        // getGenericSuperclass refers to the immediate superclass, which must be a parameterized
        // type whose first argument is the binding class. For example, extends
        // LewisBaseFragment<FragmentHomeBinding> yields FragmentHomeBinding.class, while a raw or
        // non-generic superclass makes the ParameterizedType cast throw.
        Class clazz = (Class) ((ParameterizedType) superclass).getActualTypeArguments()[0];
        try {
            Method inflate = clazz.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // inflate is static, so the target is null. If reflection fails the exception is only
            // printed and binding keeps its previous value.
            binding = (T) inflate.invoke(null, getLayoutInflater(), container, false);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }

        try {
            // Runs after inflation but before initView. Its exceptions are logged, and view setup
            // continues anyway.
            initData();
        }catch (Exception e){
            Log.e("", "Fragment获取参数异常");
            e.printStackTrace();
        }
        initView(binding.getRoot());
        initListener();
        return binding.getRoot();
    }

    protected void initData() {

    }



    protected void initView(View root) {
    }
    protected void initListener() {
    }

    public abstract void loadData();


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isRegisterEventBus()) {
            EventBusUtil.unregister(this);
        }
    }

    protected boolean haveVideo(){
        return false;
    }
    @Override
    public void onPause() {
        super.onPause();
        if (haveVideo()){
            // Static call on the video library's shared manager, not on a player owned by this
            // fragment.
            GSYVideoManager.onPause();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 是否使用 EventBus 进行事件分发
     */
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HzbEvent event) {

    }

    protected int initLayoutId() {
        return 0;
    }

    protected abstract int getLayoutId();


    protected void toastDebug(String msg) {
    }

    //============= 网络请求回调接口 =================

    @Override
    public void toast(int id) {
        ToastAction.super.toast(id);
    }

    @Override
    public void toast(CharSequence text) {
        ToastAction.super.toast(text);
    }

    @Override
    public void toast(Object text) {
        ToastAction.super.toast(text);
    }

    @Override
    public void onHttpStart(Call call) {
        // The UI work is wrapped so that a failure cannot escape into the HTTP callback chain.
        try {
            isLoadingNet = true;
            if (swl != null) {
                // The pull-to-refresh animation starts only for the first page, so loading later
                // pages does not pull the header down.
                if (pageNum==1){
                    swl.autoRefresh();//开始刷新
                }
            }
            if (loadingDialog != null) {
                Logger.d("dialog不为null");
                loadingDialog. show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onHttpEnd(Call call) {
        // Cleared before the try block, so the flag resets even if the UI updates below throw.
        isLoadingNet = false;
        try {
            if (swl != null) {
                if (swl.isRefreshing()) {
                    // 结束刷新
                    swl.finishRefresh();
                }
                // The empty view's loading indicator is hidden only when swl is non-null.
                if (loading_rv != null) {
                    loading_rv.setVisibility(View.GONE);
                }
            }
            if (loadingDialog != null) {
                loadingDialog.hide();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHttpSuccess(Object result, boolean cache) {
        OnHttpListener.super.onHttpSuccess(result, cache);
    }

    @Override
    public void onHttpFail(Throwable throwable) {
        isLoadingNet = false;
        // getMessage returns a String, so this resolves to toast(CharSequence).
        toast(throwable.getMessage());
    }

    @Override
    public void onHttpSuccess(Object t) {

        // Only clears the loading flag; subclasses override this to use the result.
        isLoadingNet = false;
    }


}
