/*
 * Plain holder pairing an img_url string with a path string, set and read through accessors
 * without checks.
 */
package com.sybedor.shangcheng.model;

public class UploadUserIconModel {

    private String img_url;
    private String path;

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getPath() {
        return path;
    }
}
