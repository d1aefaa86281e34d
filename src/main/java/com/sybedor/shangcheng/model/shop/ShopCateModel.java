/*
 * Mutable holder of six String fields for one entry: id, name, style, sort_order and two is_
 * flags. Even sort_order and the flags are Strings, so sorting or filtering by them requires the
 * caller to parse the text. Unset fields stay null.
 */
package com.sybedor.shangcheng.model.shop;

public class ShopCateModel {
    private String str_id;
    private String str_name;
    private String str_style;
    /**
     * As text, "10" sorts before "9", so numeric ordering needs Integer parsing by the caller.
     */
    private String sort_order;
    private String is_groom;
    private String is_show;

    public String getStr_id() {
        return str_id;
    }

    public void setStr_id(String str_id) {
        this.str_id = str_id;
    }

    public String getStr_name() {
        return str_name;
    }

    public void setStr_name(String str_name) {
        this.str_name = str_name;
    }

    public String getStr_style() {
        return str_style;
    }

    public void setStr_style(String str_style) {
        this.str_style = str_style;
    }

    public String getSort_order() {
        return sort_order;
    }

    public void setSort_order(String sort_order) {
        this.sort_order = sort_order;
    }

    public String getIs_groom() {
        return is_groom;
    }

    public void setIs_groom(String is_groom) {
        this.is_groom = is_groom;
    }

    public String getIs_show() {
        return is_show;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

}
