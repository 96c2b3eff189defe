/*
 * Builds a fixed list of six VideoModel items, shows them as vertical pages in a ViewPager2
 * through ViewPagerAdapter, and auto-plays the video of the selected page. lazyInit fills
 * dataList, creates the adapter, registers the page callback and posts playback of page 0 once
 * layout is done. Playback starts by reaching the RecyclerView inside ViewPager2 and calling
 * startPlayLogic on that page's RecyclerItemNormalHolder. The type field keeps the current page's
 * show type so onResume can restore it after onPause resets it, and the shared GSYVideoManager
 * player is paused, resumed and released along with the fragment.
 */
package com.valviria.learningPlatform.ui.quan;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.valviria.learningPlatform.bean.sp8.VideoModel;
import com.valviria.learningPlatform.databinding.FragmentMainQuan1Binding;
import com.valviria.learningPlatform.ui.base.LewisBaseFragment;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.util.ArrayList;
import java.util.List;

public class Quan1Fragment extends LewisBaseFragment<FragmentMainQuan1Binding> {


    /**
     * Starts as SCREEN_TYPE_FULL because page 0 is not flagged isHeng; it is updated on page
     * changes and reapplied in onResume.
     */
    private int type = GSYVideoType.SCREEN_TYPE_FULL;
    /**
     * The adapter keeps this same list by reference, so items appended by resolveData are the ones
     * it shows.
     */
    List<VideoModel> dataList = new ArrayList<>();
    ViewPagerAdapter viewPagerAdapter;


    /**
     * ViewPager2's first child is its internal RecyclerView. If the page at this position has no
     * bound holder yet, the lookup returns null and nothing plays. The cast holds because
     * ViewPagerAdapter only creates RecyclerItemNormalHolder.
     */
    private void playPosition(int position) {
        RecyclerView recyclerView = (RecyclerView) binding.viewPager2.getChildAt(0);
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(
                position);
        if (viewHolder != null) {
            RecyclerItemNormalHolder recyclerItemNormalHolder = (RecyclerItemNormalHolder) viewHolder;
            recyclerItemNormalHolder.getCoverVideo().startPlayLogic();
        }
    }

    /**
     * The list is not cleared first, so each call appends another six entries.
     */
    private void resolveData() {
        VideoModel videoModel = new VideoModel();
        videoModel.title = "阳台种植如何改良土壤（上） 如何在家做到“废土”利用？二叔之前说，有机质流失的土壤肥力严重缺失，可以改善土壤在阳台也能种出营养的瓜果蔬菜。将含有粪肥的土壤与一般土壤混合后，再依次加入适量的甲壳素、海藻、鱼精、竹醋液、光合菌等，从而让土壤肥力有一定的补充。二叔教授具体是怎么操作的呢？让我们一起来看看吧";
        videoModel.url = "http://vod.example/ywjIsdLMSU9O-Gjc8cZ4ZgyiwJY=/liWFgw1LyvxOykSiLM9NybCdPqIF/3";
        videoModel.cover = "http://vod.example/FogiybtbE8enoUlA7mSq4ZLNmuyf";
        // The avatar is an android.resource URI built from the host activity's package name, so
        // getActivity() must be non-null when this runs.
        videoModel.head_icon = "android.resource://" + getActivity().getPackageName() + "/2131755057";

        VideoModel videoModel1 = new VideoModel();
        videoModel1.title = "阳台种植如何改良土壤（下） 在家里也能变废为宝！自己在家改善土壤不仅能省下买营养土的经费，种出的瓜果蔬菜也更吃得放心，能尝到完全无毒的农产品。若有机质含量不够，可以用干草或枯叶堆肥发酵随时取用。自己制作高品质的营养土并不困难，我们继续跟随二叔脚步看看如何改善土壤吧~";
        videoModel1.url = "http://vod.example/1tg1dBS-WgbFsuTnQFlRwfxN44Q=/ljwoCYfTpKngpvHHmoaw_XgAce7K/3";
        videoModel1.cover = "http://vod.example/FtOs-ojvMgbVUW8yIe-b8t8da_By";
        videoModel1.head_icon = "android.resource://" + getActivity().getPackageName() + "/2131755058";


        VideoModel videoModel2 = new VideoModel();
        videoModel2.title = "苹果套在柠檬枝条上，套一个塑料杯装满土，会发生什么？";
        videoModel2.url = "http://vod.example/TeHRPOwm1fsOW4MAoF9-Xxm25DU=/lkYG_4_UBoMKkoMBPPRs4G9Y46ol/3";
        videoModel2.cover = "http://vod.example/Fv5b1MaMQpVpoZWsVoZuWP1US7HF";
        videoModel2.head_icon = "android.resource://" + getActivity().getPackageName() + "/2131755059";



        VideoModel videoModel3 = new VideoModel();
        videoModel3.title = "要我说种菜人都要会的一项基本技能，就是自制有机肥，学会了这个，一年下来能省不少肥料钱";
        videoModel3.url = "http://vod.example/puFaDIQH_1PCxwiWOEJi_c0qagw=/lkr5SDZLd8tmvUAAQgX3VNoUH12W/3";
        videoModel3.cover = "http://vod.example/FszXaFwvm77zcTXPhQuzCmqVfAcP";
        videoModel3.head_icon = "android.resource://" + getActivity().getPackageName() + "/2131755060";


        VideoModel videoModel4 = new VideoModel();
        videoModel4.title="桂花树不用买，随便扦插就能活！";
        videoModel4.url="http://vod.example/3qurQ2ZXRZS1eQ2TM0DxH_moSKY=/lo57yLJizrIjfaQiyfpXIQedGObd/3";
        videoModel4.cover="http://vod.example/Fvg-VvPQCQ3675PC7odkEFKjnv8H";
        videoModel4.head_icon = "android.resource://" + getActivity().getPackageName() + "/2131755061";


        VideoModel videoModel5 = new VideoModel();
        videoModel5.title = "万能生根配方，生根粉 ";
        videoModel5.url="http://vod.example/TKF-HfBp1UZ_dWq_aQisA8Az8-c=/ljt6kE2VomAIzl89WPMFGbEd7ok-/3";
        videoModel5.cover="http://vod.example/FqqFeu9XjtR1IikEwwue0ZUyJf-n";
        videoModel5.head_icon = "android.resource://" + getActivity().getPackageName() + "/2131755062";


        videoModel.zan_count = "2万";
        videoModel1.zan_count = "8797";
        videoModel2.zan_count = "3134";
        videoModel3.zan_count = "4112";
        videoModel4.zan_count = "5125";
        videoModel5.zan_count = "212";

        videoModel.pinglun_count = "2001";
        videoModel1.pinglun_count = "1131";
        videoModel2.pinglun_count = "324";
        videoModel3.pinglun_count = "211";
        videoModel4.pinglun_count = "146";
        videoModel5.pinglun_count = "23";

        videoModel.shoucang_count = "1.5万";
        videoModel1.shoucang_count = "5421";
        videoModel2.shoucang_count = "1231";
        videoModel3.shoucang_count = "414";
        videoModel4.shoucang_count = "867";
        videoModel5.shoucang_count = "38";

        videoModel.fenxiang_count = "4320";
        videoModel1.fenxiang_count = "2万";
        videoModel2.fenxiang_count = "4124";
        videoModel3.fenxiang_count = "8797";
        videoModel4.fenxiang_count = "1219";
        videoModel5.fenxiang_count = "50";

        videoModel.user_name = "青禾小筑";
        videoModel1.user_name = "农技站刘老师";
        videoModel2.user_name = "绿叶手帐";
        videoModel3.user_name = "山野小院";
        videoModel4.user_name = "阿杰养盆栽";
        videoModel5.user_name = "乡土频道";




        videoModel2.isHeng=true;

        // Page order differs from creation order (videoModel, 5, 3, 2, 1, 4), so the one isHeng
        // item, videoModel2, sits at position 3.
        dataList.add(videoModel);
        dataList.add(videoModel5);
        dataList.add(videoModel3);
        dataList.add(videoModel2);
        dataList.add(videoModel1);
        dataList.add(videoModel4);

        // When called from lazyInit the adapter does not exist yet, so this is skipped; the
        // adapter is then created over the filled list.
        if (viewPagerAdapter != null) {
            viewPagerAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void lazyInit() {


        resolveData();
        viewPagerAdapter = new ViewPagerAdapter(getActivity(), dataList);
        binding.viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        binding.viewPager2.setAdapter(viewPagerAdapter);
        binding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Switching happens only when the manager holds a non-negative play position, its
                // tag equals PLAY_TAG (meaning the playing video belongs to this pager), and the
                // selected page differs from that position.
                int firstVisible = GSYVideoManager.instance().getPlayPosition();
                if (firstVisible >= 0 && GSYVideoManager.instance().getPlayTag()
                        .equals(RecyclerItemNormalHolder.PLAY_TAG)) {
                    if (position != firstVisible) {
                        try {
                            // For example, selecting position 3 sets SCREEN_TYPE_DEFAULT and any
                            // other page sets SCREEN_TYPE_FULL. setShowType is static, so the
                            // choice applies to the shared player before the new page starts.
                            if (dataList.get(position).isHeng) {
                                type = GSYVideoType.SCREEN_TYPE_DEFAULT;
                            } else {
                                type = GSYVideoType.SCREEN_TYPE_FULL;
                            }
                            GSYVideoType.setShowType(type);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        playPosition(position);

                    }
                }

            }
        });
        // Posted so it runs after the pager has laid out and bound page 0. Run immediately, the
        // holder lookup could find nothing and page 0 would not start.
        binding.viewPager2.post(new Runnable() {
            @Override
            public void run() {
                playPosition(0);
            }
        });
    }




    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // GSY players are held by a static manager, so they are released here along with the
        // fragment.
        GSYVideoManager.releaseAllVideos();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Resets the static show type while paused. onResume reapplies the saved type before the
        // player resumes.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        GSYVideoType.setShowType(type);
        GSYVideoManager.onResume(false);
    }

}
