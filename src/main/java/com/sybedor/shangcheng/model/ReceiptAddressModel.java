/*
 * Holds one saved address from the consignee list or update reply: the province, city and district
 * names alongside their ids, the street, contact details and a default flag.
 */
package com.sybedor.shangcheng.model;

import com.google.gson.annotations.SerializedName;

/** Reply of flow.php step=consignee action=list, flow.php step=consignee action=update; one element of the list it returns. */
public class ReceiptAddressModel {
    private String consignee;
    private String email;
    private String province;
    private String city;
    private String district;
    private String address;
    private String mobile;
    private String zipcode;
    /**
     * The ids sit beside the region names; like every field here they are Strings.
     */
    private String province_id;
    private String city_id;
    private String district_id;
    private String address_id;
    /**
     * default is a Java keyword and cannot name a field, so the annotation maps the reply key
     * default onto defaultX; without it defaultX would stay null.
     */
    @SerializedName("default")
    private String defaultX;

    public String getConsignee() {
        return consignee;
    }

    public String getEmail() {
        return email;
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

    public String getMobile() {
        return mobile;
    }

    public String getZipcode() {
        return zipcode;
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

    public String getAddress_id() {
        return address_id;
    }

    public String getDefaultX() {
        return defaultX;
    }
}
