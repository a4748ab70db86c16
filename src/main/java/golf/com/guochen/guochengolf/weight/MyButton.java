/*
 * A four-tab bottom bar. init() inflates the tab layout into this FrameLayout, binds it with
 * ButterKnife and selects tab 0. A click on a tab container reaches onViewClicked, which maps it
 * to an index: home 0, find 1, message 2, personal 3. onTabClick then notifies the listener and
 * restyles the bar through updateTabView. Until a listener is set, clicks change nothing, not even
 * the highlight.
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

public class MyButton extends FrameLayout {
    /**
     * Null until setOnTabItemClickListener is called. While it is null, onViewClicked returns
     * early.
     */
    OnTabItemClickListener onTabItemClickListener;

    public MyButton(@NonNull Context context) {
        super(context);
        // Every constructor runs init(), so the view is inflated and bound whichever constructor
        // the layout inflater uses.
        init();
    }

    public MyButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Holds the binding returned by ButterKnife.bind. Its unbind() sets the view fields below to
     * null, after which updateTabView would fail on them.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_find)
    TextView tvFind;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_personal)
    TextView tvPersonal;
    @BindView(R.id.img_home)
    ImageView imgHome;
    @BindView(R.id.img_find)
    ImageView imgFind;
    @BindView(R.id.img_message)
    ImageView imgMessage;
    @BindView(R.id.img_personal)
    ImageView imgPersonal;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.ll_find)
    LinearLayout llFind;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    @BindView(R.id.ll_personal)
    LinearLayout llPersonal;

    /**
     * 初始化View
     */
    private void init() {
        // With attachToRoot true, the layout's children are added under this view and the call
        // returns this view, so binding against rootView finds them.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.tabview_buttom, this, true);
        // Binding has to come before updateTabView, which dereferences every bound field.
        unbinder = ButterKnife.bind(this, rootView);
        updateTabView(0);
    }

    /**
     * 跟新数据
     *
     * @param position index
     */
    public void updateTabView(int position) {
        // Exactly one tab gets its _sel icon and black text, and the other three get _nor icons
        // and color_tex1. Any position other than 0, 1 or 2, such as 3 or -1, selects the personal
        // tab.
        if (position == 0) {//首页
            imgHome.setBackgroundResource(R.mipmap.tab_icon_home_sel);
            tvHome.setTextColor(getResources().getColor(R.color.color_black));
            imgFind.setBackgroundResource(R.mipmap.tab_icon_find_nor);
            tvFind.setTextColor(getResources().getColor(R.color.color_tex1));
            imgMessage.setBackgroundResource(R.mipmap.tab_icon_message_nor);
            tvMessage.setTextColor(getResources().getColor(R.color.color_tex1));
            imgPersonal.setBackgroundResource(R.mipmap.tab_icon_persional_nor);
            tvPersonal.setTextColor(getResources().getColor(R.color.color_tex1));
        } else if (position == 1) {//发现
            imgHome.setBackgroundResource(R.mipmap.tab_icon_home_nor);
            tvHome.setTextColor(getResources().getColor(R.color.color_tex1));
            imgFind.setBackgroundResource(R.mipmap.tab_icon_find_sel);
            tvFind.setTextColor(getResources().getColor(R.color.color_black));
            imgMessage.setBackgroundResource(R.mipmap.tab_icon_message_nor);
            tvMessage.setTextColor(getResources().getColor(R.color.color_tex1));
            imgPersonal.setBackgroundResource(R.mipmap.tab_icon_persional_nor);
            tvPersonal.setTextColor(getResources().getColor(R.color.color_tex1));
        } else if (position == 2) {//消息
            imgHome.setBackgroundResource(R.mipmap.tab_icon_home_nor);
            tvHome.setTextColor(getResources().getColor(R.color.color_tex1));
            imgFind.setBackgroundResource(R.mipmap.tab_icon_find_nor);
            tvFind.setTextColor(getResources().getColor(R.color.color_tex1));
            imgMessage.setBackgroundResource(R.mipmap.tab_icon_message_sel);
            tvMessage.setTextColor(getResources().getColor(R.color.color_black));
            imgPersonal.setBackgroundResource(R.mipmap.tab_icon_persional_nor);
            tvPersonal.setTextColor(getResources().getColor(R.color.color_tex1));
        } else {//我

            imgHome.setBackgroundResource(R.mipmap.tab_icon_home_nor);
            tvHome.setTextColor(getResources().getColor(R.color.color_tex1));
            imgFind.setBackgroundResource(R.mipmap.tab_icon_find_nor);
            tvFind.setTextColor(getResources().getColor(R.color.color_tex1));
            imgMessage.setBackgroundResource(R.mipmap.tab_icon_message_nor);
            tvMessage.setTextColor(getResources().getColor(R.color.color_tex1));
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
        // The listener runs before the restyle, and this method does not check it for null. Only
        // onViewClicked guards against a missing listener.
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

    @OnClick({R.id.ll_personal, R.id.ll_home, R.id.ll_find, R.id.ll_message})
    public void onViewClicked(View view) {
        if (onTabItemClickListener == null) {
            return;
        }
        // The order of the ids in the annotation is not the index order. Personal maps to 3, after
        // home 0, find 1 and message 2.
        if (view.getId() == R.id.ll_personal) {
            onTabClick(3);
        } else if (view.getId() == R.id.ll_home) {
            onTabClick(0);
        } else if (view.getId() == R.id.ll_find) {
            onTabClick(1);
        } else if (view.getId() == R.id.ll_message) {
            onTabClick(2);
        }
    }
}
