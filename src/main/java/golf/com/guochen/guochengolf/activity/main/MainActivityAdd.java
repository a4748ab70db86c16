/*
 * Main screen variant with a separate add button in the bottom bar. A pager fed by MainAddAdapter
 * switches pages as MyButtonAdd reports tab selections. Tapping the add image opens the article
 * publishing screen for a logged-in user, or the phone login screen otherwise. Pager setup and the
 * tab listener are done together in onViewBindFinish, and the add image's click is wired through
 * its @OnClick binding.
 */
package golf.com.guochen.guochengolf.activity.main;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.activity.article.PublishArticleActivity;
import golf.com.guochen.guochengolf.activity.login.LoginPhoneActivity;
import golf.com.guochen.guochengolf.activity.main.adapter.MainAddAdapter;
import golf.com.guochen.guochengolf.base.BaseActivity;
import golf.com.guochen.guochengolf.weight.CustomViewPager;
import golf.com.guochen.guochengolf.weight.MyButtonAdd;

/**
 * 首页
 */

public class MainActivityAdd extends BaseActivity implements MyButtonAdd.OnTabItemClickListener {
    @BindView(R.id.fl_main)
    CustomViewPager flMain;
    @BindView(R.id.ll_buttom)
    LinearLayout llButtom;
    @BindView(R.id.my_button)
    MyButtonAdd myButton;
    @BindView(R.id.view)
    View view;
    MainAddAdapter adapter;
    @BindView(R.id.index_bottom_bar_add)
    ImageView indexBottomBarAdd;
    @BindView(R.id.index_rl_contain)
    RelativeLayout indexRlContain;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_main_add;
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        initView();
    }

    private void initView() {
        flMain.setScanScroll(false);
        // Keeps up to three pages on each side of the current one in memory, as the other main
        // screen does.
        flMain.setOffscreenPageLimit(3);
        adapter = new MainAddAdapter(getSupportFragmentManager());
        flMain.setAdapter(adapter);
        myButton.setOnTabItemClickListener(this);
    }

    /**
     * Login state is read fresh from UserRepository on every tap, so a user who logs in and comes
     * back gets the publish screen on the next tap.
     */
    @OnClick(R.id.index_bottom_bar_add)
    public void onViewClicked() {
        if (UserRepository.getInstance().isUserLogined()) {
            startActivity(new Intent(this, PublishArticleActivity.class));
        } else {
            startActivity(new Intent(this, LoginPhoneActivity.class));
        }

    }

    @Override
    public void onSelected(int index) {
        // Hands any index straight to the pager, with no range check and no status bar change.
        flMain.setCurrentItem(index);
    }

}
