/*
 * Drives the home screen's booking panel: a horizontal list of venue offers, a date and start-time
 * choice, and an image marquee. onViewBindFinish sets these up once the views are bound, fills the
 * list with three fixed entries and reads the current date and time from the device clock. The
 * city from a LocationEvent goes to the presenter, and a successful result comes back through
 * getDiscountListFinish, which replaces the list. Dialogs from DialogUtils update the date and
 * time labels together with the startDate and startTime strings the fragment keeps.
 */
package golf.com.guochen.guochengolf.fragment.home.fixedfield;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import golf.com.guochen.data.beans.PreferenceData;
import golf.com.guochen.data.events.LocationEvent;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.CalendarUtil;
import golf.com.guochen.guochengolf.Utils.DialogUtils;
import golf.com.guochen.guochengolf.baseview.MVPLoadFragment;
import golf.com.guochen.guochengolf.fragment.home.fixedfield.adpter.FixeFlieAdapter;
import golf.com.guochen.guochengolf.weight.marquee.Marquee;
import golf.com.guochen.guochengolf.weight.marquee.MarqueeView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FixeFiledFragment extends MVPLoadFragment<FixeFileContract.Presenter> implements FixeFileContract.View {
    @BindView(R.id.img_location)
    ImageView imgLocation;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.rl_location)
    RelativeLayout rlLocation;
    @BindView(R.id.tv_selectAddress)
    TextView tvSelectAddress;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.rl_center)
    RelativeLayout rlCenter;
    @BindView(R.id.img_prefrence)
    ImageView imgPrefrence;
    @BindView(R.id.rl_prefrence)
    RelativeLayout rlPrefrence;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.ll_notification)
    LinearLayout llNotification;
    @BindView(R.id.rl_timeSelect)
    LinearLayout rlTimeSelect;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    /**
     * Created in initRecycler. getDiscountListFinish uses it without a null check, so initRecycler
     * must run before any result arrives.
     */
    FixeFlieAdapter adapter;
    /**
     * Filled by CalendarUtil.renderCalendar. The date dialog reads entries 0, 1 and 2, so it must
     * hold at least three lists.
     */
    List<ArrayList<Date>> listDate;
    /**
     * Set from new Date() in initDate, so it holds the device's clock at setup time.
     */
    Date dateFromServer;
    /**
     * Half-hour slots from 6:00 to 17:00, with four filler entries (a space, the afternoon label
     * and two empty strings) between 12:30 and 13:00, 27 in all. initEvent copies them into a
     * list.
     */
    private final String[] time = {"6:00", "6:30", "7:00", "7:30", "8:00", "8:30",
            "9:00", "9:30", "10:00", "10:30", "11:00", "11:30", "12:00",
            "12:30", " ", "下午", "", "", "13:00",
            "13:30", "14:00", "14:30", "15:00", "15:30", "16:00", "16:30", "17:00",
    };
    /**
     * Indexed by Date.getDay(), which returns 0 for Sunday, so the order must start with Sunday.
     */
    private final String[] weeks = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    List<Marquee> marquees;
    /**
     * Held as "H:MM" text. From initDate the hour has no leading zero, while the time dialog path
     * pads four-character values to five.
     */
    private String startTime;
    /**
     * initMarquee reads indices 0 to 3, so this array needs at least four entries.
     */
    private final String[] imgs = {
            "https://ws1.sinaimg.cn/large/610dc034ly1fhovjwwphfj20u00u04qp.jpg",
            "https://ws1.sinaimg.cn/large/610dc034ly1fhovjwwphfj20u00u04qp.jpg",
            "https://ws1.sinaimg.cn/large/610dc034ly1fhnqjm1vczj20rs0rswia.jpg",
            "https://ws1.sinaimg.cn/large/610dc034ly1fhj5228gwdj20u00u0qv5.jpg",
    };
    /**
     * Year-month-day text with no zero padding, so a single-digit month or day is written as one
     * digit.
     */
    private String startDate;

    @Override
    protected FixeFileContract.Presenter initPresenter() {
        return new FixeFilePresenter(this);
    }

    /**
     * The Bundle is empty. The fragment takes no arguments and gets all its data after creation.
     */
    public static FixeFiledFragment newInstance() {
        Bundle args = new Bundle();
        FixeFiledFragment fragment = new FixeFiledFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Stops the marquee animation before the base class stops loading.
     */
    @Override
    protected void stopLoad() {
        marqueeView.stopFlipping();
        super.stopLoad();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_fixefile;
    }

    @Override
    protected void onViewBindFinish() {
        // Runs after the base class has bound the views. The init steps below depend on those
        // fields.
        super.onViewBindFinish();

        initRecycler();
        // Must come before initEvent, because the date listener reads listDate.
        initDate();
        initMarquee();
        initEvent();
    }

    private void initDate() {

        listDate = new ArrayList<>();
        listDate = new CalendarUtil().renderCalendar();

        dateFromServer = new Date();
        // Shows month and day as "M月d日". dateFromServer was just set from the device clock, not
        // from a server.
        tvMonth.setText((dateFromServer.getMonth() + 1) + "月" + dateFromServer.getDate() + "日");
        // getYear() counts from 1900, so 1900 is added. getMonth() is zero-based, so one is added
        // to the month.
        startDate = (dateFromServer.getYear() + 1900) + "-" + (dateFromServer.getMonth() + 1) + "-" + dateFromServer.getDate();
        // getDay() returns 0 to 6, which always fits the seven-entry weeks array.
        tvWeek.setText(weeks[dateFromServer.getDay()]);
        // Pads only the minutes. For example, 9 hours and 5 minutes gives "9:05" and 14:30 gives
        // "14:30", so startTime can be four or five characters here.
        if (dateFromServer.getMinutes() < 10) {
            tvTime.setText((dateFromServer.getHours()) + ":0" + dateFromServer.getMinutes());
            startTime = (dateFromServer.getHours()) + ":0" + dateFromServer.getMinutes();
        } else {
            tvTime.setText((dateFromServer.getHours()) + ":" + dateFromServer.getMinutes());
            startTime = (dateFromServer.getHours()) + ":" + dateFromServer.getMinutes();
        }
    }

    /**
     * Wires the click listeners for time selection, venue selection and date selection. It runs
     * last in onViewBindFinish, after listDate exists.
     */
    private void initEvent() {
        List<String> timeList = new ArrayList<>();
        for (int i = 0; i < time.length; i++) {
            timeList.add(time[i]);
        }
        rlTimeSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback updates the time label and startTime together, so they stay in step
                // after each choice.
                DialogUtils.getInstance().showdialogTime(getContext(), new DialogUtils.timeSelectCallBack() {
                    @Override
                    public void selectTime(String time) {
                        tvTime.setText(time);
                        // Left-pads single-digit hours, so "7:30" (length 4) becomes "07:30" while
                        // "10:00" stays as it is. The label itself shows the unpadded value.
                        if (time.length() == 4) {
                            startTime = "0" + time;
                        } else {
                            startTime = time;
                        }

                    }
                });
            }
        });
        //选择场馆
        tvSelectAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        //选择日期
        llDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes the first three calendar lists to the dialog. Fewer than three entries in
                // listDate would throw IndexOutOfBoundsException here.
                DialogUtils.getInstance().showdialogDate(getContext(), listDate.get(0), listDate.get(1),
                        listDate.get(2), new DialogUtils.ItemClickCallback() {

                            @Override
                            public void itemClick(Date date) {
                                //导出点击日期之后执行的事情
                                tvMonth.setText((date.getMonth() + 1) + "月" + date.getDate() + "日");
                                // The chosen date's label, weekday and startDate are set together,
                                // in the same forms initDate uses.
                                tvWeek.setText(weeks[date.getDay()]);
                                // This uses the same year-month-day format as initDate, with the
                                // month counted from one.
                                startDate = (date.getYear() + 1900) + "-" + (date.getMonth() + 1) + "-" + date.getDate();
                            }
                        });
            }
        });
    }

    /**
     * Sets up a horizontal list and seeds it with three identical entries (price "0.00", one fixed
     * venue name and image), so the row shows items before getDiscountListFinish replaces them.
     */
    private void initRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        adapter = new FixeFlieAdapter();
        recyclerview.setAdapter(adapter);
        List<PreferenceData.ResultBean> list = new ArrayList<>();

        for (int i = 0; i < 3; i++) {
            PreferenceData.ResultBean resultBean = new PreferenceData.ResultBean();
            resultBean.setPrice("0.00");
            resultBean.setSpace_name("金T高尔夫");
            resultBean.setImage_url("http://img0.imgtn.bdimg.com/it/u=3228859820,882679108&fm=26&gp=0.jpg");
            list.add(resultBean);
        }
        // setListData swaps in the list, and notifyDataSetChanged makes the RecyclerView redraw
        // every row.
        adapter.setListData(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds four Marquee entries, each pairing imgs[i] with a numbered title, and switches
     * marqueeView to image mode. The loop bound of 4 matches the length of imgs.
     */
    private void initMarquee() {

        marquees = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            Marquee marquee = new Marquee();
            marquee.setImgUrl(imgs[i]);
            marquee.setTitle("我是图片轮播文字" + i);
            marquees.add(marquee);
        }
        marqueeView.setImage(true);
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the presenter call and the view
     * update it may trigger start there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocation(LocationEvent event) {
        // The city from the location event is the only input to the discount request.
        mPresenter.getDiscountList(event.getCity());
    }

    @Override
    public void onDestroyView() {
        // Closes any dialog opened from this fragment's listeners before the views go away,
        // because those dialogs' callbacks write into this fragment's labels.
        DialogUtils.getInstance().dissmissDialog();
        super.onDestroyView();
    }

    @Override
    public void getDiscountListFinish(PreferenceData bean) {
        // Replaces the whole list, including the seeded entries, with the server result.
        // bean.getResult() is passed on as it is.
        adapter.setListData(bean.getResult());
        adapter.notifyDataSetChanged();
    }
}
