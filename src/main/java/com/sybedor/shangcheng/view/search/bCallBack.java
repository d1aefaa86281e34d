/*
 * Declares the single callback SearchView fires when its back label is tapped.
 */
package com.sybedor.shangcheng.view.search;

/**
 * Called when the search bar's back button is tapped.
 */
public interface bCallBack {
    void BackAciton();
}
