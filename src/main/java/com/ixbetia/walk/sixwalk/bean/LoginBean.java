/*
 * Holds a login reply: the code and message, the session token and the logged-in user. The user
 * part is written out with Java serialization, so its fields and serialVersionUID decide whether a
 * stored user reads back. Both classes override toString with all of their fields.
 */
package com.ixbetia.walk.sixwalk.bean;

import java.io.Serializable;

/**
 * 登录 bean class: reply of password, WeChat and token logins.
 */
public class LoginBean implements Serializable {
    private static final long serialVersionUID = 5470186937345630217L;

    private String code;
    private String message;
    /**
     * The token sits on the reply, not on AverageUser, so storing the user alone does not keep the
     * token.
     */
    private String token;
    /**
     * Null when the reply has no user object, so check it before reading user fields.
     */
    private AverageUser averageUser;

    public AverageUser getAverageUser() {
        return averageUser;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getToken() {
        return token;
    }

    public void setAverageUser(AverageUser averageUser) {
        this.averageUser = averageUser;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "LoginBean{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", token='" + token + '\'' +
                ", averageUser=" + averageUser +
                '}';
    }

    /**
     * The logged-in user. UserPreferences stores it with ObjectOutputStream, so it is Serializable.
     */
    public static class AverageUser implements Serializable {
        /**
         * Changing this constant, or changing a field's type incompatibly, makes reading a stored
         * user throw InvalidClassException. Adding a field while keeping the constant reads back
         * with the new field at its default.
         */
        private static final long serialVersionUID = -4101622463281530826L;

        private int id;
        private String phone;
        private String nickName;
        /**
         * icon and networkIcon are kept as separate strings; this class does not choose between
         * them.
         */
        private String icon;
        private String networkIcon;

        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public String getNetworkIcon() {
            return networkIcon;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPhone() {
            return phone;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNetworkIcon(String networkIcon) {
            this.networkIcon = networkIcon;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        @Override
        public String toString() {
            return "AverageUser{" +
                    "id=" + id +
                    ", phone='" + phone + '\'' +
                    ", nickName='" + nickName + '\'' +
                    ", icon='" + icon + '\'' +
                    ", networkIcon='" + networkIcon + '\'' +
                    '}';
        }
    }
}
