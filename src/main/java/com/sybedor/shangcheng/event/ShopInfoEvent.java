/*
 * Holds one shop's figures: market price, goods count, selected flag and a computed total, all
 * primitives set and read through accessors. Because the fields are primitives, any value never
 * set reads as 0, 0.0 or false, never null.
 */
package com.sybedor.shangcheng.event;

public class ShopInfoEvent {

    private double shopMarketPrice; //市场价
    private int shopGoodsNumber;    //商品数量
    private boolean chosed_state;   //选中状态
    /**
     * Stored exactly as passed in; this class does not compute it from the market price or goods
     * count.
     */
    private double shopTotalPrice;  //计算后的总价格

    public void setShopTotalPrice(double shopTotalPrice) {
        this.shopTotalPrice = shopTotalPrice;
    }

    public void setShopGoodsNumber(int shopGoodsNumber) {
        this.shopGoodsNumber = shopGoodsNumber;
    }

    public void setShopMarketPrice(double shopMarketPrice) {
        this.shopMarketPrice = shopMarketPrice;
    }

    public void setChosed_state(boolean chosed_state) {
        this.chosed_state = chosed_state;
    }

    public double getShopTotalPrice() {
        return shopTotalPrice;
    }

    public int getShopGoodsNumber() {
        return shopGoodsNumber;
    }

    public double getShopMarketPrice() {
        return shopMarketPrice;
    }

    public boolean isChosed_state() {
        return chosed_state;
    }
}
