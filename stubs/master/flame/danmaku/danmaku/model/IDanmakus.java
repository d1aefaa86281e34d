// Stand-in for DanmakuFlameMaster (master.flame.danmaku): a collection of comments.
package master.flame.danmaku.danmaku.model;

public interface IDanmakus extends Iterable<BaseDanmaku> {
    void addItem(BaseDanmaku item);

    int size();
}
