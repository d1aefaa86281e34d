/*
 * Builds a reusable toolbar screen from the act_toobar_title layout, with back, title, menu and
 * share areas that ButterKnife binds to the annotated fields. initView makes the back area close
 * the screen and hides the menu, giving it a placeholder toast. Subclasses then use the setters to
 * change the title, the menu text, the colours and which areas are visible. They can also opt in
 * to menu and share click handling, which sends taps to the overridable openView and shareGoods
 * hooks. Title and menu text are cached in fields and written straight to the views, so the
 * setters work only after the views are bound.
 */
package com.sybedor.shangcheng.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.view.dialog.WeChatShareDialog;

public class BaseTitleActivity extends BaseActivity {

    @BindView(R.id.rl_toolbar)
    RelativeLayout rl_toolbar;

    @BindView(R.id.rl_title_menu)
    RelativeLayout rl_title_menu;

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbar_back;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.toolbar_menu_text)
    TextView toolbar_menu_text;

    @BindView(R.id.toolbar_share)
    RelativeLayout toolbar_share;

    @BindView(R.id.iv_share)
    ImageView iv_share;

    private String titleName;
    private String menuText ;
    private View.OnClickListener mBackOnClickListener;

    @Override
    public int getLayoutId() {
        return R.layout.act_toobar_title;
    }

    @Override
    protected void initView() {
        toolbar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeActivity();
            }
        });

        // The menu starts as GONE, so it takes no layout space until setMenuIsShow(true) reveals
        // it.
        rl_title_menu.setVisibility(View.GONE);
        // This is only a placeholder that shows a short toast. A view holds one click listener, so
        // setOnClickMenuListener replaces it.
        rl_title_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(BaseTitleActivity.this, "菜单", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void initData() {

    }

    public void closeActivity(){
        finish();
        // There is no enter animation (0), and the leaving screen uses slide_right_exit. Calling
        // it right after finish applies it to this close.
        overridePendingTransition(0, R.anim.slide_right_exit);
    }


    @Override
    protected void initToolbar(){
    }


    /**
     * 设置标题颜色
     * */
    public void setToolbarMainColorBackground(int main_color){
        // main_color is a resolved colour value, not a resource id. The title text and the back
        // arrow switch to their white variants to go with it.
        rl_toolbar.setBackgroundColor(main_color);
        toolbar_title.setTextColor(getResources().getColor(R.color.color_white));
        iv_back.setImageResource(R.drawable.back_white);
    }

    /**
     * 设置标题文字
     * */
    public void  setTitleName(String titleName){
        this.titleName = titleName;
        // The value is cached before it is shown, so getTitleName returns this field rather than
        // reading the TextView.
        initTitleName(titleName);
    }

    /**
     * 获取标题文字
     * */
    public String getTitleName(){
        return titleName;
    }

    /**
     * 设置菜单文本
     * */
    public void  setMenuText(String menuText){
        this.menuText = menuText;
        // As with the title, getMenuText returns the cached field rather than the view's current
        // text.
        toolbar_menu_text.setText(menuText);
    }

    /**
     * 获取菜单文本
     * */
    public String getMenuText(){
        return menuText;
    }

    /**
     * 设置返回键监听
     */
    public void setmBackOnClickListener(){
        // This reinstalls the same close behaviour that initView sets, replacing any back listener
        // added since then.
        toolbar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeActivity();
            }
        });
    }

    private void initTitleName(String titleName){
        toolbar_title.setText(titleName);
    }

    /**
     * 设置按钮事件监听。
     * */
    public void setOnClickMenuListener(){
        // Replaces the placeholder toast listener, so menu taps now reach openView.
        rl_title_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openView();
            }
        });
    }

    /**
     * A no-op hook that subclasses override to react to menu taps.
     */
    public void openView(){}

    /**
     * 菜单是否显示
     * */
    public void setMenuIsShow(boolean isShow){
        if(isShow){
            rl_title_menu.setVisibility(View.VISIBLE);
        }else{
            rl_title_menu.setVisibility(View.GONE);
        }
    }

    /**
     * 转发是否显示
     * */
    public void setShareIsShow(boolean isShow){
        if(isShow){
            toolbar_share.setVisibility(View.VISIBLE);
        }else{
            toolbar_share.setVisibility(View.GONE);
        }
    }

    /**
     * 设置分享监听
     * */
    public void setOnClickShareListener(){
        // Each tap builds a new share dialog, so nothing is kept between taps.
        toolbar_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final WeChatShareDialog dialog = new WeChatShareDialog(BaseTitleActivity.this);
                dialog.setWechatCircleListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The first option passes 1 and the friends option passes 0. In both cases
                        // the dialog is dismissed after the hook returns.
                        shareGoods(1);
                        dialog.dismiss();
                    }
                });


                dialog.setWechatFriendsListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        shareGoods(0);
                        dialog.dismiss();
                    }
                });
                dialog.show();

            }
        });
    }

    /**
     * A no-op hook that receives 1 or 0 from the share dialog. Subclasses override it to do the
     * actual sharing.
     */
    public void shareGoods(int num){};

}
