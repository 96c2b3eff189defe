/*
 * Detail screen built on CourseDetailActivity that adds previous and next buttons and an
 * audio-capable player. start() launches it with id, category and type extras; initView() wires
 * the buttons, and updateUI() fills the text views from data.getDetail() and enables each button
 * from the neighbours in data.getNext(). A button press copies the neighbour's id and type into
 * the inherited api. Type 3 reloads this screen through getNet(); types 1, 2 and 4 open their own
 * activity and finish this one.
 */
package com.valviria.learningPlatform.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.aop.CheckNet;
import com.valviria.learningPlatform.aop.Log;
import com.valviria.learningPlatform.utils.CommonUtil;

public class MusicDetailActivity  extends CourseDetailActivity {

    private Button btn_pre;
    private Button btn_next;



    @CheckNet
    @Log
    public static void start(Context context, int id,int[]category_id,int resource_type ) {
        // A zero id or resource_type means there is nothing to show, so no activity is launched.
        if(id==0||resource_type==0){
            return;
        }
        Intent intent = new Intent(context, MusicDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("category_id", category_id);
        intent.putExtra("resource_type", resource_type);
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a non-Activity
        // context such as an application or service context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        btn_pre=findViewById(R.id.btn_pre);
        btn_pre.setText("上一首");
        btn_pre.setVisibility(View.VISIBLE);
        // Passing false moves to the previous item and passing true moves to the next one.
        btn_pre.setOnClickListener((v) -> {pre_next(false);});
        btn_next=findViewById(R.id.btn_next);
        btn_next.setText("下一首");
        btn_next.setVisibility(View.VISIBLE);
        btn_next.setOnClickListener((v) -> {pre_next(true);});
    }

    private void pre_next(boolean pre_next){
        // Returns silently when the neighbour info has not loaded yet or the requested side is
        // missing, so the button does nothing.
        if(data==null||data.getNext()==null)
            return;
        if(pre_next&&data.getNext().getNext()==null)
            return;
        if(!pre_next&&data.getNext().getPre()==null)
            return;
        if(pre_next) {
            // Category ids are reset to an empty array, so the neighbour is requested by id and
            // type alone.
            api.setId(data.getNext().getNext().getId()).setResource_type(data.getNext().getNext().getResource_type()).setCategory_id(new int[]{});
        }
        else {
            api.setId(data.getNext().getPre().getId()).setResource_type(data.getNext().getPre().getResource_type()).setCategory_id(new int[]{});
        }

        if(api.getResource_type()==1) {
            CourseDetailActivity.start(this, api.getId(), api.getCategory_id(), api.getResource_type());
            finish();
        }
        else if(api.getResource_type()==2) {
            ResourceDetailActivity.start(this, api.getId(), api.getCategory_id(), api.getResource_type());
            finish();
        }
        else if(api.getResource_type()==3) {
            // Type 3 stays in this activity: api already holds the new id, so getNet() runs with
            // it instead of starting a new screen.
            getNet();
        }
        else if(api.getResource_type()==4) {
            TvDetailActivity.start(this, api.getId(), api.getCategory_id(), api.getResource_type());
            finish();
        }
    }





    @Override
    protected void updateUI() {
        try {
            if (data.getDetail() == null) {
                return;
            }
            tv_title.setText(data.getDetail().getName());
            getTitleBar().setTitle(data.getDetail().getName());
            tv_describe.setText("作词: " + data.getDetail().getProducer() +
                                    "     作曲: " + data.getDetail().getComposer() +
                                    "     歌手: " + data.getDetail().getSinger());
            tv_time.setText(data.getDetail().getCreate_time());
            tv_view_detail.setText(data.getDetail().getView() + "人看过");
            // The view count is written but kept invisible; INVISIBLE still reserves its space in
            // the layout, unlike GONE.
            tv_view_detail.setVisibility(View.INVISIBLE);

            try {
                if (data.getNext() != null) {
                    // A neighbour whose id is -1 is treated as absent, so its button is disabled
                    // even though the object exists.
                    btn_pre.setEnabled(data.getNext().getPre() != null && data.getNext().getPre().getId() != -1);
                    btn_next.setEnabled(data.getNext().getNext() != null && data.getNext().getNext().getId() != -1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void playVideo(){
        try {
            // The player is hidden and reset first, so a detail with no play URL leaves no stale
            // media showing.
            lewisPlayer.setVisibility(View.GONE);
            lewisPlayer.onVideoReset();
            if (data.getDetail() == null) return;
            if (CommonUtil.isNull(data.getDetail().getPlay())) return;
            String uri = data.getDetail().getPlay();
            if (CommonUtil.isNull(uri)) return;
            lewisPlayer.setVisibility(View.VISIBLE);
            getGSYVideoOptionBuilder().setUrl(uri).build(lewisPlayer);
            try {
                // Defaults to an empty cover when the detail has no cover list or the list is
                // empty; otherwise the first entry is used.
                String cover="";
                if(data.getDetail().getCover()!=null&&data.getDetail().getCover().size()>0) {
                    cover = data.getDetail().getCover().get(0).getCover();
                }
                // Audio mode is switched on only when the detail's type is 1.
                lewisPlayer.setMusicAudio(data.getDetail().getType() == 1);
                lewisPlayer.loadCoverImage(cover);
            }
            catch (Exception e){
                e.printStackTrace();
            }
            lewisPlayer.startPlay();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
