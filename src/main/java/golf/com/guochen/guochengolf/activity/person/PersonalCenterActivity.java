/*
 * Shows a user's profile. On bind it reads the user id and entry source from the intent, sets up
 * the team list, the two-tab pager and its title strip, then asks the presenter for the profile.
 * The presenter answers through the View callbacks: getUserMessgeFinish caches the result in
 * resultBean and fills the header, team list and tab counts, while errorRefresh shows the error
 * layout, whose refresh button re-runs initData. Following works through isFollow: a click calls
 * the presenter's follow or unfollow, and the finish callbacks flip isFollow, swap the icon and
 * adjust the cached fan count.
 */
package golf.com.guochen.guochengolf.activity.person;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.data.beans.UserCenterBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.Utils;
import golf.com.guochen.guochengolf.activity.attention.UserAttentionActivity;
import golf.com.guochen.guochengolf.activity.login.LoginPhoneActivity;
import golf.com.guochen.guochengolf.activity.person.adapter.PersonAdapter;
import golf.com.guochen.guochengolf.activity.person.adapter.PersonalTeamAdapter;
import golf.com.guochen.guochengolf.activity.team.TeamCenterActivity;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;
import golf.com.guochen.guochengolf.baseview.MVPActivity;
import golf.com.guochen.guochengolf.weight.AutofitHeightViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class PersonalCenterActivity extends MVPActivity<PersonalCenterContract.Presenter> implements PersonalCenterContract.View {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.img_user)
    CircleImageView imgUser;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.tv_chat)
    TextView tvChat;


    @BindView(R.id.tv_fansCount)
    TextView tvFansCount;
    @BindView(R.id.ll_fans)
    LinearLayout llFans;
    @BindView(R.id.tv_attentionCount)
    TextView tvAttentionCount;
    @BindView(R.id.ll_attentionCount)
    LinearLayout llAttentionCount;
    @BindView(R.id.img_attention)
    ImageView imgAttention;
    @BindView(R.id.tv_team)
    TextView tvTeam;
    @BindView(R.id.recy_team)
    RecyclerView recyTeam;
    @BindView(R.id.magicindicator)
    MagicIndicator magicindicator;
    @BindView(R.id.viewPager)
    public AutofitHeightViewPager viewPager;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    @BindView(R.id.ll_defult_net)
    LinearLayout llDefultNet;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.ll_defult_refresh)
    LinearLayout llDefultRefresh;
    @BindView(R.id.ll_defult_error)
    LinearLayout llDefultError;
    /**
     * Whether the viewer follows this user. It is seeded from the profile's isIsExist flag,
     * flipped by the follow callbacks, and decides which presenter call a click on the follow icon
     * makes.
     */
    boolean isFollow;
    String userId;

    /**
     * Tab titles read by the navigator adapter by index. getCount returns this array's length, so
     * it also sets how many titles the strip shows, and getUserMessgeFinish overwrites both slots
     * with counts.
     */
    String[] TITLE = {"全部笔记", "视频 "};
    PersonalTeamAdapter adapter;
    CommonNavigator commonNavigator7;
    CommonNavigatorAdapter commonNavigatorAdapter;
    /**
     * Latest profile result. It stays null until the first successful load, which is why the
     * follow callbacks check it before changing the fan count.
     */
    UserCenterBean.ResultBean resultBean;
    /**
     * Values for the "from" extra; initView compares the extra with FROM_PERSON to choose the
     * starting scroll position.
     */
    public static String FROM_OTHRES = "other";
    public static String FROM_PERSON = "person";
    String from;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_personal_center;
    }

    /**
     * Starts the screen. The "userId" and "from" extra keys must match the ones read in initView,
     * and from must not be null because initView calls equals on it.
     */
    public static void lanuckActivity(Context context, String userId, String from) {
        Intent intent = new Intent(context, PersonalCenterActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }


    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        initView();
        initMagicIndicatorOther();
        initData();
        initEvent();
    }

    private void initData() {
        // The profile counts as the viewer's own only when an id was passed, someone is logged in
        // and the id equals the logged-in auth id. In that case the follow icon and chat entry are
        // hidden and the presenter gets "1"; otherwise it gets "2".
        if (userId != null && UserRepository.getInstance().isUserLogined() && (userId.equals(UserRepository.getInstance().getAuthId()))) {
            imgAttention.setVisibility(View.INVISIBLE);
            mPresenter.refreshData(userId, "1");
            tvChat.setVisibility(View.GONE);
        } else {
            imgAttention.setVisibility(View.VISIBLE);
            tvChat.setVisibility(View.VISIBLE);
            mPresenter.refreshData(userId, "2");
        }

    }

    private void initView() {
        Utils.setStatusTextColor(false, this);
        userId = getIntent().getStringExtra("userId");
        from = getIntent().getStringExtra("from");
        // The scroll is posted so it runs after layout; before layout, recyTeam.getBottom() does
        // not yet reflect the list's measured position. Entering from FROM_PERSON lands just below
        // the team list, and any other source starts at the top.
        if (from.equals(FROM_PERSON)) {
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.scrollTo(0, recyTeam.getBottom());
                    Log.d("滚动位置", recyTeam.getBottom() + "");
                }
            });
        } else {
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.fullScroll(ScrollView.FOCUS_UP);
                }
            });
        }

        // A horizontal layout so the user's teams scroll side by side.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyTeam.setLayoutManager(manager);
        viewPager.setAdapter(new PersonAdapter(getSupportFragmentManager(), userId));
        adapter = new PersonalTeamAdapter();
        recyTeam.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {


            }
        });
    }

    private void initEvent() {
        // Tapping a team opens its team center, using the item's team id.
        adapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<UserCenterBean.ResultBean.GetTeamInfoListBean>() {
            @Override
            public void onItemClick(UserCenterBean.ResultBean.GetTeamInfoListBean item, int index) {
                TeamCenterActivity.launchActivity(PersonalCenterActivity.this, item.getTeam_id());
            }
        });
    }


    /**
     * Builds the title strip above the pager: one bold title per TITLE entry, and clicking a title
     * switches the pager to that index. ViewPagerHelper.bind keeps the strip's selection following
     * pager swipes.
     */
    private void initMagicIndicatorOther() {
        magicindicator.setBackgroundColor(getResources().getColor(R.color.white));
        commonNavigator7 = new CommonNavigator(this);
        commonNavigator7.setScrollPivotX(0.65f);
        commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null array is reported as zero titles; with the current two-entry array this
                // returns 2.
                return TITLE == null ? 0 : TITLE.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context, 25);
                // The navigator asks for indices from zero up to getCount minus one, so this
                // lookup stays inside TITLE.
                simplePagerTitleView.setText(TITLE[index]);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_text8));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_text2));
                simplePagerTitleView.setSetNormalypeface(Typeface.DEFAULT_BOLD);
                simplePagerTitleView.setSetSelectTypeface(Typeface.DEFAULT_BOLD);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 22));
                indicator.setRoundRadius(2);
                indicator.setLineHeight(UIUtil.dip2px(context, 0));
                indicator.setColors(Color.parseColor("#00A47C"));
                return null;
            }
        };
        commonNavigator7.setAdapter(commonNavigatorAdapter);
        magicindicator.setNavigator(commonNavigator7);
        ViewPagerHelper.bind(magicindicator, viewPager);
    }


    @OnClick({R.id.img_back, R.id.img_share, R.id.ll_fans, R.id.ll_attentionCount, R.id.img_attention, R.id.img_back_defult, R.id.tv_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_share:
                break;
            case R.id.img_attention:
                addOrCancelAttention();
                break;
            case R.id.ll_fans:
                UserAttentionActivity.lanchActivity(this, userId, "fans");
                break;
            case R.id.ll_attentionCount:
                UserAttentionActivity.lanchActivity(this, userId, "attention");
                break;
            case R.id.img_back_defult:
                finish();
                break;
            case R.id.tv_refresh:
                initData();
                break;
        }
    }

    /**
     * Following needs a login. Without one, the login screen opens and no request is sent, so the
     * user has to tap the icon again after logging in.
     */
    private void addOrCancelAttention() {
        if (UserRepository.getInstance().isUserLogined()) {
            if (isFollow) {
                mPresenter.cancelFollow(userId);
            } else {
                mPresenter.userFollow(userId);
            }
        } else {

            startActivity(new Intent(this, LoginPhoneActivity.class));
        }

    }

    /**
     * Only picks the icon; callers must set isFollow first.
     */
    private void setAttention() {
        if (isFollow) {
            imgAttention.setImageResource(R.mipmap.center_attention_s);
        } else {
            imgAttention.setImageResource(R.mipmap.center_attention_n);
        }
    }


    @Override
    protected PersonalCenterContract.Presenter initPresenter() {
        return new PersonalCenterPresenter(this);
    }

    /**
     * The fan count is updated locally, for example 10 → 11, instead of reloading. It is only
     * updated once getUserMessgeFinish has set resultBean.
     */
    @Override
    public void userFollowFinish(String mes) {
        isFollow = true;
        setAttention();
        if (resultBean != null) {
            resultBean.setFansCount(resultBean.getFansCount() + 1);
            tvFansCount.setText("" + resultBean.getFansCount());
        }

    }

    @Override
    public void cancelFollowFinish(String mes) {
        isFollow = false;
        setAttention();
        if (resultBean != null) {
            resultBean.setFansCount(resultBean.getFansCount() - 1);
            tvFansCount.setText("" + resultBean.getFansCount());
        }
    }

    @Override
    public void erroyMes(String mes) {
    }

    /**
     * Used on load failure: the error and refresh layouts become visible and the network layout is
     * hidden. A later successful load hides only the error layout.
     */
    private void setRefreshStatus() {
        llDefultError.setVisibility(View.VISIBLE);

        llDefultRefresh.setVisibility(View.VISIBLE);
        llDefultNet.setVisibility(View.GONE);

    }

    @Override
    public void getUserMessgeFinish(UserCenterBean bean) {

        // Caches the result so the follow callbacks can adjust the fan count without another
        // request.
        resultBean = bean.getResult();
        llDefultError.setVisibility(View.GONE);
        // The follow state comes from the server's flag, so the icon matches the stored relation
        // before any click.
        isFollow = resultBean.isIsExist();
        setAttention();
        tvAttentionCount.setText("" + resultBean.getFollowListCount());
        tvFansCount.setText("" + resultBean.getFansCount());
        tvName.setText(resultBean.getUserInfo().getNick_name());
        // 加载圆形头像
        Glide.with(this).load(resultBean.getUserInfo().getHeadimg()).into(imgUser);
        Glide.with(this).load(resultBean.getUserInfo().getHeadimg());
        tvIntro.setText(resultBean.getUserInfo().getIntro());
        adapter.setListData(resultBean.getGetTeamInfoList());
        adapter.notifyDataSetChanged();
        // Same own-profile test as initData, here used only to choose the team heading. The suffix
        // is the team list size, so three teams end the heading in "3".
        if (userId != null && UserRepository.getInstance().isUserLogined() && (userId.equals(UserRepository.getInstance().getAuthId()))) {
            tvTeam.setText("我的的球队·" + resultBean.getGetTeamInfoList().size());
        } else {
            tvTeam.setText("Ta的球队 · " + resultBean.getGetTeamInfoList().size());
        }
        // Writes counts into the tab titles; for example, a talk-about count of 12 gives a first
        // title ending " · 12". notifyDataSetChanged then makes the navigator rebuild its titles
        // from TITLE.
        TITLE[0] = "全部笔记 · " + resultBean.getTalkAboutCount();
        TITLE[1] = "视频 · " + resultBean.getTalkAboutVidoeCount();
        commonNavigatorAdapter.notifyDataSetChanged();
    }

    @Override
    public void errorRefresh() {
        setRefreshStatus();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
