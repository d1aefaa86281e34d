/*
 * Read-only snapshot of an apply.php last reply about a supplier application: its number and
 * status, shop name, rank and type, address parts, contacts, identity and bank details, and
 * several image-like fields with a basedir. Rank, type, province, city and district each appear
 * twice, once as a name and once as an id. These are separate fields, and nothing here keeps each
 * pair consistent.
 */
package com.sybedor.shangcheng.model.shop;

/** Reply of apply.php act=last. */
public class ApplyShopInfoModel {
    private String applynum;
    /**
     * status is a String here, whereas ShopSubmitStateModel holds its status as an int, so compare
     * this one as text.
     */
    private String status;
    private String supplier_name;
    private String rank_name;
    private String type_name;
    private String province;
    private String city;
    private String district;
    private String address;
    private String tel;
    private String contacts_name;
    private String contacts_phone;
    private String email;
    /**
     * id_card_no is stored as given. IDCardUtil.isValid is a separate check, and nothing here
     * calls it.
     */
    private String id_card_no;
    private String bank_name;
    private String bank_account_number;
    private String bank_account_name;
    /**
     * idcard_front, idcard_reverse, handheld_idcard and zhizhao are plain strings like the rest.
     * basedir sits among them, and no method combines it with any of them.
     */
    private String idcard_front;
    private String basedir;
    private String idcard_reverse;
    private String handheld_idcard;
    private String zhizhao;
    /**
     * The id fields are strings too, so matching them against ShopRankListModel.getRank_id needs a
     * text comparison.
     */
    private String rank_id;
    private String type_id;
    private String province_id;
    private String city_id;
    private String district_id;

    public String getApplynum() {
        return applynum;
    }

    public String getStatus() {
        return status;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public String getRank_name() {
        return rank_name;
    }

    public String getType_name() {
        return type_name;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public String getTel() {
        return tel;
    }

    public String getContacts_name() {
        return contacts_name;
    }

    public String getContacts_phone() {
        return contacts_phone;
    }

    public String getEmail() {
        return email;
    }

    public String getId_card_no() {
        return id_card_no;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_account_number() {
        return bank_account_number;
    }

    public String getBank_account_name() {
        return bank_account_name;
    }

    public String getIdcard_front() {
        return idcard_front;
    }

    public String getBasedir() {
        return basedir;
    }

    public String getIdcard_reverse() {
        return idcard_reverse;
    }

    public String getHandheld_idcard() {
        return handheld_idcard;
    }

    public String getZhizhao() {
        return zhizhao;
    }

    public String getRank_id() {
        return rank_id;
    }

    public String getType_id() {
        return type_id;
    }

    public String getProvince_id() {
        return province_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getDistrict_id() {
        return district_id;
    }
}
