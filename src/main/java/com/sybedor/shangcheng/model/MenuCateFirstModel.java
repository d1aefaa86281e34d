/*
 * Holds a category's cat_id and cat_name, both as text; the reply is a list of these.
 */
package com.sybedor.shangcheng.model;

/** Reply of catalog.php; one element of the list it returns. */
public class MenuCateFirstModel {
    private String cat_id;
    private String cat_name;

    public String getCat_id() {
        return cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }
}
