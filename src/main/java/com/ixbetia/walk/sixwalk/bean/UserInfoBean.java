/*
 * Holds a profile update reply as three strings. url stays null when the reply has no url, so
 * check it before loading an image from it.
 */
package com.ixbetia.walk.sixwalk.bean;

import java.io.Serializable;

/**
 * 用户信息修改 bean: reply of the nickname and avatar updates; url is the new avatar address.
 */
public class UserInfoBean implements Serializable {
    private static final long serialVersionUID = 2218805117394176364L;

    private String code;
    private String message;
    private String url;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getUrl() {
        return url;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // Prints all three fields, with null values shown as the text "null".
        return "UserInfoBean{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
