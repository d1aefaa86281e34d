/*
 * Renders friend requests, one row per FriendFuture, reusing recycled rows through a ViewHolder
 * kept in the row's tag. Each row shows a fixed placeholder avatar, the name and message, and a
 * status label chosen by the request type; only incoming requests get a clickable accept label.
 * Accepting goes through FriendshipManagerPresenter, and on success the item's type is changed in
 * place and the list redrawn so the row shows the accepted text.
 */
package com.sybedor.shangcheng.liveroom.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.liveroom.model.FriendFuture;
import com.sybedor.shangcheng.liveroom.presentation.presenter.FriendshipManagerPresenter;
import com.sybedor.shangcheng.view.CircleImageView;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.sns.TIMFriendResult;
import com.tencent.imsdk.ext.sns.TIMFutureFriendType;

import java.util.List;

public class FriendManageMessageAdapter extends ArrayAdapter<FriendFuture> {

    private int resourceId;
    /**
     * view and viewHolder are reassigned at the start of every getView call and only hold the row
     * being built.
     */
    private View view;
    private ViewHolder viewHolder;

    public FriendManageMessageAdapter(Context context, int resource,
                                      List<FriendFuture> objects) {
        super(context, resource, objects);
        resourceId = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A recycled row already carries its holder as a tag, so findViewById runs only when a row
        // is first inflated.
        if (convertView != null) {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(this.getContext()).inflate(resourceId,
                    null);
            viewHolder = new ViewHolder();
            viewHolder.avatar = (CircleImageView) view.findViewById(R.id.avatar);
            viewHolder.name = (TextView) view.findViewById(R.id.name);
            viewHolder.des = (TextView) view.findViewById(R.id.description);
            viewHolder.status = (TextView) view.findViewById(R.id.status);
            view.setTag(viewHolder);
        }
        final Resources resources = getContext().getResources();
        final FriendFuture data = getItem(position);
        viewHolder.avatar.setImageResource(R.drawable.head_other);
        viewHolder.name.setText(data.getName());
        viewHolder.des.setText(data.getMessage());
        // Grey is reset on every bind because a recycled row may still be blue from an incoming
        // request.
        viewHolder.status.setTextColor(resources.getColor(R.color.grey));
        // a recycled row may still hold the accept listener of another item
        viewHolder.status.setOnClickListener(null);
        switch (data.getType()) {
            case TIM_FUTURE_FRIEND_PENDENCY_IN_TYPE:
                viewHolder.status.setText(resources.getString(R.string.newfri_agree));
                viewHolder.status.setTextColor(resources.getColor(R.color.text_blue2));
                viewHolder.status.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FriendshipManagerPresenter.acceptFriendRequest(data.getIdentify(), new TIMValueCallBack<TIMFriendResult>() {
                            @Override
                            public void onError(int i, String s) {

                            }

                            @Override
                            public void onSuccess(TIMFriendResult timFriendResult) {
                                // The item in the adapter's list is changed itself, so the redraw
                                // sends this row through the DECIDE branch: accepted text, grey,
                                // no listener.
                                data.setType(TIMFutureFriendType.TIM_FUTURE_FRIEND_DECIDE_TYPE);
                                notifyDataSetChanged();
                            }
                        });
                    }
                });
                break;
            // Requests the user sent: a grey waiting label with no listener.
            case TIM_FUTURE_FRIEND_PENDENCY_OUT_TYPE:
                viewHolder.status.setText(resources.getString(R.string.newfri_wait));
                break;
            case TIM_FUTURE_FRIEND_DECIDE_TYPE:
                viewHolder.status.setText(resources.getString(R.string.newfri_accept));
                break;
            default:
                break;
        }
        return view;
    }

    /**
     * Filled once per inflated row; avatar is declared as ImageView but holds the CircleImageView
     * found by id.
     */
    public class ViewHolder {
        ImageView avatar;
        TextView name;
        TextView des;
        TextView status;
    }
}
