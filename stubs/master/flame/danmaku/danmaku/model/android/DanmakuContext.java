// Stand-in for DanmakuFlameMaster (master.flame.danmaku): the settings a view is prepared with, and its item factory.
package master.flame.danmaku.danmaku.model.android;

public class DanmakuContext {
    public final DanmakuFactory mDanmakuFactory = new DanmakuFactory();

    public static DanmakuContext create() {
        return new DanmakuContext();
    }
}
