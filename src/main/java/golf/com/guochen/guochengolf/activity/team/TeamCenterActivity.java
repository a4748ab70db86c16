/*
 * Shows one team's profile page for the team id passed in the launching Intent: the presenter
 * fetches the team, and teamPersonalFinish fills the header, members, album grid and schedule list
 * from the result. Schedules are written to the local LitePal table and read back through
 * TeamScheduleDao as a week list and a month list, which the tab view switches between. The album
 * grid shares imgList and teamImgList with getImageFile, getTeamImg and getDeleteImgCount, which
 * the contract exposes to the presenter when a manager leaves and triggers an upload. initView
 * must run before initData, because the request needs teamId and the response fills
 * scheduleAdapter.
 */
package golf.com.guochen.guochengolf.activity.team;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.haibin.calendarview.Calendar;

import de.hdodenhof.circleimageview.CircleImageView;

import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.data.beans.GetTeamScheduleInfoBean;
import golf.com.guochen.data.beans.TeamCenterBean;
import golf.com.guochen.data.constants.NetConstants;
import golf.com.guochen.data.events.ChangeShceduleEvent;
import golf.com.guochen.data.events.ChangeTeamEvent;
import golf.com.guochen.data.events.LoginEvent;
import golf.com.guochen.data.helper.TeamScheduleDao;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.TimeUtils;
import golf.com.guochen.guochengolf.Utils.Utils;
import golf.com.guochen.guochengolf.activity.login.LoginPhoneActivity;
import golf.com.guochen.guochengolf.activity.person.PersonalCenterActivity;
import golf.com.guochen.guochengolf.activity.team.adapter.TeamMemberAdapter;
import golf.com.guochen.guochengolf.activity.team.adapter.TeamScheduleAdapter;
import golf.com.guochen.guochengolf.activity.team.detail.TeamScheduleActivity;
import golf.com.guochen.guochengolf.activity.team.edit.TeamEditActivity;
import golf.com.guochen.guochengolf.activity.team.require.TeamRequireActivity;
import golf.com.guochen.guochengolf.activity.team.sheduledetail.ScheduleDetailActivity;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;
import golf.com.guochen.guochengolf.baseview.MVPActivity;
import golf.com.guochen.guochengolf.helper.MatissePhotoHelper;
import golf.com.guochen.guochengolf.weight.CustomGridView;
import golf.com.guochen.guochengolf.weight.MyTeamCenterTabView;
import golf.com.guochen.phonelib.matisse.MimeType;
import golf.com.guochen.phonelib.matisse.internal.entity.Item;
import golf.com.guochen.phonelib.matisse.internal.ui.PhotoBrowserActivity;
import golf.com.guochen.phonelib.matisse.internal.utils.PathUtils;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

/**
 * Acts as both the contract's view and the tab listener, so presenter callbacks and tab taps both
 * land here and share the same fields.
 */
public class TeamCenterActivity extends MVPActivity<TeamCenterContract.Presenter>
                implements TeamCenterContract.View,MyTeamCenterTabView.OnTabItemClickListener {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_edit)
    ImageView imgEdit;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.img_team)
    CircleImageView imgTeam;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.tv_jion)
    TextView tvJion;
    @BindView(R.id.rl_jion)
    RelativeLayout rlJion;
    @BindView(R.id.img_recruit)
    ImageView imgRecruit;
    @BindView(R.id.tv_need)
    TextView tvNeed;
    @BindView(R.id.rl_recruit)
    RelativeLayout rlRecruit;
    @BindView(R.id.rl_need)
    RelativeLayout rlNeed;
    @BindView(R.id.tv_introTeam)
    TextView tvIntroTeam;
    @BindView(R.id.home_banner)
    ImageView homeBanner;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_photo)
    TextView tvPhoto;
    @BindView(R.id.recy_team)
    RecyclerView recyTeam;
    @BindView(R.id.gridView)
    CustomGridView gridView;
    @BindView(R.id.ll_others)
    RelativeLayout llOthers;
    @BindView(R.id.tabView)
    MyTeamCenterTabView tabView;
    @BindView(R.id.recy_schedule)
    RecyclerView recySchedule;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.coordinatorlayout)
    CoordinatorLayout coordinatorlayout;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.ll_defult_refresh)
    LinearLayout llDefultRefresh;
    @BindView(R.id.ll_defult_net)
    LinearLayout llDefultNet;
    @BindView(R.id.ll_defult_error)
    LinearLayout llDefultError;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_search)
    RelativeLayout llSearch;
    @BindView(R.id.rl_defult_top)
    RelativeLayout rlDefultTop;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.ll_my)
    LinearLayout llMy;
    @BindView(R.id.fl_main)
    NestedScrollView flMain;

    /**
     * Tracks how far the collapsing header is scrolled, so the listener can skip resetting the
     * back icon on repeated fully expanded callbacks.
     */
    private enum CollapsingToolbarLayoutState {
        EXPANDED,
        COLLAPSED,
        INTERNEDIATE
    }
    /**
     * Because it starts EXPANDED, an offset-0 callback before any scroll leaves the back icon as
     * the layout set it.
     */
    private CollapsingToolbarLayoutState state = CollapsingToolbarLayoutState.EXPANDED;

     /**
      * Read from the "teamId" extra in initView; every presenter call and DAO query in this class
      * is keyed by it.
      */
     String teamId;
    TeamScheduleAdapter scheduleAdapter;
    TeamMemberAdapter memberAdapter;

    /**
     * Both stay null until the first successful teamPersonalFinish; changeTeamPhoto and
     * addImagePath check resultBean before reading its status.
     */
    TeamCenterBean.ResultBean.GetTeamMemberInfoBean beans;
    TeamCenterBean.ResultBean resultBean;

    /**
     * Filled by getScheduleDatas; onSelected shows the week list for tab 0 and the month list for
     * tab 1.
     */
    List<GetTeamScheduleInfoBean> mWeekDatas;
    List<GetTeamScheduleInfoBean> mMonthDatas;

    Calendar mCurrentDate;

    /**
     * Recomputed by TimeUtils on every initData and passed as the range bounds to
     * TeamScheduleDao.getScheduleList.
     */
    String weekStart;
    String weekEnd;
    String monthStart;
    String monthEnd;

    /**
     * The "teamId" extra key must match the one initView reads.
     */
    public static void launchActivity(Context context,String id){
        Intent intent = new Intent(context,TeamCenterActivity.class);
        intent.putExtra("teamId",id);
        context.startActivity(intent);
    }

    @OnClick({2131689660, 2131689991, 2131689858, 2131689948, 2131689994, 2131690308, 2131690305})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // The back icon goes through changeTeamPhoto instead of finish, so a manager's
                // album edits are uploaded before the screen closes.
                changeTeamPhoto();
                break;
            case R.id.rl_recruit:
                TeamRequireActivity.lanchActivity(this,teamId);
                break;
            case R.id.img_edit:
                TeamEditActivity.lanchActivity(this,teamId,resultBean.getStatus());
                break;
            case R.id.tv_jion:
                if (UserRepository.getInstance().isUserLogined()){
                    // Joining needs a logged-in user; otherwise the login screen opens, and the
                    // LoginEvent subscriber reloads this page after login.
                    mPresenter.addTeam(teamId,beans.getTeamName());
                }else {
                    startActivity(new Intent(this, LoginPhoneActivity.class));
                }
                break;
            case R.id.img_back_defult:
                finish();
                break;
            case R.id.tv_refresh:
                // Reruns the full load, which also rebuilds the album lists from the server.
                initData();
                break;
            default:
                break;
        }
    }
    @Override
    public void onBackPressed() {
        // super is not called, so the screen closes only through finish inside changeTeamPhoto or
        // the upload callbacks.
        changeTeamPhoto();
    }

    @Override
    protected TeamCenterContract.Presenter initPresenter() {
        return new TeamCenterPresenter(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.actvity_team_center;
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        // Order matters: initView reads teamId and creates scheduleAdapter, both of which initData
        // and its response depend on.
        setAppBarListener();
        initView();
        initData();
        initEvent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScheduleChange(ChangeShceduleEvent logoutEvent) {
        initData();
        // After a reload the tab view is reset to index 0, matching getScheduleDatas, which always
        // shows the week list.
        tabView.updateTabView(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScheduleChange(ChangeTeamEvent event) {
        // A deleted team closes this page; any other change refetches it.
        if (event.isDelete()){
            finish();
        }else {
            initData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent logoutEvent) {
        // Reloads so that views gated on login and membership status are recomputed.
        initData();
    }

    private void initData(){
        // Resetting both album lists lets the reply rebuild them from scratch; photos picked but
        // not yet uploaded are dropped.
        imgList = new ArrayList<>();
        teamImgList = new ArrayList<>();
        weekStart = TimeUtils.getWeekStart();
        weekEnd = TimeUtils.getWeekEnd();
        monthStart = TimeUtils.getMonthStart();
        monthEnd = TimeUtils.getMonthEnd();
        mWeekDatas = new ArrayList<>();
        mMonthDatas = new ArrayList<>();
        mPresenter.teamPersonal(teamId);
    }

    private void getScheduleDatas(){
        // Reads back what teamPersonalFinish just saved; the week range is usually a subset of the
        // month range, so rows can appear in both lists.
        mWeekDatas = TeamScheduleDao.getScheduleList(teamId,weekStart,weekEnd);
        mMonthDatas = TeamScheduleDao.getScheduleList(teamId,monthStart,monthEnd);
        scheduleAdapter.setmList(mWeekDatas);
        scheduleAdapter.notifyDataSetChanged();
    }

    private void initView() {
        teamId = getIntent().getStringExtra("teamId");
        // Two columns for the album grid; any tiles left from the layout are cleared before the
        // first load.
        gridView.setCountOfColumn(2);
        gridView.removeAllViews();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyTeam.setLayoutManager(manager);

        memberAdapter = new TeamMemberAdapter();
        recyTeam.setAdapter(memberAdapter);

        recySchedule.setLayoutManager(new LinearLayoutManager(this));
        scheduleAdapter = new TeamScheduleAdapter(this, new TeamScheduleAdapter.onItemClickCallBack() {
            @Override
            public void detailCick(GetTeamScheduleInfoBean bean) {
                // The schedule row is passed to the detail screen as a Gson JSON string, not as a
                // parcel.
                ScheduleDetailActivity.lanchActivity(TeamCenterActivity.this,new Gson().toJson(bean));
            }
        } );
        recySchedule.setAdapter(scheduleAdapter);
    }

    private void initEvent(){
        tabView.setOnTabItemClickListener(this);
        memberAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<TeamCenterBean.ResultBean.GetTeamInfoListBean>() {
            @Override
            public void onItemClick(TeamCenterBean.ResultBean.GetTeamInfoListBean item, int index) {
                // Tapping a member opens that user's personal center in the FROM_OTHRES mode.
                PersonalCenterActivity.lanuckActivity(TeamCenterActivity.this,item.getUser_id(),
                        PersonalCenterActivity.FROM_OTHRES);
            }
        });
    }

    private void setAppBarListener() {
        // verticalOffset is 0 when fully expanded and grows negative while collapsing; the imgBack
        // null check skips callbacks that arrive while views are unbound.
        appbar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if (imgBack != null){
                if (verticalOffset == 0) {
                    // 完全展开
                    if (state != CollapsingToolbarLayoutState.EXPANDED) {
                        state = CollapsingToolbarLayoutState.EXPANDED;
                        imgBack.setBackgroundResource(R.mipmap.icon_back_w);
                    }
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    // 完全折叠
                    imgBack.setBackgroundResource(R.mipmap.icon_back);
                    state = CollapsingToolbarLayoutState.COLLAPSED;
                    Utils.setStatusTextColor(true, this);
                } else {
                    // Past halfway counts as collapsed: with a scroll range of 400, offset -250
                    // (250 > 200) picks the dark back icon and dark status text, while offset -150
                    // keeps the light ones.
                    if (Math.abs(verticalOffset) > appBarLayout.getTotalScrollRange() / 2) {
                        Utils.setStatusTextColor(true, this);
                        state = CollapsingToolbarLayoutState.COLLAPSED;
                        imgBack.setBackgroundResource(R.mipmap.icon_back);
                    } else {
                        Utils.setStatusTextColor(false, this);
                        imgBack.setBackgroundResource(R.mipmap.icon_back_w);
                    }
                    // 中间状态
                }
            }
        });
    }

    /**
     * 图片list
     */
    ArrayList<String> imgList;
    /**
     * Set only from the photo browser's "deleteUrl" result and null until then; getDeleteImgCount
     * compares it with teamImgList.
     */
    ArrayList<String> deleteUrlList;
    /**
     * The server's photo URLs, split from the comma-separated TeamPhoto; used to tell already
     * uploaded photos from newly picked ones.
     */
    ArrayList<String> teamImgList;
    /**
     * Upper bound on how many images one picker session may return.
     */
    final int MAX_PIC_COUNT = 9;

    /**
     * A null path rebuilds the grid with only the add tile, shown when the user is logged in and
     * the status is known, and clickable only for status "1" or "2". A non-null path is appended
     * to imgList and inserted at index 0, so later photos come first: add tile, then A, then B
     * gives B, A, add.
     */
    private void addImagePath(final String imgPath) {

        RelativeLayout itemView = (RelativeLayout) LayoutInflater.from(this)
                .inflate(R.layout.list_item_team_photo, gridView,false);
        ImageView img = itemView.findViewById(R.id.img);

        if (imgPath == null) {
            gridView.removeAllViews();
            Glide.with(this).load(R.mipmap.center_pic_add_).into(img);
            if (UserRepository.getInstance().isUserLogined()){
                if (resultBean != null&&resultBean.getStatus()!=null){
                    if (resultBean.getStatus().equals("2")||resultBean.getStatus().equals("1")){
                        img.setOnClickListener(new View.OnClickListener() {
                            @Override public void onClick(View v) {
                                selectImg();
                            }
                        });
                    }
                    gridView.addView(itemView,0);
                }
            }
        } else {
            // imgList holds server URLs and newly picked local paths together, so the preview can
            // page through all of them.
            imgList.add(imgPath);
            Glide.with(this).load(imgPath).into(img);
            img.setOnClickListener(v -> {
                previewImg(imgList,imgPath);
            });
            gridView.addView(itemView,0);
        }
    }

    /**
     * The result comes back in the requestCode 26 branch of onActivityResult with the remaining
     * and deleted URLs.
     */
    public void previewImg(ArrayList<String> imageUrls,String img){
        Intent intent = new Intent();
        intent.putStringArrayListExtra("imageUrls", imageUrls);
        intent.putExtra("curImageUrl", img);
        intent.setClass(this, PhotoBrowserActivity.class);
        startActivityForResult(intent, 26);
    }

    /**
     * Both request codes try PathUtils.getFilePath first; only the KitKat code falls back to
     * getImagePath when that yields null or an empty string.
     */
    private void getImagPath(int requestCode, Item item, Intent data){

        if (requestCode == NetConstants.IMAGE_CODE || requestCode == NetConstants.SELECT_PIC_KITKAT) {
            Uri uri = item.getContentUri();
            String path = "";
            if (requestCode == NetConstants.IMAGE_CODE) {
                //4.4以下
                path = PathUtils.getFilePath(this, uri, data);
            } else if (requestCode == NetConstants.SELECT_PIC_KITKAT) {
                path = PathUtils.getFilePath(this, uri, data);
                if (path == null || "".equals(path)) {
                    path = PathUtils.getImagePath(this, uri, data);
                }
            }

            addImagePath(path);
        }
    }
    private void selectImg(){
        // The request code records which path-resolution branch getImagPath will take when the
        // result returns.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            MatissePhotoHelper.selectPhoto(this, MAX_PIC_COUNT, NetConstants.SELECT_PIC_KITKAT, MimeType.ofImage());
        } else {
            MatissePhotoHelper.selectPhoto(this, MAX_PIC_COUNT, NetConstants.IMAGE_CODE, MimeType.ofImage());
        }
    }
    boolean isAddImg;
    boolean isDeletImg;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode  == Activity.RESULT_OK) {
            if (requestCode == NetConstants.IMAGE_CODE || requestCode == NetConstants.SELECT_PIC_KITKAT) {

                // The picker returns either a bundle of selected Items or, without a bundle, a
                // plain list of file paths.
                Bundle bundle = data.getBundleExtra("extra_result_bundle");
                if (null  != bundle) {

                    ArrayList<Item> list = bundle.getParcelableArrayList("state_selection");
                    for (Item item : list) {
                        isAddImg = true;
                        getImagPath(requestCode,item,data);
                    }
                }else {
                    isAddImg = true;
                    ArrayList<String> list = new ArrayList<>();
                    list = data.getStringArrayListExtra("extra_result_selection_path");
                    // In the path-list form only the first selected path is added.
                    addImagePath(list.get(0));

                }
            }else if (requestCode == 26){
                boolean isDeletThisImg = data.getBooleanExtra("isDelete",false);
                if (isDeletThisImg){
                    ArrayList<String> backUrlList = data.getStringArrayListExtra("imageUrls");
                    deleteUrlList= new ArrayList<>();
                    // Kept for getDeleteImgCount, which counts how many of these were server
                    // photos.
                    deleteUrlList = data.getStringArrayListExtra("deleteUrl");

                    gridView.removeAllViews();
                    // addImagePath(null) also clears the grid and adds the add tile; imgList is
                    // reset after it, then refilled in order from the browser's remaining URLs, so
                    // it mirrors what the browser kept.
                    addImagePath(null);
                    imgList = new ArrayList<>();
                    if (backUrlList!=null){
                        isDeletImg = true;
                        for (String img : backUrlList){
                            addImagePath(img);
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the error panel with its refresh option and hides the network panel; the next
     * teamPersonalFinish hides the error panel again.
     */
    private void setRefreshStatus(){
        llDefultError.setVisibility(View.VISIBLE);
        llDefultRefresh.setVisibility(View.VISIBLE);
        llDefultNet.setVisibility(View.GONE);
    }
    /**
     * Only a logged-in user with status "1" or "2" triggers the album upload, whose callbacks then
     * finish the screen; every other case finishes right away.
     */
    private void changeTeamPhoto(){
        if (UserRepository.getInstance().isUserLogined()){
            if (resultBean!=null&&resultBean.getStatus()!=null){
                if (resultBean.getStatus().equals("2")||resultBean.getStatus().equals("1")){
                    mPresenter.upladTeamImg(teamId);
                }else {
                    finish();
                }
            }else {
                finish();
            }
        }else {
            finish();
        }
    }

    @Override
    public void teamPersonalFinish(TeamCenterBean bean) {
        llDefultError.setVisibility(View.GONE);
        if (bean.getResult() !=null){

            // LitePal.deleteAll with no conditions empties the whole schedule table, not just this
            // team's rows, before this team's schedules are saved.
            LitePal.deleteAll(GetTeamScheduleInfoBean.class);
            TeamScheduleDao.saveAll(bean.getResult().getGetTeamScheduleInfo());
            getScheduleDatas();
            beans = bean.getResult().getGetTeamMemberInfo();
            resultBean = bean.getResult();
            tvName.setText(beans.getTeamName());
            tvIntro.setText(beans.getSlogan());
            tvLocation.setText(beans.getAddress());
            // The add tile goes in first, so each server photo added after it lands in front of
            // it.
            addImagePath(null);
            if ( beans.getTeamPhoto()!=null&&!beans.getTeamPhoto().equals("")){
                // For "a.jpg,b.jpg" this adds two tiles, puts both URLs into teamImgList and
                // imgList, and sets the album label count to 2.
                String[] myArray = beans.getTeamPhoto().split(",");
                for (String string : myArray){
                    teamImgList.add(string);
                    addImagePath(string);
                }
                tvPhoto.setText("球队相册("+myArray.length+")");
            }
            if (beans.getTeamImage()!=null){
                String[] img = beans.getTeamImage().split(",");
                // split always yields at least one element, so the first entry of a
                // comma-separated list becomes the avatar.
                Glide.with(this).load(img[0]).into(imgTeam);
            }
            llMy.setVisibility(View.GONE);
            llOthers.setVisibility(View.VISIBLE);
            // This default is overridden just below by the recruit flag: the join row shows only
            // when IsRecruit is "0".
            rlJion.setVisibility(View.VISIBLE);
            imgEdit.setVisibility(View.GONE);
            if (beans.getIsRecruit()!=null&&beans.getIsRecruit().equals("0")){
                rlJion.setVisibility(View.VISIBLE);
            }else {
                rlJion.setVisibility(View.GONE);
            }
            // Status "0", "1" or "2" switches to the member view and hides joining; only "1" and
            // "2" also get the edit icon.
            if (resultBean!=null&&resultBean.getStatus()!=null&&(resultBean.getStatus().equals("2")||resultBean.getStatus().equals("1")||resultBean.getStatus().equals("0"))){
                llMy.setVisibility(View.VISIBLE);
                llOthers.setVisibility(View.GONE);
                rlJion.setVisibility(View.GONE);
                if (resultBean.getStatus().equals("0")){
                    imgEdit.setVisibility(View.GONE);
                }else {
                    imgEdit.setVisibility(View.VISIBLE);
                }
            }

            if (beans.getTeamRecruit()!=null&&!beans.getTeamRecruit().equals("")){
                rlNeed.setVisibility(View.VISIBLE);
                tvNeed.setText(beans.getTeamRecruit());
            }else {
                rlNeed.setVisibility(View.GONE);
            }
            tvIntroTeam.setText(beans.getTeamBriefIntroduction());
            // An empty member list hides the member row instead of showing an empty strip.
            if (bean.getResult().getGetTeamInfoList().size()>0){
                recyTeam.setVisibility(View.VISIBLE);
                memberAdapter.setListData(bean.getResult().getGetTeamInfoList());
                memberAdapter.notifyDataSetChanged();
            }else {
                recyTeam.setVisibility(View.GONE);
            }
        }


    }



    @Override
    public void erroyMes(String mes) {

    }

    @Override
    public void errorRefresh() {
        // Switches the page to the error panel with its refresh option.
        setRefreshStatus();
    }

    @Override
    public File[] getImageFile() {
        if (imgList.size()>0){
            if (teamImgList.size()!=0){
                imgList.removeAll(teamImgList);
            }
        }else {
            return null;
        }
        if (imgList.size()>0){
            File[] files = new File[imgList.size()];
            for (int i=0;i<imgList.size();i++){
                files[i] = Compressor.getDefault(this).compressToFile(new File(imgList.get(i)));
            }
            return files;
        }else {
            return null;
        }
    }

    /**
     * Marker values getTeamImg returns instead of a URL list.
     */
    public static String TYPE_IMGFIRST = "first";
    public static String TYPE_IMGDELET = "delete";
    @Override
    public String getTeamImg() {
        String lastImg ;
        if (teamImgList.size() == 0){
            lastImg = TYPE_IMGFIRST;
        }else {
            if (imgList.size() == 0){
                lastImg = TYPE_IMGDELET;
            }else {
                lastImg = listToString(getTheSameSection(imgList,teamImgList));
                if (lastImg == null||lastImg.equals("")){
                    lastImg = TYPE_IMGDELET;
                }else {
                    Log.d("原图",lastImg+"图片");
                }
            }
        }
        return lastImg;
    }


    /**
     * Keeps list1's order and duplicates; each contains call is a linear scan.
     */
    public List<String> getTheSameSection(List<String> list1,List<String> list2) {
        List<String> resultList = new ArrayList<>();
        for (String item : list1) {
            if (list2.contains(item)) {
                resultList.add(item);
            }
        }
        return resultList;
    }

    /**
     * Counts entries of delete that were server photos; a URL listed twice in delete is counted
     * twice.
     */
    private int getDeleteCount(ArrayList<String> old,ArrayList<String> delete){
        int count = 0;
        for (String in: delete){
            if (old.contains(in)){
                count++;
            }
        }
        return count;
    }
    /**
     * Returns null for an empty list; otherwise joins with commas and trims the trailing one: [a,
     * b] builds "a,b," and returns "a,b".
     */
    public  String listToString(List<String> list){

        StringBuilder stringBuilder = new StringBuilder();
        if(list.size() >0){
            for (String item : list) {
                stringBuilder.append(item).append(",");
            }
        }else {
            return null;
        }

        return stringBuilder.toString().substring(0,stringBuilder.toString().length() - 1);
    }

    @Override
    public void uploadImgFinish() {
        // The normal exit after changeTeamPhoto started an upload.
        finish();
    }

    @Override
    public void uploadImgError() {
        // The screen closes even when the upload fails.
        Toast.makeText(this,"",Toast.LENGTH_LONG).show();
        finish();
    }


    @Override
    public void addTeamFinish(String mes) {
        // Shows the server's reply text to the join request.
        Toast.makeText(this,mes,Toast.LENGTH_LONG).show();
    }

    @Override
    public int getDeleteImgCount() {
        // Compares the browser's deleted URLs against the server photo list.
        return getDeleteCount(teamImgList,deleteUrlList);
    }

    @Override
    public void onSelected(int index) {
        // Tabs 0 and 1 swap the list already loaded; tab 2 opens the full schedule screen with the
        // member status; other indexes do nothing.
        if (index == 0){
            scheduleAdapter.setmList(mWeekDatas);
            scheduleAdapter.notifyDataSetChanged();
        }else  if (index==1){
            scheduleAdapter.setmList(mMonthDatas);
            scheduleAdapter.notifyDataSetChanged();
        }else if (index==2){
            TeamScheduleActivity.lanchActivity(this,teamId,resultBean.getStatus(),TeamScheduleActivity.FROM_TEAM);
        }
    }
}
