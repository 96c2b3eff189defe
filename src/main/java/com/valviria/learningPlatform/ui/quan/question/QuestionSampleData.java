/*
 * Builds a fixed list of six question entries from hard-coded text, image URLs, avatar URIs,
 * engagement counts and time labels. Each TestTiwenModel is filled by direct field assignment.
 * Nothing is fetched or cached: every call creates a new list and new models, so a caller can
 * change the result without affecting later calls. The context is used only to build avatar URIs
 * from the app's own package name.
 */
package com.valviria.learningPlatform.ui.quan.question;

import android.content.Context;

import com.valviria.learningPlatform.bean.sp8.TestTiwenModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class QuestionSampleData {

    /**
     * Returns a new ArrayList on each call. The order of its entries comes from the add calls at
     * the end, not from the order in which the models are built.
     */
    public static List<TestTiwenModel> createSampleQuestions(Context context, int loginSpID) {
        List<TestTiwenModel> list = new ArrayList<>();

        // 问题1：橡胶树割胶产量下降咨询
        TestTiwenModel q1 = new TestTiwenModel();
        q1.content = "我种植橡胶树多年，近期发现割胶产量明显下降。在割胶操作上，一直严格按照之前的流程，选择合适的割胶刀，保持规定的割胶深度，割面也按照标准控制。但产量却大不如前。割胶频率也没有改变，依然是根据树龄和季节正常安排。施肥方面，也使用以往的肥料，且用量合理。可橡胶树的产胶量却持续走低，这让我十分苦恼，不知道该如何解决。";
        // Arrays.asList returns a fixed-size list. Later code that adds or removes images from
        // imgs would throw UnsupportedOperationException; only replacing an element in place
        // works.
        q1.imgs = Arrays.asList(
                "http://vod.example/Fotpv_XUrc8o7Lsg3UHmD7A-7rOX",
                "http://vod.example/FlPqHSPVXytRQ1aXCIhVC_HmvwEl"
        );
        q1.head_icon = "android.resource://" + context.getPackageName() + "/2131755058";
        // The counts are preformatted display strings, such as a value with a 万 suffix next to
        // plain digits. They cannot be summed or compared as numbers without parsing them first.
        q1.zan_count = "2万";
        q1.pinglun_count = "2001";
        q1.shoucang_count = "1.5万";
        q1.user_name = "张明远";
        // create_time is only a display label. The entries mix relative labels such as minutes ago
        // or yesterday with absolute dates, so sorting on this field would not give chronological
        // order.
        q1.create_time = "10分钟前";

        // 问题2：芒果树病虫害咨询
        TestTiwenModel q2 = new TestTiwenModel();
        q2.content = "我家芒果园里，芒果树病虫害问题愈发严重。炭疽病、白粉病频繁出现，使用了多种常规的杀菌剂，按照说明进行喷洒，可病害依然猖獗。而且，果蝇、介壳虫等虫害也大量滋生，尝试了不同的杀虫剂，效果都不理想。这些病虫害严重影响了芒果的品质和产量，很多果实还未成熟就出现腐烂、掉落的情况，损失惨重，不知道有没有更有效的防治方法。";
        q2.imgs = Arrays.asList(
                "http://vod.example/FvePmDjZmdmZiRp3ino9Vux_pKZH",
                "http://vod.example/FlMZMAWG3i_k7CSegY_WGNomSntg"
        );
        q2.head_icon = "android.resource://" + context.getPackageName() + "/2131755059";
        q2.zan_count = "8797";
        q2.pinglun_count = "1131";
        q2.shoucang_count = "5421";
        q2.user_name = "热科院专家赵博士";
        q2.create_time = "1-1 9:08";

        // 问题3：香蕉树生长缓慢咨询
        TestTiwenModel q3 = new TestTiwenModel();
        q3.content = "种植的香蕉树最近生长缓慢，与之前正常生长的情况相比，植株矮小，新叶抽出速度明显变慢。而且，不少叶片开始发黄，从叶尖逐渐蔓延到整个叶片。土壤肥力方面，定期检测，肥力指标基本正常，浇水也遵循见干见湿的原则，没有出现积水或干旱过度的情况。但香蕉树的生长状况却越来越差，不清楚是何种原因导致，希望能得到专业的指导。";
        q3.imgs = Arrays.asList(
                "http://vod.example/FvbCMhzEmIcteLAEM6uBQgul_JY2",
                "http://vod.example/FkRo3rvscfZdsjIjWEH8xBxaUl_A",
                "http://vod.example/FkKZqc_mViqhdkQlhWOxxUMGS1Nu"
        );
        q3.head_icon = "android.resource://" + context.getPackageName() + "/2131755060";
        q3.zan_count = "3134";
        q3.pinglun_count = "324";
        q3.shoucang_count = "1231";
        q3.user_name = "刘春梅";
        q3.create_time = "1-3 18:30";

        // 问题4：火龙果开花少咨询
        TestTiwenModel q4 = new TestTiwenModel();
        q4.content = "火龙果开花少，授粉正常，肥料足，温度适宜，咋就花少果稀，愁人。";
        q4.imgs = Arrays.asList(
                "http://vod.example/FggZmdcA0NEQ_cc0ldDAHSvIZ6pT",
                "http://vod.example/FnduAKBvNbRGncGrG8aoHicHZicg",
                "http://vod.example/Fh4WuxLm1GO_TrP29PIRLmKsiXxG"
        );
        q4.head_icon = "android.resource://" + context.getPackageName() + "/2131755061";
        q4.zan_count = "4112";
        q4.pinglun_count = "211";
        q4.shoucang_count = "414";
        q4.user_name = "向往的田园生活";
        q4.create_time = "昨天 10:33";

        // 问题5：莲雾品质咨询
        TestTiwenModel q5 = new TestTiwenModel();
        q5.content = "莲雾果小味淡，疏果、施肥按部就班，修剪也到位，咋改善？";
        q5.imgs = Arrays.asList(
                "http://vod.example/FgqwLZ0mUVfRpuFwJfK6Er2zLF2f"
        );
        q5.head_icon = "android.resource://" + context.getPackageName() + "/2131755062";
        q5.zan_count = "5125";
        q5.pinglun_count = "146";
        q5.shoucang_count = "867";
        q5.user_name = "老周会种花";
        q5.create_time = "2024-12-25";

        // 问题6：咖啡树咨询
        TestTiwenModel q6 = new TestTiwenModel();
        q6.content = "咖啡树落果多，浇水、防虫没差错，日常养护照旧，啥原因咋补救？";
        q6.imgs = Arrays.asList(
                "http://vod.example/FpepA86zkUFwi6KfgPmbEI9waJzU",
                "http://vod.example/FvP_o93yA6EQDeFNQhz83zUiKX9j",
                "http://vod.example/FoGfK-Ejr8YZVJVNCrf7cN9czkU-"
        );
        q6.head_icon = "android.resource://" + context.getPackageName() + "/2131755063";
        q6.zan_count = "212";
        q6.pinglun_count = "23";
        q6.shoucang_count = "38";
        q6.user_name = "咖啡老吴";
        q6.create_time = "今日 15:33";

        // Insertion order gives q1, q6, q4, q3, q2, q5. A consumer that shows the list in order
        // therefore shows q6 second and q5 last.
        list.add(q1);
        list.add(q6);
        list.add(q4);
        list.add(q3);
        list.add(q2);
        list.add(q5);
        return list;
    }
}
