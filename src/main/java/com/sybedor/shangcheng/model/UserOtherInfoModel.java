/*
 * Read-only profile holder for a user.php user_info reply. It carries names, birthday, province
 * and city names, sex, mobile phone, and headimg with its basedir, all as strings.
 */
package com.sybedor.shangcheng.model;

/** Reply of user.php act=user_info. */
public class UserOtherInfoModel {
    private String headimg;
    private String basedir;
    private String user_name;
    private String real_name;
    /**
     * birthday and sex are plain text. Any date parsing or mapping of sex values is left to
     * callers.
     */
    private String birthday;
    private String province_name;
    private String city_name;
    private String sex;
    private String mobile_phone;

    public String getHeadimg() {
        return headimg;
    }

    public String getBasedir() {
        return basedir;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getSex() {
        return sex;
    }

    public String getMobile_phone() {
        return mobile_phone;
    }
}
