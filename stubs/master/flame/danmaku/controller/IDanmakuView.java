// Stand-in for DanmakuFlameMaster (master.flame.danmaku): the danmaku view contract, a renderer of scrolling comments.
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public interface IDanmakuView {
    void setCallback(DrawHandler.Callback callback);

    /** Takes the parser's items as the first to show, then reports prepared() to the callback. */
    void prepare(BaseDanmakuParser parser, DanmakuContext context);

    boolean isPrepared();

    void start();

    void addDanmaku(BaseDanmaku item);

    /** Milliseconds since start(). */
    long getCurrentTime();

    /** Stops drawing and drops every comment; the view shows nothing more. */
    void release();
}
