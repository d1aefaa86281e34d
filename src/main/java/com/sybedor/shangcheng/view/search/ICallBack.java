/*
 * Declares the single callback through which SearchView delivers the text of a search.
 */
package com.sybedor.shangcheng.view.search;

/**
 * Called with the text to search for.
 */
public interface ICallBack {
    void SearchAciton(String string);
}
