/*
 * Detail screen built on CourseDetailActivity that adds previous and next buttons and reuses the
 * base player. start() launches it with id, category and type extras, and initView() wires the
 * buttons. updateUI() shows the title and description and enables each button from the neighbours
 * in data.getNext(). A button press copies the neighbour's id and type into the inherited api.
 * Type 4 reloads this screen through getNet(); types 1 to 3 open their own activity and finish
 * this one.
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

public class TvDetailActivity  extends CourseDetailActivity {

    private Button btn_pre;
    private Button btn_next;



    @CheckNet
    @Log
    public static void start(Context context, int id,int[]category_id,int resource_type ) {
        // A zero id or resource_type means there is nothing to open, so the call returns without
        // launching.
        if(id==0||resource_type==0){
            return;
        }
        Intent intent = new Intent(context, TvDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("category_id", category_id);
        intent.putExtra("resource_type", resource_type);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        btn_pre=findViewById(R.id.btn_pre);
        btn_pre.setText("上一个");
        btn_pre.setVisibility(View.VISIBLE);
        // false selects the previous neighbour and true the next one.
        btn_pre.setOnClickListener((v) -> {pre_next(false);});
        btn_next=findViewById(R.id.btn_next);
        btn_next.setText("下一个");
        btn_next.setVisibility(View.VISIBLE);
        btn_next.setOnClickListener((v) -> {pre_next(true);});
    }

    private void pre_next(boolean pre_next){
        // Returns without action when neighbour data is missing or the chosen side is null.
        if(data==null||data.getNext()==null)
            return;
        if(pre_next&&data.getNext().getNext()==null)
            return;
        if(!pre_next&&data.getNext().getPre()==null)
            return;
        if(pre_next) {
            // The category filter is cleared, so the next request uses only the neighbour's id and
            // type.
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
            MusicDetailActivity.start(this, api.getId(), api.getCategory_id(), api.getResource_type());
            finish();
        }
        else if(api.getResource_type()==4) {
            // Type 4 is handled in place: getNet() runs with the updated api instead of opening a
            // new activity.
            getNet();
        }
    }



    @Override
    protected void playVideo(){
        if (data.getDetail() == null) return;
        // The live status is overwritten with "2" before delegating, so the base playVideo()
        // always sees that value for this screen.
        data.getDetail().setLive_status("2");
        super.playVideo();
    }

    @Override
    protected void updateUI() {
        try {
            if (data.getDetail() == null) {
                return;
            }
            tv_title.setText(data.getDetail().getTitle());
            getTitleBar().setTitle(data.getDetail().getTitle());
            tv_describe.setText(data.getDetail().getDescribe());
            tv_time.setText(data.getDetail().getCreate_time());
            tv_view_detail.setText(data.getDetail().getView() + "人看过");
            // The view count text is set but hidden; INVISIBLE keeps its layout space.
            tv_view_detail.setVisibility(View.INVISIBLE);

            try {
                if (data.getNext() != null) {
                    // A neighbour id of -1 counts as no neighbour, disabling that button.
                    btn_pre.setEnabled(data.getNext().getPre() != null && data.getNext().getPre().getId() != -1);
                    btn_next.setEnabled(data.getNext().getNext() != null && data.getNext().getNext().getId() != -1);
                }
            } catch (Exception e) {
                // A failure while setting the button states is caught here, so the text fields
                // already filled above stay as they are.
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
