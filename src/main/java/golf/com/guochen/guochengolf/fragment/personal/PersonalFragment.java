/*
 * Runs the personal page. The layout has two panels: a logged-in panel filled from a UserBean, and
 * a logged-out panel. UserRepository's login state picks which one shows, both at view setup and
 * whenever the presenter delivers a profile. A lazy load or a LoginEvent asks the presenter for a
 * fresh profile, which returns through getUserProfile(UserBean). A LogoutEvent redraws the page
 * with no bean. Taps go through one switch that opens a feature screen when logged in and
 * LoginPhoneActivity otherwise, except three entries that only show a toast.
 */
package golf.com.guochen.guochengolf.fragment.personal;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.data.beans.UserBean;
import golf.com.guochen.data.events.LoginEvent;
import golf.com.guochen.data.events.LogoutEvent;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.activity.attention.UserAttentionActivity;
import golf.com.guochen.guochengolf.activity.balance.UserBalanceActivity;
import golf.com.guochen.guochengolf.activity.browse.UserRecordActivity;
import golf.com.guochen.guochengolf.activity.collection.UserCollectionActivity;
import golf.com.guochen.guochengolf.activity.cooprate.CooprateActivity;
import golf.com.guochen.guochengolf.activity.login.LoginPhoneActivity;
import golf.com.guochen.guochengolf.activity.oder.OderActivity;
import golf.com.guochen.guochengolf.activity.oder.pay.OrderPayActivity;
import golf.com.guochen.guochengolf.activity.person.PersonalCenterActivity;
import golf.com.guochen.guochengolf.activity.setting.SettingActivity;
import golf.com.guochen.guochengolf.activity.setting.feedback.FeedBackActivity;
import golf.com.guochen.guochengolf.activity.team.detail.TeamScheduleActivity;
import golf.com.guochen.guochengolf.activity.team.mine.MyTeamActivity;
import golf.com.guochen.guochengolf.baseview.MVPLoadFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements PersonalContract.View, so PersonalPresenter can push profile data back into this
 * fragment.
 */
public class PersonalFragment extends MVPLoadFragment<PersonalContract.Presenter> implements PersonalContract.View {
  @BindView(R.id.img_invite)
  ImageView imgInvite;
  @BindView(R.id.img_new)
  ImageView imgNew;
  @BindView(R.id.img_set)
  ImageView imgSet;
  @BindView(R.id.img_user)
  CircleImageView imgUser;
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.tv_attentionCount)
  TextView tvAttentionCount;
  @BindView(R.id.tv_fansCount)
  TextView tvFansCount;
  @BindView(R.id.tv_dynamicCount)
  TextView tvDynamicCount;
  @BindView(R.id.ll_attentionCount)
  LinearLayout llAttentionCount;
  @BindView(R.id.tv_intro)
  TextView tvIntro;
  @BindView(R.id.tv_payCount)
  TextView tvPayCount;
  @BindView(R.id.tv_teamCount)
  TextView tvTeamCount;
  @BindView(R.id.tv_evelucationCount)
  TextView tvEvelucationCount;
  @BindView(R.id.ll_dynamic)
  LinearLayout llDynamic;
  @BindView(R.id.ll_team)
  LinearLayout llTeam;
  @BindView(R.id.ll_fansCount)
  LinearLayout llFansCount;
  @BindView(R.id.ll_order)
  LinearLayout llOrder;
  @BindView(R.id.view1)
  View view1;
  @BindView(R.id.ll_center)
  LinearLayout llCenter;
  @BindView(R.id.ll_balance)
  LinearLayout llBalance;
  @BindView(R.id.ll_count)
  LinearLayout llCount;
  @BindView(R.id.view2)
  View view2;
  @BindView(R.id.ll_top)
  LinearLayout llTop;
  @BindView(R.id.img_setno)
  ImageView imgSetno;
  /**
   * llUnLogin and rlLogin are the two alternative panels; initUserView shows exactly one of them.
   */
  @BindView(R.id.ll_unLogin)
  LinearLayout llUnLogin;
  @BindView(R.id.rl_login)
  RelativeLayout rlLogin;
  @BindView(R.id.rl_set)
  RelativeLayout rlSet;
  @BindView(R.id.rl_setno)
  RelativeLayout rlSetno;
  @BindView(R.id.ll_invite)
  LinearLayout llInvite;
  @BindView(R.id.tv_login)
  TextView tvLogin;

  /**
   * Takes no arguments; the empty Bundle only ensures getArguments() is non-null.
   */
  public static PersonalFragment newInstance() {
    Bundle args = new Bundle();
    PersonalFragment fragment = new PersonalFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Profile data is requested only for a logged-in user; otherwise the logged-out panel from
   * initView stays as it is.
   */
  @Override
  protected void lazyLoad() {
    if(UserRepository.getInstance().isUserLogined()) {
      mPresenter.getUserProfile();
    }
  }


  @Override
  protected void onViewBindFinish(@Nullable Bundle savedInstanceState) {
    super.onViewBindFinish(savedInstanceState);
    // Runs after binding because initView immediately reads the bound panels and tvLogin.
    initView();
  }

  @Override
  protected PersonalContract.Presenter initPresenter() {
    // The presenter is handed this fragment as its view, which is how results reach
    // getUserProfile(UserBean).
    return new PersonalPresenter(this);
  }



  private void initView() {

    // At setup the page is drawn from the user already stored in UserRepository, so it shows data
    // before any network reply.
    if(UserRepository.getInstance().isUserLogined()) {
      initUserView(UserRepository.getInstance().getUser().getUserBean());
    }else{
      initUserView(null);
    }

    // A plain click listener that always opens the login screen.
    tvLogin.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        startActivity(new Intent(getContext(),LoginPhoneActivity.class));
      }
    });
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.fragment_personal;
  }



  /**
   * Both handlers run on the main thread, so they can touch views directly. EventBus tells them
   * apart by parameter type, not by name: a LoginEvent triggers a fresh profile request.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLoginEvent(LoginEvent logoutEvent) {
    mPresenter.getUserProfile();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLoginEvent(LogoutEvent logoutEvent) {
    // The argument is null, so the logged-out panel appears only if UserRepository already reports
    // no login when this event arrives.
    initUserView(null);
  }

  /**
   * The branch follows UserRepository's login state, not whether userBean is null. While logged
   * in, the caller must pass a bean whose getData() is non-null.
   */
  private void  initUserView(UserBean userBean){
    if(UserRepository.getInstance().isUserLogined()) {
      llUnLogin.setVisibility(View.GONE);
      rlLogin.setVisibility(View.VISIBLE);
      tvName.setText(userBean.getData().getNick_name());
      Glide.with(getContext()).load(userBean.getData().getHeadimg()).into(imgUser);
      // Appending "" turns each count into text. A bare int passed to setText would be read as a
      // string resource id.
      tvAttentionCount.setText(userBean.getData().getFollowListCount()+"");
      tvFansCount.setText(userBean.getData().getCount()+"");
      tvDynamicCount.setText(userBean.getData().getCountTalk()+"");
      tvIntro.setText(userBean.getData().getIntro());

      // The counts are wrapped in fixed Chinese text. For example, NoPayCount 2 gives "2单待支付" and
      // TeamCount 3 gives "我有3支球队".
      tvPayCount.setText(userBean.getData().getNoPayCount() + "单待支付");
      tvTeamCount.setText("我有"+userBean.getData().getTeamCount()+"支球队");
      tvEvelucationCount.setText(userBean.getData().getGradeCount() + "单待评价");
    }else{
      // Only visibility changes in this branch. The logged-in views keep their old text while
      // hidden.
      rlLogin.setVisibility(View.GONE);
      llUnLogin.setVisibility(View.VISIBLE);
    }
  }


  /**
   * All 18 ids in the annotation have a case below. Three (ll_card, rl_invite, ll_vip) only show a
   * toast, tv_login always opens the login screen, and the other 14 check login first and fall
   * back to LoginPhoneActivity.
   */
  @OnClick({R.id.img_set, R.id.ll_attentionCount, R.id.ll_team, R.id.ll_personal, R.id.ll_fansCount, R.id.ll_dynamic, R.id.ll_order, R.id.ll_feedback, R.id.ll_cooprate, R.id.ll_pay, R.id.ll_collection, R.id.ll_shedule, R.id.ll_balance, R.id.ll_card,R.id.rl_invite,R.id.ll_browse,R.id.ll_vip,R.id.tv_login})
  public void onViewClicked(View view) {
    switch (view.getId()) {

      case R.id.tv_login:
      startActivity(new Intent(getContext(),LoginPhoneActivity.class));
      break;

      // Settings are reachable only when logged in; otherwise the tap is redirected to login.
      case R.id.img_set:
        if(UserRepository.getInstance().isUserLogined()) {
          startActivity(new Intent(getContext(), SettingActivity.class));
        }else{
          startActivity(new Intent(getContext(), LoginPhoneActivity.class));
        }
        break;

        //我的关注列表
      case R.id.ll_attentionCount:
        if(UserRepository.getInstance().isUserLogined()) {
         // The same activity serves both the follow list and the fans list; the string argument
         // selects which one, "attention" here and "fans" for ll_fansCount.
         UserAttentionActivity.lanchActivity(getContext(), UserRepository.getInstance().getAuthId(), "attention");
        }else{
          startActivity(new Intent(getContext(), LoginPhoneActivity.class));
        }
        break;

        //我的球队
      case R.id.ll_team:
      if(UserRepository.getInstance().isUserLogined()) {
        startActivity(new Intent(getContext(), MyTeamActivity.class));
      }else{
        startActivity(new Intent(getContext(), LoginPhoneActivity.class));
      }
        break;


        //我的个人主页
      case R.id.ll_personal:
      if(UserRepository.getInstance().isUserLogined()) {
        // Opens the user's own center with FROM_OTHRES; the dynamic entry below opens the same
        // activity with FROM_PERSON.
        PersonalCenterActivity.lanuckActivity(getContext(), UserRepository.getInstance().getAuthId(),PersonalCenterActivity.FROM_OTHRES);
      }else{
        startActivity(new Intent(getContext(), LoginPhoneActivity.class));
      }
        break;

        //我的粉丝列表
      case R.id.ll_fansCount:
      if(UserRepository.getInstance().isUserLogined()) {
        UserAttentionActivity.lanchActivity(getContext(), UserRepository.getInstance().getAuthId(), "fans");
      }else{
        startActivity(new Intent(getContext(), LoginPhoneActivity.class));
      }
        break;


        //动态列表
      case R.id.ll_dynamic:
      if(UserRepository.getInstance().isUserLogined()) {
        PersonalCenterActivity.lanuckActivity(getContext(), UserRepository.getInstance().getAuthId(),PersonalCenterActivity.FROM_PERSON);
      }else{
        startActivity(new Intent(getContext(), LoginPhoneActivity.class));
      }
        break;

        //我的余额
      case R.id.ll_balance:
        if(UserRepository.getInstance().isUserLogined()) {
          startActivity(new Intent(getContext(), UserBalanceActivity.class));
        }else{
          startActivity(new Intent(getContext(), LoginPhoneActivity.class));
        }
        break;

        //球场会员卡列表
      case R.id.ll_card:
      // These three entries check no login and open nothing; they only show a long toast.
      Toast.makeText(getContext(),"敬请期待!",Toast.LENGTH_LONG).show();
        break;

        //邀请好友
      case R.id.rl_invite:
        Toast.makeText(getContext(),"敬请期待!",Toast.LENGTH_LONG).show();
        break;

        //浏览记录
      case R.id.ll_browse:
        if(UserRepository.getInstance().isUserLogined()) {
          startActivity(new Intent(getContext(), UserRecordActivity.class));
        }else{
          startActivity(new Intent(getContext(), LoginPhoneActivity.class));
        }
        break;

        //钻石vip
      case R.id.ll_vip:
        Toast.makeText(getContext(),"敬请期待!",Toast.LENGTH_LONG).show();
        break;

        //我的行程
      case R.id.ll_shedule:
        if(UserRepository.getInstance().isUserLogined()) {
          // The schedule screen gets two null values and FROM_HOME, so nothing but that flag
          // identifies what to show.
          TeamScheduleActivity.lanchActivity(getContext(),null, null, TeamScheduleActivity.FROM_HOME);
        }else{
          startActivity(new Intent(getContext(), LoginPhoneActivity.class));
        }
        break;

        //我的收藏
      case R.id.ll_collection:
        if(UserRepository.getInstance().isUserLogined()) {
          // The collection screen is keyed by the current user's auth id from UserRepository.
          UserCollectionActivity.lanchActivity(getContext(),UserRepository.getInstance().getAuthId());
        }else{
          startActivity(new Intent(getContext(), LoginPhoneActivity.class));
        }
        break;

        //商务合作
      case R.id.ll_cooprate:
        if(UserRepository.getInstance().isUserLogined()) {
          startActivity(new Intent(getContext(), CooprateActivity.class));
        }else{
          startActivity(new Intent(getContext(), LoginPhoneActivity.class));
        }
        break;
        //意见反馈
        case R.id.ll_feedback:
          if(UserRepository.getInstance().isUserLogined()) {
            startActivity(new Intent(getContext(), FeedBackActivity.class));
          }else{
            startActivity(new Intent(getContext(), LoginPhoneActivity.class));
          }
          break;
        //全部订单
        case R.id.ll_order:
          if(UserRepository.getInstance().isUserLogined()) {
            // ll_order opens the full order list, while ll_pay below opens OrderPayActivity. Both
            // require login.
            startActivity(new Intent(getContext(),OderActivity.class));
          }else{
            startActivity(new Intent(getContext(), LoginPhoneActivity.class));
          }
          break;
        //支付订单
        case R.id.ll_pay:
          if(UserRepository.getInstance().isUserLogined()) {
            startActivity(new Intent(getContext(),OrderPayActivity.class));
          }else{
            startActivity(new Intent(getContext(), LoginPhoneActivity.class));
          }
          break;
    }
  }

  /**
   * The presenter's result lands here and redraws the page. initUserView still checks login state
   * again before using the bean.
   */
  @Override
  public void getUserProfile(UserBean userBean) {

      initUserView(userBean);
  }


  @Override
  public void erroyMes(String mes) {

  }

}
