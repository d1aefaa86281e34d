/*
 * Plain carrier of four string values for a cart goods item: a type, a market price, a shop price
 * and a number. Nothing here checks or links them; prices and number stay as text, and any field
 * never set reads as null.
 */
package com.sybedor.shangcheng.event;

public class ShopGoodsCartEvent {

    /**
     * Free text; this class defines no fixed set of values for it.
     */
    private String type;
    private String goods_market_price;
    private String goods_shop_price;
    private String number;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setGoods_shop_price(String goods_shop_price) {
        this.goods_shop_price = goods_shop_price;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setGoods_market_price(String goods_market_price) {
        this.goods_market_price = goods_market_price;
    }

    public String getGoods_shop_price() {
        return goods_shop_price;
    }

    public String getNumber() {
        return number;
    }

    public String getGoods_market_price() {
        return goods_market_price;
    }
}
