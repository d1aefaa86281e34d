/*
 * Lists hot live rooms. Each row shows a shop's logo, name and two text values from a
 * LiveListBean, an enter-room button, and a horizontal nested list of that room's goods built with
 * HotLiveGoodsAdapter. Tapping the enter button asks AppHttpService to enter the room, and the
 * returned code decides whether LivePlayerActivity opens or the message is shown and LoginActivity
 * opens. Tapping a nested goods cell opens GoodsDetailActivity for that goods id. Tapping the row
 * itself passes the tagged position to the listener set through setOnItemClickListener.
 */
package com.sybedor.shangcheng.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.activity.GoodsDetailActivity;
import com.sybedor.shangcheng.activity.LoginActivity;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.liveroom.activity.LivePlayerActivity;
import com.sybedor.shangcheng.liveroom.model.EnterRoomModel;
import com.sybedor.shangcheng.model.HotLiveModel;
import com.sybedor.shangcheng.view.CircleImageView;
import com.sybedor.shangcheng.view.MyToast;
import com.squareup.picasso.Picasso;

import java.util.List;

// 热门直播列表
public class HotLiveAdapter extends RecyclerView.Adapter<HotLiveAdapter.HotLiveHolder> implements View.OnClickListener {

    private Context mContext;
    private List<HotLiveModel.LiveListBean> mLiveList;


    public HotLiveAdapter(List<HotLiveModel.LiveListBean> datas, Context context) {
        this.mLiveList = datas;
        this.mContext = context;
    }

    @Override
    public HotLiveHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_hot_live,parent,false);
        HotLiveHolder hotLiveHolder = new HotLiveHolder(view);
        // Whole-row clicks go to the adapter's onClick. Taps on enter_live_room and on nested
        // goods have their own listeners, set in onBindViewHolder.
        view.setOnClickListener(this);
        return hotLiveHolder;
    }

    @Override
    public void onBindViewHolder(HotLiveHolder holder, final int position) {
        Picasso.with(mContext).load(mLiveList.get(position).getSupplier_logo()).into(holder.shop_icon);
        holder.shop_name.setText(mLiveList.get(position).getSupplier_name());
        holder.shop_eva.setText(mLiveList.get(position).getSupplier_score());
        holder.follow_people.setText(mLiveList.get(position).getSupplier_guanzhu());

        // A new listener is attached on each bind and replaces the one from the view's previous
        // row, so a recycled button enters the room the row now shows.
        holder.enter_live_room.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppHttpService.requestEnterLiveRoom(mLiveList.get(position).getRoom_id(), mLiveList.get(position).getSupplier_id(), new HttpRequestCallback<EnterRoomModel>() {
                    @Override
                    public void onSuccess(EnterRoomModel model) {
                        // Code "1" opens the player with the returned room info. Code "0" shows
                        // the server message and sends the user to login. Any other code, and the
                        // failure callback, leave the screen unchanged.
                        if (model.getCode().equals("1")){
                            LivePlayerActivity.start(mContext,model.getRoom_info());
                        }else if (model.getCode().equals("0")){
                            MyToast.showToast(model.getMsg());
                            LoginActivity.start(mContext);
                        }
                    }

                    @Override
                    public void onFailure(String message) {

                    }
                });
            }
        });

        // Each bind gives the nested list a new horizontal LinearLayoutManager and a
        // HotLiveGoodsAdapter over this row's goods_list. A recycled row therefore drops the goods
        // of the row it showed before.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.live_list.setLayoutManager(manager);
        HotLiveGoodsAdapter adapter = new HotLiveGoodsAdapter(mLiveList.get(position).getGoods_list(),mContext);
        holder.live_list.setAdapter(adapter);

        // 这个item中还有item点击事件
        adapter.setOnItemClickListener(new HotLiveGoodsAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // pos indexes the nested goods list of the row at position, and the goods id found
                // there is the one opened.
                GoodsDetailActivity.start(mContext,mLiveList.get(position).getGoods_list().get(pos).getGoods_id());
            }
        });
        //将position保存在itemView的Tag中，以便点击时进行获取
        holder.itemView.setTag(position);
    }


    @Override
    public int getItemCount() {
        return mLiveList.size();
    }


    @Override
    public void onClick(View v) {
        // With no listener set, row clicks are ignored.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public class HotLiveHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.shop_icon)
        CircleImageView shop_icon;

        @BindView(R.id.shop_name)
        TextView shop_name;

        @BindView(R.id.shop_eva)
        TextView shop_eva;

        @BindView(R.id.follow_people)
        TextView follow_people;

        @BindView(R.id.enter_live_room)
        ImageView enter_live_room;

        @BindView(R.id.live_list)
        RecyclerView live_list;


        public HotLiveHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }


    /**
     * 创建一个回调接口
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int pos);
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    /**
     * 暴露回调接口方法
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        // Single listener slot: each call replaces the previous listener, and null disables
        // whole-row clicks.
        this.mOnItemClickListener = listener;
    }


}
