/*
 * Wraps an IM file message. One constructor wraps a received TIMMessage, and the other builds an
 * outgoing one holding a single TIMFileElem. showMessage draws the file name in the chat bubble,
 * getSummary gives the list text, and save downloads the file. Each of these reads element 0 as a
 * TIMFileElem, so the message's first element must be a file element.
 */
package com.sybedor.shangcheng.liveroom.model;

import android.content.Context;
import android.os.Environment;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.sybedor.shangcheng.App;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.liveroom.adapter.ChatAdapter;
import com.sybedor.shangcheng.liveroom.model.message.Message;
import com.sybedor.shangcheng.utils.FileUtil;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMFileElem;
import com.tencent.imsdk.TIMMessage;

/**
 * 文件消息
 */
public class FileMessage extends Message {
    public FileMessage(TIMMessage message) {
        this.message = message;
    }

    /**
     * 构造发送文件消息，filePath为文件路径
     */
    public FileMessage(String filePath) {
        message = new TIMMessage();
        TIMElem file = new TIMFileElem();
        ((TIMFileElem)file).setPath(filePath);
        ((TIMFileElem) file).setFileName(filePath.substring(filePath.lastIndexOf("/") + 1));
        message.addElement(file);
    }

    @Override
    public void showMessage(final ChatAdapter.ViewHolder holder, Context context) {
        // Clearing first stops a reused holder from showing old content. A revoked message then
        // returns before anything is added.
        clearView(holder);
        if (checkRevoke(holder)){
            return;
        }
        TIMFileElem e = (TIMFileElem) message.getElement(0);
        TextView tv = new TextView(App.getContext());
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text is 18sp.
        tv.setTextSize(2, 18);
        int textColor;
        // Own messages get white text and others get black, to suit the bubble each sits in.
        if (isSelf()){
            textColor = App.getContext().getResources().getColor(R.color.color_white);
        }else {
            textColor = App.getContext().getResources().getColor(R.color.color_black);
        }
        tv.setTextColor(textColor);
        tv.setText(e.getFileName());
        getBubbleView(holder).addView(tv);
        showStatus(holder);
    }


    @Override
    public String getSummary(){
        String revokeSummary = getRevokeSummary();
        // A revoked message shows its revoke summary instead of the file label.
        if (revokeSummary != null) return revokeSummary;
        return App.getContext().getString(R.string.summary_file);
    }

    @Override
    public void save() {
        if (message == null) {
            return;
        }
        TIMFileElem e = (TIMFileElem) message.getElement(0);
        String fileName[] = e.getFileName().split("/");
        // The last '/'-separated part is the bare name, e.g. "x/y.pdf" gives "y.pdf".
        String path = fileName[fileName.length-1];
        // If the file already exists under Downloads, a toast is shown and nothing is fetched.
        if(FileUtil.isFileExist(path, Environment.DIRECTORY_DOWNLOADS)){
            Toast.makeText(App.getContext(),App.getContext().getString(R.string.save_exist), Toast.LENGTH_SHORT).show();
            return;
        }
        // Fetches the file into the cache path. On failure only a log line is written, and success
        // does nothing more.
        e.getToFile(FileUtil.getCacheFilePath(path), new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                Log.e("Message", "getFile failed. code: " + code + " errmsg: " + desc);
            }

            @Override
            public void onSuccess() {
            }
        });
    }
}
