/*
 * Shows one row per supplier on the order-confirmation screen. Each row has the shop name, a
 * nested goods list with its own adapter, the coupon state, and a buyer message box. Typed
 * messages are kept by row position, so a recycled row shows its own text again. Every edit is
 * also posted on the default EventBus as a LeaveAMessageEvent carrying the supplier id. Clicks on
 * a coupon row come back to this adapter's onClick, which passes the position from the view's tag
 * to the optional OnClickListener.
 */
package com.sybedor.shangcheng.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.activity.GoodsDetailActivity;
import com.sybedor.shangcheng.event.LeaveAMessageEvent;
import com.sybedor.shangcheng.model.EnsureOrderModel;
import com.sybedor.shangcheng.utils.TextUtil;
import com.sybedor.shangcheng.utils.log.LogUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 确认订单内的店面adapter
 *
 */

public class EnsureOrderAdapter extends RecyclerView.Adapter<EnsureOrderAdapter.EnsureOrderHolder>
		implements View.OnClickListener {
    private final static String TAG = "EnsureOrderAdapter";
    private Context mContext;
	private List<EnsureOrderModel.GoodsInfoBean> mOrderGoodsList;
	/**
	 * Buyer messages keyed by adapter position. A row that was never typed into reads back as ""
	 * through get(position, "").
	 */
	private final SparseArray<String> mBuyerMessages = new SparseArray<>();
	public EnsureOrderAdapter(Context context,
                              List<EnsureOrderModel.GoodsInfoBean> orderGoodsList) {
		this.mContext = context;
		this.mOrderGoodsList = orderGoodsList;
	}

	@Override
	public EnsureOrderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_ensure_order_list_layout, parent, false);
		EnsureOrderHolder holder = new EnsureOrderHolder(itemView);
		// One listener serves every coupon row, and rows are told apart only by the tag that
		// onBindViewHolder sets.
		holder.ll_coupon.setOnClickListener(this);
		return holder;
	}

	@Override
	public void onBindViewHolder(final EnsureOrderHolder holder, final int position) {
		holder.item_shop_name.setText(mOrderGoodsList.get(position).getSupplier_name());
		holder.item_goods_list.setLayoutManager(new LinearLayoutManager(mContext));
		// A fresh nested adapter is built on every bind, so a recycled row never keeps the
		// previous supplier's goods.
		EnsureOrderGoodsAdapter ensureOrderGoodsAdapter = new EnsureOrderGoodsAdapter(mContext,
                mOrderGoodsList.get(position).getBasedir(), mOrderGoodsList.get(position).getGoodlist());
		// The nested constructor does not keep its baseUrl argument, so this call is what gives
		// the thumbnails their prefix.
		ensureOrderGoodsAdapter.setmBaseUrl(mOrderGoodsList.get(position).getBasedir());
		holder.item_goods_list.setAdapter(ensureOrderGoodsAdapter);
		ensureOrderGoodsAdapter.setOnItemClickListener(new EnsureOrderGoodsAdapter.OnRecyclerViewItemClickListener() {
			@Override
			public void onItemClick(View view, int postion) {
				// postion is the index inside this supplier's goods list, and position is the
				// supplier row captured by the closure.
				GoodsDetailActivity.start(mContext,
                        mOrderGoodsList.get(position).getGoodlist().get(postion).getGoods_id());
			}
		});

		if (mOrderGoodsList.get(position).isIs_user_bonus()){
			holder.order_coupon_use.setText("已使用");
		}else {
			holder.order_coupon_use.setText("未使用");
		}

		// The watcher from an earlier bind is removed before this row's text and watcher are set.
		if (holder.buyerMarketWatcher != null) {
			holder.buyer_market.removeTextChangedListener(holder.buyerMarketWatcher);
		}
		// If the old watcher were still attached, this setText would fire it. That would store the
		// text under the earlier row's position and post it with the earlier supplier's id.
		holder.buyer_market.setText(mBuyerMessages.get(position, ""));
		// The watcher is kept on the holder so the next bind of this holder can detach it.
		holder.buyerMarketWatcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				LogUtil.i(TAG, "beforeTextChanged");
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				LogUtil.i(TAG, "onTextChanged:" + holder.buyer_market.getText().toString());
			}

			@Override
			public void afterTextChanged(Editable s) {
				LogUtil.i(TAG, holder.buyer_market.getText().toString());
				// Every change overwrites the stored message. For example, typing "ab" stores "a"
				// and then "ab", and posts two events.
				mBuyerMessages.put(position, holder.buyer_market.getText().toString());
				LeaveAMessageEvent event = new LeaveAMessageEvent();
				event.setId(mOrderGoodsList.get(position).getSupplier_id());
				event.setMessage(TextUtil.isEmpty(holder.buyer_market.getText().toString()) ?
                        "" : holder.buyer_market.getText().toString());
				EventBus.getDefault().post(event);
			}
		};
		holder.buyer_market.addTextChangedListener(holder.buyerMarketWatcher);
		holder.ll_coupon.setTag(position);
		holder.itemView.setTag(position);
	}

	@Override
	public int getItemCount() {
		return mOrderGoodsList.size();
	}

	public class EnsureOrderHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.item_shop_name) TextView item_shop_name;
		@BindView(R.id.item_goods_list) RecyclerView item_goods_list;
		@BindView(R.id.ll_coupon) LinearLayout ll_coupon;
		@BindView(R.id.order_coupon_use) TextView order_coupon_use;
		@BindView(R.id.buyer_market) EditText buyer_market;
		TextWatcher buyerMarketWatcher;
		public EnsureOrderHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	@Override
	public void onClick(View view) {
		// The tag cast assumes onBindViewHolder has already run for this row.
		if (view.getId() == R.id.ll_coupon){
			if (onClickListener != null) {
				onClickListener.click(view, (Integer)view.getTag());
			}
		}
	}

	public void setOnClickListener(OnClickListener onClickListener) {
		this.onClickListener = onClickListener;
	}

	/**
	 * Stays null until setOnClickListener is called, and coupon clicks are ignored until then.
	 */
	private OnClickListener onClickListener;
	/**
	 * 自定义控件的点击事件
	 */
	public interface OnClickListener {
		public void click(View view, int position);
	}
}
