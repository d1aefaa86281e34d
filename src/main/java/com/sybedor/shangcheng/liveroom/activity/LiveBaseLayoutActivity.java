/*
 * Base live-room activity holding three things: a chat message list view and a heart layout that
 * its generated binding fills, a chat entity list created in initView, and a LiveRoomInterface set
 * from outside through setLiveRoomInterface. The toolbar and data hooks do nothing, and
 * getLayoutId returns 0.
 */
package com.sybedor.shangcheng.liveroom.activity;

import android.content.Context;
import android.widget.ListView;

import butterknife.BindView;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.base.BaseActivity;
import com.sybedor.shangcheng.liveroom.im.TCChatEntity;
import com.sybedor.shangcheng.liveroom.im.TCChatMsgListAdapter;
import com.sybedor.shangcheng.liveroom.model.like.TCHeartLayout;
import com.sybedor.shangcheng.liveroom.ui.LiveRoomInterface;

import java.util.ArrayList;
import java.util.List;

public class LiveBaseLayoutActivity extends BaseActivity {

    private Context mContext;
    LiveRoomInterface liveRoomInterface;

    @BindView(R.id.im_msg_listview)
    ListView mListViewMsg;
    List<TCChatEntity> messageList;
    private TCChatMsgListAdapter messageAdapter;
    @BindView(R.id.heart_layout)
    TCHeartLayout mHeartLayout;


    public void setLiveRoomInterface(LiveRoomInterface liveRoomInterface) {
        this.liveRoomInterface = liveRoomInterface;
    }


    @Override
    protected void initView() {
        // messageList stays null until initView runs.
        messageList = new ArrayList<>();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initToolbar() {

    }

    @Override
    public int getLayoutId() {
        return 0;
    }

}
