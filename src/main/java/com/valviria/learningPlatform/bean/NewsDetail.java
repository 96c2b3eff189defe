/*
 * Bundles one SuperDetailData, a DetailBottom and a recommended SuperData list; the field named
 * next holds the whole DetailBottom, so getNext().getNext() and getNext().getPre() reach its two
 * NextData links.
 */
package com.valviria.learningPlatform.bean;

import java.util.List;

public class NewsDetail {

    private SuperDetailData detail;
    private DetailBottom next;
    private List<SuperData> recommend;

    public SuperDetailData getDetail() {
        return detail;
    }

    public DetailBottom getNext() {
        return next;
    }

    public List<SuperData> getRecommend() {
        return recommend;
    }

    public void setDetail(SuperDetailData detail) {
        this.detail = detail;
    }

    public void setNext(DetailBottom next) {
        this.next = next;
    }

    public void setRecommend(List<SuperData> recommend) {
        this.recommend = recommend;
    }
}
