/*
 * Carries only a result code and message as serializable data, with no logic beyond accessors;
 * toString prints both, showing null for any value never set.
 */
package com.ixbetia.walk.sixwalk.bean;

import java.io.Serializable;

public class AccountBean implements Serializable {
    private static final long serialVersionUID = 7455915276574716372L;

    private String code;
    private String Message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return Message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    @Override
    public String toString() {
        return "AccountBean{" +
                "code='" + code + '\'' +
                ", Message='" + Message + '\'' +
                '}';
    }
}
