/*
 * Finds each view of a shop search-result row by its resource id and stores it in the matching
 * field of the holder it is given. It then clears those fields again when unbind is called.
 * Utils.findRequiredViewAsType fails if an id is missing from the row layout or the view has
 * another type, and names the quoted field in its message. The constructor has to run before the
 * holder's fields are read, and unbind works only once per instance.
 */
package com.sybedor.shangcheng.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybedor.shangcheng.R;

public class SearchShopAdapter$SearchShopHolder_ViewBinding<T extends SearchShopAdapter.SearchShopHolder> implements Unbinder {
   /**
    * Holds the holder whose fields were filled in. It is set to null by unbind, which is how a
    * second unbind call is detected.
    */
   protected T target;

   @UiThread
   public SearchShopAdapter$SearchShopHolder_ViewBinding(T target, View view) {
      this.target = target;
      target.item_shop_icon = Utils.findRequiredViewAsType(view, R.id.item_shop_icon, "field 'item_shop_icon'", ImageView.class);
      target.item_shop_name = Utils.findRequiredViewAsType(view, R.id.item_shop_name, "field 'item_shop_name'", TextView.class);
      target.item_shop_address = Utils.findRequiredViewAsType(view, R.id.item_shop_address, "field 'item_shop_address'", TextView.class);
      target.item_shop_phone = Utils.findRequiredViewAsType(view, R.id.item_shop_phone, "field 'item_shop_phone'", TextView.class);
      target.item_shop_follow = Utils.findRequiredViewAsType(view, R.id.item_shop_follow, "field 'item_shop_follow'", TextView.class);
      target.item_shop_goods_num = Utils.findRequiredViewAsType(view, R.id.item_shop_goods_num, "field 'item_shop_goods_num'", TextView.class);
      target.rv_goods_list = Utils.findRequiredViewAsType(view, R.id.rv_goods_list, "field 'rv_goods_list'", RecyclerView.class);
      target.item_shop_enter = Utils.findRequiredViewAsType(view, R.id.item_shop_enter, "field 'item_shop_enter'", LinearLayout.class);
      target.item_shop_contact = Utils.findRequiredViewAsType(view, R.id.item_shop_contact, "field 'item_shop_contact'", LinearLayout.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      // Reads the field into a local so the null check and the clearing below act on the same
      // holder.
      T target = this.target;
      if(target == null) {
         // A second unbind finds target already null and fails here instead of silently doing
         // nothing.
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Nulling each view field drops the holder's references to the row's views.
         target.item_shop_icon = null;
         target.item_shop_name = null;
         target.item_shop_address = null;
         target.item_shop_phone = null;
         target.item_shop_follow = null;
         target.item_shop_goods_num = null;
         target.rv_goods_list = null;
         target.item_shop_enter = null;
         target.item_shop_contact = null;
         // The target is cleared last, after its fields, so any later unbind call takes the
         // exception branch above.
         this.target = null;
      }
   }
}
