/*
 * The outer class is empty. DataBean holds the entry, and only its picture URL and content are
 * readable.
 */
package com.prinevia.dept.bean;

/**
 * An entry of the info list, fetched by getByServiceId.
 */
public class YqzxDetailBean {

    public static class DataBean {
        private int id;
        private String title;
        private String imgUrl;
        private String content;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getContent() {
            return content;
        }
    }
}
