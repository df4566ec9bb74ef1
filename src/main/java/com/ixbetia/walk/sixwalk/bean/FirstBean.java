/*
 * Holds the front banner reply: the request's code and message plus a list of banners, each with
 * an image, a picture name and a link. Only the banner class is Serializable with a fixed
 * serialVersionUID. Neither class overrides toString, so logging either prints only the class name
 * and hash.
 */
package com.ixbetia.walk.sixwalk.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 首页 banner bean: reply of /guoxueFrontBanner/frontBanner.
 */
public class FirstBean implements Serializable {
    private static final long serialVersionUID = -2650417416512617005L;

    private String code;
    private String message;
    /**
     * Null when the reply has no banner list, so null and an empty list both have to be handled as
     * "no banners".
     */
    private List<FrontBannerList> frontBannerList;

    public String getCode() {
        return code;
    }

    public List<FrontBannerList> getFrontBannerList() {
        return frontBannerList;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFrontBannerList(List<FrontBannerList> frontBannerList) {
        this.frontBannerList = frontBannerList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * One banner. It is passed to FirstWebActivity as a Serializable extra.
     */
    public static class FrontBannerList implements Serializable {
        private static final long serialVersionUID = 8906385524410781311L;

        /**
         * An int that stays 0 when the reply has no id.
         */
        private int id;
        private String img;
        private String pictureName;
        /**
         * Kept exactly as received; nothing here checks or parses it as a url.
         */
        private String articleLinks;

        public String getArticleLinks() {
            return articleLinks;
        }

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getPictureName() {
            return pictureName;
        }

        public void setArticleLinks(String articleLinks) {
            this.articleLinks = articleLinks;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setPictureName(String pictureName) {
            this.pictureName = pictureName;
        }
    }
}
