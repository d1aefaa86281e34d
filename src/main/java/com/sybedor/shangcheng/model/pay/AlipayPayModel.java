/*
 * Holds only pay_url, kept exactly as received with no checking.
 */
package com.sybedor.shangcheng.model.pay;

/** Reply of get_payconfig.php. */
public class AlipayPayModel {
    private String pay_url;

    public String getPay_url() {
        return pay_url;
    }
}
