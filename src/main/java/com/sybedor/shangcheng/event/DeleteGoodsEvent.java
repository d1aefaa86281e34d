package com.sybedor.shangcheng.event;

/**
 * Posted after a cart item is deleted, so the cart reloads.
 */
public class DeleteGoodsEvent {
}
