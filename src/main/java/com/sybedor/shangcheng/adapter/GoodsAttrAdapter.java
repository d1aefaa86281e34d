/*
 * Shows one row per goods attribute, each row a single-choice tag list of that attribute's values,
 * and turns taps into a GoodsDetailEvent posted on EventBus. When a tag is tapped, the row's
 * choice is stored in selectedAttrId under the row position. The labels, ids and prices of all
 * chosen values are then rebuilt. Once every attribute has a choice, the joined ids go to a
 * stock-number request and the event is posted only when that request succeeds. Otherwise the
 * event is posted at once with the last known stock number. The goods id, number and stock setters
 * supply the values these requests and events carry, so they should be called before the user
 * taps.
 */
package com.sybedor.shangcheng.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.event.GoodsDetailEvent;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.model.GoodeDetailModel;
import com.sybedor.shangcheng.model.GoodsStockNumberModel;
import com.sybedor.shangcheng.utils.log.LogUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class GoodsAttrAdapter extends RecyclerView.Adapter<GoodsAttrAdapter.GoodsAttrHolder> implements View.OnClickListener, TagFlowLayout.OnTagClickListener {
    private static final String TAG = "GoodsAttrAdapter";
    private Context mContext;
    private List<GoodeDetailModel.GoodsAttrBean> mOrderList;
    /**
     * These three totals are reset and rebuilt from selectedAttrId on every tag tap, so they
     * always describe all rows, not just the tapped one.
     */
    private String str_attr_temp = "";
    private String str_attr_ids = "";
    private double str_attr_price = 0;
    /**
     * This single list backs the TagAdapter and is cleared and refilled from the bound row's
     * values in each onBindViewHolder call.
     */
    private List<GoodeDetailModel.GoodsAttrBean.ValuesBean> valuesBeenList = new ArrayList<>();
    /**
     * Keyed by row position. Each row holds at most one entry, because every tag list allows one
     * selection and put replaces the old value.
     */
    private Map<Integer, GoodeDetailModel.GoodsAttrBean.ValuesBean> selectedAttrId = new HashMap<>();
    private String[] selectedValue;
    /**
     * Holds the most recently created holder; getSelectedList reads from it.
     */
    GoodsAttrHolder holder;
    private String mType_id;
    private String mType;
    private String mGoodsId;
    private String mGoodsNumber;
    /**
     * Starts with the setter value and is overwritten by each successful stock reply. Events for
     * incomplete selections carry it.
     */
    private String mGoodsStockNumber;

    public void setmGoodsStockNumber(String mGoodsStockNumber) {
        this.mGoodsStockNumber = mGoodsStockNumber;
    }

    public void setmGoodsNumber(String mGoodsNumber) {
        this.mGoodsNumber = mGoodsNumber;
    }

    public void setmGoodsId(String mGoodsId) {
        this.mGoodsId = mGoodsId;
    }


    // 声明自定义的监听接口
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
        void onItemTagClick(View view, int position);
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private OnRecyclerViewItemChildenClickListener onItemChildenClickListener = null;


    public GoodsAttrAdapter(Context mContext, String mType, String mType_id,  List<GoodeDetailModel.GoodsAttrBean> mOrderList) {
        this.mContext = mContext;
        this.mOrderList = mOrderList;
        this.mType = mType;
        this.mType_id = mType_id;
        // The array length comes from valuesBeenList's size at this point.
        selectedValue = new String[valuesBeenList.size()];
        for(int i = 0 ; i < valuesBeenList.size();i++){  //init value
            selectedValue[i] = "";
        }
    }

    @Override
    public GoodsAttrHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_goods_attr, parent, false);
        // Kept in the field so getSelectedList can reach a tag list later.
        holder = new GoodsAttrHolder(view);
        view.setOnClickListener(this);
        // Each bind in onBindViewHolder replaces this listener with a row-specific one.
        holder.rv_attr_list.setOnTagClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(final GoodsAttrHolder holder, final int position) {
        holder.item_cate_desc.setText(mOrderList.get(position).getName());
        LogUtil.i(TAG,"values:name="+mOrderList.get(position).getName());
        LogUtil.i(TAG,"values:size="+mOrderList.size());
        // Logging reads the first value only after checking the list is neither null nor empty.
        if (mOrderList.get(position).getValues() != null && !mOrderList.get(position).getValues().isEmpty()){
            LogUtil.i(TAG,"values:size"+mOrderList.get(position).getValues().size());
            LogUtil.i(TAG,"values:size"+mOrderList.get(position).getValues().get(0).getLabel());
        }
        valuesBeenList.clear();
        // A row with null values leaves the list empty, so it shows no tags.
        if (mOrderList.get(position).getValues() != null){
            valuesBeenList.addAll(mOrderList.get(position).getValues());
        }

        // One selection per row, which keeps selectedAttrId at one entry per row.
        holder.rv_attr_list.setMaxSelectCount(1);
        holder.rv_attr_list.setAdapter(new TagAdapter<GoodeDetailModel.GoodsAttrBean.ValuesBean>(valuesBeenList) {
            @Override
            public View getView(FlowLayout parent, int position, GoodeDetailModel.GoodsAttrBean.ValuesBean values) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tv,
                        holder.rv_attr_list, false);
                tv.setText(values.getLabel());
                return tv;
            }
        });

        holder.rv_attr_list.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int positionflow, FlowLayout parent) {

                str_attr_temp = "";
                str_attr_ids = "";
                str_attr_price = 0;
                // The old entry is removed first, so that when the tap deselects the only tag, the
                // selected list is empty and the row drops out of the map.
                selectedAttrId.remove(position);
                Iterator iterator1 = holder.rv_attr_list.getSelectedList().iterator();
                while (iterator1.hasNext()){
                    // The selected set holds indices into this row's values list.
                    int n = (int) iterator1.next();
                    GoodeDetailModel.GoodsAttrBean.ValuesBean values = mOrderList.get(position).getValues().get(n);
                    selectedAttrId.put(position,values);//进行对应
                }

                // Labels and ids are joined in the map's iteration order. Prices are summed across
                // all rows.
                for (Map.Entry<Integer, GoodeDetailModel.GoodsAttrBean.ValuesBean> entry : selectedAttrId.entrySet()) {
                    Integer mapKey = entry.getKey();
                    GoodeDetailModel.GoodsAttrBean.ValuesBean mapValue = entry.getValue();
                    str_attr_temp += mapValue.getLabel() + " ";
                    str_attr_ids += mapValue.getId() + ",";
                    // For example, chosen prices "10.00" and "5.50" give 15.5, which is sent as
                    // "15.5". A non-numeric price makes parseDouble throw NumberFormatException.
                    str_attr_price += Double.parseDouble(mapValue.getFormat_price());
                }
                LogUtil.i(TAG, "str_attr_temp:" + str_attr_temp);
                LogUtil.i(TAG, "str_attr_ids:" + str_attr_ids);
                LogUtil.i(TAG, "str_attr_price:" + str_attr_price);
                // The selection is complete only when every row has an entry. For example, with 3
                // attribute rows, 3 map entries are needed.
                if (selectedAttrId.size() == mOrderList.size()){

                    // Removes the trailing comma, so "12,34," becomes "12,34" before it is sent as
                    // attr ids.
                    if (str_attr_ids.charAt(str_attr_ids.length() -1) == ','){
                        str_attr_ids = str_attr_ids.substring(0, str_attr_ids.length() -1);
                        LogUtil.i(TAG, "replace:" + str_attr_ids);
                    }

                    final GoodsDetailEvent goodsDetailEvent = new GoodsDetailEvent();
                    // The thumbnail comes from the tag just tapped, even if that tap deselected
                    // it.
                    goodsDetailEvent.setGoods_attr_thumb(mOrderList.get(position).getValues().get(positionflow).getGoods_attr_thumb());
                    goodsDetailEvent.setId(str_attr_ids);
                    goodsDetailEvent.setPrice(str_attr_price+"");
                    goodsDetailEvent.setFormat_price(str_attr_price+"" );
                    goodsDetailEvent.setLabel(str_attr_temp);
                    // Nothing is posted here; the event goes out from the request's success
                    // callback once the stock number is set.
                    requestGoodsStockNumber(mGoodsId, str_attr_ids, mGoodsNumber, mType, mType_id,goodsDetailEvent);
                }else{
                    final GoodsDetailEvent goodsDetailEvent = new GoodsDetailEvent();
                    goodsDetailEvent.setGoods_attr_thumb(mOrderList.get(position).getValues().get(positionflow).getGoods_attr_thumb());
                    // For an incomplete selection the ids keep their trailing comma, and the stock
                    // number is the last one known.
                    goodsDetailEvent.setId(str_attr_ids);
                    goodsDetailEvent.setPrice(str_attr_price+"");
                    goodsDetailEvent.setNumber(mGoodsStockNumber);
                    goodsDetailEvent.setFormat_price(str_attr_price+"" );
                    goodsDetailEvent.setLabel(str_attr_temp);
                    EventBus.getDefault().post(goodsDetailEvent);
                }
                return true;
            }
        });
        // These tags carry the row position that onClick reads back through getTag.
        holder.itemView.setTag(position);
        holder.rv_attr_list.setTag(position);
    }

    private void requestGoodsStockNumber(String id,
                                         String attr_ids,
                                         String number,
                                         String type,
                                         String type_id,
                                         final GoodsDetailEvent goodsDetailEvent) {
        LogUtil.i(TAG, "id="+id+"&attr_ids="+attr_ids+"&number="+number+"&type="+type+"&type_id="+type_id);
        // Only onSuccess posts the event. After a failure nothing is posted, and the stored stock
        // number keeps its old value.
        AppHttpService.requestGoodsStockNumber(id, attr_ids, number, type, type_id,  new HttpRequestCallback<GoodsStockNumberModel>() {
            @Override
            public void onSuccess(GoodsStockNumberModel data) {
                // The reply's product number is stored as text, so later incomplete-selection
                // events reuse it. For example, 8 becomes "8".
                mGoodsStockNumber = data.getProduct_number()+"";
                goodsDetailEvent.setNumber(mGoodsStockNumber);
                EventBus.getDefault().post(goodsDetailEvent);
            }

            @Override
            public void onFailure(String message) {

            }
        });

    }

    @Override
    public int getItemCount() {
        return mOrderList.size();
    }

    @Override
    public void onClick(View view) {
        // The position comes from the tag set on itemView during bind; with no listener set, the
        // click is ignored.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // The position is read from the clicked view's tag. Returning true marks the tap as
        // handled.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemTagClick(view, (int) view.getTag());
        }
        return true;
    }

    public Set<Integer> getSelectedList(){
        // Reads the selection of the last created holder only, and throws NullPointerException if
        // no holder has been created yet.
        return holder.rv_attr_list.getSelectedList();
    }

    public class GoodsAttrHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_attr_name)
        TextView item_cate_desc;
        @BindView(R.id.rv_attr_list)
        TagFlowLayout rv_attr_list;


        public GoodsAttrHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // 提供set方法
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnItemChildenClickListener(OnRecyclerViewItemChildenClickListener listener) {
        this.onItemChildenClickListener = listener;
    }

    // 声明自定义的监听接口
    public interface OnRecyclerViewItemChildenClickListener {
        void onItemChildrenClick(View view, int position);
    }
}
