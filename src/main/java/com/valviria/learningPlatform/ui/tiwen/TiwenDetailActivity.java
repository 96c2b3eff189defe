/*
 * Shows one question post passed in through the intent, with its author, text, up to three images,
 * counts and a list of comments. initView looks up the views and creates the comment adapter, the
 * sort listener, the comment dialog and the two sized icons. initData then reads the TiwenBean
 * extra, fills the header and calls resolveData to load the comment list. initData depends on
 * fields that initView assigns, so initView must run first. The comment list lives in dataList,
 * which both resolveData and the sort listener use.
 */
package com.valviria.learningPlatform.ui.tiwen;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.app.AppActivity;
import com.valviria.learningPlatform.bean.ReviewData;
import com.valviria.learningPlatform.bean.sp8.TiwenBean;
import com.valviria.learningPlatform.ui.activity.ImagePreviewActivity;
import com.valviria.learningPlatform.ui.quan.question.Sp8ReviewAdapter;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.ImageLoader;
import com.valviria.learningPlatform.utils.LewisUserManager;
import com.valviria.learningPlatform.widget.dialog.CommentDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TiwenDetailActivity extends AppActivity {

    private CommentDialog commentDialog;


    private RecyclerView rv_comment;
    private Sp8ReviewAdapter sp8ReviewAdapter;
    private RadioGroup rg_comment;

    private ImageView imv_head,imv1,imv2,imv3;
    private TextView tv_username,tv_time,tv_title;
    private TextView tv_zan,tv_shoucang,tv_pinglun;
    private View add_comment;

    /**
     * The question being shown, read from the "data" extra in initData and read again later by the
     * image click handlers for their preview list.
     */
    private TiwenBean item;
    /**
     * Filled like and favourite icons, built and sized in initView and swapped onto tv_zan and
     * tv_shoucang when those are tapped.
     */
    private Drawable zan2;
    private Drawable shoucang2;

    /**
     * Puts the bean under the "data" key that initData reads back with getSerializableExtra, so
     * the two keys must stay the same and the bean must go in as a Serializable.
     */
    public static void start(Context context, TiwenBean info) {
        Intent intent = new Intent(context,TiwenDetailActivity.class);
        intent.putExtra("data",info);
        // Starting an activity from a context that is not an Activity, such as an application
        // context, requires FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }



    @Override
    protected void initData() {
        // Requires the "data" extra; if it is absent, item is null and the first field access
        // below throws.
        item = (TiwenBean) getIntent().getSerializableExtra("data");

        ImageLoader.loadCircle(getActivity(), item.head_icon, imv_head);
        tv_username.setText(item.user_name);
        tv_title.setText(item.content);

        // Each of the three image slots shows the image at its own index only if the list is long
        // enough. For example, with two images imv1 and imv2 show and imv3 becomes INVISIBLE,
        // which keeps its space in the layout, unlike GONE. A null list hides all three.
        if (item.imgs != null && item.imgs.size() > 0) {
            imv1.setVisibility(View.VISIBLE);
            ImageLoader.load(getActivity(), item.imgs.get(0), imv1);
            // The preview gets the full list plus the tapped index, so it can open at that image
            // and move between the others.
            imv1.setOnClickListener(v->{
                ImagePreviewActivity.start(getActivity(),item.imgs,0);
            });
        }else{
            imv1.setVisibility(View.INVISIBLE);
        }
        if (item.imgs != null && item.imgs.size() > 1) {
            imv2.setVisibility(View.VISIBLE);
            ImageLoader.load(getActivity(), item.imgs.get(1), imv2);
            imv2.setOnClickListener(v->{
                ImagePreviewActivity.start(getActivity(),item.imgs,1);
            });
        }else{
            imv2.setVisibility(View.INVISIBLE);
        }
        if (item.imgs != null && item.imgs.size() > 2) {
            imv3.setVisibility(View.VISIBLE);
            ImageLoader.load(getActivity(), item.imgs.get(2), imv3);
            imv3.setOnClickListener(v->{
                ImagePreviewActivity.start(getActivity(),item.imgs,2);
            });
        }else{
            imv3.setVisibility(View.INVISIBLE);
        }
        tv_zan.setText(item.zan_count);
        tv_shoucang.setText(item.shoucang_count);
        tv_pinglun.setText("全部评论  " + item.pinglun_count);

        // Drawing the text with fill plus a 2-pixel stroke thickens the glyphs, giving a bold look
        // without a bold typeface.
        tv_pinglun.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        tv_pinglun.getPaint().setStrokeWidth(2f);
        tv_time.setText(item.create_time);
        // A tap only swaps in the filled icon and shows a toast; the displayed count stays as it
        // was.
        tv_zan.setOnClickListener(v->{
            tv_zan.setCompoundDrawables(zan2,null,null,null);
            toast("点赞成功");
        });
        tv_shoucang.setOnClickListener(v->{
            tv_shoucang.setCompoundDrawables(shoucang2,null,null,null);
            toast("收藏成功");
        });
        resolveData();
    }

    /**
     * Shared between resolveData, which builds it, and the sort listener, which reverses it in
     * place; it stays null until resolveData runs.
     */
    private List<ReviewData> dataList;

    // Fills the comment list with built-in sample reviews.
    private void resolveData(){
        // The four lists are parallel: entry i of each becomes one ReviewData, so every list must
        // hold at least ten entries for the loop below, or get throws IndexOutOfBoundsException.
        List<String> strList = new ArrayList<>();
        strList.add("香蕉叶斑病近期肆虐，除高温高湿、通风不佳，还因种植密度过大。应合理疏植，修剪密叶病叶，增施含钾有机肥，提升植株抵抗力，抑制病菌繁衍。");
        strList.add("芒果炭疽病蔓延，与果园卫生差紧密相关。残枝败叶为病菌温床，需及时清理，采后迅速消毒，结合咪鲜胺等药剂喷雾，阻断病菌传播链。");
        strList.add("菠萝心腐病频发，土壤酸性过重也是诱因。起垄种植同时，撒施石灰调节土壤酸碱度，配合噁霉灵灌根，为根系营造健康环境。");
        strList.add("咖啡锈病加重，氮肥施用过量致叶片过嫩易染病。要优化施肥配比，增施磷钾肥，加速抗病品种推广，波尔多液喷雾防护不可少。");
        strList.add("木瓜环斑病毒猖獗，周边杂草多助长蚜虫滋生。清理杂草，安装防虫网，从源头选脱毒苗，以蚜茧蜂生物防治结合药剂防蚜，遏制病毒扩散。");
        strList.add("胡椒根腐病来袭，连作障碍使土壤菌群失衡。应轮作倒茬，薄肥勤施，多菌灵灌根同时，补充微生物菌剂改善土壤微生态。");
        strList.add("火龙果溃疡病冒头，修剪工具未消毒交叉感染加剧病情。果园避雨同时，确保修剪、采摘工具每次使用前消毒，发病初期铜制剂及时杀菌。");
        strList.add("莲雾果腐病增多，果园通风透光差湿度高利于果蝇繁殖。除诱捕果蝇、深埋病果，疏剪过密枝条，降低果园湿度，减少病菌滋生条件。");
        strList.add("橡胶树白粉病反弹，树龄老化抵抗力下降。加强抚育，增施有机肥，硫黄粉喷粉预防，合理修剪枯枝，增强林间透光通风，提升树体抗病力。");
        strList.add("可可黑果病频发，采果期遇雨伤口感染严重。采果后细致清园，雨季来临前喷内吸性杀菌剂防护，果园挖沟排水，降低湿度。");

        List<String> nameList = new ArrayList<>();
        nameList.add("老郑会种花");
        nameList.add("咖啡老陈");
        nameList.add("周雅琴");
        nameList.add("农专专业户");
        nameList.add("赵建明");
        nameList.add("村干部支书");
        nameList.add("土地研究者");
        nameList.add("李四");
        nameList.add("王五");
        nameList.add("村民张三");


        List<String> timeList = new ArrayList<>();
        timeList.add("10分钟前");
        timeList.add("1小时前");
        timeList.add("11:33");
        timeList.add("昨天 20:44");
        timeList.add("1-4 8:21");
        timeList.add("1-2 16:30");
        timeList.add("1-1 15:22");
        timeList.add("2024-12-29 15:33");
        timeList.add("2024-12-28 8:11");
        timeList.add("2024-12-25 9:56");

        List<String> headList = new ArrayList<>();
        // Avatars are android.resource URIs built from the package name and a numeric resource id,
        // so the image loader can read bundled resources by URI.
        headList.add("android.resource://" + getActivity().getPackageName() + "/2131755057");
        headList.add("android.resource://" + getActivity().getPackageName() + "/2131755058");
        headList.add("android.resource://" + getActivity().getPackageName() + "/2131755059");
        headList.add("android.resource://" + getActivity().getPackageName() + "/2131755060");
        headList.add("android.resource://" + getActivity().getPackageName() + "/2131755061");
        headList.add("android.resource://" + getActivity().getPackageName() + "/2131755062");
        headList.add("android.resource://" + getActivity().getPackageName() + "/2131755059");
        headList.add("android.resource://" + getActivity().getPackageName() + "/2131755060");
        headList.add("android.resource://" + getActivity().getPackageName() + "/2131755061");
        headList.add("android.resource://" + getActivity().getPackageName() + "/2131755062");
        dataList = new ArrayList<>();
        for (int i = 0; i < 10; i++){
            ReviewData data = new ReviewData();
            data.setContent(strList.get(i));
            data.setAlbum(headList.get(i));
            data.setName(nameList.get(i));
            data.setCreate_time(timeList.get(i));
            dataList.add(data);
        }
        // Hands dataList to the adapter; the sort listener later reverses this same field and
        // passes it back with setList.
        sp8ReviewAdapter.setNewInstance(dataList);
    }

    @Override
    protected void initView() {
        rv_comment = findViewById(R.id.rv_comment);
        // A LinearLayoutManager with default settings lays the comments out in a vertical
        // scrolling column.
        rv_comment.setLayoutManager(new LinearLayoutManager(this));
        sp8ReviewAdapter = new Sp8ReviewAdapter();
        sp8ReviewAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

            }
        });
        rv_comment.setAdapter(sp8ReviewAdapter);

        imv_head = findViewById(R.id.imv_head);
        imv1 = findViewById(R.id.imv1);
        imv2 = findViewById(R.id.imv2);
        imv3 = findViewById(R.id.imv3);

        tv_username = findViewById(R.id.tv_username);
        tv_time = findViewById(R.id.tv_time);
        tv_title = findViewById(R.id.tv_title);

        tv_zan = findViewById(R.id.tv_zan);
        tv_shoucang = findViewById(R.id.tv_shoucang);
        tv_pinglun = findViewById(R.id.tv_pinglun);

        rg_comment = findViewById(R.id.rg_comment);
        // Changing the sort option reverses the current comment order.
        rg_comment.setOnCheckedChangeListener((group, checkedId) -> {
            // Covers the case where the listener fires before resolveData has filled dataList, or
            // when there are no comments.
            if( dataList == null || dataList.size() < 1){
                return;
            }
            // The listener ignores checkedId, so any change of the checked button flips the order:
            // ten items in order 0 to 9 become 9 to 0, and the next change restores 0 to 9.
            Collections.reverse(dataList);
            sp8ReviewAdapter.setList(dataList);
            sp8ReviewAdapter.notifyDataSetChanged();
        });
        add_comment = findViewById(R.id.add_comment);
        // One dialog is built here and reused by every tap on add_comment.
        commentDialog = new CommentDialog(this);
        commentDialog.setListener(new CommentDialog.OnListener() {
            @Override
            public void onCompleted(CommentDialog dialog, String str) {

            }
        });

        add_comment.setOnClickListener(v->{
            // When checkLogin returns false, the tap is dropped and the dialog is not shown.
            if (!LewisUserManager.checkLogin(this)){
                return;
            }
            commentDialog.show();
        });

        // Both icons get square bounds of 20 dp converted to pixels by CommonUtil.dip2px.
        // setCompoundDrawables uses a drawable's existing bounds, so without these the icons would
        // draw at zero size.
        zan2 = DrawableCompat.wrap(ContextCompat.getDrawable(getActivity(), R.drawable.icon_tiwen_zan2));
        zan2.setBounds(0, 0, CommonUtil.dip2px(getActivity(), 20)
                , CommonUtil.dip2px(getActivity(), 20));

        shoucang2 = DrawableCompat.wrap(ContextCompat.getDrawable(getActivity(), R.drawable.icon_tiwen_shoucang2));
        shoucang2.setBounds(0, 0, CommonUtil.dip2px(getActivity(), 20)
                , CommonUtil.dip2px(getActivity(), 20));
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain every view id looked up in initView, since findViewById returns
        // null for an id it cannot find.
        return R.layout.activity_detail_tiwen;
    }
}
