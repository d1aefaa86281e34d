// Stand-in for DanmakuFlameMaster (master.flame.danmaku): a plain renderer that keeps every comment it is given and scrolls each across once.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuView extends View implements IDanmakuView {
    private static final long DURATION = 4000;

    private final List<BaseDanmaku> mDanmakus = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DrawHandler.Callback mCallback;
    private boolean mPrepared;
    private long mStartTime = -1;

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCallback(DrawHandler.Callback callback) {
        mCallback = callback;
    }

    @Override
    public void prepare(BaseDanmakuParser parser, DanmakuContext context) {
        for (BaseDanmaku item : parser.getDanmakus()) {
            mDanmakus.add(item);
        }
        mPrepared = true;
        if (mCallback != null) {
            // The stub calls prepared() at once, on the thread that called prepare, whereas the
            // library prepares on its own handler thread and calls back later.
            mCallback.prepared();
        }
    }

    @Override
    public boolean isPrepared() {
        return mPrepared;
    }

    @Override
    public void start() {
        mStartTime = SystemClock.uptimeMillis();
        invalidate();
    }

    @Override
    public void addDanmaku(BaseDanmaku item) {
        mDanmakus.add(item);
        invalidate();
    }

    @Override
    public long getCurrentTime() {
        return mStartTime < 0 ? 0 : SystemClock.uptimeMillis() - mStartTime;
    }

    @Override
    public void release() {
        mStartTime = -1;
        mPrepared = false;
        mDanmakus.clear();
        invalidate();
    }

    /** Everything given to show, oldest first. */
    public List<BaseDanmaku> getDanmakus() {
        return new ArrayList<>(mDanmakus);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mStartTime < 0) return;
        // These frames never call the callback's updateTimer, whereas the library reports its
        // clock through it as it draws.
        long now = getCurrentTime();
        boolean moving = false;
        int line = 0;
        for (BaseDanmaku item : mDanmakus) {
            long age = now - item.getTime();
            if (item.text == null || age < 0 || age > DURATION) continue;
            mPaint.setColor(item.textColor);
            mPaint.setTextSize(item.textSize > 0 ? item.textSize : 36);
            String text = item.text.toString();
            float width = mPaint.measureText(text);
            float x = getWidth() - (getWidth() + width) * age / DURATION;
            float y = (line % 4 + 1) * (mPaint.getTextSize() + 8);
            canvas.drawText(text, x, y, mPaint);
            line++;
            moving = true;
        }
        if (moving) postInvalidateOnAnimation();
    }
}
