/*
 * Wraps the child categories of a cate_son reply in one category list, each entry giving a name, a
 * type_img image and a cat_id.
 */
package com.sybedor.shangcheng.model;

import java.util.List;

/** Reply of catalog.php act=cate_son. */
public class MenuCateSecondModel {
    private List<CategoryBean> category;

    /**
     * Null if the key is missing.
     */
    public List<CategoryBean> getCategory() {
        return category;
    }

    public static class CategoryBean {
        private String cat_name;
        private String type_img;
        private String cat_id;

        public String getCat_name() {
            return cat_name;
        }

        public String getType_img() {
            return type_img;
        }

        public String getCat_id() {
            return cat_id;
        }
    }
}
