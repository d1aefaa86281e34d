/*
 * Mutable pair of strings filled through setters. Both stay null until set, so a receiver must
 * handle a missing id or message.
 */
package com.sybedor.shangcheng.event;

/**
 * The buyer's note for one shop (id = supplier id) of an order.
 */
public class LeaveAMessageEvent {

    private String id;
    private String message;

    public void setId(String id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }
}
