/*
 * Builds a fixed, in-memory list of six sample video models and returns the first `count` of them.
 * Each model gets its title, media and cover addresses and a head icon first. Its like, comment,
 * favourite and share counts and its user name are then set in per-field blocks, so each block
 * must list all six models. No network or storage is touched; the only thing used from the Context
 * is the package name for the icon URIs.
 */
package com.valviria.learningPlatform.ui.quan.video;

import android.content.Context;

import com.valviria.learningPlatform.bean.sp8.TestVideoModel;

import java.util.ArrayList;
import java.util.List;

public class TestVideoProvider {
    /**
     * `count` must be between 0 and 6: subList throws IndexOutOfBoundsException for a larger or
     * negative value. For example, count 2 returns only the two soil-improvement entries. The
     * result is a view backed by the freshly built list, so changes to its elements write through
     * to that list.
     */
    public static List<TestVideoModel> getTestVideos(Context context, int count){
        List<TestVideoModel> models = new ArrayList<>();
        TestVideoModel testVideoModel = new TestVideoModel();
        testVideoModel.title = "阳台种植如何改良土壤（上）";
        testVideoModel.des = "如何在家做到“废土”利用？二叔之前说，有机质流失的土壤肥力严重缺失，可以改善土壤在阳台也能种出营养的瓜果蔬菜。将含有粪肥的土壤与一般土壤混合后，再依次加入适量的甲壳素、海藻、鱼精、竹醋液、光合菌等，从而让土壤肥力有一定的补充。二叔教授具体是怎么操作的呢？让我们一起来看看吧";
        testVideoModel.url = "http://media.example/ywjIsdLMSU9O-Gjc8cZ4ZgyiwJY=/liWFgw1LyvxOykSiLM9NybCdPqIF/3";
        testVideoModel.cover = "http://media.example/FogiybtbE8enoUlA7mSq4ZLNmuyf";
        // Builds an android.resource URI under this app's own package name, so the icon resolves
        // to a bundled asset rather than a network image.
        testVideoModel.head_icon = "android.resource://"+context.getPackageName()+"/2131755058";
        // The ids repeat across the six entries (3, 2, 1, 2, 3, 1), so an id does not identify a
        // single model in this list.
        testVideoModel.id = 3;

        TestVideoModel testVideoModel1 = new TestVideoModel();
        testVideoModel1.title = "阳台种植如何改良土壤（下）";
        testVideoModel1.des = "在家里也能变废为宝！自己在家改善土壤不仅能省下买营养土的经费，种出的瓜果蔬菜也更吃得放心，能尝到完全无毒的农产品。若有机质含量不够，可以用干草或枯叶堆肥发酵随时取用。自己制作高品质的营养土并不困难，我们继续跟随二叔脚步看看如何改善土壤吧~";
        testVideoModel1.url = "http://media.example/1tg1dBS-WgbFsuTnQFlRwfxN44Q=/ljwoCYfTpKngpvHHmoaw_XgAce7K/3";
        testVideoModel1.cover = "http://media.example/FtOs-ojvMgbVUW8yIe-b8t8da_By";
        testVideoModel1.head_icon = "android.resource://"+context.getPackageName()+"/2131755058";
        testVideoModel1.id = 2;

        // This entry and the last two never set des, so their description keeps whatever default
        // TestVideoModel gives it.
        TestVideoModel testVideoModel2 = new TestVideoModel();
        testVideoModel2.title = "苹果套在柠檬枝条上，套一个塑料杯装满土，会发生什么？";
        testVideoModel2.url = "http://media.example/TeHRPOwm1fsOW4MAoF9-Xxm25DU=/lkYG_4_UBoMKkoMBPPRs4G9Y46ol/3";
        testVideoModel2.cover = "http://media.example/Fv5b1MaMQpVpoZWsVoZuWP1US7HF";
        testVideoModel2.head_icon = "android.resource://"+context.getPackageName()+"/2131755060";
        testVideoModel2.id = 1;

        TestVideoModel testVideoModel3 = new TestVideoModel();
        testVideoModel3.title = "要我说种菜人都要会的一项基本技能";
        testVideoModel3.des = "就是自制有机肥，学会了这个，一年下来能省不少肥料钱";
        testVideoModel3.url = "http://media.example/puFaDIQH_1PCxwiWOEJi_c0qagw=/lkr5SDZLd8tmvUAAQgX3VNoUH12W/3";
        testVideoModel3.cover = "http://media.example/FszXaFwvm77zcTXPhQuzCmqVfAcP";
        testVideoModel3.head_icon = "android.resource://"+context.getPackageName()+"/2131755061";
        testVideoModel3.id = 2;

        TestVideoModel testVideoModel4 = new TestVideoModel();
        testVideoModel4.title = "桂花树不用买，随便扦插就能活！";
        testVideoModel4.url = "http://media.example/3qurQ2ZXRZS1eQ2TM0DxH_moSKY=/lo57yLJizrIjfaQiyfpXIQedGObd/3";
        testVideoModel4.cover = "http://media.example/Fvg-VvPQCQ3675PC7odkEFKjnv8H";
        testVideoModel4.head_icon = "android.resource://"+context.getPackageName()+"/2131755062";
        testVideoModel4.id = 3;

        TestVideoModel testVideoModel5 = new TestVideoModel();
        testVideoModel5.title = "万能生根配方，生根粉";
        testVideoModel5.url = "http://media.example/TKF-HfBp1UZ_dWq_aQisA8Az8-c=/ljt6kE2VomAIzl89WPMFGbEd7ok-/3";
        testVideoModel5.cover = "http://media.example/FqqFeu9XjtR1IikEwwue0ZUyJf-n";
        testVideoModel5.head_icon = "android.resource://"+context.getPackageName()+"/2131755063";
        testVideoModel5.id = 1;

        // The per-field blocks below must stay in step with the six models above; a model left out
        // of a block keeps that field's default value.
        testVideoModel.zan_count = 20212;
        testVideoModel1.zan_count = 8797;
        testVideoModel2.zan_count = 3134;
        testVideoModel3.zan_count = 4112;
        testVideoModel4.zan_count = 5125;
        testVideoModel5.zan_count = 212;

        testVideoModel.pinglun_count = 2001;
        testVideoModel1.pinglun_count =1131;
        testVideoModel2.pinglun_count = 324;
        testVideoModel3.pinglun_count = 211;
        testVideoModel4.pinglun_count = 146;
        testVideoModel5.pinglun_count = 23;

        testVideoModel.shoucang_count = 15012;
        testVideoModel1.shoucang_count = 5421;
        testVideoModel2.shoucang_count = 1231;
        testVideoModel3.shoucang_count = 414;
        testVideoModel4.shoucang_count = 867;
        testVideoModel5.shoucang_count = 38;

        testVideoModel.fenxiang_count = 4320;
        testVideoModel1.fenxiang_count = 23054;
        testVideoModel2.fenxiang_count = 4124;
        testVideoModel3.fenxiang_count = 8797;
        testVideoModel4.fenxiang_count = 1219;
        testVideoModel5.fenxiang_count = 50;

        testVideoModel.user_name = "青禾农事";
        testVideoModel1.user_name = "青禾农事";
        testVideoModel2.user_name = "花草笔记";
        testVideoModel3.user_name = "乡间小日子";
        testVideoModel4.user_name = "阿林园艺";
        testVideoModel5.user_name = "乡土频道";

        // Only this third entry is flagged isHeng; every other model keeps the field's default.
        testVideoModel2.isHeng = true;
        // Insertion order sets both the order of the result and which entries a smaller `count`
        // keeps.
        models.add(testVideoModel);
        models.add(testVideoModel1);
        models.add(testVideoModel2);
        models.add(testVideoModel3);
        models.add(testVideoModel4);
        models.add(testVideoModel5);
        return models.subList(0,count);
    }
}
