/*
 * Event for one cart row, carrying its quantity, unit price, market price, list position and
 * checked flag. It is filled through setters after construction. Fields never set read as 0 or
 * false, so a receiver cannot tell an unset price from a zero one.
 */
package com.sybedor.shangcheng.event;

public class GoodsChosedStateEvent {

    /**
     * One cart item whose check state changed.
     */
    private double goods_market_price;  //市场价
    private int goods_num;              //数量
    /**
     * Prices are doubles, so totals built from price times quantity can carry binary rounding.
     */
    private double goods_price;         //单价
    private int position;
    private boolean chosed_state;       //选中状态

    public void setGoods_market_price(double goods_market_price) {
        this.goods_market_price = goods_market_price;
    }

    public void setGoods_num(int goods_num) {
        this.goods_num = goods_num;
    }

    public void setGoods_price(double goods_price) {
        this.goods_price = goods_price;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setChosed_state(boolean chosed_state) {
        this.chosed_state = chosed_state;
    }

    public double getGoods_market_price() {
        return goods_market_price;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public double getGoods_price() {
        return goods_price;
    }

    public int getPosition() {
        return position;
    }

    public boolean isChosed_state() {
        return chosed_state;
    }
}
