/*
 * Keeps the signed-in user's values in the private "auth_preferences" file, reached through
 * App.getContext(). None of the accessors can be used before App.onCreate has stored that context.
 * String values read back as "" when never saved, and the login flag reads back as false. Writes
 * go through apply(), which updates the in-memory values at once and writes to disk in the
 * background.
 */
package com.sybedor.shangcheng;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user's values, kept in SharedPreferences.
 */
public class AuthPreferences {

    private static final String PREFS_NAME = "auth_preferences";
    private static final String KEY_IS_LOGIN = "key_is_login";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_USER_IMG = "user_img";
    private static final String KEY_USER_MOBILE = "user_mobile";
    private static final String KEY_USER_PSWD = "user_pswd";
    private static final String KEY_USER_SIGN = "user_sign";

    /**
     * Looked up on every call rather than held in a field; Android returns the same
     * SharedPreferences instance for the same name within the process.
     */
    private static SharedPreferences prefs() {
        return App.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static void save(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /**
     * Because the default is "", a caller cannot tell a key that was never saved from one saved as
     * an empty string.
     */
    private static String get(String key) {
        return prefs().getString(key, "");
    }

    public static boolean getKeyIsLogin() {
        return prefs().getBoolean(KEY_IS_LOGIN, false);
    }

    /**
     * The login flag is stored as a boolean rather than a string, so it uses getBoolean and
     * putBoolean directly instead of the save and get helpers.
     */
    public static void saveKeyIsLogin(boolean isLogin) {
        prefs().edit().putBoolean(KEY_IS_LOGIN, isLogin).apply();
    }

    public static String getUserId() {
        return get(KEY_USER_ID);
    }

    public static void saveUserId(String userId) {
        save(KEY_USER_ID, userId);
    }

    public static String getUserName() {
        return get(KEY_USER_NAME);
    }

    public static void saveUserName(String userName) {
        save(KEY_USER_NAME, userName);
    }

    public static String getUserIMG() {
        return get(KEY_USER_IMG);
    }

    public static void saveUserIMG(String userImg) {
        save(KEY_USER_IMG, userImg);
    }

    public static String getUserMobile() {
        return get(KEY_USER_MOBILE);
    }

    public static void saveUserMobile(String mobile) {
        save(KEY_USER_MOBILE, mobile);
    }

    public static String getUserPswd() {
        return get(KEY_USER_PSWD);
    }

    public static void saveUserPswd(String pswd) {
        save(KEY_USER_PSWD, pswd);
    }

    public static String getUserSign() {
        return get(KEY_USER_SIGN);
    }

    public static void saveUserSign(String sign) {
        save(KEY_USER_SIGN, sign);
    }
}
