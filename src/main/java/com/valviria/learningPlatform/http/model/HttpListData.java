/*
 * Page envelope whose data is a ListBean, so getData() returns the page together with its
 * counters.
 */
package com.valviria.learningPlatform.http.model;

import java.util.List;

/**
 * 统一分页数据结构：data 为 {"list":[…],"count":…,"total":…,"last_id":…,"integral":…}
 */
public class HttpListData<T> extends HttpData<HttpListData.ListBean<T>> {

    /**
     * Both count and total are kept because lists send their size under either name; read the one
     * your endpoint fills, since the other stays 0.
     */
    public static class ListBean<T> {

        /** 本页数据 */
        private List<T> list;
        /** 总条数 */
        private int count;
        /** 总条数（评论等列表用这个名字） */
        private int total;
        /** 下一次向前加载的游标，小于 0 表示没有更早的数据 */
        private int last_id;
        /** 当前积分（积分明细列表附带） */
        private int integral;

        public List<T> getList() {
            return list;
        }

        public int getCount() {
            return count;
        }

        public int getTotal() {
            return total;
        }

        public int getLast_id() {
            return last_id;
        }

        public int getIntegral() {
            return integral;
        }
    }
}
