/*
 * Reads an authorisation result map. resultStatus is copied as is. The result text is split into
 * key=value pairs, and only result_code and auth_code are kept. With removeBrackets set, a value
 * wrapped in double quotes loses them. Keys that are absent leave their fields null.
 */
package com.sybedor.shangcheng.alipay;

import java.util.Map;

/**
 * 授权结果: resultStatus from the map, result_code and auth_code from its "result" text
 * (key=value pairs joined by '&', values optionally in quotes).
 */
public class AuthResult {
    private String resultStatus;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        // With no result text, both codes stay null and only resultStatus is set.
        if (result == null) {
            return;
        }
        for (String pair : result.split("&")) {
            // The pair is split at the first '=', so a value may itself contain '='. A pair with
            // no '=' is skipped.
            int i = pair.indexOf('=');
            if (i < 0) {
                continue;
            }
            String value = pair.substring(i + 1);
            // The length check keeps a lone quote character as it is. With it, result_code="200"
            // yields 200, and an unquoted value passes through unchanged.
            if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            // Other keys are ignored; if a key repeats, the last pair wins.
            switch (pair.substring(0, i)) {
                case "result_code":
                    resultCode = value;
                    break;
                case "auth_code":
                    authCode = value;
                    break;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
