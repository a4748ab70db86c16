/*
 * Shows and edits one golf team's profile: name, image, location, introduction, slogan, recruiting
 * switch and a member grid. On bind it reads the team id and role from the intent, asks the
 * presenter for team data, and fills the views in getUpdateTeamFinish. Each edit goes out through
 * the presenter: text fields come back from child editor activities via onActivityResult, location
 * comes from an area picker dialog, and the image comes from a photo picker and is then uploaded.
 * Presenter callbacks post EventBus events so other screens refresh, and delete outcomes close
 * this screen.
 */
package golf.com.guochen.guochengolf.activity.team.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.data.beans.GetUpdateTeamBean;
import golf.com.guochen.data.constants.NetConstants;
import golf.com.guochen.data.events.ChangeTeamEvent;
import golf.com.guochen.data.events.CreateTeamEvent;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.LocationUtils;
import golf.com.guochen.guochengolf.activity.team.edit.adapter.TeamMemberAdapter;
import golf.com.guochen.guochengolf.activity.team.edit.intro.TeamIntroEditActivity;
import golf.com.guochen.guochengolf.activity.team.edit.name.TeamNameEditActivity;
import golf.com.guochen.guochengolf.activity.team.edit.slogan.TeamSloganEditActivity;
import golf.com.guochen.guochengolf.activity.team.manager.TeamManagerEditActivity;
import golf.com.guochen.guochengolf.activity.team.member.TeamMemberEditActivity;
import golf.com.guochen.guochengolf.baseview.MVPActivity;
import golf.com.guochen.guochengolf.bean.LocationBean;
import golf.com.guochen.guochengolf.helper.MatissePhotoHelper;
import golf.com.guochen.guochengolf.weight.MyEditText;
import golf.com.guochen.guochengolf.weight.adress.AreaPickerView;
import golf.com.guochen.phonelib.matisse.MimeType;
import golf.com.guochen.phonelib.matisse.internal.entity.Item;
import golf.com.guochen.phonelib.matisse.internal.utils.PathUtils;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view, so every result arrives through the overridden contract callbacks
 * near the end of the class.
 */
public class TeamEditActivity extends MVPActivity<TeamEditContract.Presenter> implements TeamEditContract.View {
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_name)
    MyEditText etName;
    @BindView(R.id.img_next)
    ImageView imgNext;
    @BindView(R.id.tv_set)
    TextView tvSet;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_team)
    CircleImageView imgTeam;
    @BindView(R.id.img_nextLocation)
    ImageView imgNextLocation;
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    @BindView(R.id.img_recruit)
    ImageView imgSwitch;
    @BindView(R.id.tv_dissolv)
    TextView tvDissolv;
    @BindView(R.id.tv_slogan)
    MyEditText tvSlogan;
    @BindView(R.id.tv_intro)
    MyEditText tvIntro;
    @BindView(R.id.img_nextintro)
    ImageView imgNextintro;
    @BindView(R.id.img_nextSlogan)
    ImageView imgNextSlogan;
    @BindView(R.id.rl_intro)
    RelativeLayout rlIntro;
    @BindView(R.id.rl_slogan)
    RelativeLayout rlSlogan;
    @BindView(R.id.tv_teamname)
    TextView tvTeamname;
    @BindView(R.id.img_nextname)
    ImageView imgNextname;
    @BindView(R.id.rl_location)
    RelativeLayout rlLocation;
    @BindView(R.id.tv_introName)
    TextView tvIntroName;
    @BindView(R.id.tv_location)
    MyEditText tvLocation;
    @BindView(R.id.tv_sloganName)
    TextView tvSloganName;
    @BindView(R.id.tv_clean)
    TextView tvClean;
    @BindView(R.id.tv_memberMore)
    TextView tvMemberMore;

    /**
     * Set from the intent in initData and passed to every presenter call and child screen; it must
     * be set before any click or callback uses it.
     */
    String teamId;
    /**
     * Team info from the last load; uploadImgFinish writes the new image path into it, so it stays
     * null until getUpdateTeamFinish has run.
     */
    GetUpdateTeamBean.ResultBean.GetTeamInfoBean bean;
    List<GetUpdateTeamBean.ResultBean.GetPlayerListBean> playerListBean;
    /**
     * True means recruiting is on; the server value "0" maps to true and anything else to false.
     */
    boolean isRecuit;

    TeamMemberAdapter adapter;

    /**
     * Local file path of a newly picked image, read by getImageFile for upload, then replaced with
     * the server path once the upload finishes.
     */
    String teamImg;
    /**
     * The type extra decides the role: "2" gives the dissolve action and the manager settings
     * entry, and any other value gives the leave action.
     */
    public static void lanchActivity(Context context,String teamId,String type){
        Intent intent = new Intent(context,TeamEditActivity.class);
        intent.putExtra("teamId",teamId);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }
    String type;
    /**
     * The photo picker is limited to a single image.
     */
    int MAX_PIC_COUNT = 1;
    List<LocationBean> addressBeans;
    AreaPickerView areaPickerView;
    /**
     * Last indices chosen in the area picker, handed back to it so it reopens on the previous
     * choice; null until the first pick.
     */
    int[] position;

    @Override
    protected void onViewBindFinish() {
        // View setup must run before initData because the load result fills the adapter created in
        // initView.
        super.onViewBindFinish();
        initView();
        initData();
        initEvent();
    }

    private void initData() {
        teamId = getIntent().getStringExtra("teamId");
        type = getIntent().getStringExtra("type");
        // The intent must carry a type, since it is compared here without a null check.
        if(type.equals("2")){
            tvDissolv.setText("解散球队");
            tvSet.setVisibility(View.VISIBLE);
        }else {
            tvDissolv.setText("退出球队");
            tvSet.setVisibility(View.GONE);
        }
        mPresenter.updateTeamList(teamId);
        // The picker dialog is built once from the full location tree and reused for every
        // location click.
        addressBeans = LocationUtils.getLocationList();
        areaPickerView = new AreaPickerView(this, R.style.transdialog, addressBeans);
        areaPickerView.setAreaPickerViewCallback(new AreaPickerView.AreaPickerViewCallback() {
            @Override
            public void callback(int... value) {
                position = value;
                // A three-level pick joins labels as province-city-district; for example value
                // {1,0,2} gives the label of entry 1, its child 0 and that child's child 2, joined
                // by "-". Any other length uses only the first two levels.
                if (value.length == 3) {
                    tvLocation.setText(addressBeans.get(value[0]).getLabel() +
                            "-" + addressBeans.get(value[0]).getChildren().get(value[1]).getLabel() +
                            "-" + addressBeans.get(value[0]).getChildren().get(value[1]).getChildren().get(value[2]).getLabel());
                } else {
                    tvLocation.setText(addressBeans.get(value[0]).getLabel() +
                            "-" + addressBeans.get(value[0]).getChildren().get(value[1]).getLabel());
                }
                // The field text was already set above, so changeMessge only sends the joined
                // string as the new address.
                changeMessge(NetConstants.LOCATION_CODE,tvLocation.getText().toString());
            }
        });
    }

    private void initView(){
        // Members are laid out five per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this,5,GridLayoutManager.VERTICAL,false));
        adapter = new TeamMemberAdapter(this);
        recyclerView.setAdapter(adapter);
    }
    private void initEvent(){
        // Adding or removing a member is handled on the member editor screen, which is opened
        // while this one closes; tapping a single member does nothing.
        adapter.setItemClick(new TeamMemberAdapter.ItemClickListener() {
            @Override
            public void itemClick(GetUpdateTeamBean.ResultBean.GetPlayerListBean item) {

            }

            @Override
            public void itemAdd() {
                TeamMemberEditActivity.lanchActivity(TeamEditActivity.this,teamId,type);
                finish();
            }

            @Override
            public void itemDelete() {
                TeamMemberEditActivity.lanchActivity(TeamEditActivity.this,teamId,type);
                finish();
            }
        });
    }

    /**
     * Flips the local flag first and sends the new state: turning recruiting off sends "1" and
     * turning it on sends "0", matching how getUpdateTeamFinish reads the field. The switch image
     * updates at once, without waiting for the server.
     */
    private void setImgSwitch(){
        if(isRecuit){
            isRecuit = false;
            mPresenter.isRecruit(teamId,"1");
        }else {
            isRecuit = true;
            mPresenter.isRecruit(teamId,"0");
        }
        changeStatus();
    }

    private void changeStatus(){
        if(isRecuit){
            imgSwitch.setBackgroundResource(R.mipmap.switch_on);
        }else {
            imgSwitch.setBackgroundResource(R.mipmap.switch_off);
        }
    }

    private void selectImg(){
        // The request code records which picker path was used, so getImagPath can choose how to
        // resolve the returned URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            MatissePhotoHelper.selectPhoto(TeamEditActivity.this, MAX_PIC_COUNT, NetConstants.SELECT_PIC_KITKAT, MimeType.ofImage());
        } else {
            MatissePhotoHelper.selectPhoto(TeamEditActivity.this, MAX_PIC_COUNT, NetConstants.IMAGE_CODE, MimeType.ofImage());
        }
    }
    /**
     * For the KitKat request code it first tries getFilePath and falls back to getImagePath when
     * that gives null or an empty string; the other code uses getFilePath only.
     */
    private void getImagPath(int requestCode,Item item,Intent data){
        if (requestCode == NetConstants.IMAGE_CODE || requestCode == NetConstants.SELECT_PIC_KITKAT) {
            Uri uri = item.getContentUri();//原图地址(不一定准确！)
            System.out.println("phone's path:" + uri.toString());
            String path = "";
            if (requestCode == NetConstants.IMAGE_CODE) {
                path = PathUtils.getFilePath(TeamEditActivity.this, uri, data);
            } else if (requestCode == NetConstants.SELECT_PIC_KITKAT) {
                path = PathUtils.getFilePath(TeamEditActivity.this, uri, data);
                if (path == null || "".equals(path)) {
                    path = PathUtils.getImagePath(TeamEditActivity.this, uri, data);
                }
            }
            addImagePath(path);
        }
    }

    /**
     * A null path shows the placeholder drawable and keeps the previous teamImg. Upload is
     * requested in both cases, and the presenter gets the files through getImageFile.
     */
    private void addImagePath(String imgPath){
        if (imgPath == null) {
            Glide.with(TeamEditActivity.this).load(R.drawable.bg_c_f5f5f5_s_2).into(imgTeam);
        } else {
            teamImg = imgPath;
            Glide.with(TeamEditActivity.this).load(imgPath).into(imgTeam);
        }
        mPresenter.uploadImg(teamId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so nothing is sent when the user backs out of a
        // picker or editor.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == NetConstants.IMAGE_CODE || requestCode == NetConstants.SELECT_PIC_KITKAT) {
                // The picker returns either a bundle of selected items, each resolved to a path,
                // or a plain list of paths, of which only the first is used.
                Bundle bundle = data.getBundleExtra("extra_result_bundle");
                if (bundle != null) {
                    List<Item> mSelected = bundle.getParcelableArrayList("state_selection");
                    for (Item item : mSelected) {
                        getImagPath(requestCode,item,data);
                    }
                } else {
                    List<String> mselectPath = new ArrayList<>();
                    mselectPath = data.getStringArrayListExtra("extra_result_selection_path");
                    Log.d("图片路径", mselectPath.get(0));
                    addImagePath(mselectPath.get(0));
                }
            }else {
                // Any other request code is treated as a text editor result: the edited string
                // comes back under the shared CHANGE_MESSAGE key and the code tells changeMessge
                // which field it is.
                changeMessge(requestCode,data.getStringExtra(TeamNameEditActivity.CHANGE_MESSAGE));
            }
        }
    }

    /**
     * Builds a new info object holding only the team id and the one changed field, so each update
     * carries a single field; unknown codes send just the id.
     */
    private void changeMessge(int requestCode,String data){
        GetUpdateTeamBean.ResultBean.GetTeamInfoBean bean = new GetUpdateTeamBean.ResultBean.GetTeamInfoBean();
        bean.setTeamId(teamId);
        if(requestCode == NetConstants.INTRO_CODE){
            tvIntro.setText(data);
            bean.setTeamBriefIntroduction(data);
        }else if(requestCode == NetConstants.SLOGAN_CODE){
            tvSlogan.setText(data);
            bean.setSlogan(data);
        }else if(requestCode == NetConstants.NAME_CODE){
            etName.setText(data);
            bean.setTeamName(data);
        }else if(requestCode == NetConstants.LOCATION_CODE){
            bean.setAddress(data);
        }
        mPresenter.UpdateTeamInfo(bean);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_team_edit;
    }

    @Override
    protected TeamEditContract.Presenter initPresenter() {
        return new TeamEditPresenter(this);
    }

    /**
     * The listed ids are the clickable rows and buttons handled in the switch below.
     */
    @OnClick({2131689660, 2131689946, 2131689770, 2131689778, 2131689950, 2131689953, 2131689956, 2131689957,
            2131689759, 2131689945, 2131689949})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // Each editor is opened for a result with the current text, and its request code later
            // routes the reply to the matching field in changeMessge.
            case R.id.rl_name:
                Intent intent = new Intent(this,TeamNameEditActivity.class);
                intent.putExtra(TeamNameEditActivity.CHANGE_MESSAGE, etName.getText().toString());
                intent.putExtra(TeamNameEditActivity.FROME_PAGE, TeamNameEditActivity.FROME_TEAM);
                startActivityForResult(intent, NetConstants.NAME_CODE);
                break;
            case R.id.rl_img:
                selectImg();
                break;
            case R.id.rl_location:
                // The picker is reselected to the last pick before it is shown.
                areaPickerView.setSelect(position);
                areaPickerView.show();
                break;
            case R.id.tv_set:
                TeamManagerEditActivity.lanchActivity(this,teamId);
                break;
            case R.id.tv_memberMore:
                // The full member list opens in its own screen and this one closes, so returning
                // there does not come back here.
                TeamMemberEditActivity.lanchActivity(this,teamId,type);
                finish();
                break;
            case R.id.img_recruit:
                setImgSwitch();
                break;
            case R.id.rl_intro:
                Intent introIntent = new Intent(this,TeamIntroEditActivity.class);
                introIntent.putExtra(TeamNameEditActivity.CHANGE_MESSAGE, tvIntro.getText().toString());
                startActivityForResult(introIntent, NetConstants.INTRO_CODE);
                break;
            case R.id.rl_slogan:
                Intent sloganIntent = new Intent(this,TeamSloganEditActivity.class);
                sloganIntent.putExtra(TeamNameEditActivity.CHANGE_MESSAGE, tvSlogan.getText().toString());
                startActivityForResult(sloganIntent, NetConstants.SLOGAN_CODE);
                break;
            case R.id.tv_dissolv:
                // The owner role dissolves the whole team; other roles remove only the current
                // user from it.
                if(type.equals("2")){
                    mPresenter.deleteTeam(teamId);
                }else {
                    mPresenter.deleteTeamPlayer(teamId, UserRepository.getInstance().getAuthId());
                }
                break;
        }
    }

    /**
     * Runs on the main thread; a delete event closes this screen, and any other ChangeTeamEvent
     * reloads the team data, including the one updateInfoFinish posts when it is delivered here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScheduleChange(ChangeTeamEvent event) {
        if (event.isDelete()) {
            finish();
        }else {
            mPresenter.updateTeamList(teamId);
        }
    }

    @Override
    public File[] getImageFile() {
        // Compresses the picked image before upload; with no picked path it returns null rather
        // than an empty array.
        return teamImg != null ? new File[]{Compressor.getDefault(this).compressToFile(new File(teamImg))} : null;
    }

    @Override
    public void uploadImgFinish(String path) {
        bean.setTeamImage(path);
        teamImg = path;
    }

    @Override
    public void getUpdateTeamFinish(GetUpdateTeamBean resultBean) {
        // Replaces the cached info and player list with the server result; the views below are
        // refilled from it.
        bean = resultBean.getResult().getGetTeamInfo();
        playerListBean = resultBean.getResult().getGetPlayerList();
        if(bean.getIsRecruit() != null && bean.getIsRecruit().equals("0")){
            isRecuit = true;
        }else {
            isRecuit = false;
        }
        changeStatus();
        etName.setText(bean.getTeamName());
        // The image field can hold several comma-separated paths, and only the first is shown; for
        // example "a.jpg,b.jpg" loads "a.jpg".
        Glide.with(this).load(bean.getTeamImage() == null ? null : bean.getTeamImage().split(",")[0]).into(imgTeam);
        tvLocation.setText(bean.getAddress());
        tvIntro.setText(bean.getTeamBriefIntroduction());
        tvSlogan.setText(bean.getSlogan());
        adapter.setListBeans(resultBean.getResult().getGetPlayerList());
        adapter.notifyDataSetChanged();
        // The "more members" entry appears only when there are 13 or more players.
        if (playerListBean != null && playerListBean.size() >= 13) {
            tvMemberMore.setVisibility(View.VISIBLE);
        } else {
            tvMemberMore.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateInfoFinish(String mes) {
        // After a field update, the change event lets listeners refresh, and the create event
        // refreshes team lists.
        EventBus.getDefault().post(new ChangeTeamEvent(false));
        EventBus.getDefault().post(new CreateTeamEvent());
    }

    @Override
    public void deleteTeamFinish(String mes) {
        // After dissolving, listeners are told the team was deleted before this screen closes.
        EventBus.getDefault().post(new ChangeTeamEvent(true));
        EventBus.getDefault().post(new CreateTeamEvent());
        finish();
    }

    @Override
    public void deleteTeamPlayerFinish(String mes) {
        // Leaving a team posts the delete event but no create event, then closes.
        EventBus.getDefault().post(new ChangeTeamEvent(true));
        finish();
    }

    @Override
    public void erroyMes(String mes) {
        // Presenter errors are shown as a long toast, and the screen state stays as it is.
        Toast.makeText(this, mes, Toast.LENGTH_LONG).show();
    }

    /**
     * Nothing happens on a successful switch change, because the switch image was already updated
     * in setImgSwitch.
     */
    @Override
    public void isRecruit(String mes) {

    }
}
