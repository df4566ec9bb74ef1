/*
 * Groups a result code and message, an entry id, an order-info string, a list of ActivityCostlist
 * fee rows and an AliResult, which in turn wraps one AlipayResponse holding a code and two trade
 * numbers. Every class here is a plain serializable holder whose setters store their arguments
 * unchanged. ActivityBean owns the fee list and the AliResult, and AliResult owns its
 * AlipayResponse. The nested classes are static, so each can be created and serialized on its own.
 */
package com.ixbetia.walk.sixwalk.bean;

import java.io.Serializable;
import java.util.List;

public class ActivityBean implements Serializable {

    /**
     * Each class in this file fixes its own serialVersionUID; changing one breaks reading data
     * serialized before the change.
     */
    private static final long serialVersionUID = -5138748452122172219L;

    private String code;
    private String activityEntryId;
    private List<ActivityCostlist> activityCostlist;
    private String Message;
    private String orderInfo;

    /**
     * This field is public as well as exposed through getAliResult and setAliResult, so direct
     * assignment bypasses the setter. Both paths end in the same field.
     */
    public AliResult aliResult;

    public List<ActivityCostlist> getActivityCostlist() {
        return activityCostlist;
    }

    public String getActivityEntryId() {
        return activityEntryId;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return Message;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setActivityCostlist(List<ActivityCostlist> activityCostlist) {
        this.activityCostlist = activityCostlist;
    }

    public void setActivityEntryId(String activityEntryId) {
        this.activityEntryId = activityEntryId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    /**
     * Prints only code and the fee list. activityEntryId, Message, orderInfo and aliResult are
     * left out, so logs built from this string show no payment reply or order text.
     */
    @Override
    public String toString() {
        return "ActivityBean{" +
                "code='" + code + '\'' +
                ", activityCostlist=" + activityCostlist +
                '}';
    }

    public AliResult getAliResult() {
        return aliResult;
    }

    public void setAliResult(AliResult aliResult) {
        this.aliResult = aliResult;
    }

    /**
     * One fee row. Its ids and numerusClausus are ints while entryFee is a String, so sums or
     * comparisons of fees need parsing first.
     */
    public static class ActivityCostlist implements Serializable {
        private static final long serialVersionUID = 2915280238730110782L;

        private int id;
        private int activityId;
        private String feeName;
        private String entryFee;
        /**
         * An int here, while ACDetailBean.IxbetiaActivity keeps numerusClausus as a String. An
         * absent value reads as 0.
         */
        private int numerusClausus;
        private String expenseExplanation;
        /**
         * expenseExplanationEn is a String here, unlike the Object-typed En fields in
         * ACDetailBean.IxbetiaActivity.
         */
        private String expenseExplanationEn;

        public int getActivityId() {
            return activityId;
        }

        public String getEntryFee() {
            return entryFee;
        }

        public String getExpenseExplanation() {
            return expenseExplanation;
        }

        public String getExpenseExplanationEn() {
            return expenseExplanationEn;
        }

        public String getFeeName() {
            return feeName;
        }

        public int getId() {
            return id;
        }

        public int getNumerusClausus() {
            return numerusClausus;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }

        public void setEntryFee(String entryFee) {
            this.entryFee = entryFee;
        }

        public void setExpenseExplanation(String expenseExplanation) {
            this.expenseExplanation = expenseExplanation;
        }

        public void setExpenseExplanationEn(String expenseExplanationEn) {
            this.expenseExplanationEn = expenseExplanationEn;
        }

        public void setFeeName(String feeName) {
            this.feeName = feeName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNumerusClausus(int numerusClausus) {
            this.numerusClausus = numerusClausus;
        }

        /**
         * Lists every field of the row, so the fee list printed by ActivityBean.toString shows
         * full fee details.
         */
        @Override
        public String toString() {
            return "ActivityCostlist{" +
                    "id=" + id +
                    ", activityId=" + activityId +
                    ", feeName='" + feeName + '\'' +
                    ", entryFee='" + entryFee + '\'' +
                    ", numerusClausus=" + numerusClausus +
                    ", expenseExplanation='" + expenseExplanation + '\'' +
                    ", expenseExplanationEn='" + expenseExplanationEn + '\'' +
                    '}';
        }
    }

    public static class AliResult implements Serializable {

        private static final long serialVersionUID = 6377084507293651296L;

        /**
         * A public field with an underscored name, while the accessors call it alipayResponse.
         * Reflection on fields and bean-property introspection therefore report different names
         * for the same value, and renaming the field changes only the field-side name.
         */
        public AlipayResponse alipay_trade_app_pay_response;

        public AlipayResponse getAlipayResponse() {
            return alipay_trade_app_pay_response;
        }

        public void setAlipayResponse(AlipayResponse alipayResponse) {
            alipay_trade_app_pay_response = alipayResponse;
        }

        @Override
        public String toString() {
            return "AliResult{" +
                    "alipay_trade_app_pay_response=" + alipay_trade_app_pay_response +
                    '}';
        }

        /**
         * The underscored accessor names getTrade_no and getOut_trade_no make trade_no and
         * out_trade_no the bean property names, matching the fields.
         */
        public static class AlipayResponse implements Serializable {

            private static final long serialVersionUID = -3208160390036297634L;

            private String code;
            private String trade_no;
            private String out_trade_no;

            public String getCode() {
                return code;
            }

            public String getOut_trade_no() {
                return out_trade_no;
            }

            public String getTrade_no() {
                return trade_no;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setOut_trade_no(String out_trade_no) {
                this.out_trade_no = out_trade_no;
            }

            public void setTrade_no(String trade_no) {
                this.trade_no = trade_no;
            }

            /**
             * Prints all three fields, so AliResult.toString shows the whole nested reply.
             */
            @Override
            public String toString() {
                return "AlipayResponse{" +
                        "code='" + code + '\'' +
                        ", trade_no='" + trade_no + '\'' +
                        ", out_trade_no='" + out_trade_no + '\'' +
                        '}';
            }
        }
    }
}
