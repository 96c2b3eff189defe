/*
 * Shows one dating profile and the messages it has received, opened through start with an id,
 * category ids and a resource type carried as intent extras. initView binds the views, the four
 * list adapters and the click handlers. initData then builds the ResourceDetailApi from the extras
 * and calls getNet. When that request succeeds it stores the profile in item, fills the page,
 * loads message page 1, and refreshes the like button and share menu. item stays null until then,
 * so user actions check it first, and a like is sent to the server before it is mirrored locally
 * in item.
 */
package com.valviria.learningPlatform.ui.dating;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.app.AppActivity;
import com.valviria.learningPlatform.bean.DatingDetailItemData;
import com.valviria.learningPlatform.bean.LoveToastData;
import com.valviria.learningPlatform.bean.NewsDetail;
import com.valviria.learningPlatform.bean.ReviewData;
import com.valviria.learningPlatform.bean.SuperDetailData;
import com.valviria.learningPlatform.bean.VideoData;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.ResourceDetailApi;
import com.valviria.learningPlatform.http.api.dating.DatingLeaveListApi;
import com.valviria.learningPlatform.http.api.dating.DatingLoveApi;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.http.model.HttpListData;
import com.valviria.learningPlatform.ui.activity.ImagePreviewActivity;
import com.valviria.learningPlatform.ui.activity.LeaveActivity;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.ImageLoader;
import com.valviria.learningPlatform.utils.LewisUserManager;
import com.valviria.learningPlatform.utils.ViewUtils;
import com.valviria.learningPlatform.utils.event.EventBusUtil;
import com.valviria.learningPlatform.utils.event.HzbEvent;
import com.valviria.learningPlatform.widget.dialog.TitleBarMoreDialog;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class DatingDetailActivity extends AppActivity {

    /**
     * Next page to request for messages, as returned by ViewUtils.setList after each page; the
     * load-more listener passes it straight back to getList.
     */
    protected int pageNum;
    private ImageView imv_head;
    private TextView tv_name;
    private TextView tv_city;
    private TextView tv_age;
    private TextView tv_introduction;
    private TextView tv_info1;
    private TextView tv_info2;
    private TextView tv_leave;
    private TextView btn_love;
    private TextView tv_love;
    private TextView btn_call;
    private RecyclerView rv0;
    private RecyclerView rv1;
    private RecyclerView rv2;
    private RecyclerView rv3;
    private LinearLayout rv3_group;

    private DatingDetailImageAdapter adapter0;
    private DatingDetailInfoAdapter adapter1;
    private DatingDetailInfoAdapter adapter2;
    private DatingLeaveAdapter adapter3;

    /**
     * Detail request built once in initData from the intent extras; getNet sends it as is.
     */
    private ResourceDetailApi api;
    /**
     * Profile returned by getNet; null until that request succeeds, and changed in place by
     * loveNet.
     */
    private SuperDetailData item;
    /**
     * Profile id from the intent extra, defaulting to 0; the message list and like requests also
     * send it.
     */
    private int id;

    protected TitleBarMoreDialog moreDialog;


    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Any event with code 6 closes this screen; this method ignores other codes.
     */
    @Override
    public void onMessageEvent(HzbEvent event) {
        if (event.getCode() == 6) {
            finish();
        }
    }

    /**
     * Appends a labelled section only when data is non-null and has at least one entry, so empty
     * sections never reach the info adapters.
     */
    private void addList(List<DatingDetailItemData> list, String key, List<String> data) {
        try {
            if (data != null) {
                if (data.size() > 0) {
                    list.add(new DatingDetailItemData(key, data));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches one page of messages for id; page 1 is requested after the detail loads, and later
     * pages come from load-more. The message group becomes visible once the adapter holds any
     * item, and this method does not hide it again.
     */
    private void getList(int pageIndex) {
        EasyHttp.post(this)
                .api(new DatingLeaveListApi().setId(id).setPage(pageIndex))
                .request(new LewisHttpCallback<HttpListData<ReviewData>>(this) {
                    @Override
                    public void onHttpSuccess(HttpListData<ReviewData> data) {
                        pageNum = ViewUtils.setList(adapter3, data.getData().getList(), pageIndex);
                        if (adapter3.getData().size() > 0) {
                            rv3_group.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }


    private void getNet() {
        Log.d("参数", api.getId() + "--" + api.getCategory_id() + "--" + api.getResource_type());
        EasyHttp.post(this)
                .api(api)
                .request(new LewisHttpCallback<HttpData<NewsDetail>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<NewsDetail> data) {
                        // item must be set before the calls below, since each of them reads it.
                        item = data.getData().getDetail();
                        updateUI();
                        getList(1);
                        updateLoveUI();
                        updateCollectUI();
                    }
                });

    }

    private void loveNet() {
        // Does nothing unless the user is logged in and the detail has loaded.
        if (getContext() instanceof Activity) {
            if (!LewisUserManager.checkLogin(getContext())) {
                return;
            }
            if (item == null) {
                return;
            }
            EasyHttp.post((LifecycleOwner) getContext())
                    .api(new DatingLoveApi().setId(id))
                    .request(new LewisHttpCallback<HttpData>(null) {
                        @Override
                        public void onHttpSuccess(HttpData data) {
                            // The server call only reports success, so the new state is worked out
                            // here by flipping is_love and moving the count by one. For example, a
                            // count of 5 while not liked becomes 6 and liked. Only a new like
                            // posts the event with code 7, carrying a LoveToastData of type 1 and
                            // the profile name.
                            int num = item.getLove();
                            if (item.isIs_love()) {
                                item.setIs_love(false);
                                num--;
                            } else {
                                item.setIs_love(true);
                                num++;
                                LoveToastData toastData = new LoveToastData();
                                toastData.setName(item.getName());
                                toastData.setType(1);
                                EventBusUtil.sendEvent(new HzbEvent<>(7, toastData));
                            }
                            item.setLove(num);
                            updateLoveUI();
                        }
                    });
        }
    }


    /**
     * Refuses to open when id or resource_type is 0, the same defaults that initData reads back.
     * FLAG_ACTIVITY_NEW_TASK is added for a non-Activity context because Android requires a new
     * task to start an activity from outside one.
     */
    public static void start(Context context, int id, int[] category_id, int resource_type) {
        if (id == 0 || resource_type == 0) {
            return;
        }
        Intent intent = new Intent(context, DatingDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("category_id", category_id);
        intent.putExtra("resource_type", resource_type);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dating_detail;
    }

    private void updateLoveUI() {
        try {
            btn_love.setBackgroundResource(item.isIs_love() ? R.mipmap.btn_love : R.mipmap.btn_love0);
            String str = "";
            // Count text: below 1 shows nothing, above 999 shows 999+ (for example 1200), and
            // otherwise shows the number itself (for example 42).
            if (item.getLove() < 1) {
                str = "";
            } else if (item.getLove() > 999) {
                str = "999+";
            } else {
                str = String.valueOf(item.getLove());
            }
            btn_love.setText(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateUI() {
        if (item == null) {
            return;
        }

        try {
            //-------------头像-----------
            try {
                // The first album image is the avatar; tapping it opens the preview at index 0.
                if (item.getAlbum() != null && item.getAlbum().size() > 0) {
                    ImageLoader.loadRounded(getContext(), item.getAlbum().get(0).getCover(), imv_head, 10);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            //------------ta的相册------------
            try {
                List<VideoData> list = new ArrayList<>();

                List<String> imageUrls = new ArrayList<>();

                // Only album entries 1 to 3 go into the grid, so it holds at most three images,
                // while imageUrls keeps every cover in album order. With six images the grid shows
                // entries 1, 2 and 3, and imageCount is 6. If the album is null, size() throws
                // here and the catch below skips both the grid and the avatar click.
                if (item.getAlbum().size() > 0) {
                    for (int i = 0; i < item.getAlbum().size(); i++) {
                        if (i > 0 && i < 4) {
                            list.add(item.getAlbum().get(i));
                        }
                        imageUrls.add(item.getAlbum().get(i).getCover());
                    }
                }

                // imageCount is set before setNewInstance so the adapter has the total when it
                // binds its rows.
                adapter0.setImageCount(item.getAlbum().size());
                adapter0.setNewInstance(list);
                adapter0.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                        // Grid row i is album entry i+1, because entry 0 is the avatar; tapping
                        // the second thumbnail (i = 1) opens preview index 2.
                        ImagePreviewActivity.start(DatingDetailActivity.this, imageUrls, i + 1);
                    }
                });
                imv_head.setOnClickListener(v -> {
                    ImagePreviewActivity.start(DatingDetailActivity.this, imageUrls, 0);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }


            //------------姓名，年龄性别------------
            tv_name.setText(item.getName());
            getTitleBar().setTitle(item.getName());
            tv_city.setText(item.getCity());
            // City, age and introduction are hidden when CommonUtil.isNull reports them empty.
            tv_city.setVisibility(CommonUtil.isNull(item.getCity()) ? View.GONE : View.VISIBLE);
            tv_age.setText(item.getAge() + "岁");
            tv_age.setVisibility(CommonUtil.isNull(item.getAge()) ? View.GONE : View.VISIBLE);
            tv_introduction.setText(item.getIntroduction());
            tv_introduction.setVisibility(CommonUtil.isNull(item.getIntroduction()) ? View.GONE : View.VISIBLE);

            // sex 2 and sex 1 pick the female and male wording for the section titles and buttons;
            // any other value leaves the layout's own texts.
            if (item.getSex() == 2) {
                tv_info1.setText("她的资料");
                tv_info2.setText("她的择偶条件");
                tv_leave.setText("她收到的留言");
                tv_love.setText("喜欢她");
                btn_call.setText("给她留言");
            } else if (item.getSex() == 1) {
                tv_info1.setText("他的资料");
                tv_info2.setText("他的择偶条件");
                tv_leave.setText("他收到的留言");
                tv_love.setText("喜欢他");
                btn_call.setText("给他留言");
            }

            //---------基本资料-----------
            List<DatingDetailItemData> list1 = new ArrayList<>();
            addList(list1, "基本情况：", item.getBasic());
            addList(list1, "经济情况：", item.getEconomic());
            addList(list1, "学历职业：", item.getCareer());
            addList(list1, "婚姻状态：", item.getMarried());
            addList(list1, "其他：", item.getOther());
            adapter1.setNewInstance(list1);

            //---------择偶条件-----------
            List<DatingDetailItemData> list2 = new ArrayList<>();
            addList(list2, "基本情况：", item.getAsk_basic());
            addList(list2, "经济情况：", item.getAsk_economic());
            addList(list2, "学历职业：", item.getAsk_career());
            addList(list2, "婚姻状态：", item.getAsk_married());
            addList(list2, "其他：", item.getAsk_other());
            adapter2.setNewInstance(list2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        // Reads the extras written by start; a missing id or resource_type becomes 0.
        api = new ResourceDetailApi();
        id = getIntent().getIntExtra("id", 0);
        api.setId(id);
        api.setCategory_id(getIntent().getIntArrayExtra("category_id"));
        api.setResource_type(getIntent().getIntExtra("resource_type", 0));

        getNet();
    }

    @Override
    protected void initView() {
        imv_head = findViewById(R.id.imv_head);
        tv_name = findViewById(R.id.tv_name);
        tv_city = findViewById(R.id.tv_city);
        tv_age = findViewById(R.id.tv_age);
        tv_introduction = findViewById(R.id.tv_introduction);
        tv_info1 = findViewById(R.id.tv_info1);
        tv_info2 = findViewById(R.id.tv_info2);
        tv_leave = findViewById(R.id.tv_leave);
        btn_love = findViewById(R.id.btn_love);
        tv_love = findViewById(R.id.tv_love);
        btn_call = findViewById(R.id.btn_call);
        rv0 = findViewById(R.id.rv0);
        rv1 = findViewById(R.id.rv1);
        rv2 = findViewById(R.id.rv2);
        rv3 = findViewById(R.id.rv3);

        rv3_group = findViewById(R.id.rv3_group);

        // The album grid has three columns, matching the at most three thumbnails that updateUI
        // puts in it.
        rv0.setLayoutManager(new GridLayoutManager(DatingDetailActivity.this, 3));
        rv1.setLayoutManager(new LinearLayoutManager(DatingDetailActivity.this));
        rv2.setLayoutManager(new LinearLayoutManager(DatingDetailActivity.this));
        rv3.setLayoutManager(new LinearLayoutManager(DatingDetailActivity.this));

        adapter0 = new DatingDetailImageAdapter();
        adapter1 = new DatingDetailInfoAdapter();
        adapter2 = new DatingDetailInfoAdapter();
        adapter3 = new DatingLeaveAdapter();

        rv0.setAdapter(adapter0);
        rv1.setAdapter(adapter1);
        rv2.setAdapter(adapter2);
        rv3.setAdapter(adapter3);

        // Load-more requests pageNum, the page index that the previous getList result left in
        // place.
        adapter3.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getList(pageNum);
            }
        });
        btn_love.setOnClickListener(v -> {
            loveNet();
        });

        btn_call.setOnClickListener(v -> {
            if (!LewisUserManager.checkLogin(DatingDetailActivity.this)) {
                return;
            }
            // Uses item, so it does nothing until the detail has loaded.
            if (item == null) {
                return;
            }
            LeaveActivity.start(DatingDetailActivity.this, item.getId(), item.getResource_type(), 3);
        });


        // The more dialog is created with the page and filled by updateCollectUI once the detail
        // arrives.
        moreDialog = new TitleBarMoreDialog(this);
        moreDialog.setCollectClick(null);

    }

    /**
     * Shows the more dialog only after the detail has loaded.
     */
    @Override
    public void onRightClick(TitleBar titleBar) {
        if (item == null) {
            return;
        }
        Dialog dialog = moreDialog;
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * The title bar's right view is shown only when the profile has a share URL. The dialog, when
     * present, receives the share URL, name, description, cover and type. Any exception, such as
     * item being null, is caught and leaves the title bar as it was.
     */
    protected void updateCollectUI() {
        try {
            if (!CommonUtil.isNull(item.getShare_url())) {
                getTitleBar().getRightView().setVisibility(View.VISIBLE);
            } else {
                getTitleBar().getRightView().setVisibility(View.GONE);
            }
            if (moreDialog != null) {
                moreDialog.setData(item.getShare_url(), item.getName(), item.getDescribe(), item.getShare_cover(), item.getShare_type());
                Logger.d("分享图片" + item.getShare_cover());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
