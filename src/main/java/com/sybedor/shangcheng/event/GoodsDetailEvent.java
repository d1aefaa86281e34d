/*
 * Mutable holder for six string values of a goods item: label, price, formatted price, thumbnail,
 * id and number, each with a getter and setter. Every field is a String, including price and
 * number, so a reader that needs arithmetic must parse them itself; a field never set reads as
 * null.
 */
package com.sybedor.shangcheng.event;

public class GoodsDetailEvent {

    private String label;
    private String price;
    private String goods_attr_thumb;
    /**
     * Kept separately from price; this class does not derive one from the other.
     */
    private String format_price;
    private String id;
    private String number;

    public void setNumber(String number) {
        this.number = number;
    }

    public String getNumber() {
        return number;
    }

    public String getLabel() {
        return label;
    }

    public String getPrice() {
        return price;
    }

    public String getGoods_attr_thumb() {
        return goods_attr_thumb;
    }

    public String getFormat_price() {
        return format_price;
    }

    public String getId() {
        return id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setGoods_attr_thumb(String goods_attr_thumb) {
        this.goods_attr_thumb = goods_attr_thumb;
    }

    public void setFormat_price(String format_price) {
        this.format_price = format_price;
    }

    public void setId(String id) {
        this.id = id;
    }

}
