// Stand-in for DanmakuFlameMaster (master.flame.danmaku): the view's clock, as handed to DrawHandler.Callback.updateTimer.
package master.flame.danmaku.danmaku.model;

public class DanmakuTimer {
    public long currMillisecond;
}
