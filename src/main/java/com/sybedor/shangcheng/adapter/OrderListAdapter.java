/*
 * Shows a user's orders as RecyclerView rows and turns each row's buttons into order actions.
 * onBindViewHolder reads the order, pay, shipping and comment states to choose which action
 * buttons show, plus their labels, backgrounds and whether they respond. It then attaches
 * listeners that call the private click methods. Those methods either open another screen or send
 * a request through AppHttpService. On a success they accept, the cancel, delete, return and
 * refund paths post an OrderBaseStatusEvent on the default EventBus instead of editing mOrderList
 * themselves.
 */
package com.sybedor.shangcheng.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.activity.MeOrderListActivity;
import com.sybedor.shangcheng.activity.me.EvaluationListActivity;
import com.sybedor.shangcheng.activity.me.OrderDetailActivity;
import com.sybedor.shangcheng.activity.shop.ShopInfoDetailActivity;
import com.sybedor.shangcheng.event.OrderBaseStatusEvent;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.model.OrderBaseMsgModel;
import com.sybedor.shangcheng.model.OrderDeleteModel;
import com.sybedor.shangcheng.model.OrderListModel;
import com.sybedor.shangcheng.model.SucessStateModel;
import com.sybedor.shangcheng.utils.log.LogUtil;
import com.sybedor.shangcheng.view.MyToast;
import com.sybedor.shangcheng.view.dialog.DeleteGoodsDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.OrderListHolder> implements View.OnClickListener {
    private static final String TAG = OrderListAdapter.class.getSimpleName();
    /**
     * Used for inflating, starting activities and dialogs. The shop-info click casts it to
     * Activity, so the adapter must be built with an Activity context.
     */
    private Context mContext;
    /**
     * Optional; while it is null, taps on a row's root view are ignored by onClick.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * The caller's list is kept by reference, not copied. Changes the caller makes appear after a
     * notify call, and getItemCount reads its size directly.
     */
    private List<OrderListModel.OrderListBean> mOrderList;

    public OrderListAdapter(Context mContext, List<OrderListModel.OrderListBean> mOrderList) {
        this.mContext = mContext;
        this.mOrderList = mOrderList;
    }

    @Override
    public OrderListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_list_layout, parent, false);
        OrderListHolder holder = new OrderListHolder(view);
        // All row roots share this adapter as their listener. onClick tells rows apart by the
        // position tag set at the end of onBindViewHolder.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(OrderListHolder holder, final int position) {
        // Every listener attached below captures this bind's position and looks the order up in
        // mOrderList again only when clicked.
        holder.item_shop_name.setText(mOrderList.get(position).getSupplier_name());
        // A new layout manager and nested goods adapter are set on every bind, so a recycled row
        // always lists the current order's goods. Tapping any goods item opens the whole order's
        // detail screen.
        holder.item_goods_list.setLayoutManager(new LinearLayoutManager(mContext));
        OrderGoodsListAdapter adapter = new OrderGoodsListAdapter(mContext, mOrderList.get(position).getBasedir(), mOrderList.get(position).getOrder_goods());
        holder.item_goods_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new OrderGoodsListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int goodsPosition) {
                OrderDetailActivity.start(mContext, mOrderList.get(position).getOrder_id());
            }
        });

        //修改取消订单按钮样式
        if (mOrderList.get(position).getOrder_status().equals("0")) {
            // Order status 0, 1, 2 and 5 pick the cancel label. Delete shows for 2 and 5 and hides
            // for 0 and 1; later checks may still override both.
            holder.item_order_cancle.setText("取消订单");
            holder.item_delete_order.setVisibility(View.GONE);
        } else if (mOrderList.get(position).getOrder_status().equals("1")) {
            holder.item_order_cancle.setText("已确定");
            holder.item_delete_order.setVisibility(View.GONE);
            holder.item_order_cancle.setVisibility(View.GONE);
        } else if (mOrderList.get(position).getOrder_status().equals("2")) {
            holder.item_order_cancle.setText("已取消");
            holder.item_delete_order.setVisibility(View.VISIBLE);
        } else if (mOrderList.get(position).getOrder_status().equals("5")) {
            holder.item_order_cancle.setText("已完成");
            holder.item_delete_order.setVisibility(View.VISIBLE);
        }
        // Pay status decides the cancel button's visibility after the order-status branch. For
        // example, order status 1 with pay status 0 ends with cancel visible again. Unpaid orders
        // (pay 0) also show the pay button.
        if (mOrderList.get(position).getPay_status().equals("0")) {
            holder.item_order_cancle.setVisibility(View.VISIBLE);
            holder.item_go_to_pay.setVisibility(View.VISIBLE);
        } else {
            holder.item_order_cancle.setVisibility(View.GONE);
            holder.item_go_to_pay.setVisibility(View.GONE);
        }
        //设置取消订单按钮点击事件监听
        if (mOrderList.get(position).getOrder_status().equals("0") && mOrderList.get(position).getPay_status().equals("0")) {
            // Only order status 0 with pay status 0 gets a clickable, main-colour cancel button.
            // Every other combination gets a grey, unclickable one.
            holder.item_order_cancle.setClickable(true);
            holder.item_order_cancle.setBackgroundResource(R.drawable.circle_maincolor_button_bg);
        } else {
            holder.item_order_cancle.setClickable(false);
            holder.item_order_cancle.setBackgroundResource(R.drawable.circle_grey_button_bg);
        }
        // The listener is attached only in the clickable case because setOnClickListener makes a
        // view clickable, which would undo the grey state set just above.
        if (holder.item_order_cancle.isClickable()) {
            holder.item_order_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickCancleOrder(mOrderList.get(position).getOrder_id());
                }
            });
        }
        // Shipping 1 with pay 2 offers confirm-receipt and hides delete, overriding the delete
        // visibility chosen from order status.
        if (mOrderList.get(position).getShipping_status().equals("1") && mOrderList.get(position).getPay_status().equals("2")) {
            holder.item_order_receive.setVisibility(View.VISIBLE);
            holder.item_delete_order.setVisibility(View.GONE);
        } else {
            holder.item_order_receive.setVisibility(View.GONE);
        }

        //修改订单是否可以评价
        if (mOrderList.get(position).getPay_status().equals("2") && mOrderList.get(position).getShipping_status().equals("2") && mOrderList.get(position).getComment_state() == 0) {

            // Evaluate appears only for pay 2, shipping 2 and comment_state 0, and the return
            // check below uses the same test. For example, pay 2, shipping 2, comment 1 hides both
            // buttons.
            holder.item_order_evaluate.setVisibility(View.VISIBLE);
        } else {
            holder.item_order_evaluate.setVisibility(View.GONE);
        }

        // Paid but not yet shipped (pay 2, shipping 0) shows refund and hides both cancel and
        // delete.
        if (mOrderList.get(position).getPay_status().equals("2") && mOrderList.get(position).getShipping_status().equals("0")) {
            holder.item_order_refund.setVisibility(View.VISIBLE);
            holder.item_order_cancle.setVisibility(View.GONE);
            holder.item_delete_order.setVisibility(View.GONE);
        } else {
            holder.item_order_refund.setVisibility(View.GONE);
        }
        if (mOrderList.get(position).getPay_status().equals("2") && mOrderList.get(position).getShipping_status().equals("2") && mOrderList.get(position).getComment_state() == 0) {
            holder.item_order_return.setVisibility(View.VISIBLE);
            holder.item_order_return.setClickable(true);
            holder.item_order_return.setText(holder.return_text);
            holder.item_order_return.setBackgroundDrawable(holder.return_bg);
        } else {
            holder.item_order_return.setVisibility(View.GONE);
        }

        // These branches run after the generic return check, so their text and grey background
        // replace the earlier state. The generic return branch above restores the layout's text
        // and background, so a recycled view does not keep a label or grey background from here.
        if (mOrderList.get(position).getShipping_status().equals("6") && mOrderList.get(position).getPay_status().equals("2") && mOrderList.get(position).getOrder_status().equals("1")) {
            // Example: shipping 7, pay 2, order 1 takes the second branch, so return reads 退款中,
            // turns grey and unclickable, and cancel hides. Both shipping 8 branches also show
            // delete. Any other combination leaves the return button as the checks above set it.
            holder.item_order_return.setVisibility(View.VISIBLE);
            holder.item_order_return.setText("拒绝申请");
            holder.item_order_return.setClickable(false);
            holder.item_order_return.setBackgroundResource(R.drawable.circle_grey_button_bg);
            holder.item_order_cancle.setVisibility(View.GONE);
        } else if (mOrderList.get(position).getShipping_status().equals("7") && mOrderList.get(position).getPay_status().equals("2") && mOrderList.get(position).getOrder_status().equals("1")) {
            holder.item_order_return.setText("退款中");
            holder.item_order_return.setClickable(false);
            holder.item_order_return.setVisibility(View.VISIBLE);
            holder.item_order_return.setBackgroundResource(R.drawable.circle_grey_button_bg);
            holder.item_order_cancle.setVisibility(View.GONE);
        } else if (mOrderList.get(position).getShipping_status().equals("7") && mOrderList.get(position).getPay_status().equals("2") && mOrderList.get(position).getOrder_status().equals("5")) {
            holder.item_order_return.setText("退货中");
            holder.item_order_return.setClickable(false);
            holder.item_order_return.setVisibility(View.VISIBLE);
            holder.item_order_cancle.setVisibility(View.GONE);
            holder.item_order_return.setBackgroundResource(R.drawable.circle_grey_button_bg);
        } else if (mOrderList.get(position).getShipping_status().equals("8") && mOrderList.get(position).getPay_status().equals("2") && mOrderList.get(position).getOrder_status().equals("1")) {
            holder.item_order_return.setText("已退款");
            holder.item_order_return.setClickable(false);
            holder.item_order_return.setVisibility(View.VISIBLE);
            holder.item_delete_order.setVisibility(View.VISIBLE);
            holder.item_order_return.setBackgroundResource(R.drawable.circle_grey_button_bg);
        } else if (mOrderList.get(position).getShipping_status().equals("8") && mOrderList.get(position).getPay_status().equals("2") && mOrderList.get(position).getOrder_status().equals("5")) {
            holder.item_order_return.setText("已退货");
            holder.item_order_return.setClickable(false);
            holder.item_order_return.setVisibility(View.VISIBLE);
            holder.item_order_return.setBackgroundResource(R.drawable.circle_grey_button_bg);
            holder.item_delete_order.setVisibility(View.VISIBLE);
        }

        //退货按钮的监听
        boolean returnClickable = holder.item_order_return.isClickable();
        // setOnClickListener makes a view clickable, so the state chosen above is saved first and
        // restored right after. Without that, a grey 已退款 label would still send a request when
        // tapped.
        holder.item_order_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickReturn(mOrderList.get(position).getOrder_id());
            }
        });
        holder.item_order_return.setClickable(returnClickable);
        // The refund, ship, evaluate, receive and pay listeners are attached on every bind whether
        // or not the button is visible. A GONE view receives no taps, so only the shown buttons
        // act.
        holder.item_order_refund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickRefund(mOrderList.get(position).getOrder_id());
            }
        });
        //查看物流
        holder.item_order_ship.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickOrderShip(mOrderList.get(position).getOrder_id());
            }
        });
        holder.item_order_evaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickOrderEvaluate(mOrderList.get(position).getOrder_id());
            }
        });
        //点击确认收货
        holder.item_order_receive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickOrderReceive(mOrderList.get(position).getOrder_id());
            }
        });
        holder.item_go_to_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickGoToPay(mOrderList.get(position).getOrder_id());
            }
        });
        //删除订单
        holder.item_delete_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on each tap. Deletion starts only from the positive
                // button, and both buttons dismiss the dialog.
                final DeleteGoodsDialog dialog = new DeleteGoodsDialog(mContext);
                dialog.setTitle_info("删除订单");
                dialog.addNegativeButtonListener(R.string.cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                dialog.addPostiveButtonListener(R.string.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        clickDeleteOrder(mOrderList.get(position).getOrder_id());
                        dialog.dismiss();
                    }
                });

                dialog.show();
            }
        });
        holder.ll_shop_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The supplier id is turned into a String by concatenation before the shop screen
                // is started. The slide transition then needs mContext to be an Activity.
                ShopInfoDetailActivity.start(mContext, mOrderList.get(position).getSupplier_id() + "");
                ((Activity) mContext).overridePendingTransition(R.anim.slide_right_entry, 0);
            }
        });
        // Stored as an Integer so onClick can cast it back to int and report which row was tapped.
        holder.itemView.setTag(position);
    }

    /**
     * Posts the event only when the server code is "1". Any other code, or a failed request,
     * changes nothing on screen.
     */
    private void clickDeleteOrder(String order_id) {
        AppHttpService.requestDeleteOrder(order_id, new HttpRequestCallback<OrderDeleteModel>() {
            @Override
            public void onSuccess(OrderDeleteModel t) {

                LogUtil.i(TAG, "clickReturn:Msg=" + t.getMsg());
                if (t.getCode().equals("1")) {
                    OrderBaseStatusEvent state = new OrderBaseStatusEvent();
                    state.setMessage(t.getMsg());
                    EventBus.getDefault().post(state);
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Opens the order detail screen with the id in the "order_id" extra; this is the same screen a
     * goods-item tap reaches.
     */
    private void clickGoToPay(String order_id) {
        Intent intent = new Intent(mContext, OrderDetailActivity.class);
        intent.putExtra("order_id", order_id);
        mContext.startActivity(intent);
    }

    /**
     * A msg of "true" counts as success: it shows a toast and starts MeOrderListActivity with 4.
     * Unlike the other request paths, nothing is posted on EventBus.
     */
    private void clickOrderReceive(String order_id) {
        AppHttpService.requestOrderReceive(order_id, new HttpRequestCallback<SucessStateModel>() {
            @Override
            public void onSuccess(SucessStateModel t) {
                if (t.getMsg().equals("true")) {
                    MyToast.showToast("已确认收货");
                    MeOrderListActivity.start(mContext, 4);
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });

    }

    /**
     * Sends the same refund request as clickRefund. Success here means state "2", after which the
     * server message is posted as an event with no toast.
     */
    private void clickReturn(String order_id) {
        AppHttpService.requestOrderRefund(order_id, new HttpRequestCallback<OrderBaseMsgModel>() {
            @Override
            public void onSuccess(OrderBaseMsgModel t) {
                LogUtil.i(TAG, "clickReturn:Msg=" + t.getMsg());
                if (t.getState().equals("2")) {
                    OrderBaseStatusEvent state = new OrderBaseStatusEvent();
                    state.setMessage(t.getMsg());
                    EventBus.getDefault().post(state);
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Unlike clickReturn, this shows the server message as a toast whatever the state. It still
     * posts the event only for state "2".
     */
    private void clickRefund(String order_id) {
        AppHttpService.requestOrderRefund(order_id, new HttpRequestCallback<OrderBaseMsgModel>() {
            @Override
            public void onSuccess(OrderBaseMsgModel t) {
                MyToast.showToast(t.getMsg());
                LogUtil.i(TAG, "clickReturn:Msg=" + t.getMsg());
                if (t.getState().equals("2")) {
                    OrderBaseStatusEvent state = new OrderBaseStatusEvent();
                    state.setMessage(t.getMsg());
                    EventBus.getDefault().post(state);
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Starts the evaluation list with argument 0; order_id is not passed on.
     */
    private void clickOrderEvaluate(String order_id) {
        EvaluationListActivity.start(mContext, 0);

    }

    /**
     * Only shows a toast; no request is sent.
     */
    private void clickOrderShip(String order_id) {
        MyToast.showToast("查看物流");
    }

    @Override
    public int getItemCount() {
        // Reads the shared list's size on each call, so the count follows the caller's list.
        return mOrderList.size();
    }

    @Override
    public void onClick(View view) {
        // Row taps that arrive before a listener is set are dropped.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter instance.
     */
    public class OrderListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_shop_name)
        TextView item_shop_name;
        @BindView(R.id.item_goods_list)
        RecyclerView item_goods_list;
        @BindView(R.id.item_go_to_pay)
        TextView item_go_to_pay;
        @BindView(R.id.item_order_cancle)
        TextView item_order_cancle;
        @BindView(R.id.item_order_ship)
        TextView item_order_ship;
        @BindView(R.id.item_order_evaluate)
        TextView item_order_evaluate;
        @BindView(R.id.item_order_receive)
        TextView item_order_receive;
        @BindView(R.id.item_order_refund)
        TextView item_order_refund;
        @BindView(R.id.item_order_return)
        TextView item_order_return;
        @BindView(R.id.item_delete_order)
        TextView item_delete_order;
        @BindView(R.id.ll_shop_info)
        LinearLayout ll_shop_info;
        /**
         * The return button's label and background as inflated, captured before any bind changes
         * them. onBindViewHolder puts them back for the plain return state.
         */
        CharSequence return_text;
        Drawable return_bg;

        public OrderListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Must come after ButterKnife.bind, which is what assigns item_order_return; before
            // that call the field is null.
            return_text = item_order_return.getText();
            return_bg = item_order_return.getBackground();
        }
    }

    /**
     * Success means msg equals "true". Only then is an event posted carrying that message;
     * failures do nothing.
     */
    private void clickCancleOrder(String order_id) {
        AppHttpService.requestCancleOrder(order_id, new HttpRequestCallback<SucessStateModel>() {
            @Override
            public void onSuccess(SucessStateModel t) {
                LogUtil.i(TAG, "clickCancleOrder:" + t.getMsg());
                if (t.getMsg().equals("true")) {
                    OrderBaseStatusEvent state = new OrderBaseStatusEvent();
                    state.setMessage(t.getMsg());
                    EventBus.getDefault().post(state);
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Receives the tapped row view and the position read from its tag.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Replaces any earlier listener; passing null turns row taps off.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
