// Stand-in for Tencent LiteAV's ITXLivePushListener (push events; callers only ever pass null).
package com.tencent.rtmp;

public interface ITXLivePushListener {
}
