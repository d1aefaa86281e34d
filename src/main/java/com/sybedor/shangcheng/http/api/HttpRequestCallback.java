/*
 * Generic result callback: onSuccess receives the typed data, onFailure a message.
 */
package com.sybedor.shangcheng.http.api;

public interface HttpRequestCallback<T> {

    void onSuccess(T data);

    void onFailure(String msg);

}
