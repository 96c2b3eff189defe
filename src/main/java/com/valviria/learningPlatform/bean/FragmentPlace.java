package com.valviria.learningPlatform.bean;

/**
 * Screen placement; STAND is the top of the main page, unlike TOP.
 */
public enum FragmentPlace {
    MAIN,//主页面显示
    TOP, //上面显示
    STAND;  //主页面顶部

}
