/*
 * Same envelope with another success rule, which LewisHttpCallback picks up through
 * isRequestSucceed.
 */
package com.valviria.learningPlatform.http.model;

/**
 * 蒲公英接口的数据结构：{"code":0,"message":"","data":…}，code 为 0 表示成功
 */
public class PgyerHttpData<T> extends HttpData<T> {

    @Override
    public boolean isRequestSucceed() {
        return getCode() == 0;
    }
}
