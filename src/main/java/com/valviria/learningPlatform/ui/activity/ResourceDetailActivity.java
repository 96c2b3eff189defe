/*
 * Shows one learning resource fetched from the server, using the id, category ids and resource
 * type taken from the launching intent. initView binds the views and wires up four pieces:
 * full-screen handling for web video, the map picker, the previous/next buttons, and the
 * recommendation list with the collect dialog. initData builds the request and calls getNet. On
 * success, getNet stores the response in data and runs the update methods in a fixed order. The
 * content is played in LewisPlayer when the detail has a play URL; otherwise its HTML is rendered
 * in BrowserView. The data field is shared by every handler and stays null until the first
 * response arrives.
 */
package com.valviria.learningPlatform.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.shape.view.ShapeButton;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.NewsDetail;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.ResourceDetailApi;
import com.valviria.learningPlatform.http.api.user.CollectApi;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.ui.adapter.SuperAdapter;
import com.valviria.learningPlatform.ui.base.AppVideoBaseActivity;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.GotoManager;
import com.valviria.learningPlatform.utils.ImageLoader;
import com.valviria.learningPlatform.utils.LewisUserManager;
import com.valviria.learningPlatform.utils.MapGotoUtil;
import com.valviria.learningPlatform.utils.OnMultiClickListener;
import com.valviria.learningPlatform.widget.BrowserView;
import com.valviria.learningPlatform.widget.dialog.BaseDialog;
import com.valviria.learningPlatform.widget.dialog.MenuDialog;
import com.valviria.learningPlatform.widget.dialog.TitleBarMoreDialog;
import com.valviria.learningPlatform.widget.js.JavascriptHandler;
import com.valviria.learningPlatform.widget.videoplayer.LewisPlayer;
import com.orhanobut.logger.Logger;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.umeng.socialize.UMShareAPI;

import java.util.Arrays;
import java.util.List;

/**
 * 资源详情
 */
public class ResourceDetailActivity extends AppVideoBaseActivity {

    /**
     * Response of the detail request; null until getNet succeeds, and read at click time by the
     * pre/next, map, more-link and collect handlers.
     */
    private NewsDetail data;
    /**
     * Built once in initData from the intent extras; getNet posts it unchanged.
     */
    private ResourceDetailApi api;
    private ConstraintLayout detail_group;
    private NestedScrollView nsv;
    private TextView tv_title, tv_time, tv_describe;
    private BrowserView webView;
    private LewisPlayer lewisPlayer;
    private ViewGroup group_address;
    private ImageView imv_address;
    private TextView tv_address1, tv_address2, tv_editor, tv_laiyuan, tv_view, tv_tuijian;

    private Button btn_pre,btn_next;
    private SuperAdapter adapter;
    private RecyclerView rv;
    private MenuDialog.Builder menuDialogBuilder;
    /**
     * Cover image for the player; playVideo fills it from the detail, and it stays empty when no
     * cover exists, so no cover is loaded.
     */
    protected String video_img="";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_resource_detail;
    }





    /**
     * Logs the three request parameters, then posts the detail request; nothing on screen changes
     * until the success callback runs.
     */
    private void getNet(){
        Log.d("参数",api.getId()+"--"+api.getCategory_id()+"--"+api.getResource_type());
        EasyHttp.post(this)
                .api(api)
                .request(new LewisHttpCallback<HttpData<NewsDetail>>(this){
                    @Override
                    public void onHttpSuccess(HttpData<NewsDetail> result) {

                        // Every update method below reads this field, so it must be assigned
                        // before any of them runs.
                        data = result.getData();
                        updateUI();
                        updateBottomUI();
                        updateAddressUI();
                        // Runs after the text updates so the chosen content view is shown once the
                        // title, recommendations and address are in place.
                        playVideo();
                        updateCollectUI();
                        updateMoreBtn();
                    }
                });
    }

    /**
     * Hides both the player and the web view and resets the player first, so content from an
     * earlier load never stays visible; the outer catch leaves both hidden if anything fails.
     */
    private void playVideo(){
        try {
            lewisPlayer.setVisibility(View.GONE);
            lewisPlayer.onVideoReset();

            webView.setVisibility(View.GONE);

            if (data.getDetail()==null){
                return;
            }

//        播放视频
            try {
                // With two cover entries, only the first entry's cover URL is used.
                if (data.getDetail().getCover()!=null&&data.getDetail().getCover().size()>0){
                    video_img=data.getDetail().getCover().get(0).getCover();
                }
                // For type 4 a non-empty video cover replaces the list cover; for any other type
                // the list cover stands.
                if (data.getDetail().getType()==4) {
                    if (data.getDetail().getVideoCover() != null&&!CommonUtil.isNull(data.getDetail().getVideoCover().getCover())) {
                        video_img = data.getDetail().getVideoCover().getCover();
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            // An empty play URL means the item is an article, so its HTML content is rendered
            // instead of a video.
            if (CommonUtil.isNull(data.getDetail().getPlay())){
                webView.setVisibility(View.VISIBLE);
                String content=data.getDetail().getContent();
                webView.loadHtmlData(content);

            }else {
                String url = data.getDetail().getPlay();
                if (CommonUtil.isNull(url)) {
                    return;
                }
                lewisPlayer.setVisibility(View.VISIBLE);
                // Each playback gets a fresh option builder carrying the URL, applied to the
                // player before the cover is loaded and playback starts.
                getGSYVideoOptionBuilder().setUrl(url).build(lewisPlayer);
                if (!CommonUtil.isNull(video_img)) {
                    lewisPlayer.loadCoverImage(video_img);
                }
                lewisPlayer.startPlay();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Returning false keeps the player from rotating automatically, in line with the rotation
     * flags in getGSYVideoOptionBuilder.
     */
    @Override
    public boolean getDetailOrientationRotateAuto() {
        return false;
    }



    /**
     * Left empty, so the full-screen click adds no behaviour of its own here.
     */
    @Override
    public void clickForFullScreen() {
    }



    /**
     * The dialog builder is created on first use and reused afterwards; its listener reads data
     * when an item is picked, so it always uses the current detail.
     */
    private void showAddressDialog() {
        if (menuDialogBuilder==null) {
            List<String> strings = Arrays.asList("百度地图", "高德地图");
            menuDialogBuilder = new MenuDialog.Builder(this)
                    .setTitle("请选择地图")
                    .setList(strings)
                    .setListener(new MenuDialog.OnListener<String>() {
                        @Override
                        public void onSelected(BaseDialog dialog, int position, String item) {
                            try {
                                // The position follows the list order: 0 opens Baidu Maps and 1
                                // opens Amap, both with the detail's address, latitude and
                                // longitude.
                                if (position == 0) {
                                    MapGotoUtil.invokeBaiDuMap(ResourceDetailActivity.this, data.getDetail().getAddress(), data.getDetail().getLat(), data.getDetail().getLng());
                                } else if (position == 1) {
                                    MapGotoUtil.invokeGaoDeMap(ResourceDetailActivity.this, data.getDetail().getAddress(), data.getDetail().getLat(), data.getDetail().getLng());
                                }
                            } catch (Exception e) {
                                // Any exception from launching the map app, including a missing
                                // detail, ends here and shows the install hint.
                                toast("请先安装百度或高德APP");
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    });
        }

        menuDialogBuilder.show();
    }

    @Override
    protected void initData() {
        api = new ResourceDetailApi();
        // A missing id or type extra falls back to 0; a missing category_id gives null.
        api.setId(getIntent().getIntExtra("id",0));
        api.setCategory_id(getIntent().getIntArrayExtra("category_id"));
        api.setResource_type(getIntent().getIntExtra("resource_type",0));
        // The collect request reuses the detail's id and type, so collecting always targets the
        // loaded resource.
        collectApi=new CollectApi().setId(api.getId()).setResource_type(api.getResource_type());
        getNet();
    }

    @Override
    protected void initView() {

        detail_group=findViewById(R.id.detail_group);
        nsv=findViewById(R.id.nsv);
        tv_title=findViewById(R.id.tv_title);
        tv_time=findViewById(R.id.tv_time);
        tv_tuijian=findViewById(R.id.tv_tuijian);
        
        webView=findViewById(R.id.webView);
        // Hands the activity's lifecycle to the browser view.
        webView.setLifecycleOwner(this);
        webView.setBrowserViewClient(new NoopBrowserViewClient());
        // Exposes a JavascriptHandler to page scripts under the name "handler".
        webView.addJavascriptInterface(new JavascriptHandler(this, webView), "handler");
        // Handles full-screen playback of video embedded in the HTML by swapping the whole detail
        // layout out of its parent for the view the page supplies.
        webView.setBrowserChromeClient(new BrowserView.BrowserChromeClient(webView) {

            View customView;
            View contentView;
            WebChromeClient.CustomViewCallback customViewCallback;

            @Override
            public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
                // The custom view takes detail_group's place in the same parent; the removed
                // layout is kept in contentView so it can be put back.
                ViewGroup groupParent = (ViewGroup) detail_group.getParent();
                groupParent.removeView(detail_group);
                groupParent.addView(view);
                customView=view;
                contentView=detail_group;
                customViewCallback=callback;

            }

            @Override
            public void onHideCustomView() {
                // The callback is notified before the views are swapped back; clearing both fields
                // makes a second hide call do nothing.
                if (customViewCallback != null) {
                    customViewCallback.onCustomViewHidden();
                    customViewCallback = null;
                }
                if (customView != null) {
                    ViewGroup parent = (ViewGroup) customView.getParent();
                    parent.removeView(customView);
                    parent.addView(contentView);
                    customView = null;
                }
            }
        });
        
        group_address=findViewById(R.id.group_address);
        // Tapping the address block opens the map picker.
        group_address.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                showAddressDialog();
            }
        });
        imv_address=findViewById(R.id.imv_address);
        tv_address1=findViewById(R.id.tv_address1);
        tv_address2=findViewById(R.id.tv_address2);
        
        tv_describe=findViewById(R.id.tv_describe);
        tv_editor=findViewById(R.id.tv_editor);
        tv_laiyuan=findViewById(R.id.tv_laiyuan);
        
        tv_view=findViewById(R.id.tv_view);
        
        btn_pre=findViewById(R.id.btn_pre);
        // Previous passes false and next passes true, together with the current data; whether each
        // button is enabled is set in updateUI.
        btn_pre.setOnClickListener((view)->GotoManager.detail_pre_next(false,data,this));
        btn_next=findViewById(R.id.btn_next);
        btn_next.setOnClickListener((view)->GotoManager.detail_pre_next(true,data,this));
        
        rv=findViewById(R.id.rv);
        
        adapter=new SuperAdapter(SuperAdapter.viewTypeNews);
        // Load-more ends at once, so the list only ever shows the recommendations from the
        // response.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> adapter.getLoadMoreModule().loadMoreEnd());
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);


        lewisPlayer=findViewById(R.id.lewisPlayer);
        initVideoBuilderMode();
        
//        收藏分享
        moreDialog=new TitleBarMoreDialog(this);
        // The collect entry of the more dialog posts the collect toggle.
        moreDialog.setCollectClick(new TitleBarMoreDialog.CollectClick() {
            @Override
            public void collect() {
                setCollectNet();
            }
        });
        more_btn=findViewById(R.id.more_btn);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the share SDK so its share callbacks are delivered.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        // The more dialog opens only after a detail has loaded, since it shows that detail's
        // collect state and share data.
        if (this.data==null||this.data.getDetail()==null){
            return;
        }
        if (moreDialog!=null) {
            moreDialog.show();
        }
    }

    
    
    /**
     * Shows the address block only when the address is non-empty, using the farm name and the
     * address. The farm cover loads with rounded corners in either case.
     */
    private void updateAddressUI(){
        try {
            if (data.getDetail()==null){
                return;
            }
//        更新地址
            if (!CommonUtil.isNull(data.getDetail().getAddress())) {
                group_address.setVisibility(View.VISIBLE);
                tv_address1.setText(data.getDetail().getFarm_name());
                tv_address2.setText(data.getDetail().getAddress());
            }else {
                group_address.setVisibility(View.GONE);
            }
            ImageLoader.loadRounded(this,data.getDetail().getFarm_cover(),imv_address,4);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void updateBottomUI(){
//        更新底部推荐
        try {
            // Starts from the hidden state. The heading uses INVISIBLE, so it keeps its space,
            // while the list uses GONE; both become visible only when recommendations exist.
            tv_tuijian.setVisibility(View.INVISIBLE);
            rv.setVisibility(View.GONE);
            if (data.getRecommend()!=null&&data.getRecommend().size()>0){
                tv_tuijian.setVisibility(View.VISIBLE);
                rv.setVisibility(View.VISIBLE);
                adapter.setNewInstance(data.getRecommend());
            }
            // Scrolls back to the top so new content is not opened part-way down.
            nsv.smoothScrollTo(0,0);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Shows the extra link button only when link text exists; a click passes the link type, the
     * link and gh_id to GotoManager.goToLink, reading data at click time.
     */
    private void updateMoreBtn(){
        try {
            if (data.getDetail()==null){
                return;
            }
            if (!CommonUtil.isNull(data.getDetail().getLink_text())){
                more_btn.setText(data.getDetail().getLink_text());
                more_btn.setVisibility(View.VISIBLE);
                more_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            GotoManager.goToLink(ResourceDetailActivity.this,data.getDetail().getLink_type(),data.getDetail().getLink(),data.getDetail().getGh_id());
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
            }else {
                more_btn.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Fills the header fields from the detail. Each block has its own catch, so one failing field
     * does not stop the others.
     */
    private void updateUI(){
        try {
            if (data.getDetail()==null){
                return;
            }

//        更新标题
            tv_title.setText(data.getDetail().getTitle());
            getTitleBar().setTitle(data.getDetail().getTitle());
//            更新时间
            if (!CommonUtil.isNull(data.getDetail().getCreate_time())) {
                tv_time.setText(data.getDetail().getCreate_time());
                tv_time.setVisibility(View.VISIBLE);
            }else {
                tv_time.setVisibility(View.GONE);
            }

//                更新描述
            try {
                // A description is shown only when both the description and the play URL are
                // non-empty, so HTML articles never show a separate description line.
                if (!CommonUtil.isNull(data.getDetail().getDescribe())&&!CommonUtil.isNull(data.getDetail().getPlay())) {
                    tv_describe.setText(data.getDetail().getDescribe());
                    tv_describe.setVisibility(View.VISIBLE);
                }else {
                    tv_describe.setText("");
                    tv_describe.setVisibility(View.GONE);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            //        更新编辑
            try {
                // For editors ["A", "B"], the text becomes "编辑: A  B  ", with two spaces after
                // each name.
                if (data.getDetail().getEditor()!=null&&data.getDetail().getEditor().length>0){
                    StringBuffer name=new StringBuffer();
                    for (String s : data.getDetail().getEditor()) {
                        name.append(s);
                        name.append("  ");
                    }
                    tv_editor.setText("编辑: "+name);
                    tv_editor.setVisibility(View.VISIBLE);
                }else {
                    tv_editor.setVisibility(View.GONE);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

//        更新来源
            try {
                StringBuffer stringBuffer=new StringBuffer();
                // The source line prefers FromUrlText over From but is built only when From is
                // non-empty; for example, an empty From with FromUrlText set shows nothing.
                if (!CommonUtil.isNull(data.getDetail().getFrom())){
                    if (!CommonUtil.isNull(data.getDetail().getFromUrlText())){
                        stringBuffer.append(data.getDetail().getFromUrlText());
                    }else {
                        stringBuffer.append(data.getDetail().getFrom());
                    }
                }
                Logger.d("渲染的来源:"+stringBuffer);
                if (!CommonUtil.isNull(String.valueOf(stringBuffer))) {
                    // Parsed as HTML, with LinkMovementMethod set, so links in the source text can
                    // be tapped.
                    tv_laiyuan.setText(Html.fromHtml(stringBuffer.toString()));
                    tv_laiyuan.setMovementMethod(LinkMovementMethod.getInstance());
                    tv_laiyuan.setVisibility(View.VISIBLE);
                }else {
                    tv_laiyuan.setVisibility(View.GONE);
                }
            }catch (Exception e){
                e.printStackTrace();
            }


//        更新点击量
            tv_view.setText(String.valueOf(data.getDetail().getView()));
            if (CommonUtil.isNull(data.getDetail().getView())||data.getDetail().getView().equals("0")){
                tv_view.setVisibility(View.GONE);
            }else {
                tv_view.setVisibility(View.VISIBLE);
            }

            try {
                // An id of -1 means there is no neighbouring item, so that button is disabled;
                // when getNext is null, both buttons keep their previous state.
                if (data.getNext()!=null){
                    btn_pre.setEnabled(data.getNext().getPre()!=null&&data.getNext().getPre().getId()!=-1);
                    btn_next.setEnabled(data.getNext().getNext()!=null&&data.getNext().getNext().getId()!=-1);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Overrides the page start, finish and error hooks with empty bodies, so page loading triggers
     * nothing extra in this screen.
     */
    private class NoopBrowserViewClient extends BrowserView.BrowserViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        }
    }



    /**
     * 启动资源详情页
     */
    public static void start(Context context,int id,int[] category_id,int resource_type) {
        // An id or type of 0 launches nothing, which matches the 0 defaults initData would
        // otherwise receive.
        if (id==0||resource_type==0){
            return;
        }
        Intent intent=new Intent(context,ResourceDetailActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("category_id",category_id);
        intent.putExtra("resource_type",resource_type);
        // 如果不是 Activity 类型的 Context，需要添加 NEW_TASK 标记启动
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }


    @Override
    public LewisPlayer getGSYVideoPlayer() {
        // Gives the base video activity the player bound in initView; it is null before initView
        // runs.
        return lewisPlayer;
    }

    /**
     * 相当于构建GSYVideoOption
     */
    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        // Builds a new option set on every call: touch gestures, play caching, rotation and
        // looping are off, full screen follows the video size, and full-screen lock is needed.
        return new GSYVideoOptionBuilder()
                .setIsTouchWiget(false)
                .setCacheWithPlay(false)
                .setRotateViewAuto(false)
                .setRotateWithSystem(false)
                .setLockLand(false)
                .setLooping(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true);
    }


    /**
     * Toggles the collect state. It requires a logged-in user and does nothing while collectApi is
     * unset, which is before initData runs.
     */
    protected void setCollectNet(){
        if (!LewisUserManager.checkLogin(this)){
            return;
        }
        if (collectApi==null){
            return;
        }
        EasyHttp.post(this)
                .api(collectApi)
                .request(new LewisHttpCallback<HttpData>(this){
                    @Override
                    public void onHttpSuccess(HttpData result) {
                        // The toast follows the state before the flip. For example, when
                        // is_collect is true, the toast reads "已取消关注" and the flag then becomes
                        // false.
                        if (data.getDetail().isIs_collect()){
                            toast("已取消关注");
                        }else {
                            toast("关注成功\n已加入关注列表");
                        }

                        data.getDetail().setIs_collect(!data.getDetail().isIs_collect());
                        updateCollectUI();
                    }
                });
    }

    /**收藏分享弹窗**/
    protected TitleBarMoreDialog moreDialog;
    private ShapeButton more_btn;
    /**
     * Pushes the collect state and the share URL, title, description, cover and type into the more
     * dialog; it runs after each load and after each collect toggle.
     */
    protected void updateCollectUI(){
        try {
            if (moreDialog!=null){
                moreDialog.setState_collect(data.getDetail().isIs_collect());
                moreDialog.setData(data.getDetail().getShare_url(),data.getDetail().getTitle(),data.getDetail().getDescribe(),data.getDetail().getShare_cover(),data.getDetail().getShare_type());
                Logger.d("分享图片"+data.getDetail().getShare_cover());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Created in initData with the detail's id and type; setCollectNet posts it for every toggle.
     */
    protected CollectApi collectApi;

}
