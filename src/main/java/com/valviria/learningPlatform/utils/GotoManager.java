/*
 * Turns link and content descriptors into navigation. goToLink branches on links_type: 1 parses an
 * in-app URL by keyword (detail, list, school, course) and opens the matching screen, 2 opens
 * BrowserActivity, and 3 launches a WeChat mini program. Detail links end in goToDetail, which
 * maps resource_type to a detail activity and, for a non-zero push_id, first posts a read mark.
 * detail_pre_next reuses goToDetail to page between neighbouring news items. The school and course
 * paths need a logged-in user, and the course path refreshes the stored user over the network
 * before deciding.
 */
package com.valviria.learningPlatform.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.toast.Toaster;
import com.valviria.learningPlatform.bean.NewsDetail;
import com.valviria.learningPlatform.bean.UserBean;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.home.Sp4HomeClassRoomApi;
import com.valviria.learningPlatform.http.api.home.Sp4HomeRichApi;
import com.valviria.learningPlatform.http.api.message.PushReadApi;
import com.valviria.learningPlatform.http.api.user.UserInfoApi;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.other.AppInfo;
import com.valviria.learningPlatform.ui.activity.BrowserActivity;
import com.valviria.learningPlatform.ui.activity.CourseDetailActivity;
import com.valviria.learningPlatform.ui.activity.ResourceDetailActivity;
import com.valviria.learningPlatform.ui.activity.WithFragmentActivity;
import com.valviria.learningPlatform.ui.dating.DatingDetailActivity;
import com.valviria.learningPlatform.ui.helpline.HelplineDetailActivity;
import com.valviria.learningPlatform.ui.job.Job1DetailActivity;
import com.valviria.learningPlatform.ui.job.Job2DetailActivity;
import com.valviria.learningPlatform.ui.mine.LoginActivity;
import com.valviria.learningPlatform.ui.school.MajorSecondHomeSp8Activity;
import com.valviria.learningPlatform.ui.school.SchoolHomeActivity;
import com.valviria.learningPlatform.ui.school.SchoolRenzhengActivity;
import com.valviria.learningPlatform.ui.supermarket.SuperMarketDetailActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class GotoManager {

    /**
     * 新闻详情上下篇
     * @param isNext
     * @param detail
     * @param activity
     */
    public static void detail_pre_next(boolean isNext, NewsDetail detail, Activity activity) {
        // The neighbours come from detail.getNext(): its getNext() is the following item and its
        // getPre() the preceding one, and nothing happens when the needed one is missing. The
        // current activity is finished before the neighbour opens, so paging replaces the screen
        // instead of stacking it.
        if (detail == null || detail.getNext()==null)return;
        if (isNext){
            if (detail.getNext().getNext()!=null){
                activity.finish();
                // Neighbour pages open with no category and php_id 0.
                goToDetail(activity,detail.getNext().getNext().getId(),new int[0],detail.getNext().getNext().getResource_type(),0);
            }
        } else {
            if (detail.getNext().getPre()!=null){
                activity.finish();
                goToDetail(activity,detail.getNext().getPre().getId(),new int[0],detail.getNext().getPre().getResource_type(),0);
            }
        }
    }

    /**
     * 跳转到url链接
     * @param context
     * @param links_type    跳转类型:1.应用内页面,2.浏览器,3.小程序
     * @param url           跳转的完整URL
     */
    public static void goToLink(Context context,int links_type,String url) {
        goToLink(context, links_type, url, "");
    }

    public static void goToDetail(Context context, int id, int[] category_id,int resource_type,int php_id) {
        goToDetail(context,id,category_id,resource_type,php_id,0);
    }

    public static void goToDetail(Context context, int id, int[] category_id, int resource_type, int php_id, int push_id) {
        // A non-zero push_id first posts a PushReadApi request; its response is ignored, and the
        // navigation below does not wait for it.
        if (push_id!=0){
            LifecycleOwner lifecycleOwner;
            // An Activity serves as the lifecycle owner so the request is bound to that screen;
            // any other context falls back to the application-wide lifecycle.
            if (context instanceof Activity){
                lifecycleOwner = (LifecycleOwner) context;
                Log.d("lifecycleOwner","来自于activity");
            } else {
                lifecycleOwner = ApplicationLifecycle.getInstance();
                Log.d("lifecycleOwner","来自于其他");
            }
            EasyHttp.post(lifecycleOwner)
                    .api(new PushReadApi().setPush_id(push_id))
                    .request(new LewisHttpCallback<HttpData>(null) {
                        @Override
                        public void onHttpSuccess(HttpData result) {
                            //已读
                        }
                    });
        }
        // resource_type selects the detail screen. Types 1, 3 and 4 share the course screen and
        // are the only ones given php_id, 6 and 7 share the supermarket screen, and any value not
        // listed opens nothing.
        if (resource_type == 1) {
            CourseDetailActivity.start(context,id,category_id,resource_type,php_id);
        }
        //资讯
        else if (resource_type == 2) {
            ResourceDetailActivity.start(context,id,category_id,resource_type);
        }
        else if (resource_type == 3) {
            CourseDetailActivity.start(context,id,category_id,resource_type,php_id);
        } else if (resource_type == 4) {
            CourseDetailActivity.start(context,id,category_id,resource_type,php_id);
        }
        //热线
        else if (resource_type == 5) {
            HelplineDetailActivity.start(context,id,category_id,resource_type);
        }
        else if (resource_type == 6 || resource_type == 7) {
            SuperMarketDetailActivity.start(context,id, category_id,resource_type);
        }
        else if (resource_type == 8) {
            Job1DetailActivity.start(context,id,category_id,resource_type);
        } else if (resource_type == 9) {
            Job2DetailActivity.start(context,id,category_id,resource_type);
        } else if (resource_type == 10) {
            DatingDetailActivity.start(context,id,category_id,resource_type);
        }

    }

    /**
     * The shorter overloads fill userName and go_from with "", so only links_type 3 and the school
     * path make use of them.
     */
    public static void goToLink(Context context,int links_type,String url,String userName) {
        goToLink(context,links_type,url,userName,"");
    }

    public static void goToLink(Context context, int links_type, String url, String userName, String go_from) {
        // A null context, a links_type below 1 or an empty url does nothing, and a links_type
        // above 3 falls through silently. Failures such as parseInt on a missing query parameter
        // are caught at the end and only printed.
        if (context==null)return;
        try {
            if (links_type<1 || CommonUtil.isNull(url))return;
            int pageId = 0;
            if (links_type==1){
                // Keywords are matched as substrings in this order, so a URL containing "detail?"
                // is treated as a detail link even if it contains another keyword. It needs both
                // the id and resource_type query parameters.
                if (url.contains("detail?")){
                    int id = Integer.parseInt(Uri.parse(url).getQueryParameter("id"));
                    int resource_type = Integer.parseInt(Uri.parse(url).getQueryParameter("resource_type"));
                    goToDetail(context,id,new int[0],resource_type,0);
                } else if (url.contains("list?")) {
                    // The optional id becomes the gotoId extra (0 when absent). category_id is
                    // required and picks the screen; a category not listed opens nothing.
                    if (Uri.parse(url).getQueryParameter("id")!=null){
                        pageId = Integer.parseInt(Uri.parse(url).getQueryParameter("id"));
                    }
                    int categoryId = Integer.parseInt(Uri.parse(url).getQueryParameter("category_id"));
                    switch (categoryId){
                        case 15:
                            try {
                                WithFragmentActivity.start(context,"云超市");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 14:
                            try {
                                context.startActivity(WithFragmentActivity.getStarIntent(context,"美丽乡村").putExtra("gotoId",pageId));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 13:
                            try {
                                context.startActivity(WithFragmentActivity.getStarIntent(context,"技术学习").putExtra("gotoId",pageId));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 12:
                            try {
                                context.startActivity(WithFragmentActivity.getStarIntent(context,"政策资讯").putExtra("gotoId",pageId));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 29:
                            try {
                                context.startActivity(WithFragmentActivity.getStarIntent(context,"驻村干部政策培训").putExtra("gotoId",pageId));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        // These two categories pass an API object to the screen instead of a
                        // gotoId, so pageId is unused for them.
                        case 902:
                            try {
                                context.startActivity(WithFragmentActivity.getStarIntent(context,new Sp4HomeClassRoomApi(),"省外动态"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 901:
                            try {
                                context.startActivity(WithFragmentActivity.getStarIntent(context,new Sp4HomeRichApi(),"夜校帮忙团"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                } else if (url.contains("school?")) {
                    try {
                        int school_id = Integer.parseInt(Uri.parse(url).getQueryParameter("school_id"));
                        String school = Uri.parse(url).getQueryParameter("school");
                        // A logged-out user is sent to login, and the school page is not opened
                        // afterward.
                        if (!LewisUserManager.isLogin()){
                            context.startActivity(new Intent(context, LoginActivity.class));
                            return;
                        }
                        SchoolHomeActivity.start(context, school_id,school,go_from);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (url.contains("course?")) {
                    try {
                        int school_id = Integer.parseInt(Uri.parse(url).getQueryParameter("school_id"));
                        int major_id = Integer.parseInt(Uri.parse(url).getQueryParameter("major_id"));
                        String major = Uri.parse(url).getQueryParameter("major");
                        if (!LewisUserManager.isLogin()){
                            context.startActivity(new Intent(context, LoginActivity.class));
                            return;
                        }
                        //检测用户信息,是否加入学校,判断是否本校老师
                        EasyHttp.post((LifecycleOwner) context)
                                .api(new UserInfoApi())
                                .request(new LewisHttpCallback<HttpData<UserBean>>(null) {
                                    @Override
                                    public void onHttpSuccess(HttpData<UserBean> result) {
                                        // Missing user data stops here, without saving or
                                        // navigating.
                                        if (result.getData()==null)return;
                                        LewisUserManager.saveUser(result.getData());
                                        checkSchoolJump();
                                    }

                                    /**
                                     * 检测是否允许跳转
                                     */
                                    private void checkSchoolJump() {
                                        // A user with neither a school nor a major gets the
                                        // certification screen with argument 6, and a member of
                                        // another school gets a toast. A teacher of this school
                                        // reaches the second-level major list for any major.
                                        // Anyone else enters only when their own major_id equals
                                        // the requested one.
                                        if (LewisUserManager.getMySchoolId()==0 && LewisUserManager.getMyMajor_id()==0){
                                            SchoolRenzhengActivity.start(context, 6);
                                        } else if (LewisUserManager.getMySchoolId()!=school_id){
                                            Toaster.show("你不是本校成员,无法进入专业课,请联系管理员");
                                        } else {
                                            if (LewisUserManager.iisTeacher(school_id)){
                                                context.startActivity(WithFragmentActivity.getStarIntent(context,"专业二级").putExtra("major",major).putExtra("school_id",school_id).putExtra("major_id",major_id));
                                            } else {
                                                if (LewisUserManager.getMyMajor_id()==major_id){
                                                    MajorSecondHomeSp8Activity.start(context,major,major_id,school_id);
                                                } else {
                                                    Toaster.show("您没权限访问("+major+")专业,请联系老师修改专业");
                                                }
                                            }
                                        }
                                    }
                                });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (links_type==2){
                BrowserActivity.start(context, url);
            } else if (links_type==3){
                // The url serves as the mini program page path and userName as its id; the request
                // always targets the release build, using the app id from AppInfo.
                IWXAPI api = WXAPIFactory.createWXAPI(context, AppInfo.getWxAppId());

                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userName; // 填小程序原始id
                req.path = url;                  // 拉起小程序页面的可带参路径
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 正式版

                api.sendReq(req);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
