package com.sybedor.shangcheng.liveroom.model;

import android.content.Context;

/**
 * 会话界面相关接口
 */
public interface ProfileSummary {
    /**
     * 获取会话头像
     * @return 头像资源ID
     */
    int getAvatarRes();

    /**
     * 获取头像地址
     * @return 头像地址
     */
    String getAvatarUrl();

    /**
     * 获取会话名称
     * @return 会话名称
     */
    String getName();

    /**
     * 获取会话id
     * @return 会话id
     */
    String getIdentify();

    /**
     * 获取显示信息
     * @return 描述信息
     */
    String getDescription();

    /**
     * 点击事件
     * @param context 上下文
     */
    void onClick(Context context);
}
