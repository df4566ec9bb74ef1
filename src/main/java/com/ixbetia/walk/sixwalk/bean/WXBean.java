/*
 * Holds the six fields of a WeChat login reply behind plain getters and setters, with no checks,
 * and toString prints them all. Being Serializable, a stored instance can be read back only while
 * serialVersionUID stays unchanged.
 */
package com.ixbetia.walk.sixwalk.bean;

import java.io.Serializable;

/**
 * 微信 bean: reply of WeChat's access_token and userinfo requests. The userinfo reply is stored
 * as Gson json and sent as logininfo, so nickname, headimgurl and unionid travel with it.
 */
public class WXBean implements Serializable {
    /**
     * Changing this value makes instances serialized before the change fail to deserialize, with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -6300423358153727745L;

    /**
     * Stays 0 unless set, so an unset code reads the same as a reply whose errcode is 0.
     */
    private int errcode;
    private String access_token;
    private String openid;
    private String unionid;
    private String nickname;
    private String headimgurl;

    public String getAccess_token() {
        return access_token;
    }

    public int getErrcode() {
        return errcode;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    @Override
    public String toString() {
        // Quotes each string field, and a null one prints as 'null' between the quotes.
        return "WXBean{" +
                "errcode=" + errcode +
                ", access_token='" + access_token + '\'' +
                ", openid='" + openid + '\'' +
                ", unionid='" + unionid + '\'' +
                ", nickname='" + nickname + '\'' +
                ", headimgurl='" + headimgurl + '\'' +
                '}';
    }
}
