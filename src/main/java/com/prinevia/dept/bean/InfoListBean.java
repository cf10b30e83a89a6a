/*
 * The outer class has no fields of its own. The page's items sit in the nested DataBean list,
 * which is null until set.
 */
package com.prinevia.dept.bean;

import java.util.List;

/**
 * A page of getInfoList.
 */
public class InfoListBean {

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int id;
            private String title;
            private String imgUrl;
            /**
             * A long, unlike the int id, and returned unchanged by getAddTime.
             */
            private long addTime;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public long getAddTime() {
                return addTime;
            }
        }
    }
}
