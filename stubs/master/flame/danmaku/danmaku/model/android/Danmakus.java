// Stand-in for DanmakuFlameMaster (master.flame.danmaku): a list of comments in the order given.
package master.flame.danmaku.danmaku.model.android;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;

public class Danmakus implements IDanmakus {
    private final List<BaseDanmaku> mItems = new ArrayList<>();

    @Override
    public void addItem(BaseDanmaku item) {
        // Items are kept in the order they were added, whereas the library's default list sorts
        // them by time.
        mItems.add(item);
    }

    @Override
    public int size() {
        return mItems.size();
    }

    @Override
    public Iterator<BaseDanmaku> iterator() {
        return mItems.iterator();
    }
}
