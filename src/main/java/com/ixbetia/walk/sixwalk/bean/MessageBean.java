/*
 * Holds one response for personal messages: code, Message, token, type and an averageUser record
 * of the nested type declared in LoginBean, with getters and setters and no logic.
 */
package com.ixbetia.walk.sixwalk.bean;

import java.io.Serializable;

/**
 * 个人消息 bean class
 */
public class MessageBean implements Serializable {
    private static final long serialVersionUID = -1016909616368239803L;

    private String code;
    private String Message;
    private String token;
    private String type;
    /**
     * Public as well as wrapped by its getter and setter, so code can assign it directly and skip
     * setAverageUser.
     */
    public LoginBean.AverageUser averageUser;

    public LoginBean.AverageUser getAverageUser() {
        return averageUser;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return Message;
    }

    public String getToken() {
        return token;
    }

    public String getType() {
        return type;
    }

    public void setAverageUser(LoginBean.AverageUser averageUser) {
        this.averageUser = averageUser;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(String type) {
        this.type = type;
    }
}
