/*
 * Pairs a rank_name with its rank_id, both strings, readable only through getters.
 */
package com.sybedor.shangcheng.model.shop;

/** Reply of apply.php act=rank; one element of the list it returns. */
public class ShopRankListModel {
    private String rank_name;
    private String rank_id;

    public String getRank_name() {
        return rank_name;
    }

    public String getRank_id() {
        return rank_id;
    }
}
