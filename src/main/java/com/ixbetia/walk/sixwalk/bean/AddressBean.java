/*
 * Holds a list of saved addresses along with a result code and message. Each ReturnAddresslist row
 * has an id, receiver, phone, address and detail line, institution, and a preferred flag kept as
 * text. Rows implement MultiItemEntity, so a BaseRecyclerViewAdapterHelper multi-type adapter can
 * take them directly as items.
 */
package com.ixbetia.walk.sixwalk.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class AddressBean implements Serializable {
    private static final long serialVersionUID = -9155357599266695661L;

    private String code;
    private String Message;
    private List<ReturnAddresslist> returnAddresslist;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return Message;
    }

    public List<ReturnAddresslist> getReturnAddresslist() {
        return returnAddresslist;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public void setReturnAddresslist(List<ReturnAddresslist> returnAddresslist) {
        this.returnAddresslist = returnAddresslist;
    }

    /**
     * Includes the whole address list, which prints through each row's own toString.
     */
    @Override
    public String toString() {
        return "AddressBean{" +
                "code='" + code + '\'' +
                ", Message='" + Message + '\'' +
                ", returnAddresslist=" + returnAddresslist +
                '}';
    }

    /**
     * This class is static, and each instance is one address row despite List in its name.
     */
    public static class ReturnAddresslist implements MultiItemEntity, Serializable {
        private static final long serialVersionUID = 2671780179627880305L;

        private int id;
        private String receiver;
        private String phone;
        private String shippingAddress;
        private String shippingAddressDetails;
        private String institution;
        /**
         * The preferred flag is a String, not a boolean, so tests on it are string comparisons and
         * null must be handled.
         */
        private String ifPreferred;

        public int getId() {
            return id;
        }

        public String getIfPreferred() {
            return ifPreferred;
        }

        public String getInstitution() {
            return institution;
        }

        public String getPhone() {
            return phone;
        }

        public String getReceiver() {
            return receiver;
        }

        public String getShippingAddress() {
            return shippingAddress;
        }

        public String getShippingAddressDetails() {
            return shippingAddressDetails;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIfPreferred(String ifPreferred) {
            this.ifPreferred = ifPreferred;
        }

        public void setInstitution(String institution) {
            this.institution = institution;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }

        public void setShippingAddress(String shippingAddress) {
            this.shippingAddress = shippingAddress;
        }

        public void setShippingAddressDetails(String shippingAddressDetails) {
            this.shippingAddressDetails = shippingAddressDetails;
        }

        /**
         * Leaves out shippingAddressDetails and ifPreferred, so logged rows show only the main
         * address fields.
         */
        @Override
        public String toString() {
            return "ReturnAddresslist{" +
                    "id=" + id +
                    ", receiver='" + receiver + '\'' +
                    ", phone='" + phone + '\'' +
                    ", shippingAddress='" + shippingAddress + '\'' +
                    ", institution='" + institution + '\'' +
                    '}';
        }

        /**
         * Always returns 0, so every row reports the same item type to a multi-type adapter.
         * Returning different values here is what would let an adapter tell rows apart.
         */
        @Override
        public int getItemType() {
            return 0;
        }
    }
}
