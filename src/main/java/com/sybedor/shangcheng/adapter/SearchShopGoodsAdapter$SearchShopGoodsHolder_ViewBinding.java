/*
 * Connects the views of one goods cell, namely the image, price, name and image container, to the
 * fields of a goods holder by resource id. unbind sets those fields back to null. A missing id or
 * a view of the wrong type makes the constructor fail. A second unbind throws
 * IllegalStateException because the target reference has already been cleared.
 */
package com.sybedor.shangcheng.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;

public class SearchShopGoodsAdapter$SearchShopGoodsHolder_ViewBinding<T extends SearchShopGoodsAdapter.SearchShopGoodsHolder> implements Unbinder {
   /**
    * Set to null by unbind. A null value marks the binding as already released.
    */
   protected T target;

   @UiThread
   public SearchShopGoodsAdapter$SearchShopGoodsHolder_ViewBinding(T target, View view) {
      this.target = target;
      target.item_goods_img = Utils.findRequiredViewAsType(view, R.id.item_goods_img, "field 'item_goods_img'", ImageView.class);
      target.item_goods_price = Utils.findRequiredViewAsType(view, R.id.item_goods_price, "field 'item_goods_price'", TextView.class);
      target.item_goods_name = Utils.findRequiredViewAsType(view, R.id.item_goods_name, "field 'item_goods_name'", TextView.class);
      target.rl_goods_img = Utils.findRequiredViewAsType(view, R.id.rl_goods_img, "field 'rl_goods_img'", RelativeLayout.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      T target = this.target;
      // A repeat unbind lands here because target was cleared on the first call.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         target.item_goods_img = null;
         target.item_goods_price = null;
         target.item_goods_name = null;
         target.rl_goods_img = null;
         // Cleared after the fields so later calls take the exception branch.
         this.target = null;
      }
   }
}
