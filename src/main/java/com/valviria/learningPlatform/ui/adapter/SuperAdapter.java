/*
 * Multi-type feed adapter for SuperData. Each row's type_xml string, together with an adapter-wide
 * mode, becomes an item type number, and the providers registered at construction render those
 * types. The viewType constants serve as mode values, and the TYPE_ and UI_ fields alias them.
 * Load-more paging is supported.
 */
package com.valviria.learningPlatform.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valviria.learningPlatform.bean.SuperData;
import com.valviria.learningPlatform.utils.CommonUtil;

import java.util.List;

public class SuperAdapter extends BaseProviderMultiAdapter<SuperData> implements com.chad.library.adapter.base.module.LoadMoreModule {
    /**
     * Mode values for the constructor and setMode. getItemType compares mode against them, and
     * several providers receive mode too.
     */
    public static int viewTypeCourse = 1;
    public static int viewTypeNews = 2;
    public static int viewTypeNewsWide = 3;
    public static int viewTypeVideoLive = 4;
    public static int viewTypeVideoTop = 5;
    public static int viewTypeMusic = 6;
    public static int viewTypeHelpline = 7;
    public static int viewTypeSupermarket = 8;
    public static int viewTypeJob = 9;
    public static int viewTypeDating = 10;
    public static int viewTypeExtra = 11;

    // 上面模式在条目工具中的名字：SuperItemUtil 用 TYPE_*，AdapterUtils 用 UI_*
    /** 首页卡片样式（按 top_ui / last_ui 设置圆角背景） */
    public static int TYPE_CARD = viewTypeCourse;
    public static int UI_HOME = viewTypeCourse;
    /** 详情页的相关推荐：跳转前关闭当前详情页 */
    public static int TYPE_FINISH_ON_JUMP = viewTypeNews;
    public static int UI_DETAIL_MORE = viewTypeNews;
    /** 消息（推送）列表 */
    public static int TYPE_MESSAGE = viewTypeMusic;
    public static int UI_PUSH = viewTypeMusic;
    public static int UI_HELPLINE = viewTypeHelpline;
    public static int UI_SUPER_MARKET = viewTypeSupermarket;
    /** 直播列表：标题不限行数，不显示描述 */
    public static int TYPE_NO_DES = viewTypeJob;
    public static int UI_MAIN_LIVE = viewTypeJob;
    /** 直播预告横向列表：标题两行，不显示描述 */
    public static int TYPE_TWO_LINE_TITLE = viewTypeDating;


    /**
     * Providers are registered while mode is still 0.
     */
    public SuperAdapter() {
        registerProviders();
    }

    /**
     * getItemType reads this on every call. Providers keep the value it had when registerProviders
     * ran.
     */
    private int mode;


    /**
     * Each provider handles one item type, and the numbers returned by getItemType pick among
     * them.
     */
    private void registerProviders(){
        addItemProvider(new VideoProvider(mode));
        addItemProvider(new TripleCoverProvider(mode));
        addItemProvider(new SingleCoverProvider(mode));
        addItemProvider(new IntroVideoProvider(mode));
        addItemProvider(new SongProvider(mode));
        addItemProvider(new NoMatchProvider());
        addItemProvider(new MoreProvider());
        addItemProvider(new HomeMoreProvider());
        addItemProvider(new ExamRegisterProvider());
        addItemProvider(new ExamResultProvider());
        addItemProvider(new HelpLineProvider(mode));
        addItemProvider(new ProductProvider(mode));
        addItemProvider(new JobProvider());
        addItemProvider(new TalentProvider());
        addItemProvider(new LoveProvider());
        addItemProvider(new JobNoticeProvider());
        addItemProvider(new ProfileProvider());
        addItemProvider(new PlaceholderProvider());

    }

    /**
     * mode is assigned before registration so the mode-aware providers receive it.
     */
    public SuperAdapter(int mode){
        this.mode = mode;
        registerProviders();

    }

    /**
     * Changes only what getItemType reads. Providers keep their construction-time mode, and
     * existing rows keep their types until they are rebound.
     */
    public void setMode(int mode){
        this.mode = mode;
    }

    @Override
    public @NonNull com.chad.library.adapter.base.module.BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Binds the module to this adapter rather than to the argument.
        return new com.chad.library.adapter.base.module.BaseLoadMoreModule(this);
    }

    @Override
    protected int getItemType(@NonNull List<? extends SuperData> list, int position) {
        SuperData superData = list.get(position);

        // Rows with a type string are mapped by type. Null rows or empty types fall to the
        // mode-based branch.
        if (superData != null && !CommonUtil.isNull(superData.getType_xml())){
            if (superData.getType_xml().equals("course")){
                // Courses get type 8 in viewTypeNewsWide mode (3), otherwise 1.
                if (mode == SuperAdapter.viewTypeNewsWide){
                    return 8;
                }

                return 1;
            }else if (superData.getType_xml().equals("news")){
                // News with three or more covers gets 3; fewer or null covers gives 2.
                if(superData.getCover() != null && superData.getCover().size() >= 3){
                    return 3;
                }else{
                    return 2;
                }
            }else if (superData.getType_xml().equals("video")){
                // video and videoTV share type 4, the same type that viewTypeVideoTop mode gives
                // untyped rows.
                return 4;
            }else if (superData.getType_xml().equals("videoTV")){
                return 4;
            }else if (superData.getType_xml().equals("more")){
                return 5;
            }else if (superData.getType_xml().equals("more_home")){
                // more_home uses 51, apart from the small numbers used elsewhere.
                return 51;
            }else if (superData.getType_xml().equals("music_audio")){
                return 7;
            }else if (superData.getType_xml().equals("music_video")){
                return 7;
            }else if (superData.getType_xml().equals("helpline")){
                return 10;
            }else if (superData.getType_xml().equals("supermarket_land") || superData.getType_xml().equals("supermarket_goods")){
                return 11;
            }else if (superData.getType_xml().equals("job_invite")){
                // In viewTypeCourse mode (1), both job kinds share 16 and dating gets 17.
                // Otherwise they get 13, 14 and 15.
                if (mode == viewTypeCourse){
                    return 16;
                }
                return 13;
            }else if (superData.getType_xml().equals("job_apply")){
                if (mode == viewTypeCourse){
                    return 16;
                }
                return 14;
            }else if (superData.getType_xml().equals("dating")){
                if (mode == viewTypeCourse){
                    return 17;
                }
                return 15;
            }else{
                // Type strings not listed above get 0.
                return 0;
            }
        }else{
            // Missing data or type: fall back on the adapter mode
            if (mode == viewTypeVideoLive){
                // viewTypeVideoLive (4) gives 9 and viewTypeVideoTop (5) gives 4. Any other mode
                // falls through to 0.
                return 9;
            }

            if (mode == viewTypeVideoTop){
                return 4;
            }
        }

        return 0;
    }
}
