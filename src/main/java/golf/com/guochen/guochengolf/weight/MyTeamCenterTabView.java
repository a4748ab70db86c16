/*
 * Builds a week/month toggle with a calendar icon from the tabview_team_center layout. Clicks on
 * week, month and calendar become indices 0, 1 and 2, which onTabClick passes to the listener and
 * then to updateTabView. Week starts selected. The selected button is painted with bg_c_button_sel
 * and color_text3, and the other with bg_c_button_no and color_tex1.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import golf.com.guochen.guochengolf.R;

public class MyTeamCenterTabView extends FrameLayout {

    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.img_calendar)
    ImageView imgCalendar;
    Unbinder unbinder;

    public MyTeamCenterTabView(@NonNull Context context) {
        super(context);
        init();
    }

    public MyTeamCenterTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyTeamCenterTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflation comes before binding and binding before updateTabView(0), since each step needs
     * the one before it.
     */
    private void init() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.tabview_team_center, this, true);
        unbinder = ButterKnife.bind(this, v);
        updateTabView(0);
    }

    /**
     * An index other than 0 or 1 changes nothing. For example, a calendar tap (2) leaves the
     * week/month highlight as it was.
     */
    public void updateTabView(int index) {
        if (index == 0) {
            tvWeek.setTextColor(getResources().getColor(R.color.color_text3));
            tvWeek.setBackgroundResource(R.drawable.bg_c_button_sel);
            tvMonth.setTextColor(getResources().getColor(R.color.color_tex1));
            tvMonth.setBackgroundResource(R.drawable.bg_c_button_no);
        } else if (index == 1) {

            tvWeek.setTextColor(getResources().getColor(R.color.color_tex1));
            tvWeek.setBackgroundResource(R.drawable.bg_c_button_no);
            tvMonth.setTextColor(getResources().getColor(R.color.color_text3));
            tvMonth.setBackgroundResource(R.drawable.bg_c_button_sel);
        }
    }

    /**
     * Without a listener a tap does nothing, not even the highlight change. Unlike the schedule
     * bar, the calendar index 2 is still reported through onSelected.
     */
    public void onTabClick(int index) {
        if (onTabItemClickListener != null) {
            onTabItemClickListener.onSelected(index);
            updateTabView(index);
        }

    }

    OnTabItemClickListener onTabItemClickListener;

    public void setOnTabItemClickListener(OnTabItemClickListener onTabItemClickListener) {
        this.onTabItemClickListener = onTabItemClickListener;
    }

    public interface OnTabItemClickListener {
        void onSelected(int index);
    }

    @OnClick({R.id.tv_week, R.id.tv_month, R.id.img_calendar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_week:
                onTabClick(0);
                break;
            case R.id.tv_month:
                onTabClick(1);
                break;
            case R.id.img_calendar:
                onTabClick(2);
                break;
        }
    }
}
