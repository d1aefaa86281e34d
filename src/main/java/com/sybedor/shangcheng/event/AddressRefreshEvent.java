/*
 * Holds one string value, is_refresh, read and written through a plain accessor pair.
 */
package com.sybedor.shangcheng.event;

public class AddressRefreshEvent {

    private String is_refresh;

    public String getIs_refresh() {
        return is_refresh;
    }

    public void setIs_refresh(String is_refresh) {
        this.is_refresh = is_refresh;
    }
}
