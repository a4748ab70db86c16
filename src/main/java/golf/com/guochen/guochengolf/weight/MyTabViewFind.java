/*
 * A two-option text tab bar: hot is index 0 and new is index 1. init() inflates tabview_find,
 * binds it with ButterKnife and selects hot. Clicking either text view calls onTabClick, which
 * notifies the listener and then recolors the labels. The selected label uses color_text3 and the
 * other uses color_text8. A listener must be set before the first click, because this class calls
 * it without a null check.
 */
package golf.com.guochen.guochengolf.weight;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import golf.com.guochen.guochengolf.R;

public class MyTabViewFind extends FrameLayout {
    OnTabItemClickListener onTabItemClickListener;

    public MyTabViewFind(@NonNull Context context) {
        super(context);
        // Each constructor runs init(), so inflation and binding happen however the view is
        // created.
        init();
    }

    public MyTabViewFind(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyTabViewFind(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    Unbinder unbinder;
    @BindView(R.id.tv_hot)
    TextView tvHot;
    @BindView(R.id.tv_new)
    TextView tvNew;


    /**
     * 初始化View
     */
    private void init() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.tabview_find, this, true);
        // Binding must precede updateTabView(0), which uses both text fields.
        unbinder = ButterKnife.bind(this, rootView);
        updateTabView(0);
    }

    /**
     * 跟新数据
     *
     * @param position index
     */
    public void updateTabView(int position) {
        // Any position other than 0 selects the new tab, so 1 and any out-of-range value behave
        // the same.
        if (position == 0) {//推荐
            tvHot.setTextColor(getResources().getColor(R.color.color_text3));

            tvNew.setTextColor(getResources().getColor(R.color.color_text8));
        } else {//最新

            tvHot.setTextColor(getResources().getColor(R.color.color_text8));

            tvNew.setTextColor(getResources().getColor(R.color.color_text3));
        }

    }

    /**
     * 点击事件
     *
     * @param index 位置
     */
    public void onTabClick(int index) {
        // The listener is called before the recolor, and a null listener throws a
        // NullPointerException here.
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

    @OnClick({R.id.tv_hot, R.id.tv_new})
    public void onViewClicked(View view) {
        // Ids other than the two bound ones do nothing, although only these two are registered for
        // clicks.
        switch (view.getId()) {
            case R.id.tv_hot:
                onTabClick(0);
                break;
            case R.id.tv_new:
                onTabClick(1);
                break;
        }
    }
}
