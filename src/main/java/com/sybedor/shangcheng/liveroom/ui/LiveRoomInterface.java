/*
 * Actions the live room's controls ask of the hosting screen; none take arguments or return
 * values.
 */
package com.sybedor.shangcheng.liveroom.ui;

/**
 * What the live room's buttons ask of the screen that hosts them.
 */
public interface LiveRoomInterface {
    void switchCamera();

    void showSendMsgDialog();

    void setBeautyParams();

    void showChooseGoodsDialog();

    void attendStore();
}
