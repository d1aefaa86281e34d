/*
 * Shows the user's receipt addresses in a RecyclerView and lets each row delete its address, make
 * it the default or open it for editing. The row buttons call private helpers, which either send a
 * request through AppHttpService or start AddNewReceiptAddressActivity from the hosting
 * ReceiptAddressActivity. A server reply whose msg is "true" shows a toast and posts an
 * AddressRefreshEvent on the default EventBus so that a subscriber can reload the list. Taps on
 * the row itself take the tag route: the position is stored as the row tag and handed to the
 * listener set by setOnItemClickListener.
 */
package com.sybedor.shangcheng.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.activity.me.AddNewReceiptAddressActivity;
import com.sybedor.shangcheng.activity.me.ReceiptAddressActivity;
import com.sybedor.shangcheng.event.AddressRefreshEvent;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.model.ReceiptAddressModel;
import com.sybedor.shangcheng.model.SucessStateModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReceiptAddressAdapter extends RecyclerView.Adapter<ReceiptAddressAdapter.ReceiptAddressHolder> implements View.OnClickListener {

    private List<ReceiptAddressModel> mAddressModelList;
    private Context mContext;
    /**
     * Every onCreateViewHolder call overwrites this field. Binding works on the holder passed into
     * onBindViewHolder, not on this field.
     */
    private ReceiptAddressHolder holder;

    public class ReceiptAddressHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_check_default)
        CheckBox item_check_default;
        @BindView(R.id.item_address_username)
        TextView item_address_username;
        @BindView(R.id.item_address_mobile)
        TextView item_address_mobile;
        @BindView(R.id.item_address_detail)
        TextView item_address_detail;
        @BindView(R.id.item_address_delete)
        LinearLayout item_address_delete;
        @BindView(R.id.item_address_edit)
        LinearLayout item_address_edit;

        public ReceiptAddressHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public ReceiptAddressAdapter(List<ReceiptAddressModel> mAddressModelList, Context mContext) {
        this.mAddressModelList = mAddressModelList;
        this.mContext = mContext;
    }

    @Override
    public ReceiptAddressHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_receipt_address_layout, parent, false);
        holder = new ReceiptAddressHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ReceiptAddressHolder holder, final int position) {
        holder.item_address_username.setText(mAddressModelList.get(position).getConsignee());
        holder.item_address_mobile.setText(mAddressModelList.get(position).getMobile());
        holder.item_address_detail.setText(mAddressModelList.get(position).getProvince() + " " +
                mAddressModelList.get(position).getCity() + " " +
                mAddressModelList.get(position).getDistrict() + " " +
                mAddressModelList.get(position).getAddress());
        // Only the exact string "y" marks the default address, and any other value leaves the box
        // unchecked. Both branches set the state because a recycled row keeps the previous
        // address's check.
        if (mAddressModelList.get(position).getDefaultX().equals("y")) {
            holder.item_check_default.setChecked(true);
        } else {
            holder.item_check_default.setChecked(false);
        }
        //删除收货地址
        holder.item_address_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteAddress(mAddressModelList.get(position));
            }
        });
        //设置默认地址
        holder.item_check_default.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap toggles the box at once, but the model keeps its old value until the
                // list is reloaded after the refresh event.
                setDefaultAddress(mAddressModelList.get(position));
            }
        });
        //编辑地址
        holder.item_address_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addnewAddress(mAddressModelList.get(position), "edit");
            }
        });
        holder.item_address_edit.setTag(position);
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mAddressModelList.size();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The position comes from the tag stored in onBindViewHolder. Without a listener the
            // tap does nothing.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }


    //定义添加地址的跳转方法
    private void addnewAddress(ReceiptAddressModel model, String type) {
        // mContext is cast to ReceiptAddressActivity below, so this adapter must be created with
        // that activity as its context. The form is started for a result with request code 1.
        Intent intent = new Intent(mContext, AddNewReceiptAddressActivity.class);
        intent.putExtra("type", type);
        // "edit" sends the row's address_id and "add" sends an empty id. Any other type sends no
        // address_id extra at all.
        if (type.equals("edit")) {
            intent.putExtra("address_id", model.getAddress_id());
        } else if (type.equals("add")) {
            intent.putExtra("address_id", "");
        }
        ((ReceiptAddressActivity) mContext).startActivityForResult(intent, 1);
        ((ReceiptAddressActivity) mContext).overridePendingTransition(R.anim.dialog_in, 0);
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //define interface
    public static interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    //删除收货地址
    private void deleteAddress(ReceiptAddressModel model) {
        // Deletes by address id. Success is judged only by the reply's msg being "true", and only
        // then is the refresh event posted. The list itself is not edited here.
        AppHttpService.requestDeleteAddress(model.getAddress_id(), new HttpRequestCallback<SucessStateModel>() {
            @Override
            public void onSuccess(SucessStateModel model) {
                if (model.getMsg().equals("true")) {
                    //删除成功
                    Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
                    AddressRefreshEvent addressRefreshEvent = new AddressRefreshEvent();
                    addressRefreshEvent.setIs_refresh("true");
                    // A subscriber to AddressRefreshEvent is expected to reload the addresses.
                    // This adapter does not remove the row itself.
                    EventBus.getDefault().post(addressRefreshEvent);
                } else {
                    //删除失败
                    Toast.makeText(mContext, "删除失败", Toast.LENGTH_SHORT).show();
                }
            }

            // A network failure shows no toast and posts no refresh.
            @Override
            public void onFailure(String error) {

            }
        });
    }

    //设置默认地址
    private void setDefaultAddress(ReceiptAddressModel model) {
        // Reply handling matches deleteAddress, but the server call marks this address id as the
        // default.
        AppHttpService.requestSetDefaultAddress(model.getAddress_id(), new HttpRequestCallback<SucessStateModel>() {
            @Override
            public void onSuccess(SucessStateModel model) {
                if (model.getMsg().equals("true")) {
                    //修改成功
                    Toast.makeText(mContext, "默认地址设置成功", Toast.LENGTH_SHORT).show();
                    AddressRefreshEvent addressRefreshEvent = new AddressRefreshEvent();
                    addressRefreshEvent.setIs_refresh("true");
                    EventBus.getDefault().post(addressRefreshEvent);
                } else {
                    //修改失败
                    Toast.makeText(mContext, "默认地址设置失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

}
