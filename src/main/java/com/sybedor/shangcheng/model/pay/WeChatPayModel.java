/*
 * Holds a code string and a single ListBean object, not a collection despite the field name list.
 * That object carries appid, partnerid, prepayid, noncestr, timestamp and sign as strings.
 */
package com.sybedor.shangcheng.model.pay;

/** Reply of weixin/get_mes.php. */
public class WeChatPayModel {
    private String code;
    private ListBean list;

    public String getCode() {
        return code;
    }

    public ListBean getList() {
        return list;
    }

    /**
     * All six values are kept exactly as received. timestamp is text, not a number, and nothing
     * here checks or recomputes sign.
     */
    public static class ListBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
