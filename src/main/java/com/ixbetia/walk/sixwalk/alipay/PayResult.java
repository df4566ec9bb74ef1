/*
 * Turns the key-value map of an Alipay payment call into three getters. The constructor walks the
 * map once and keeps only the resultStatus, result and memo entries. AuthResult extends it and
 * parses getResult further.
 */
package com.ixbetia.walk.sixwalk.alipay;

import android.text.TextUtils;

import java.util.Map;

/**
 * Alipay payment result: reads resultStatus ("9000" = paid), result (json of the payment
 * reply) and memo from the map that PayTask.payV2 returns.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    /**
     * A null map leaves all three fields null, so every getter then returns null. Keys other than
     * the three are skipped, and TextUtils.equals lets a null key simply match nothing instead of
     * throwing.
     */
    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            if (TextUtils.equals(entry.getKey(), "resultStatus")) {
                resultStatus = entry.getValue();
            } else if (TextUtils.equals(entry.getKey(), "result")) {
                result = entry.getValue();
            } else if (TextUtils.equals(entry.getKey(), "memo")) {
                memo = entry.getValue();
            }
        }
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
