/*
 * One class covers several kinds of home entry, so each screen reads only the fields its kind
 * fills; the rest stay at their defaults, 0 for id and null for the others. The four config lists
 * hold HomeNewTwoBean items and are returned as held.
 */
package com.prinevia.dept.bean;

import java.util.List;

/**
 * One entry of the home content: a banner, case or cooperation (id, title, picture, link or
 * article), or the home config, whose lists hold HomeNewTwoBean items.
 */
public class HomeDataBean {
    private int id;
    private String title;
    private String name;
    private String content;
    private String imgUrl;
    private String linkUrl;
    /**
     * Boxed, so an entry without an article reads as null rather than 0.
     */
    private Integer articleId;
    private List<HomeNewTwoBean> iconList;
    private List<HomeNewTwoBean> productList;
    private List<HomeNewTwoBean> buttonList;
    private List<HomeNewTwoBean> areaActionList;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public Integer getArticleId() {
        return articleId;
    }

    /** The picture XBanner shows for this entry. */
    public Object getXBannerUrl() {
        // The same field as getImgUrl, returned as Object.
        return imgUrl;
    }

    public List<HomeNewTwoBean> getIconList() {
        return iconList;
    }

    public List<HomeNewTwoBean> getProductList() {
        return productList;
    }

    public List<HomeNewTwoBean> getButtonList() {
        return buttonList;
    }

    public List<HomeNewTwoBean> getAreaActionList() {
        return areaActionList;
    }

    /**
     * A configured home item: shown when isShow is 1, opened by actionMode, or for the area list
     * the area type pType. jType 0 means content holds a URL.
     */
    public static class HomeNewTwoBean {
        private int isShow;
        private String url;
        private String iconContet;
        /**
         * Boxed like articleId, so a missing action reads as null; unboxing that null throws
         * NullPointerException.
         */
        private Integer actionMode;
        private int pType;
        private Integer articleId;
        private String content;
        /**
         * Starts at 0, so an unset jType falls into the URL case described above.
         */
        private int jType;
        /**
         * One of three fields with setters, so callers can mark or rewrite an item after it is
         * loaded; the other fields are read-only.
         */
        private boolean banner;

        public int getIsShow() {
            return isShow;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getIconContet() {
            return iconContet;
        }

        public Integer getActionMode() {
            return actionMode;
        }

        public int getpType() {
            return pType;
        }

        public Integer getArticleId() {
            return articleId;
        }

        public void setArticleId(Integer articleId) {
            this.articleId = articleId;
        }

        public String getContent() {
            return content;
        }

        public int getjType() {
            return jType;
        }

        public boolean isBanner() {
            return banner;
        }

        public void setBanner(boolean banner) {
            this.banner = banner;
        }
    }
}
