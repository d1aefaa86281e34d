/*
 * Mutable holder for one user's profile and account figures: identity, contact and avatar strings,
 * order tallies by state, balance and score values, supplier fields and an invitation code.
 * Setters store values unchanged and getters return them as they are. There is no validation,
 * default value or derived state, so unset String fields read as null. Unlike the Parcelable
 * models in this package, it cannot be put into a Parcel as it stands.
 */
package com.sybedor.shangcheng.model;

public class UserInfoModel {

    private String sex;
    /**
     * The only numeric field; it reads 0 when never set, whereas every other field reads null.
     */
    private int status;
    private String basedir;
    private String user_id;
    private String real_name;
    private String mobile;
    private String headimg;
    private String rank_name;
    /**
     * Tallies are Strings, not ints, so callers must parse them before adding or comparing and
     * must handle null or non-numeric text.
     */
    private String num_all;
    private String num_unpayed;
    private String num_unshipping;
    private String num_shipped;
    private String num_collection;
    private String num_comment;
    private String order_refund_num;
    /**
     * Balance, bonus and score are also kept as text; nothing here rounds, formats or parses them.
     */
    private String user_money;
    private String bonus;
    private String user_score;
    /**
     * Kept as a String here, while SuborderListBean stores an int under the same name, so
     * comparisons across the two need a conversion.
     */
    private String supplier_id;
    private String supplier_applynum;
    private String supplier_status;
    /**
     * Passed through as given; there is no format or length check.
     */
    private String invitation_code;

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSex() {
        return sex;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getBasedir() {
        return basedir;
    }

    public void setBasedir(String basedir) {
        this.basedir = basedir;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getRank_name() {
        return rank_name;
    }

    public void setRank_name(String rank_name) {
        this.rank_name = rank_name;
    }

    public String getNum_all() {
        return num_all;
    }

    public void setNum_all(String num_all) {
        this.num_all = num_all;
    }

    public String getNum_unpayed() {
        return num_unpayed;
    }

    public void setNum_unpayed(String num_unpayed) {
        this.num_unpayed = num_unpayed;
    }

    public String getNum_unshipping() {
        return num_unshipping;
    }

    public void setNum_unshipping(String num_unshipping) {
        this.num_unshipping = num_unshipping;
    }

    public String getNum_shipped() {
        return num_shipped;
    }

    public void setNum_shipped(String num_shipped) {
        this.num_shipped = num_shipped;
    }

    public String getNum_collection() {
        return num_collection;
    }

    public void setNum_collection(String num_collection) {
        this.num_collection = num_collection;
    }

    public String getNum_comment() {
        return num_comment;
    }

    public void setNum_comment(String num_comment) {
        this.num_comment = num_comment;
    }

    public String getOrder_refund_num() {
        return order_refund_num;
    }

    public void setOrder_refund_num(String order_refund_num) {
        this.order_refund_num = order_refund_num;
    }

    public String getUser_money() {
        return user_money;
    }

    public void setUser_money(String user_money) {
        this.user_money = user_money;
    }

    public String getBonus() {
        return bonus;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public String getUser_score() {
        return user_score;
    }

    public void setUser_score(String user_score) {
        this.user_score = user_score;
    }

    public String getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getSupplier_applynum() {
        return supplier_applynum;
    }

    public void setSupplier_applynum(String supplier_applynum) {
        this.supplier_applynum = supplier_applynum;
    }

    public String getSupplier_status() {
        return supplier_status;
    }

    public void setSupplier_status(String supplier_status) {
        this.supplier_status = supplier_status;
    }

    public String getInvitation_code() {
        return invitation_code;
    }

    public void setInvitation_code(String invitation_code) {
        this.invitation_code = invitation_code;
    }
}
