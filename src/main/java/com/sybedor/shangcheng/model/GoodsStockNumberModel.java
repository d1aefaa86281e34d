/*
 * Carries the single product_number string from the reply, left null if the key is missing.
 */
package com.sybedor.shangcheng.model;

/** Reply of goods.php act=price. */
public class GoodsStockNumberModel {
    private String product_number;

    public String getProduct_number() {
        return product_number;
    }
}
