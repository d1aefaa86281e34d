/*
 * Connects GoodsDetailActivity to its layout through ButterKnife. The constructor looks up every
 * required view by id in source and stores it on the matching target field. For thirteen clickable
 * views, it also keeps a private reference and installs a debouncing listener that forwards the
 * click to target.onClick. unbind clears all 46 target fields, then detaches the thirteen
 * listeners, then drops the target; the null check at its start makes a second call fail fast. The
 * constructor must run on the UI thread.
 */
package com.sybedor.shangcheng.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hankkin.library.GradationScrollView;
import com.hankkin.library.ScrollViewContainer;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.view.NoScrollWebView;
import com.youth.banner.Banner;

/**
 * Implements Unbinder directly instead of extending a parent binding, so it owns target and must
 * clear it itself.
 */
public class GoodsDetailActivity_ViewBinding<T extends GoodsDetailActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect a repeat call.
     */
    protected T target;

    /**
     * Each of these holds one of the thirteen clickable views, paired with a listener set in the
     * constructor. This lets unbind detach listeners even after the target's fields are cleared.
     */
    private View view2131231196;
    private View view2131231623;
    private View view2131231622;
    private View view2131231687;
    private View view2131231683;
    private View view2131231192;
    private View view2131231195;
    private View view2131231686;
    private View view2131231674;
    private View view2131231273;
    private View view2131231715;
    private View view2131231684;
    private View view2131231692;

    /**
     * View lookup and listener setup touch the view tree, so this runs only on the main thread. A
     * missing id or a wrong view type throws IllegalStateException immediately, so a layout
     * mismatch shows up when the screen binds, not on first use.
     */
    @UiThread
    public GoodsDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType looks up and casts in one step. It is used for views that only
        // show data or scroll and need no listener. Field names and ids need not match: scrollview
        // goes to scrollView and ll_good_detail goes to llTitle, so search by id when changing the
        // layout.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", GradationScrollView.class);
        target.goods_banner = Utils.findRequiredViewAsType(source, R.id.goods_banner, "field 'goods_banner'", RelativeLayout.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_good_detail, "field 'llTitle'", RelativeLayout.class);
        target.llOffset = Utils.findRequiredViewAsType(source, R.id.ll_offset, "field 'llOffset'", LinearLayout.class);
        target.ll_teamwork = Utils.findRequiredViewAsType(source, R.id.ll_teamwork, "field 'll_teamwork'", LinearLayout.class);
        target.ll_spike = Utils.findRequiredViewAsType(source, R.id.ll_spike, "field 'll_spike'", LinearLayout.class);
        target.ll_normal = Utils.findRequiredViewAsType(source, R.id.ll_normal, "field 'll_normal'", LinearLayout.class);
        target.ll_bottom_teamwork = Utils.findRequiredViewAsType(source, R.id.ll_bottom_teamwork, "field 'll_bottom_teamwork'", LinearLayout.class);
        target.ll_good_detail_bottom = Utils.findRequiredViewAsType(source, R.id.ll_good_detail_bottom, "field 'll_good_detail_bottom'", LinearLayout.class);

        View view;
        // Clickable views take two steps. findRequiredView returns a plain View that is kept for
        // unbind, then castView checks its type for the field. The message names both the field
        // and onClick, so a missing id points at both users of the view.
        view = Utils.findRequiredView(source, R.id.iv_goods_share, "field 'iv_goods_share' and method 'onClick'");
        target.iv_goods_share = Utils.castView(view, R.id.iv_goods_share, "field 'iv_goods_share'", ImageView.class);
        view2131231196 = view;
        // All thirteen listeners forward to the same target.onClick, which has to tell them apart
        // by view id. Debouncing ignores a click that arrives before the previous one has been
        // released on the next main-loop pass, so a double tap on buy delivers one click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // These two collect icons get no listener of their own. The clickable collect view is
        // ll_good_detail_collect, bound further down.
        target.ivCollectSelect = Utils.findRequiredViewAsType(source, R.id.iv_good_detai_collect_select, "field 'ivCollectSelect'", ImageView.class);
        target.ivCollectUnSelect = Utils.findRequiredViewAsType(source, R.id.iv_good_detai_collect_unselect, "field 'ivCollectUnSelect'", ImageView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.sv_container, "field 'container'", ScrollViewContainer.class);
        target.tvGoodTitle = Utils.findRequiredViewAsType(source, R.id.tv_good_detail_title_good, "field 'tvGoodTitle'", TextView.class);
        target.team_info = Utils.findRequiredViewAsType(source, R.id.team_info, "field 'team_info'", TextView.class);
        target.team_price = Utils.findRequiredViewAsType(source, R.id.team_price, "field 'team_price'", TextView.class);
        target.goods_price = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goods_price'", TextView.class);
        target.team_stop_time = Utils.findRequiredViewAsType(source, R.id.team_stop_time, "field 'team_stop_time'", TextView.class);
        target.team_buy_count = Utils.findRequiredViewAsType(source, R.id.team_buy_count, "field 'team_buy_count'", TextView.class);
        target.spike_info = Utils.findRequiredViewAsType(source, R.id.spike_info, "field 'spike_info'", TextView.class);
        target.spike_price = Utils.findRequiredViewAsType(source, R.id.spike_price, "field 'spike_price'", TextView.class);
        target.spike_goods_price = Utils.findRequiredViewAsType(source, R.id.spike_goods_price, "field 'spike_goods_price'", TextView.class);
        target.spike_buy_count = Utils.findRequiredViewAsType(source, R.id.spike_buy_count, "field 'spike_buy_count'", TextView.class);

        // Both team-buy buttons also route to onClick. Their ids, team_buy_myself and
        // team_buy_join, are what the activity must switch on.
        view = Utils.findRequiredView(source, R.id.team_buy_myself, "field 'team_buy_myself' and method 'onClick'");
        target.team_buy_myself = Utils.castView(view, R.id.team_buy_myself, "field 'team_buy_myself'", TextView.class);
        view2131231623 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.team_buy_join, "field 'team_buy_join' and method 'onClick'");
        target.team_buy_join = Utils.castView(view, R.id.team_buy_join, "field 'team_buy_join'", TextView.class);
        view2131231622 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // sliderPager is the Banner widget bound under goods_slider. goods_banner above is a
        // separate RelativeLayout under its own id.
        target.sliderPager = Utils.findRequiredViewAsType(source, R.id.goods_slider, "field 'sliderPager'", Banner.class);

        view = Utils.findRequiredView(source, R.id.tv_good_detail_shop_cart, "field 'tv_good_detail_shop_cart' and method 'onClick'");
        target.tv_good_detail_shop_cart = Utils.castView(view, R.id.tv_good_detail_shop_cart, "field 'tv_good_detail_shop_cart'", TextView.class);
        view2131231687 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_good_detail_buy, "field 'tv_good_detail_buy' and method 'onClick'");
        target.tv_good_detail_buy = Utils.castView(view, R.id.tv_good_detail_buy, "field 'tv_good_detail_buy'", TextView.class);
        view2131231683 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.tv_goods_sales_number = Utils.findRequiredViewAsType(source, R.id.tv_goods_sales_number, "field 'tv_goods_sales_number'", TextView.class);
        // The description view is bound as a field only, with no listener; loading content into it
        // is left to the activity.
        target.wb_goods_desc_img = Utils.findRequiredViewAsType(source, R.id.wb_goods_desc_img, "field 'wb_goods_desc_img'", NoScrollWebView.class);

        view = Utils.findRequiredView(source, R.id.iv_good_detai_back, "field 'iv_good_detai_back' and method 'onClick'");
        target.iv_good_detai_back = Utils.castView(view, R.id.iv_good_detai_back, "field 'iv_good_detai_back'", ImageView.class);
        view2131231192 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_good_detai_shop, "field 'iv_good_detai_shop' and method 'onClick'");
        target.iv_good_detai_shop = Utils.castView(view, R.id.iv_good_detai_shop, "field 'iv_good_detai_shop'", ImageView.class);
        view2131231195 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_good_detail_shop, "field 'tv_good_detail_shop' and method 'onClick'");
        target.tv_good_detail_shop = Utils.castView(view, R.id.tv_good_detail_shop, "field 'tv_good_detail_shop'", TextView.class);
        view2131231686 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_contact_service, "field 'tv_contact_service' and method 'onClick'");
        target.tv_contact_service = Utils.castView(view, R.id.tv_contact_service, "field 'tv_contact_service'", TextView.class);
        view2131231674 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The only LinearLayout that gets a listener. castView checks it against LinearLayout, so
        // changing its tag in the layout to another widget type fails here at bind time.
        view = Utils.findRequiredView(source, R.id.ll_good_detail_collect, "field 'll_good_detail_collect' and method 'onClick'");
        target.ll_good_detail_collect = Utils.castView(view, R.id.ll_good_detail_collect, "field 'll_good_detail_collect'", LinearLayout.class);
        view2131231273 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.tv_goods_prices = Utils.findRequiredViewAsType(source, R.id.tv_goods_prices, "field 'tv_goods_prices'", TextView.class);
        target.tv_goods_desc = Utils.findRequiredViewAsType(source, R.id.tv_goods_desc, "field 'tv_goods_desc'", TextView.class);
        target.tv_goods_ship = Utils.findRequiredViewAsType(source, R.id.tv_goods_ship, "field 'tv_goods_ship'", TextView.class);
        target.tv_goods_number = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tv_goods_number'", TextView.class);
        target.tv_goods_weight = Utils.findRequiredViewAsType(source, R.id.tv_goods_weight, "field 'tv_goods_weight'", TextView.class);
        target.tv_goods_integeral = Utils.findRequiredViewAsType(source, R.id.tv_goods_integeral, "field 'tv_goods_integeral'", TextView.class);
        target.eva_number = Utils.findRequiredViewAsType(source, R.id.eva_number, "field 'eva_number'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tv_talent_detail_open, "field 'tv_talent_detail_open' and method 'onClick'");
        target.tv_talent_detail_open = Utils.castView(view, R.id.tv_talent_detail_open, "field 'tv_talent_detail_open'", TextView.class);
        view2131231715 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Bound only as a field; no adapter or layout manager is set here.
        target.rv_goods_evaluation = Utils.findRequiredViewAsType(source, R.id.rv_goods_evaluation, "field 'rv_goods_evaluation'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.tv_good_detail_cate, "field 'tv_good_detail_cate' and method 'onClick'");
        target.tv_good_detail_cate = Utils.castView(view, R.id.tv_good_detail_cate, "field 'tv_good_detail_cate'", TextView.class);
        view2131231684 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_goods_live, "field 'tv_goods_live' and method 'onClick'");
        target.tv_goods_live = Utils.castView(view, R.id.tv_goods_live, "field 'tv_goods_live'", TextView.class);
        view2131231692 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // After the first unbind, this.target is null, so calling unbind twice throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling all 46 fields lets the activity drop its references to the views. Any later read
        // of these fields in the activity gets null, not a detached view.
        target.scrollView = null;
        target.goods_banner = null;
        target.llTitle = null;
        target.llOffset = null;
        target.ll_teamwork = null;
        target.ll_spike = null;
        target.ll_normal = null;
        target.ll_bottom_teamwork = null;
        target.ll_good_detail_bottom = null;
        target.iv_goods_share = null;
        target.ivCollectSelect = null;
        target.ivCollectUnSelect = null;
        target.container = null;
        target.tvGoodTitle = null;
        target.team_info = null;
        target.team_price = null;
        target.goods_price = null;
        target.team_stop_time = null;
        target.team_buy_count = null;
        target.spike_info = null;
        target.spike_price = null;
        target.spike_goods_price = null;
        target.spike_buy_count = null;
        target.team_buy_myself = null;
        target.team_buy_join = null;
        target.sliderPager = null;
        target.tv_good_detail_shop_cart = null;
        target.tv_good_detail_buy = null;
        target.tv_goods_sales_number = null;
        target.wb_goods_desc_img = null;
        target.iv_good_detai_back = null;
        target.iv_good_detai_shop = null;
        target.tv_good_detail_shop = null;
        target.tv_contact_service = null;
        target.ll_good_detail_collect = null;
        target.tv_goods_prices = null;
        target.tv_goods_desc = null;
        target.tv_goods_ship = null;
        target.tv_goods_number = null;
        target.tv_goods_weight = null;
        target.tv_goods_integeral = null;
        target.eva_number = null;
        target.tv_talent_detail_open = null;
        target.rv_goods_evaluation = null;
        target.tv_good_detail_cate = null;
        target.tv_goods_live = null;

        // Listeners are removed through the kept views, not through the target's fields, which
        // were nulled above. Each listener holds target, so removing it breaks the link from the
        // view back to the activity.
        view2131231196.setOnClickListener(null);
        view2131231196 = null;
        view2131231623.setOnClickListener(null);
        view2131231623 = null;
        view2131231622.setOnClickListener(null);
        view2131231622 = null;
        view2131231687.setOnClickListener(null);
        view2131231687 = null;
        view2131231683.setOnClickListener(null);
        view2131231683 = null;
        view2131231192.setOnClickListener(null);
        view2131231192 = null;
        view2131231195.setOnClickListener(null);
        view2131231195 = null;
        view2131231686.setOnClickListener(null);
        view2131231686 = null;
        view2131231674.setOnClickListener(null);
        view2131231674 = null;
        view2131231273.setOnClickListener(null);
        view2131231273 = null;
        view2131231715.setOnClickListener(null);
        view2131231715 = null;
        view2131231684.setOnClickListener(null);
        view2131231684 = null;
        view2131231692.setOnClickListener(null);
        view2131231692 = null;

        // Cleared last. This is what makes the check at the top reject a repeat call.
        this.target = null;
    }
}
