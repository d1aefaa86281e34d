/*
 * Single-field event filled through setMessage; the message stays null if it is never set.
 */
package com.sybedor.shangcheng.event;

/**
 * Posted after an order changed state; carries the server's message.
 */
public class OrderBaseStatusEvent {

    private String message;

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
