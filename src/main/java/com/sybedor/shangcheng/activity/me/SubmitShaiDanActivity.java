/*
 * Screen for posting a photo review of one purchased item. start passes the base URL and the item
 * through the intent, and initView reads them back, shows the item and creates an empty picture
 * list. Tapping the picture view opens UpdateUserIconActivity for a result, and onActivityResult
 * appends the returned paths as files to that list. Submit checks the title and then the content,
 * sends both with the item's ids and the collected files, and closes the screen when the reply
 * code is "1".
 */
package com.sybedor.shangcheng.activity.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.base.BaseTitleActivity;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.model.EvaluationModel;
import com.sybedor.shangcheng.model.EvaluationStatusModel;
import com.sybedor.shangcheng.utils.TextUtil;
import com.sybedor.shangcheng.view.MyToast;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 发表晒单
 */
public class SubmitShaiDanActivity extends BaseTitleActivity {
    private static final String TAG = SubmitShaiDanActivity.class.getSimpleName();

    /**
     * 商品图片
     */
    @BindView(R.id.item_goods_img)
    ImageView item_goods_img;
    /**
     * 商品名称
     */
    @BindView(R.id.item_goods_title)
    TextView item_goods_title;
    /**
     * 商品属性
     */
    @BindView(R.id.item_goods_attr)
    TextView item_goods_attr;
    /**
     * 晒单内容
     */
    @BindView(R.id.shaidan_content)
    EditText shaidan_content;
    /**
     * 晒单标题
     */
    @BindView(R.id.shaidan_title)
    EditText shaidan_title;
    /**
     * 选择晒单图片
     */
    @BindView(R.id.choose_pic)
    ImageView choose_pic;
    /**
     * 提交
     */
    @BindView(R.id.submit_content)
    TextView submit_content;

    /**
     * Filled from the "item" extra in initView and used right away without a null check, so the
     * screen must be launched with that extra.
     */
    private EvaluationModel.ItemListBean mItemListBean;
    private String mBaseUrl;

    /**
     * 选择的晒单图片
     */
    private List<File> picList;

    /**
     * Request code used when opening the picture chooser. onActivityResult accepts results only
     * under this code.
     */
    public static final int ATTRIBUTES_CHOOSE_CODE = 1;


    /**
     * 发表晒单
     *
     * @param mContext
     * @param baseUrl
     * @param item
     */
    public static void start(Context mContext, String baseUrl, EvaluationModel.ItemListBean item) {
        Intent intent = new Intent(mContext, SubmitShaiDanActivity.class);
        intent.putExtra("base_url", baseUrl);
        intent.putExtra("item", item);
        mContext.startActivity(intent);
        ((Activity) mContext).overridePendingTransition(R.anim.slide_right_entry, 0);
    }

    @Override
    protected void initView() {
        super.initView();

        // Created here, before any result can arrive, because onActivityResult appends to it
        // without a null check. If the user never picks pictures, the list is submitted empty.
        picList = new ArrayList<>();

        mItemListBean = getIntent().getParcelableExtra("item");
        mBaseUrl = getIntent().getStringExtra("base_url");

        setTitleName("发表晒单");
        setmBackOnClickListener();

        // Plain concatenation, so the base URL and the thumb path must already fit together, with
        // exactly one separator between them.
        Picasso.with(this).load(mBaseUrl + mItemListBean.getGoods_thumb()).into(item_goods_img);
        item_goods_attr.setText(mItemListBean.getGoods_attr());
        item_goods_title.setText(mItemListBean.getGoods_name());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_shai_dan;
    }

    @OnClick({R.id.choose_pic, R.id.submit_content})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.choose_pic://选择晒单图片
                // The chooser is opened with an empty "user_icon" extra and a "type" extra naming
                // this screen. Its reply is handled in onActivityResult.
                Intent intent_update = new Intent(this, UpdateUserIconActivity.class);
                intent_update.putExtra("user_icon", "");
                intent_update.putExtra("type", "SubmitShaiDanActivity");
                startActivityForResult(intent_update, ATTRIBUTES_CHOOSE_CODE);
                overridePendingTransition(R.anim.slide_right_entry, 0);
                break;
            case R.id.submit_content://提交
                submitPic();
                break;
        }
    }

    /**
     * 提交晒单
     */
    private void submitPic() {
        // The title is checked before the content, so when both are empty only the title prompt
        // appears.
        if (TextUtil.isEmpty(shaidan_title.getText().toString())) {
            MyToast.showToast("请输入晒单标题");
            return;
        }
        if (TextUtil.isEmpty(shaidan_content.getText().toString())) {
            MyToast.showToast("请输入晒单内容");
            return;
        }
        // Sends the goods id and record id from the item (no order id) and the constant "1".
        // picList is sent as collected, which may be empty.
        AppHttpService.requestSubmitShaiDanContent(mItemListBean.getGoods_id(), mItemListBean.getRec_id(), shaidan_title.getText().toString(), shaidan_content.getText().toString(), "1", picList, new HttpRequestCallback<EvaluationStatusModel>() {
            @Override
            public void onSuccess(EvaluationStatusModel model) {
                // The message is shown for every reply. Only code "1" closes the screen; otherwise
                // the typed title, content and picked files stay in place.
                MyToast.showToast(model.getMsg());

                if (model.getCode().equals("1")) {
                    SubmitShaiDanActivity.this.finish();
                }
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result counts only when data is present, the request code matches and the result code
        // is 10002. Anything else, such as a pick returned without data, leaves picList unchanged.
        if (null != data && requestCode == ATTRIBUTES_CHOOSE_CODE && resultCode == 10002) {
            // The reply must carry a "result" string list. Its paths are appended rather than
            // replacing earlier ones, so two picks of two images each give four files, repeats
            // included.
            for (int i = 0; i < data.getStringArrayListExtra("result").size(); i++) {
                picList.add(new File(data.getStringArrayListExtra("result").get(i)));
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        closeActivity();
    }
}
