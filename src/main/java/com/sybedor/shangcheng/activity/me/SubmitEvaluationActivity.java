/*
 * Screen for rating one purchased item and writing a text review. The static start method packs a
 * base URL and the item into the intent, and initView reads them back to show the item's picture,
 * name and attributes. initView also wires four star bars so that each touch stores its value in a
 * matching int field. On submit, the screen checks that the review text is not empty, turns the
 * four ints into strings and posts them with the item's ids. A reply code of "1" opens the
 * evaluation list and closes this screen.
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

import com.cb.ratingbar.CBRatingBar;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.base.BaseTitleActivity;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.model.EvaluationModel;
import com.sybedor.shangcheng.model.EvaluationStatusModel;
import com.sybedor.shangcheng.utils.TextUtil;
import com.sybedor.shangcheng.utils.log.LogUtil;
import com.sybedor.shangcheng.view.MyToast;
import com.squareup.picasso.Picasso;

/**
 * 提交评价界面
 */
public class SubmitEvaluationActivity extends BaseTitleActivity {

    private static final String TAG = SubmitEvaluationActivity.class.getSimpleName();
    public static final int ATTRIBUTES_CHOOSE_CODE = 1;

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
     * 商品评分
     */
    @BindView(R.id.item_goods_rank)
    CBRatingBar item_goods_rank;
    /**
     * 服务评分
     */
    @BindView(R.id.item_server_rank)
    CBRatingBar item_server_rank;
    /**
     * 物流评分
     */
    @BindView(R.id.item_send_rank)
    CBRatingBar item_send_rank;
    /**
     * 配送评分
     */
    @BindView(R.id.item_ship_rank)
    CBRatingBar item_ship_rank;
    /**
     * 评论内容
     */
    @BindView(R.id.eva_content)
    EditText eva_content;
    /**
     * 提交
     */
    @BindView(R.id.submit_content)
    TextView submit_content;

    /**
     * Read from the intent in initView and used right away without a null check, so the launching
     * intent must carry the "item" extra; its thumb, name, attributes and ids feed both the
     * display and the submit request.
     */
    private EvaluationModel.ItemListBean mItemListBean;
    private String mBaseUrl;

    /**
     * 商品评分
     */
    private int goods_rank = 0;
    /**
     * 服务评分
     */
    private int server_rank = 0;
    /**
     * 物流评分
     */
    private int send_rank = 0;
    /**
     * 配送评分
     */
    private int ship_rank = 0;


    /**
     * 提交评价
     *
     * @param mContext
     * @param baseUrl
     * @param item
     */
    public static void start(Context mContext, String baseUrl, EvaluationModel.ItemListBean item) {
        // The context is cast to Activity after the start call, so callers must pass an Activity.
        // The extra keys "base_url" and "item" must match the ones initView reads back.
        Intent intent = new Intent(mContext, SubmitEvaluationActivity.class);
        intent.putExtra("base_url", baseUrl);
        intent.putExtra("item", item);
        mContext.startActivity(intent);
        ((Activity) mContext).overridePendingTransition(R.anim.slide_right_entry, 0);
    }

    @Override
    protected void initView() {
        super.initView();

        mItemListBean = getIntent().getParcelableExtra("item");

        mBaseUrl = getIntent().getStringExtra("base_url");

        setTitleName("评价");
        setmBackOnClickListener();

        // The URL is built by plain concatenation with no separator added. A base ending in a
        // slash plus a thumb path without a leading one gives a single joined path, so the two
        // parts must already fit together.
        Picasso.with(this).load(mBaseUrl + mItemListBean.getGoods_thumb()).into(item_goods_img);
        item_goods_attr.setText(mItemListBean.getGoods_attr());
        item_goods_title.setText(mItemListBean.getGoods_name());

        // Each listener keeps only the latest touched value. A bar that is never touched leaves
        // its field at 0, which is then submitted as "0".
        item_goods_rank.setOnStarTouchListener(new CBRatingBar.OnStarTouchListener() {
            @Override
            public void onStarTouch(int i) {
                LogUtil.i(TAG, "i=" + i);

                goods_rank = i;
            }
        });

        item_server_rank.setOnStarTouchListener(new CBRatingBar.OnStarTouchListener() {
            @Override
            public void onStarTouch(int i) {
                LogUtil.i(TAG, "i=" + i);
                server_rank = i;
            }
        });

        item_ship_rank.setOnStarTouchListener(new CBRatingBar.OnStarTouchListener() {
            @Override
            public void onStarTouch(int i) {
                LogUtil.i(TAG, "i=" + i);

                ship_rank = i;
            }
        });

        item_send_rank.setOnStarTouchListener(new CBRatingBar.OnStarTouchListener() {
            @Override
            public void onStarTouch(int i) {
                LogUtil.i(TAG, "i=" + i);

                send_rank = i;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_evaluation;
    }

    @OnClick({R.id.submit_content})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit_content://提交
                // Only the review text is checked here; the ratings are sent whatever their values
                // are.
                if (TextUtil.isEmpty(eva_content.getText().toString())) {
                    MyToast.showToast("请填写评价内容");
                    return;
                }
                // Concatenating each int with "" turns it into a string, so a rating of 4 is sent
                // as "4". The final constant "1" is passed as the anon argument.
                submitContent(mItemListBean.getGoods_id(), mItemListBean.getOrder_id(), mItemListBean.getRec_id(), eva_content.getText().toString(), "" + goods_rank, "" + server_rank, "" + send_rank, "" + ship_rank, "1");
                break;
        }
    }

    /**
     * 提交评价
     *
     * @param goods_id
     * @param order_id
     * @param rec_id
     * @param content
     * @param goods_rank
     * @param server_rank
     * @param send_rank
     * @param ship_rank
     * @param anon
     */
    private void submitContent(String goods_id, String order_id, String rec_id, String content, String goods_rank, String server_rank, String send_rank, String ship_rank, String anon) {

        // The reply's message is shown for every reply. Only code "1" opens the evaluation list
        // (passing 2) and finishes this screen; any other code leaves the user on the form with
        // their input intact.
        AppHttpService.requestSubmitEvaluation(goods_id, order_id, rec_id, content, goods_rank, server_rank, send_rank, ship_rank, anon, new HttpRequestCallback<EvaluationStatusModel>() {
            @Override
            public void onSuccess(EvaluationStatusModel model) {
                MyToast.showToast(model.getMsg());
                if (model.getCode().equals("1")) {
                    EvaluationListActivity.start(SubmitEvaluationActivity.this, 2);

                    SubmitEvaluationActivity.this.finish();
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }


    @Override
    public void closeActivity() {
        super.closeActivity();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The base class's back handling runs first, and then its closeActivity runs.
        closeActivity();
    }
}
