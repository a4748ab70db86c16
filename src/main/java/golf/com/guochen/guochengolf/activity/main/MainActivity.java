/*
 * Hosts the main screen: a pager whose pages come from MainAdapter, and a MyButton tab bar whose
 * selection moves that pager. In onViewBindFinish the tab listener is registered and the pager is
 * then configured and given its adapter. Each later tab selection arrives through onSelected. It
 * switches the page and, for some tabs, sets the status bar text color through Utils.
 */
package golf.com.guochen.guochengolf.activity.main;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.Utils;
import golf.com.guochen.guochengolf.activity.main.adapter.MainAdapter;
import golf.com.guochen.guochengolf.base.BaseActivity;
import golf.com.guochen.guochengolf.weight.CustomViewPager;
import golf.com.guochen.guochengolf.weight.MyButton;

/**
 * 首页
 */

public class MainActivity extends BaseActivity implements MyButton.OnTabItemClickListener {
    @BindView(R.id.fl_main)
    CustomViewPager flMain;
    @BindView(R.id.ll_buttom)
    LinearLayout llButtom;
    @BindView(R.id.my_button)
    MyButton myButton;
    @BindView(R.id.view)
    View view;
    MainAdapter adapter;

    /**
     * Only forwards to the superclass; all setup in this class runs from onViewBindFinish.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_main;
    }


    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        initEvent();
        initView();
    }

    private void initEvent() {
        myButton.setOnTabItemClickListener(this);
    }

    private void initView() {
        flMain.setScanScroll(false);
        // With a limit of 3, up to three pages on each side of the current one are kept alive
        // rather than destroyed, so moving between nearby tabs does not rebuild their fragments.
        flMain.setOffscreenPageLimit(3);
        adapter = new MainAdapter(getSupportFragmentManager());
        flMain.setAdapter(adapter);
    }

    @Override
    public void onSelected(int index) {
        // Indexes outside 0 to 3 match no case and do nothing. Tab 0 leaves the status bar alone,
        // so it keeps the setting of the previous tab: coming from tab 3 it stays false, coming
        // from tab 1 it stays true.
        switch (index) {
            case 0:
                flMain.setCurrentItem(index);

                break;
            case 1:
                flMain.setCurrentItem(index);
                Utils.setStatusTextColor(true,this);

                break;
            case 2:
                flMain.setCurrentItem(index);
                Utils.setStatusTextColor(true,this);

                break;
            case 3:
                flMain.setCurrentItem(index);
                Utils.setStatusTextColor(false,this);

                break;
        }

    }

}
