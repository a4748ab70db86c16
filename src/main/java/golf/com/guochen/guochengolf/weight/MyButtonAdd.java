/*
 * A two-tab bottom bar: home is index 0 and personal is index 1. init() inflates
 * tabview_buttom_add, binds it with ButterKnife and selects home. Clicks on either container go
 * through onViewClicked to onTabClick, which notifies the listener and then swaps icon and text
 * colors. Until a listener is set, clicks are ignored entirely.
 */
package golf.com.guochen.guochengolf.weight;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import golf.com.guochen.guochengolf.R;

public class MyButtonAdd extends FrameLayout {
    OnTabItemClickListener onTabItemClickListener;

    public MyButtonAdd(@NonNull Context context) {
        super(context);
        // All three constructors call init(), so inflation and binding happen no matter how the
        // view is created.
        init();
    }

    public MyButtonAdd(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyButtonAdd(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    Unbinder unbinder;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_personal)
    TextView tvPersonal;
    @BindView(R.id.img_home)
    ImageView imgHome;
    @BindView(R.id.img_personal)
    ImageView imgPersonal;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.ll_personal)
    LinearLayout llPersonal;


    /**
     * 初始化View
     */
    private void init() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.tabview_buttom_add, this, true);
        // Must run before updateTabView(0), which uses the bound image and text fields.
        unbinder = ButterKnife.bind(this, rootView);
        updateTabView(0);
    }

    /**
     * 跟新数据
     *
     * @param position index
     */
    public void updateTabView(int position) {
        // Any position other than 0, for example 1 or 3, highlights the personal tab.
        if (position == 0) {
            imgHome.setBackgroundResource(R.mipmap.tab_icon_home_sel);
            tvHome.setTextColor(getResources().getColor(R.color.color_black));
            imgPersonal.setBackgroundResource(R.mipmap.tab_icon_persional_nor);
            tvPersonal.setTextColor(getResources().getColor(R.color.color_tex1));
        } else {
            imgHome.setBackgroundResource(R.mipmap.tab_icon_home_nor);
            tvHome.setTextColor(getResources().getColor(R.color.color_tex1));
            imgPersonal.setBackgroundResource(R.mipmap.tab_icon_persional_sel);
            tvPersonal.setTextColor(getResources().getColor(R.color.color_black));
        }

    }

    /**
     * 点击事件
     *
     * @param index 位置
     */
    public void onTabClick(int index) {
        // This method has no null check; it relies on onViewClicked having confirmed a listener
        // exists. The listener is told before the colors change.
        onTabItemClickListener.onSelected(index);
        updateTabView(index);
    }

    /**
     * 点击事件的监听
     */
    public void setOnTabItemClickListener(OnTabItemClickListener onTabItemClickListener) {
        this.onTabItemClickListener = onTabItemClickListener;
    }




    /**
     * 接口回调
     */
    public interface OnTabItemClickListener {
        void onSelected(int i);
    }

    @OnClick({R.id.ll_personal, R.id.ll_home})
    public void onViewClicked(View view) {
        // Returning here also skips the restyle, so the highlight stays put until a listener is
        // registered.
        if (onTabItemClickListener == null) {
            return;
        }
        // Personal maps to 1 and home to 0, matching the branches of updateTabView.
        if (view.getId() == R.id.ll_personal) {
            onTabClick(1);
        } else if (view.getId() == R.id.ll_home) {
            onTabClick(0);
        }
    }
}
