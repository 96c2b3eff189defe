/*
 * Shows a message form (name, contact, content) for one resource and posts it to the supermarket,
 * job or dating endpoint chosen by the launch "type" extra. start() packs id, resource_type and
 * type into the intent; initData reads them back and adapts the hint and the image grid; the
 * submit button runs leaveNet, which validates the fields, builds the request and opens
 * StatusActivity with result 1 on success or 0 on a server error. initData uses the views found in
 * initView, and leaveNet relies on adapter being set only for type 3.
 */
package com.valviria.learningPlatform.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.http.EasyHttp;
import com.hjq.http.config.IRequestApi;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.app.AppActivity;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.dating.DatingLeaveApi;
import com.valviria.learningPlatform.http.api.job.JobLeaveApi;
import com.valviria.learningPlatform.http.api.supermarket.SupermarketLeaveApi;
import com.valviria.learningPlatform.http.exception.ResultException;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.ui.adapter.AddImageAdapter;
import com.valviria.learningPlatform.widget.RegexEditText;

//留言
public class LeaveActivity  extends AppActivity {
    private RegexEditText edt_name;
    private RegexEditText et_contact;
    private RegexEditText et_content;
    private int id;
    private int resource_type;
    private int type;
    private String ok_type;
    public static void start(Context context, int id, int resource_type,int type) {
        // Nothing is launched when id or resource_type is 0, which is also the default initData
        // falls back to when an extra is missing.
        if(id!=0&&resource_type!=0){
        Intent intent = new Intent(context, LeaveActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("resource_type", resource_type);
        intent.putExtra("type", type);//0 超市 1 人才简历 2 企业信息  3 交友
            // A non-Activity context has no task of its own to start into, so
            // FLAG_ACTIVITY_NEW_TASK is added.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
        context.startActivity(intent);
    }}

    @Override
    protected int getLayoutId() {
        return R.layout.activity_leave;
    }
    private RecyclerView rv;
    private AddImageAdapter adapter;
    @Override
    protected void initView() {
        edt_name=findViewById(R.id.edt_name);
        et_contact=findViewById(R.id.et_contact);
        et_content=findViewById(R.id.et_content);
        rv=findViewById(R.id.rv);
        findViewById(R.id.btn_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leaveNet();
            }
        });
    }

    @Override
    protected void initData() {

        id=getIntent().getIntExtra("id",0);
        resource_type=getIntent().getIntExtra("resource_type",0);
        type=getIntent().getIntExtra("type",0);


        // ok_type is the status key later handed to StatusActivity; only type 3 switches it to
        // "liuyan_dating".
        ok_type="liuyan";
        rv.setVisibility(View.GONE);
        if(type==1){
            et_content.setHint("简单介绍下自己");
        }else if(type==2){
            et_content.setHint("描述你的公司、岗位、待遇");
        }else if(type==3){
            et_content.setHint("你想跟TA说点什么？");
            ok_type="liuyan_dating";
            // The image grid is shown only for type 3, four columns wide; for other types adapter
            // stays null, which leaveNet checks before reading images.
            rv.setVisibility(View.VISIBLE);
            rv.setLayoutManager( new GridLayoutManager(this,4));
            adapter=new AddImageAdapter(0);
            rv.setAdapter(adapter);
            adapter.addFooter(rv);

        }



    }
    private void leaveNet() {

        // Each field needs at least one character; text of only spaces still passes.
        if(edt_name.getText().toString().length()<1||et_contact.getText().toString().length()<1||et_content.getText().toString().length()<1){
            toast("请填写完整内容");
            return;
        }
        IRequestApi api=null;
        if(type==0){
            api=new SupermarketLeaveApi()
                    .setId(id)
                    .setResource_type(resource_type)
                    .setName(edt_name.getText().toString())
                    .setContent(et_content.getText().toString())
                    .setContact(et_contact.getText().toString());
        }else if(type==1||type==2){
            api=new JobLeaveApi()
                    .setId(id)
                    .setResource_type(resource_type)
                    .setName(edt_name.getText().toString())
                    .setContent(et_content.getText().toString())
                    .setContact(et_contact.getText().toString());
        }else if(type==3){
          DatingLeaveApi datingLeaveApi=  new DatingLeaveApi()
                    .setId(id)
                    .setResource_type(resource_type)
                    .setName(edt_name.getText().toString())
                    .setContent(et_content.getText().toString())
                    .setContact(et_contact.getText().toString());
            api=datingLeaveApi;
            // The album is set only when images were added; if building the id string throws, the
            // trace is printed and the message is still sent without an album.
            try {
                if(adapter!=null&& adapter.getData().size()>0){
                    datingLeaveApi.setAlbum(adapter.getIdsString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        if(api==null){ return;}
        EasyHttp.post(this)
                .api(api)
                .request(new LewisHttpCallback<HttpData<Object>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<Object> data) {
                        // The form closes before the status screen opens, so going back from the
                        // status screen does not return here.
                        finish();
                        startActivity(StatusActivity.getStarIntent(LeaveActivity.this,ok_type,1));
                    }

                    @Override
                    public void onHttpFail(Throwable e) {
                        super.onHttpFail(e);
                        // Only a ResultException opens the failure screen, with its message passed
                        // as "text"; other errors are left to the base callback and the form stays
                        // open.
                        if(e instanceof ResultException){
                            startActivity(StatusActivity.getStarIntent(LeaveActivity.this,ok_type,0).putExtra("text",e.getMessage()));
                        }
                    }
                });
    }

}
