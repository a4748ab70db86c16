/*
 * Builds a schedule tab bar from the tabview_schedule layout with two selectable tabs, start and
 * end, plus a remind switch. Taps on the three containers reach onViewClicked, which maps them to
 * indices 0, 1 and 2 for onTabClick. Indices 0 and 1 are reported to the listener and then
 * repainted by updateTabView. Index 2 flips the remind flag, reports it and swaps the switch
 * image. The selected tab and the remind flag are the only state kept between taps.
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

public class MyTabViewSchedule extends FrameLayout {

    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.view_start)
    View viewStart;
    @BindView(R.id.ll_start)
    LinearLayout llStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.view_end)
    View viewEnd;
    @BindView(R.id.ll_end)
    LinearLayout llEnd;
    @BindView(R.id.img_remind)
    ImageView imgRemind;
    @BindView(R.id.ll_remind)
    LinearLayout llRemind;
    /**
     * Binding handle returned by ButterKnife in init; calling unbind on it clears the view fields
     * and click listeners.
     */
    Unbinder unbinder;
    public MyTabViewSchedule(@NonNull Context context) {
        super(context);init();
    }

    public MyTabViewSchedule(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);init();
    }

    public MyTabViewSchedule(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);init();
    }

    /**
     * The layout must be inflated into this view before binding, because bind looks the ids up in
     * it. updateTabView(0) runs last because it uses the bound fields, so the start tab shows as
     * selected from the beginning.
     */
    private void init() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.tabview_schedule, this, true);
        unbinder = ButterKnife.bind(this, v);
        updateTabView(0);
    }
    /**
     * The chosen tab gets color_text3 and a visible indicator, and the other tab gets color_tex1
     * with its indicator INVISIBLE, so its space in the layout is kept. Any index other than 0 or
     * 1 changes nothing.
     */
    public void updateTabView(int index){
        if(index==0){
            tvStart.setTextColor(getResources().getColor(R.color.color_text3));
            tvEnd.setTextColor(getResources().getColor(R.color.color_tex1));
            viewStart.setVisibility(VISIBLE);
            viewEnd.setVisibility(INVISIBLE);

        }else if(index==1){
            tvStart.setTextColor(getResources().getColor(R.color.color_tex1));
            tvEnd.setTextColor(getResources().getColor(R.color.color_text3));
            viewStart.setVisibility(INVISIBLE);
            viewEnd.setVisibility(VISIBLE);

        }
    }

    /**
     * Index 2 is the remind switch and never reaches onSelected or updateTabView, so the start/end
     * selection stays as it was.
     */
    public void onTabClick(int index) {
        if (index == 2) {
            changeRemind();
        } else {
            onTabItemClickListener.onSelected(index);
            updateTabView(index);
        }
    }

    /**
     * The flag is flipped before the listener is told, so onRemind always receives the new value.
     * Because the flag starts false, the first tap reports true and shows icon_switch_on.
     */
    private void changeRemind() {

        if (remind) {
            remind = false;
            onTabItemClickListener.onRemind(remind);
            imgRemind.setBackgroundResource(R.mipmap.icon_switch_off);
        } else {
            remind = true;
            onTabItemClickListener.onRemind(remind);
            imgRemind.setBackgroundResource(R.mipmap.icon_switch_on);

        }

    }
    OnTabItemClickListener onTabItemClickListener;
    boolean remind;

    public void setOnTabItemClickListener(OnTabItemClickListener onTabItemClickListener) {
        this.onTabItemClickListener = onTabItemClickListener;
    }

    public interface OnTabItemClickListener {
        void onSelected(int index);
        void onRemind(boolean remind);
    }
    @OnClick({R.id.ll_start, R.id.ll_end, R.id.ll_remind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_start:
                onTabClick(0);
                break;
            case R.id.ll_end:
                onTabClick(1);
                break;
            case R.id.ll_remind:
                onTabClick(2);
                break;
        }
    }
}
