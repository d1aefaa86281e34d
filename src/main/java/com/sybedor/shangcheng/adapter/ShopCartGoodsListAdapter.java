/*
 * Shows the goods of one cart shop as rows and turns row actions into server calls and EventBus
 * events. onBindViewHolder fills each row from the GoodsListBean at its position and wires the
 * plus, minus and check controls. Plus and minus act only on a checked row: they rewrite the count
 * shown and send the new count through requestAddOrSubNumber, whose success posts a
 * ShopGoodsCartEvent. Toggling the checkbox stores the flag on the bean and posts a
 * GoodsChosedStateEvent through choseGoodsInfo. Taps and long presses on the row itself reach an
 * OnRecyclerViewItemClickListener through the position kept in the view's tag.
 */
package com.sybedor.shangcheng.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.event.GoodsChosedStateEvent;
import com.sybedor.shangcheng.event.ShopGoodsCartEvent;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.model.ShopCartAddNumberModel;
import com.sybedor.shangcheng.model.ShopCartListModel;
import com.squareup.picasso.Picasso;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 购物车Cell 中商品 列表 Adapter
 */

public class ShopCartGoodsListAdapter extends RecyclerView.Adapter<ShopCartGoodsListAdapter.ShopCartGoodsListHolder> implements View.OnClickListener, View.OnLongClickListener {

    private static final String TAG = "ShopCartGoodsListAdapter";
    private Context mContext;
    /**
     * The constructor stores the list reference as given. Choose flags written by this adapter
     * land on these beans, and getItemCount follows the list's current size.
     */
    private List<ShopCartListModel.CartInfosBean.AllGoodsListBean.GoodsListBean> mGoodsList;

    //Item点击时间的监听
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;


    public ShopCartGoodsListAdapter(Context context, List<ShopCartListModel.CartInfosBean.AllGoodsListBean.GoodsListBean> goodsList) {
        mContext = context;
        mGoodsList = goodsList;
    }


    @Override
    public ShopCartGoodsListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shop_cart_goods_layout, parent, false);
        final ShopCartGoodsListHolder holder = new ShopCartGoodsListHolder(view);
        // One adapter instance is the click and long-click listener for every row. onClick and
        // onLongClick tell rows apart by the tag set at the end of onBindViewHolder.
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);    //为ItemView挂载长按事件
        return holder;
    }


    @Override
    public void onBindViewHolder(final ShopCartGoodsListHolder holder, final int position) {
        holder.item_goods_name.setText(mGoodsList.get(position).getGoods_name());
        Picasso.with(mContext).load(mGoodsList.get(position).getGoods_thumb()).into(holder.item_goods_icon);
        holder.item_goods_check.setOnCheckedChangeListener(null);
        holder.item_goods_check.setChecked(mGoodsList.get(position).isChoosed());
        holder.item_goods_atts.setText(mGoodsList.get(position).getGoods_attr());
        holder.item_goods_shop_price.setText("¥ " + mGoodsList.get(position).getGoods_price());
        holder.item_goods_market_price.setText("¥" + mGoodsList.get(position).getMarket_price());
        holder.item_goods_market_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中间显示划线
        // goods_number is a string in the model, so it is shown as it is. From here on, the plus
        // and minus handlers read and rewrite this TextView, not the bean.
        holder.item_goods_number.setText(mGoodsList.get(position).getGoods_number());
        holder.item_goods_num_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: a checked row showing "2" becomes "3", and the request is sent with
                // number "3" and type "add". The server receives the new total, not the step.
                if (holder.item_goods_check.isChecked()) {
                    holder.item_goods_number.setText("" + (Integer.parseInt(holder.item_goods_number.getText().toString()) + 1));
                    requestAddOrSubNumber(mGoodsList.get(position), holder.item_goods_number.getText().toString(), "add");
                } else {
                    Toast.makeText(mContext, "请选中该商品", Toast.LENGTH_SHORT).show();
                }
            }
        });
        holder.item_goods_num_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.item_goods_check.isChecked()) {
                    // This check keeps the count at 1 or more. A row showing "1" ignores minus and
                    // sends no request, while "3" becomes "2" and is sent with type "sub".
                    if (Integer.parseInt(holder.item_goods_number.getText().toString()) > 1) {
                        holder.item_goods_number.setText("" + (Integer.parseInt(holder.item_goods_number.getText().toString()) - 1));
                        requestAddOrSubNumber(mGoodsList.get(position), holder.item_goods_number.getText().toString(), "sub");
                    }
                } else {
                    Toast.makeText(mContext, "请选中该商品", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The listener is attached after setChecked above, so the restore on bind does not fire it
        // for the new row. The listener left over from the previous bind is cleared before
        // setChecked, so it does not fire either.
        holder.item_goods_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The flag is written to the bean before the event is posted. A later
                // requestAddOrSubNumber success for this goods therefore already sees the new
                // state.
                mGoodsList.get(position).setChoosed(isChecked);
                choseGoodsInfo(mGoodsList.get(position), holder.item_goods_number.getText().toString(), isChecked, position);
            }
        });
        // onClick and onLongClick read this tag back, and their cast to int relies on it being an
        // Integer.
        holder.itemView.setTag(position);    //设置mTag
    }


    /***
     * 发送商品选中状态事件（包含价格、数量及位置）
     */
    private void choseGoodsInfo(ShopCartListModel.CartInfosBean.AllGoodsListBean.GoodsListBean goodsListBean, String number, Boolean chosedState, int position) {
        // Prices are parsed from the bean's strings and the count from the row's TextView, so the
        // event carries the count as currently shown. For example, price "12.5", count "2" and
        // chosen true give goods_price 12.5, goods_num 2 and chosed_state true.
        GoodsChosedStateEvent event = new GoodsChosedStateEvent();
        event.setGoods_market_price(Double.parseDouble(goodsListBean.getMarket_price()));
        event.setGoods_num(Integer.parseInt(number));   //数量，单个商品的数量发生改变时
        event.setGoods_price(Double.parseDouble(goodsListBean.getGoods_price()));
        event.setPosition(position);
        event.setChosed_state(chosedState);
        EventBus.getDefault().post(event);
    }


    /**
     * 修改购物车商品数量，type区分加减操作，成功且商品选中时发送ShopGoodsCartEvent
     */
    private void requestAddOrSubNumber(final ShopCartListModel.CartInfosBean.AllGoodsListBean.GoodsListBean goodsListBean, final String number, final String type) {
        // Sends rec_id, goods_id, supplier_id and the new total count as a string. The row already
        // shows that count before this call is made.
        AppHttpService.addShopCartNumber(goodsListBean.getRec_id(), goodsListBean.getGoods_id(), goodsListBean.getSupplier_id(), number, new HttpRequestCallback<ShopCartAddNumberModel>() {
            @Override
            public void onSuccess(ShopCartAddNumberModel shopCartAddNumberModel) {
                // Only error 0 counts as success. The event is posted only if the goods is still
                // chosen when the reply arrives, because isChoosed is read here and not when the
                // request was sent.
                if (shopCartAddNumberModel.getError() == 0) {
                    if (goodsListBean.isChoosed()) {
                        ShopGoodsCartEvent event = new ShopGoodsCartEvent();
                        event.setNumber(number);
                        event.setGoods_market_price(goodsListBean.getMarket_price());
                        event.setGoods_shop_price(goodsListBean.getGoods_price());
                        event.setType(type);
                        EventBus.getDefault().post(event);
                    }
                }
            }

            @Override
            public void onFailure(String errorMessage) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return mGoodsList.size();
    }


    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The position comes from the tag, so it is the position at the row's last bind.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }


    @Override
    public boolean onLongClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemOnLongClick(v, (int) v.getTag());
        }
        // Returning true consumes the long press, so no plain click follows it on the row.
        return true;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    //define interface
    public static interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);

        void onItemOnLongClick(View view, int position);
    }


    /**
     * ButterKnife.bind in the constructor fills these fields. They are package-private so the
     * binding class can assign them directly.
     */
    public class ShopCartGoodsListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_goods_name)
        TextView item_goods_name;
        @BindView(R.id.item_goods_icon)
        ImageView item_goods_icon;
        @BindView(R.id.item_goods_check)
        CheckBox item_goods_check;

        @BindView(R.id.item_goods_atts)
        TextView item_goods_atts;
        @BindView(R.id.item_goods_shop_price)
        TextView item_goods_shop_price;
        @BindView(R.id.item_goods_market_price)
        TextView item_goods_market_price;

        @BindView(R.id.item_goods_num_sub)
        TextView item_goods_num_sub;
        @BindView(R.id.item_goods_number)
        TextView item_goods_number;
        @BindView(R.id.item_goods_num_add)
        TextView item_goods_num_add;

        public ShopCartGoodsListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
