/*
 * Supplies the small goods cells inside a hot-live row. Each GoodsListBean becomes a square
 * thumbnail loaded from its goods_thumb URL, sized so that three cells plus a 10dp margin span the
 * screen width. Taps reach the adapter's onClick, which reads the position saved in the cell's tag
 * and forwards it to the listener that HotLiveAdapter registers for each nested list.
 */
package com.sybedor.shangcheng.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.recker.flyshapeimageview.ShapeImageView;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.model.HotLiveModel;
import com.sybedor.shangcheng.utils.SizeUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

// 直播间里面推荐的商品
public class HotLiveGoodsAdapter extends RecyclerView.Adapter<HotLiveGoodsAdapter.HotLiveGoodsHolder> implements View.OnClickListener {

    private Context mContext;
    private List<HotLiveModel.LiveListBean.GoodsListBean> mLiveList;

    public HotLiveGoodsAdapter(List<HotLiveModel.LiveListBean.GoodsListBean> datas, Context context) {
        this.mLiveList = datas;
        this.mContext = context;
    }

    @Override
    public HotLiveGoodsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_hot_live_goods,parent,false);
        HotLiveGoodsHolder hotLiveHolder = new HotLiveGoodsHolder(view);
        view.setOnClickListener(this);
        return hotLiveHolder;
    }

    @Override
    public void onBindViewHolder(HotLiveGoodsHolder holder, int position) {
        // goods_thumb is loaded as it is, with no base URL in front, unlike the home page
        // adapters.
        Picasso.with(mContext).load(mLiveList.get(position).getGoods_thumb()).into(holder.hot_live_goods_img);

        // Side length is (screen width - 10dp) / 3 with integer division. For example, on a 1080
        // px screen where dp2px gives 30 px, (1080 - 30) / 3 = 350, so each image is 350 px
        // square.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((getScreenWidth(mContext) - SizeUtil.dp2px(mContext,10)) / 3,
                (getScreenWidth(mContext) - SizeUtil.dp2px(mContext,10)) / 3);
        holder.hot_live_goods_img.setLayoutParams(params);

        //将position保存在itemView的Tag中，以便点击时进行获取
        holder.itemView.setTag(position);
    }


    @Override
    public int getItemCount() {
        return mLiveList.size();
    }


    @Override
    public void onClick(View v) {
        // Clicks are dropped when no listener is set.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    /**
     * 获取屏幕的宽度
     */
    public static int getScreenWidth(Context context) {
        // Reads the pixel width of the default display from the WindowManager metrics. It is
        // recomputed on each call, twice per bind in onBindViewHolder.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    public class HotLiveGoodsHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.hot_live_goods_img)
        ShapeImageView hot_live_goods_img;


        public HotLiveGoodsHolder(View view) {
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

    /**
     * Replaced by each setOnItemClickListener call. HotLiveAdapter sets a new listener on every
     * nested adapter it creates.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    /**
     * 暴露回调接口方法
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


}
