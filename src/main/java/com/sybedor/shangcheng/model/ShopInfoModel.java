/*
 * Read-only holder for the supplier.php reply: seven text fields with getters and no setters, so
 * each value stays null unless deserialization fills the private fields directly.
 */
package com.sybedor.shangcheng.model;

/** Reply of supplier.php. */
public class ShopInfoModel {
    private String service_phone;
    private String user_id;
    private String supplier_logo;
    private String basedir;
    private String supplier_name;
    /**
     * score and is_collection are Strings, so callers must compare or parse the text themselves.
     */
    private String score;
    private String is_collection;

    public String getService_phone() {
        return service_phone;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getSupplier_logo() {
        return supplier_logo;
    }

    public String getBasedir() {
        return basedir;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public String getScore() {
        return score;
    }

    public String getIs_collection() {
        return is_collection;
    }
}
