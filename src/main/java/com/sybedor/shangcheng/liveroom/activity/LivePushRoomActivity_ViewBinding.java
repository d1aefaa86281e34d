/*
 * Wires the live push room activity to its inflated layout: the constructor binds eleven views to
 * the activity's fields and attaches debounced click listeners to six views, each forwarding to
 * the activity's onClick. Only close_room is both a field and a click source; the other five
 * clickable views are held solely in this object's fields, which unbind needs to detach their
 * listeners. unbind undoes the constructor and is allowed once.
 */
package com.sybedor.shangcheng.liveroom.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.liveroom.model.like.TCHeartLayout;
import com.sybedor.shangcheng.view.CircleImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

import master.flame.danmaku.controller.IDanmakuView;

public class LivePushRoomActivity_ViewBinding<T extends LivePushRoomActivity> implements Unbinder {
  /**
   * Non-null from construction until the end of unbind; the null check in unbind depends on that.
   */
  protected T target;

  private View closeRoomView;
  private View liveAttendStoreView;
  private View liveChooseGoodsListView;
  private View liveClickLikeView;
  private View switchCameraView;
  private View liveMessageContentView;

  /**
   * Expects the inflated layout as source on the UI thread; any missing id or wrong view class
   * throws with the quoted description in the message.
   */
  @UiThread
  public LivePushRoomActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.live_shop_img = Utils.findRequiredViewAsType(source, R.id.live_shop_img, "field 'live_shop_img'", CircleImageView.class);
    target.live_shop_name = Utils.findRequiredViewAsType(source, R.id.live_shop_name, "field 'live_shop_name'", TextView.class);
    target.audience_count = Utils.findRequiredViewAsType(source, R.id.audience_count, "field 'audience_count'", TextView.class);
    target.view_video = Utils.findRequiredViewAsType(source, R.id.view_video, "field 'view_video'", TXCloudVideoView.class);
    View closeRoom = Utils.findRequiredView(source, R.id.close_room, "field 'close_room' and method 'onClick'");
    target.close_room = Utils.castView(closeRoom, R.id.close_room, "field 'close_room'", ImageView.class);
    closeRoomView = closeRoom;
    closeRoom.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_goods_msg is only looked up here; no click listener is set on it.
    target.ll_goods_msg = Utils.findRequiredViewAsType(source, R.id.ll_goods_msg, "field 'll_goods_msg'", LinearLayout.class);
    target.goods_msg_img = Utils.findRequiredViewAsType(source, R.id.goods_msg_img, "field 'goods_msg_img'", ImageView.class);
    target.goods_msg_title = Utils.findRequiredViewAsType(source, R.id.goods_msg_title, "field 'goods_msg_title'", TextView.class);
    target.mListViewMsg = Utils.findRequiredViewAsType(source, R.id.im_msg_listview, "field 'mListViewMsg'", ListView.class);
    target.mHeartLayout = Utils.findRequiredViewAsType(source, R.id.heart_layout, "field 'mHeartLayout'", TCHeartLayout.class);
    // The danmaku view is bound by interface type, so any view class implementing IDanmakuView in
    // the layout passes the type check.
    target.mDanmuView = Utils.findRequiredViewAsType(source, R.id.danmakuView, "field 'mDanmuView'", IDanmakuView.class);
    // This view has no activity field, so the local is stored only here; without
    // liveAttendStoreView, unbind could not reach it to remove the listener.
    View liveAttendStore = Utils.findRequiredView(source, R.id.live_attend_store, "method 'onClick'");
    liveAttendStoreView = liveAttendStore;
    // Clicks are debounced, then the view is handed to the shared onClick, which can only tell
    // this source apart from the other five by the view it receives.
    liveAttendStore.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View liveChooseGoodsList = Utils.findRequiredView(source, R.id.live_choose_goods_list, "method 'onClick'");
    liveChooseGoodsListView = liveChooseGoodsList;
    liveChooseGoodsList.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View liveClickLike = Utils.findRequiredView(source, R.id.live_click_like, "method 'onClick'");
    liveClickLikeView = liveClickLike;
    liveClickLike.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View switchCamera = Utils.findRequiredView(source, R.id.switch_camera, "method 'onClick'");
    switchCameraView = switchCamera;
    switchCamera.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View liveMessageContent = Utils.findRequiredView(source, R.id.live_message_content, "method 'onClick'");
    liveMessageContentView = liveMessageContent;
    liveMessageContent.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Overrides must call super. Throws if called again, since target is nulled at the end.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.live_shop_img = null;
    target.live_shop_name = null;
    target.audience_count = null;
    target.view_video = null;
    target.close_room = null;
    target.ll_goods_msg = null;
    target.goods_msg_img = null;
    target.goods_msg_title = null;
    target.mListViewMsg = null;
    target.mHeartLayout = null;
    target.mDanmuView = null;

    // The stored views are the only route to five of these listeners; clearing them also releases
    // the anonymous listeners, which hold target.
    closeRoomView.setOnClickListener(null);
    closeRoomView = null;
    liveAttendStoreView.setOnClickListener(null);
    liveAttendStoreView = null;
    liveChooseGoodsListView.setOnClickListener(null);
    liveChooseGoodsListView = null;
    liveClickLikeView.setOnClickListener(null);
    liveClickLikeView = null;
    switchCameraView.setOnClickListener(null);
    switchCameraView = null;
    liveMessageContentView.setOnClickListener(null);
    liveMessageContentView = null;

    // Set to null last so the guard above rejects any later unbind.
    this.target = null;
  }
}
