/*
 * Wraps a response code, a message and one Auser record holding an id, phone, nickname and two
 * icon strings. Both classes implement Serializable, and Auser also implements MultiItemEntity
 * with a fixed view type of 0, so a record can be shown in a multi-type adapter list or passed
 * whole through Java serialization.
 */
package com.ixbetia.walk.sixwalk.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class AuserBean implements Serializable {
    private static final long serialVersionUID = -819873479639827606L;

    private String code;
    private String Message;
    /**
     * Null until setAuser runs; toString then prints it as "null".
     */
    private Auser auser;

    public Auser getAuser() {
        return auser;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return Message;
    }

    public void setAuser(Auser auser) {
        this.auser = auser;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        Message = message;
    }

    @Override
    public String toString() {
        return "AuserBean{" +
                "code='" + code + '\'' +
                ", auser=" + auser +
                '}';
    }

    public static class Auser implements MultiItemEntity, Serializable {
        private static final long serialVersionUID = -3662891606922136668L;
        /**
         * Primitive, so an unset id reads as 0 rather than null.
         */
        private int id;
        private String phone;
        private String nickName;
        /**
         * icon and networkIcon are kept as two separate strings; nothing here picks between them,
         * so that choice is left to the caller.
         */
        private String icon;
        private String networkIcon;

        public int getId() {
            return id;
        }

        public String getPhone() {
            return phone;
        }

        public String getNickName() {
            return nickName;
        }

        public String getIcon() {
            return icon;
        }

        public String getNetworkIcon() {
            return networkIcon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setNetworkIcon(String networkIcon) {
            this.networkIcon = networkIcon;
        }

        @Override
        public String toString() {
            // Prints every field, phone included, so any string built from this object carries the
            // phone number.
            return "Auser{" +
                    "id=" + id +
                    ", phone='" + phone + '\'' +
                    ", nickName='" + nickName + '\'' +
                    ", icon='" + icon + '\'' +
                    ", networkIcon='" + networkIcon + '\'' +
                    '}';
        }


        @Override
        public int getItemType() {
            // Returns 0 for every record, so all Auser rows share one layout in a multi-type
            // adapter.
            return 0;
        }
    }
}
