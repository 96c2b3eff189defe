package com.valviria.learningPlatform.ui.adapter;

/**
 * 条目 Provider 的绑定与跳转工具，即 SuperItemUtil 的静态方法（bindTitleAndDes、bindMetaInfo、
 * goToDetailClosingActivity 等），以这个名字供 VideoProvider 等调用
 */
public class ProviderHelper extends SuperItemUtil {
}
