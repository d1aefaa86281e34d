/*
 * Mutable holder for one supplier's profile: logo, name, contact and address strings, three double
 * ranks, and score and goods-count text. Accessors only store and return values, with no
 * validation or derived state. Unset Strings read null and unset doubles read 0.0.
 */
package com.sybedor.shangcheng.model.shop;

public class ShopIntroductionModel {

    private String supplier_id;
    /**
     * A flag held as a String, so callers compare text rather than a boolean; unset reads null.
     */
    private String is_collection;
    private String supplier_logo;
    private String supplier_name;
    private String supplier_rank;
    private String service_phone;
    private String address;
    private String shop_address;
    private String add_time;
    /**
     * These three ranks are the only numeric fields; an unset rank reads 0.0, which cannot be told
     * apart from a real zero rank.
     */
    private double c_rank;
    private double serv_rank;
    private double shipp_rank;
    private String basedir;
    /**
     * Score and all_goods_num are text, unlike the double ranks, so callers parse them before any
     * arithmetic.
     */
    private String score;
    private String all_goods_num;

    /**
     * The accessor order differs from the field order, so find an accessor by its name, not by its
     * position.
     */
    public String getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(String is_collection) {
        this.is_collection = is_collection;
    }

    public String getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getSupplier_logo() {
        return supplier_logo;
    }

    public void setSupplier_logo(String supplier_logo) {
        this.supplier_logo = supplier_logo;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    public String getSupplier_rank() {
        return supplier_rank;
    }

    public void setSupplier_rank(String supplier_rank) {
        this.supplier_rank = supplier_rank;
    }

    public String getService_phone() {
        return service_phone;
    }

    public void setService_phone(String service_phone) {
        this.service_phone = service_phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getShop_address() {
        return shop_address;
    }

    public void setShop_address(String shop_address) {
        this.shop_address = shop_address;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public double getC_rank() {
        return c_rank;
    }

    public void setC_rank(double c_rank) {
        this.c_rank = c_rank;
    }

    public double getServ_rank() {
        return serv_rank;
    }

    public void setServ_rank(double serv_rank) {
        this.serv_rank = serv_rank;
    }

    public double getShipp_rank() {
        return shipp_rank;
    }

    public void setShipp_rank(double shipp_rank) {
        this.shipp_rank = shipp_rank;
    }

    public String getBasedir() {
        return basedir;
    }

    public void setBasedir(String basedir) {
        this.basedir = basedir;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getAll_goods_num() {
        return all_goods_num;
    }

    public void setAll_goods_num(String all_goods_num) {
        this.all_goods_num = all_goods_num;
    }
}
