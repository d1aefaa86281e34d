// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask): the host has no Alipay, so payV2 answers "not paid" (6001) at once; only a test's own call can make it answer paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean sPaidForTest;

    public PayTask(Activity activity) {
    }

    /** For tests only: the next payV2 calls answer paid (9000) while this is set. */
    public static void setPaidForTest(boolean paid) {
        sPaidForTest = paid;
    }

    /**
     * Ignores orderInfo and returns at once, where the Alipay SDK opens its payment flow and
     * blocks until it finishes.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        boolean paid = sPaidForTest;
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("result", "");
        result.put("memo", paid ? "" : "用户中途取消");
        return result;
    }
}
