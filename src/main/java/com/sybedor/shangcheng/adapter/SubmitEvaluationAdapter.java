/*
 * Shows one row per ordered goods item on the evaluation screen, each with a thumbnail, name,
 * attributes, three star ratings, a text box and four picture slots. onBindViewHolder fills a row
 * from mGoodsList and from the shared picture list img_url_first, and it wires the row's
 * listeners; rating touches write into adapter-wide counters. Tapping a picture slot opens
 * UpdateUserIconActivity for a result through the hosting activity. Tapping the whole row reaches
 * the optional item click listener, using the position stored in the row's tag. Every image URL is
 * mBaseUrl followed by a relative path, so the base URL should be set before rows are bound.
 */
package com.sybedor.shangcheng.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cb.ratingbar.CBRatingBar;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.activity.me.SubmitEvaluationActivity;
import com.sybedor.shangcheng.activity.me.UpdateUserIconActivity;
import com.sybedor.shangcheng.model.SubmitEvaluationModel;
import com.sybedor.shangcheng.utils.TextUtil;
import com.sybedor.shangcheng.utils.log.LogUtil;
import com.sybedor.shangcheng.view.MyToast;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class SubmitEvaluationAdapter extends RecyclerView.Adapter<SubmitEvaluationAdapter.SubmitEvaluationHolder> implements View.OnClickListener {
    private static final String TAG = SubmitEvaluationAdapter.class.getSimpleName();
    private List<SubmitEvaluationModel.GoodsListBean> mGoodsList;
    private Context mContext;
    /**
     * Relative paths of evaluation pictures, shared by every row; entries 0 to 3 fill the four
     * picture slots. The constructor starts it empty, and setImg_url_first replaces it wholesale.
     */
    private List<String> img_url_first;
    private String mBaseUrl;
    /**
     * Latest star counts reported by the rating bars. There is one set for the whole adapter, so a
     * touch on any row overwrites the value left by any other row.
     */
    private int goods_rank_count = 0;
    private int server_rank_count = 0;
    private int ship_rank_count = 0;

    public void setImg_url_first(List<String> img_url_first) {
        this.img_url_first = img_url_first;
    }

    public List<String> getImg_url_first() {
        return img_url_first;
    }

    public String getmBaseUrl() {
        return mBaseUrl;
    }

    public void setmBaseUrl(String mBaseUrl) {
        this.mBaseUrl = mBaseUrl;
    }

    public SubmitEvaluationAdapter(Context mContext, List<SubmitEvaluationModel.GoodsListBean> mGoodsList) {
        this.mContext = mContext;
        this.mGoodsList = mGoodsList;
        img_url_first = new ArrayList<>();
    }

    @Override
    public SubmitEvaluationHolder onCreateViewHolder(ViewGroup parent, int i) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_order_submit_evaluation_list_layout, parent, false);
        SubmitEvaluationHolder holder = new SubmitEvaluationHolder(itemView);
        // The adapter is the row's click listener; onClick reads the position from the tag set in
        // onBindViewHolder.
        itemView.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(final SubmitEvaluationHolder holder, final int position) {
        LogUtil.i(TAG, "Url:" + getmBaseUrl() + mGoodsList.get(position).getGoods_thumb());
        // Picasso loads asynchronously; the URL is the base URL followed by the item's relative
        // thumbnail path.
        Picasso.with(mContext).load(mBaseUrl + mGoodsList.get(position).getGoods_thumb()).into(holder.item_goods_img);
        holder.item_goods_attr.setText(mGoodsList.get(position).getGoods_attr());
        holder.item_goods_title.setText(mGoodsList.get(position).getGoods_name());

        // Loads up to four pictures, one per slot, in list order. For example, a list of two paths
        // fills the first and second slots and leaves the third and fourth as they were. Empty
        // paths skip their slot.
        if (getImg_url_first() != null) {
            if (getImg_url_first().size() > 0) {
                if (!TextUtil.isEmpty(getImg_url_first().get(0)))
                    Picasso.with(mContext).load(getmBaseUrl() + getImg_url_first().get(0)).into(holder.eva_img_first);
            }
            if (getImg_url_first().size() > 1) {
                if (!TextUtil.isEmpty(getImg_url_first().get(1)))
                    Picasso.with(mContext).load(getmBaseUrl() + getImg_url_first().get(1)).into(holder.eva_img_second);
            }
            if (getImg_url_first().size() > 2) {
                if (!TextUtil.isEmpty(getImg_url_first().get(2)))
                    Picasso.with(mContext).load(getmBaseUrl() + getImg_url_first().get(2)).into(holder.eva_img_third);
            }
            if (getImg_url_first().size() > 3) {
                if (!TextUtil.isEmpty(getImg_url_first().get(3)))
                    Picasso.with(mContext).load(getmBaseUrl() + getImg_url_first().get(3)).into(holder.eva_img_four);
            }
        }

        // Each rating listener stores the touched star count i into the matching adapter field,
        // replacing the earlier value.
        holder.item_goods_rank.setOnStarTouchListener(new CBRatingBar.OnStarTouchListener() {
            @Override
            public void onStarTouch(int i) {
                LogUtil.i(TAG, "i=" + i);
                goods_rank_count = i;
            }
        });
        holder.item_server_rank.setOnStarTouchListener(new CBRatingBar.OnStarTouchListener() {
            @Override
            public void onStarTouch(int i) {
                LogUtil.i(TAG, "i=" + i);
                server_rank_count = i;
            }
        });
        holder.item_ship_rank.setOnStarTouchListener(new CBRatingBar.OnStarTouchListener() {
            @Override
            public void onStarTouch(int i) {
                LogUtil.i(TAG, "i=" + i);
                ship_rank_count = i;
            }
        });
        // All four slots pass this row's thumbnail URL to choosePic. Because position is captured
        // as final, it is the row's position at bind time.
        holder.eva_img_first.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosePic(mBaseUrl + mGoodsList.get(position).getGoods_thumb());
            }
        });
        holder.eva_img_second.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosePic(mBaseUrl + mGoodsList.get(position).getGoods_thumb());
            }
        });
        holder.eva_img_third.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosePic(mBaseUrl + mGoodsList.get(position).getGoods_thumb());
            }
        });
        holder.eva_img_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosePic(mBaseUrl + mGoodsList.get(position).getGoods_thumb());
            }
        });
        holder.submit_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty review text stops here with a toast asking for content.
                if (TextUtil.isEmpty(holder.eva_content.getText().toString())) {
                    MyToast.showToast("请填写评价内容");
                    return;
                } else {
                    // Joins the picture paths with commas and no trailing comma: ["a.jpg","b.jpg"]
                    // gives "a.jpg,b.jpg", and an empty list gives an empty string. The result is
                    // written to the log.
                    String temp_url = "";
                    for (int i = 0; i < img_url_first.size(); i++) {
                        if (i == img_url_first.size() - 1)
                            temp_url += img_url_first.get(i);
                        else
                            temp_url += img_url_first.get(i) + ",";
                    }
                    LogUtil.i(TAG, "temp_url=" + temp_url);
                }
            }
        });
        // Stored as an Integer so onClick can unbox it back to the row position.
        holder.itemView.setTag(position);

    }

    /**
     * Starts UpdateUserIconActivity with the image URL in the "user_icon" extra and request code
     * 1, so the result returns to the hosting activity's onActivityResult. mContext must be a
     * SubmitEvaluationActivity, or the casts throw ClassCastException. The slide_right_entry
     * animation replaces the default opening transition.
     */
    private void choosePic(String url) {
        Intent intent = new Intent(mContext, UpdateUserIconActivity.class);
        intent.putExtra("user_icon", url);
        intent.putExtra("type", "UpdateUserIconActivity");
        ((SubmitEvaluationActivity) mContext).startActivityForResult(intent, 1);
        ((SubmitEvaluationActivity) mContext).overridePendingTransition(R.anim.slide_right_entry, 0);
    }

    @Override
    public int getItemCount() {
        // One row per goods item; mGoodsList must be non-null.
        return mGoodsList.size();
    }

    public class SubmitEvaluationHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.submit_content)
        TextView submit_content;
        @BindView(R.id.item_goods_img)
        ImageView item_goods_img;
        @BindView(R.id.item_goods_title)
        TextView item_goods_title;
        @BindView(R.id.item_goods_attr)
        TextView item_goods_attr;
        @BindView(R.id.item_goods_rank)
        CBRatingBar item_goods_rank;
        @BindView(R.id.item_server_rank)
        CBRatingBar item_server_rank;
        @BindView(R.id.item_ship_rank)
        CBRatingBar item_ship_rank;
        @BindView(R.id.eva_content)
        EditText eva_content;
        @BindView(R.id.eva_img_first)
        ImageView eva_img_first;
        @BindView(R.id.eva_img_second)
        ImageView eva_img_second;
        @BindView(R.id.eva_img_third)
        ImageView eva_img_third;
        @BindView(R.id.eva_img_four)
        ImageView eva_img_four;
        @BindView(R.id.ll_eva_pic)
        LinearLayout ll_eva_pic;


        public SubmitEvaluationHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds the generated
            // SubmitEvaluationAdapter$SubmitEvaluationHolder_ViewBinding by this class's name and
            // fills the @BindView fields from itemView.
            ButterKnife.bind(this, itemView);
        }
    }

    private void submitContent(String content, String goods_rank, String server_rank, String ship_rank, String goods_id, String order_sn, String img_url, String user_id, String rec_id, String key) {

    }

    @Override
    public void onClick(View v) {
        // When no listener is set, row clicks are ignored. The tag cast relies on onBindViewHolder
        // having stored the position there.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }


    //define interface
    public static interface OnRecyclerViewItemClickListener {
        /**
         * position is the adapter position saved in the row's tag when the row was last bound.
         */
        void onItemClick(View view, int position);
    }


    /**
     * Stays null until setOnItemClickListener is called; passing null clears it again.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
