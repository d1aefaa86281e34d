/*
 * Drives a DanmakuFlameMaster view for live comments. setDanmakuView creates a fresh context,
 * registers a callback that starts drawing once preparation ends, and prepares with a parser that
 * yields no items, since every item is added live. addDanmu does nothing until a view is set and
 * reports prepared, so comments sent earlier are dropped, not queued.
 */
package com.sybedor.shangcheng.liveroom.model.danmaku;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

/**
 * Danmaku of a live room: prepares the view when it is set and starts it once prepared; each
 * addDanmu scrolls one "nickname: text" across it.
 */
public class TCDanmuMgr {
    private Context mContext;
    private IDanmakuView mDanmakuView;
    private DanmakuContext mDanmakuContext;

    public TCDanmuMgr(Context context) {
        this.mContext = context;
    }

    public void setDanmakuView(final IDanmakuView danmakuView) {
        mDanmakuView = danmakuView;
        // Each view gets a new context, and addDanmu builds items from it, so it stays the one
        // that view was prepared with.
        mDanmakuContext = DanmakuContext.create();
        danmakuView.setCallback(new DrawHandler.Callback() {
            @Override
            public void prepared() {
                danmakuView.start();
            }

            @Override
            public void updateTimer(DanmakuTimer timer) {
            }

            @Override
            public void danmakuShown(BaseDanmaku danmaku) {
            }

            @Override
            public void drawingFinished() {
            }
        });
        danmakuView.prepare(new BaseDanmakuParser() {
            @Override
            protected IDanmakus parse() {
                return new Danmakus();
            }
        }, mDanmakuContext);
    }

    public void addDanmu(String headpic, String nickname, String text) {
        if (mDanmakuView == null || !mDanmakuView.isPrepared()) {
            return;
        }
        BaseDanmaku danmaku = mDanmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        // e.g. nickname "Ann" and text "hi" give "Ann: hi"; a null nickname gives just "hi".
        danmaku.text = (nickname == null ? "" : nickname + ": ") + text;
        danmaku.padding = 5;
        danmaku.priority = 1;
        danmaku.isLive = true;
        // Scheduled 500 ms past the view's current time, and isLive marks it as a live item.
        danmaku.setTime(mDanmakuView.getCurrentTime() + 500);
        // 16sp in pixels for this screen, e.g. 32 px at density 2 with the default font scale.
        danmaku.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, mContext.getResources().getDisplayMetrics());
        danmaku.textColor = Color.WHITE;
        mDanmakuView.addDanmaku(danmaku);
    }
}
