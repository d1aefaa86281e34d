/*
 * Wires a live player activity to its inflated layout: the constructor finds each required view in
 * source, assigns it to the activity's matching field, and gives five of them debounced click
 * listeners that all forward to the activity's onClick. Those five views are also kept in this
 * object's own fields, so unbind can detach their listeners after the activity's fields are
 * nulled. unbind undoes the constructor and is allowed once.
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

public class LivePlayerActivity_ViewBinding<T extends LivePlayerActivity> implements Unbinder {
  /**
   * Non-null from construction until the end of unbind; null is what marks the bindings as
   * cleared.
   */
  protected T target;

  private View closeRoomView;
  private View llGoodsMsgView;
  private View liveClickLikeView;
  private View liveMessageContentView;
  private View liveAttendStoreView;

  /**
   * Run on the UI thread with the inflated layout as source. A missing id or a view of the wrong
   * class throws, and the quoted field name goes into the error message, so a layout mismatch
   * fails here instead of leaving a null field.
   */
  @UiThread
  public LivePlayerActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.live_shop_img = Utils.findRequiredViewAsType(source, R.id.live_shop_img, "field 'live_shop_img'", CircleImageView.class);
    target.live_shop_name = Utils.findRequiredViewAsType(source, R.id.live_shop_name, "field 'live_shop_name'", TextView.class);
    target.audience_count = Utils.findRequiredViewAsType(source, R.id.audience_count, "field 'audience_count'", TextView.class);
    target.play_view = Utils.findRequiredViewAsType(source, R.id.play_view, "field 'play_view'", TXCloudVideoView.class);
    // Fetched untyped first so one instance can be cast for the field, kept for unbind and given a
    // listener.
    View closeRoom = Utils.findRequiredView(source, R.id.close_room, "field 'close_room' and method 'onClick'");
    target.close_room = Utils.castView(closeRoom, R.id.close_room, "field 'close_room'", ImageView.class);
    closeRoomView = closeRoom;
    // Butter Knife's debouncing listener suppresses clicks that follow one another too quickly,
    // then passes the view on; since every listener calls the same onClick, the activity can only
    // tell sources apart by the view it receives.
    closeRoom.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mListViewMsg = Utils.findRequiredViewAsType(source, R.id.im_msg_listview, "field 'mListViewMsg'", ListView.class);
    View llGoodsMsg = Utils.findRequiredView(source, R.id.ll_goods_msg, "field 'll_goods_msg' and method 'onClick'");
    target.ll_goods_msg = Utils.castView(llGoodsMsg, R.id.ll_goods_msg, "field 'll_goods_msg'", LinearLayout.class);
    llGoodsMsgView = llGoodsMsg;
    llGoodsMsg.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.goods_msg_img = Utils.findRequiredViewAsType(source, R.id.goods_msg_img, "field 'goods_msg_img'", ImageView.class);
    target.goods_msg_title = Utils.findRequiredViewAsType(source, R.id.goods_msg_title, "field 'goods_msg_title'", TextView.class);
    View liveClickLike = Utils.findRequiredView(source, R.id.live_click_like, "field 'live_click_like' and method 'onClick'");
    target.live_click_like = Utils.castView(liveClickLike, R.id.live_click_like, "field 'live_click_like'", ImageView.class);
    liveClickLikeView = liveClickLike;
    liveClickLike.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View liveMessageContent = Utils.findRequiredView(source, R.id.live_message_content, "field 'live_message_content' and method 'onClick'");
    target.live_message_content = Utils.castView(liveMessageContent, R.id.live_message_content, "field 'live_message_content'", TextView.class);
    liveMessageContentView = liveMessageContent;
    liveMessageContent.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View liveAttendStore = Utils.findRequiredView(source, R.id.live_attend_store, "field 'live_attend_store' and method 'onClick'");
    target.live_attend_store = Utils.castView(liveAttendStore, R.id.live_attend_store, "field 'live_attend_store'", ImageView.class);
    liveAttendStoreView = liveAttendStore;
    liveAttendStore.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mHeartLayout = Utils.findRequiredViewAsType(source, R.id.heart_layout, "field 'mHeartLayout'", TCHeartLayout.class);
  }

  /**
   * Drops the activity's view references so the views are not reachable through it; a second call
   * throws because target is already null. Overrides must call super.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.live_shop_img = null;
    target.live_shop_name = null;
    target.audience_count = null;
    target.play_view = null;
    target.close_room = null;
    target.mListViewMsg = null;
    target.ll_goods_msg = null;
    target.goods_msg_img = null;
    target.goods_msg_title = null;
    target.live_click_like = null;
    target.live_message_content = null;
    target.live_attend_store = null;
    target.mHeartLayout = null;

    // Listeners are removed through the saved views because the activity's fields were just
    // nulled; this also releases the anonymous listeners, which hold target.
    closeRoomView.setOnClickListener(null);
    closeRoomView = null;
    llGoodsMsgView.setOnClickListener(null);
    llGoodsMsgView = null;
    liveClickLikeView.setOnClickListener(null);
    liveClickLikeView = null;
    liveMessageContentView.setOnClickListener(null);
    liveMessageContentView = null;
    liveAttendStoreView.setOnClickListener(null);
    liveAttendStoreView = null;

    // Cleared last, which arms the null check at the top against a repeat call.
    this.target = null;
  }
}
