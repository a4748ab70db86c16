/*
 * Shows two lists of nearby users, each filled by its own presenter request built from one shared
 * query bean. Location and login events from the event bus rebuild that bean and send both
 * requests. Checking a filter radio button changes the sex or age filter and refetches only the
 * nearby list. The presenter answers through getNearByFinish and getNearbyssIngFinish, and each
 * puts the returned data into its own adapter. Tapping the nearby header shows or hides the filter
 * strip.
 */
package golf.com.guochen.guochengolf.fragment.home.invite;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import golf.com.guochen.appdomain.domain.SaveUserOnlineBean;
import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.data.beans.getNearByListBean;
import golf.com.guochen.data.events.LocationEvent;
import golf.com.guochen.data.events.LoginEvent;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.TimeUtils;
import golf.com.guochen.guochengolf.baseview.MVPLoadFragment;
import golf.com.guochen.guochengolf.fragment.home.invite.adapter.InviteAdapter;
import golf.com.guochen.guochengolf.fragment.home.invite.adapter.InviteHolder;

import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InviteFragment extends MVPLoadFragment<InviteContract.Presenter> implements InviteContract.View {

    String[] ParentItemArr = {"只看男", "只看女", "≤30岁", "≤50岁 "};
    @BindView(R.id.recy_now)
    RecyclerView recyNow;
    @BindView(R.id.img_nearby)
    ImageView imgNearby;
    @BindView(R.id.ll_nearby)
    LinearLayout llNearby;
    @BindView(R.id.horizontal)
    HorizontalScrollView horizontal;
    @BindView(R.id.recy_nearby)
    RecyclerView recyNearby;
    @BindView(R.id.radio_boy)
    RadioButton radioBoy;
    @BindView(R.id.radio_girl)
    RadioButton radioGirl;
    @BindView(R.id.radio_thirty)
    RadioButton radioThirty;
    @BindView(R.id.radio_fivety)
    RadioButton radioFivety;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    /**
     * Tracks whether the filter strip is shown; it starts false and only changeSelectStatus flips
     * it.
     */
    boolean isVisible;
    InviteAdapter adapter;
    InviteAdapter nowAdapter;
    /**
     * Default coordinates and area codes, used until the first LocationEvent overwrites them.
     */
    double lattitude = 39.980544;
    double longtitude = 116.478444;
    private String time;
    private String aCode = "110105";
    private String cityCode = "110000";
    /**
     * Sent as status and statusType. Both start set, but every radio choice sets one of them and
     * clears the other to null.
     */
    private String sex = "1";
    private String age = "30";
    /**
     * The last query built by getSaveOnlineBean. The event handlers read this field right after
     * rebuilding it, so the rebuild must come first.
     */
    SaveUserOnlineBean bean;

    Unbinder unbinder;

    public static InviteFragment newInstance() {
        Bundle args = new Bundle();
        InviteFragment fragment = new InviteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_invite;
    }

    @Override
    protected void onViewBindFinish(@Nullable Bundle savedInstanceState) {
        super.onViewBindFinish(savedInstanceState);
        initData();
        initView();
    }

    private void initView() {
        recyNow.setLayoutManager(new LinearLayoutManager(getContext()));
        recyNearby.setLayoutManager(new LinearLayoutManager(getContext()));
        // A tap on a row shows the item's id in a long toast. The now list below uses the same
        // behaviour.
        adapter = new InviteAdapter(new InviteHolder.ItemChatClickLisener() {
            @Override
            public void itemChatClick(getNearByListBean.DataBean item) {
                Toast.makeText(getContext(), "" + item.getId(), Toast.LENGTH_LONG).show();
            }
        });
        recyNearby.setAdapter(adapter);

        nowAdapter = new InviteAdapter(new InviteHolder.ItemChatClickLisener() {
            @Override
            public void itemChatClick(getNearByListBean.DataBean item) {
                Toast.makeText(getContext(), "" + item.getId(), Toast.LENGTH_LONG).show();
            }
        });
        recyNow.setAdapter(nowAdapter);
        // This is checked before the listener is attached, so the initial selection sends no
        // request.
        radioBoy.setChecked(true);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Fires only when the checked button changes. For example, picking the ≤30 button
                // sets age to "30" and sex to null, so the bean carries status null and statusType
                // "30". Only the nearby list is refetched, not the now list.
                switch (checkedId) {
                    case R.id.radio_boy:
                        //只看男
                        age = null;
                        sex = "1";
                        mPresenter.getNearbyss(getSaveOnlineBean());
                        break;
                    case R.id.radio_girl:
                        //只看女
                        age = null;
                        sex = "2";
                        mPresenter.getNearbyss(getSaveOnlineBean());
                        break;
                    case R.id.radio_thirty:
                        //30
                        age = "30";
                        sex = null;
                        mPresenter.getNearbyss(getSaveOnlineBean());
                        break;
                    case R.id.radio_fivety:
                        //50
                        age = "50";
                        sex = null;
                        mPresenter.getNearbyss(getSaveOnlineBean());
                        break;
                }
            }
        });
    }

    private void initData() {
        // Current epoch milliseconds as text. It serves as the login time until a LocationEvent
        // supplies its own time.
        time = "" + new Date().getTime();
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected InviteContract.Presenter initPresenter() {
        return new InvitePresenter(this);
    }

    @Override
    public void getNearByFinish(getNearByListBean nearByListBean) {
        // A null reply leaves the shown list unchanged. Otherwise the adapter's data is replaced
        // and the whole list is redrawn.
        if (nearByListBean != null) {
            adapter.setListData(nearByListBean.getData());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getNearbyssIngFinish(getNearByListBean nearByListBean) {
        // Same handling as getNearByFinish, but for the now list and its adapter.
        if (nearByListBean != null) {
            nowAdapter.setListData(nearByListBean.getData());
            nowAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void erroyMes(String s) {

    }

    @OnClick(R.id.ll_nearby)
    public void onViewClicked() {
        changeSelectStatus();
    }

    private void changeSelectStatus() {
        // Each tap flips between hiding the filter strip with the folded icon and showing it with
        // the unfolded icon.
        if (isVisible) {
            isVisible = false;
            horizontal.setVisibility(View.GONE);
            imgNearby.setBackgroundResource(R.mipmap.icon_invite_n);
        } else {
            imgNearby.setBackgroundResource(R.mipmap.icon_invite_unfold);
            isVisible = true;
            horizontal.setVisibility(View.VISIBLE);
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the fields and views can be
     * touched here directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocation(LocationEvent event) {
        aCode = event.getaCode();
        cityCode = event.getCityCode();
        lattitude = event.getLat();
        longtitude = event.getLgt();
        time = event.getTime();
        // The return value is ignored. The call refreshes the bean field, which both following
        // requests then read.
        getSaveOnlineBean();
        mPresenter.getNearbyss(bean);
        mPresenter.getNearbyssIng(bean);
    }

    /**
     * Builds a new bean from the current fields on every call and also stores it in bean. The
     * coordinates become text by concatenation, so 39.980544 becomes "39.980544". The time string
     * is passed through TimeUtils before it is set.
     */
    private SaveUserOnlineBean getSaveOnlineBean() {
         bean = new SaveUserOnlineBean();
        bean.setAdCode(aCode);
        bean.setCityCode(cityCode);
        bean.setLatitude("" + lattitude);
        bean.setLongitude("" + longtitude);
        bean.setLoginTime(TimeUtils.getUnixTransferTime("" + time));
        bean.setStatus(sex);
        bean.setStatusType(age);
        // The user id and nickname are added only when a user is logged in; otherwise they stay
        // unset on the new bean.
        if (UserRepository.getInstance().isUserLogined()) {
            bean.setId(UserRepository.getInstance().getAuthId());
            bean.setName(UserRepository.getInstance().getUser().getUserBean().getData().getNick_name());
        }

        return bean;

    }

    /**
     * No fields change here. The bean is rebuilt so that the id and name follow the current login
     * state, and then both lists are refetched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent logoutEvent) {
        getSaveOnlineBean();
        mPresenter.getNearbyss(bean);
        mPresenter.getNearbyssIng(bean);
    }
}
