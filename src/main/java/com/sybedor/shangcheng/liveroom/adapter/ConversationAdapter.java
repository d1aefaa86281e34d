package com.sybedor.shangcheng.liveroom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.liveroom.model.Conversation;
import com.sybedor.shangcheng.liveroom.utils.TimeUtil;
import com.sybedor.shangcheng.utils.TextUtil;
import com.sybedor.shangcheng.view.CircleImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Lists conversations, reusing recycled rows through a ViewHolder stored as the row's tag.
 */
public class ConversationAdapter extends ArrayAdapter<Conversation> {

    private int resourceId;
    /**
     * view and viewHolder are overwritten on every getView call, so they only ever hold the row
     * being filled in the current call.
     */
    private View view;
    private ViewHolder viewHolder;

    public ConversationAdapter(Context context, int textViewResourceId, List<Conversation> objects) {
        super(context, textViewResourceId, objects);
        resourceId = textViewResourceId;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        /*
         * 重写View getView(int position,View convertView,ViewGroup
		 * parent)方法，用于指定每一个子项加载的布局以及如何给布局中的控件赋值
		 */
        if (convertView != null) {
            view = convertView;
            // A recycled row always carries a ViewHolder, because only the inflate branch below
            // creates rows and it always sets the tag.
            viewHolder = (ViewHolder) view.getTag();
        } else {
            // The row is inflated without a parent, so the layout params on the XML root are not
            // applied.
            view = LayoutInflater.from(this.getContext()).inflate(resourceId,
                    null);
            viewHolder = new ViewHolder();
            viewHolder.tvName = (TextView) view.findViewById(R.id.name);
            viewHolder.avatar = (CircleImageView) view
                    .findViewById(R.id.msg_avatar);
            viewHolder.lastMessage = (TextView) view
                    .findViewById(R.id.last_message);
            viewHolder.time = (TextView) view.findViewById(R.id.message_time);
            viewHolder.unread = (TextView) view.findViewById(R.id.unread_num);
            view.setTag(viewHolder);
        }
        // 得到当前帧的数据实例
        Conversation con = getItem(position);
        // 设置昵称
        viewHolder.tvName.setText(con.getName());
        // 设置头像
        if (!TextUtil.isEmpty(con.getHeadImg())) {
            // A non-empty head image URL is loaded through Picasso; otherwise the conversation's
            // local drawable resource is shown.
            Picasso.with(getContext()).load(con.getHeadImg())
                    .into(viewHolder.avatar);
        } else {
            viewHolder.avatar.setImageResource(con.getAvatar());
        }
        // 设置最后一条消息的摘要
        viewHolder.lastMessage.setText(con.getLastMessageSummary());
        // 设置最后一条消息的时间
        viewHolder.time.setText(TimeUtil.getTimeStr(con.getLastMessageTime()));
        // 设置未读消息数量
        long unreadNum = con.getUnreadNum();
        // Zero or less hides the badge but keeps its space (INVISIBLE, not GONE). For example, 5
        // shows "5" on point1, 42 shows "42" on point2, and 150 shows the time_more string on
        // point2.
        if (unreadNum <= 0) {
            // 假如没有未读消息
            viewHolder.unread.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.unread.setVisibility(View.VISIBLE);
            String strUnreadNum = String.valueOf(unreadNum);
            if (unreadNum < 10) {
                viewHolder.unread.setBackground(getContext().getResources().getDrawable(R.drawable.point1));
            } else {
                viewHolder.unread.setBackground(getContext().getResources().getDrawable(R.drawable.point2));
                if (unreadNum > 99) {
                    strUnreadNum = this.getContext().getResources()
                            .getString(R.string.time_more);
                }
            }
            viewHolder.unread.setText(strUnreadNum);
        }
        return view;

    }

    public class ViewHolder {
        public CircleImageView avatar;
        public TextView tvName;// 名字
        public TextView lastMessage;// 最后一条消息
        public TextView time;// 时间
        public TextView unread;// 消息条数

    }

}
