/*
 * Shows the user's profile and lets each field be edited, saving every change straight to the
 * server through the presenter. On bind it asks the presenter for the profile, then builds the
 * picture selector and the area picker. getUserProfileFinish later fills the fields. Name and
 * slogan edits come back through onActivityResult from child screens. Sex and birthday come from
 * dialogs, and city comes from the area picker. All of them end in changeMessge, which updates the
 * field and sends an UpdateUserBean holding only that field. A new avatar goes through a
 * permission check, then camera or gallery plus crop, then onSelectedSuccess. That stores imgFile
 * and calls uploadImg, and the presenter reads the file back through getImageFile.
 */
package golf.com.guochen.guochengolf.activity.setting.user;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.tbruyelle.rxpermissions2.RxPermissions;

import de.hdodenhof.circleimageview.CircleImageView;

import golf.com.guochen.appdomain.team.UpdateUserBean;
import golf.com.guochen.data.beans.UserBean;
import golf.com.guochen.data.constants.NetConstants;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.DialogUtils;
import golf.com.guochen.guochengolf.Utils.LocationUtils;
import golf.com.guochen.guochengolf.Utils.SystemPictureSelector;
import golf.com.guochen.guochengolf.activity.setting.user.slogan.UserSloganEditActivity;
import golf.com.guochen.guochengolf.activity.team.edit.name.TeamNameEditActivity;
import golf.com.guochen.guochengolf.baseview.MVPActivity;
import golf.com.guochen.guochengolf.bean.LocationBean;
import golf.com.guochen.guochengolf.weight.MyEditText;
import golf.com.guochen.guochengolf.weight.adress.AreaPickerView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

public class UserMessageEditActivity extends MVPActivity<UserMessageEditContract.Presenter> implements UserMessageEditContract.View {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_name)
    MyEditText etName;
    @BindView(R.id.img_nextname)
    ImageView imgNextname;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.tv_teamname)
    TextView tvTeamname;
    @BindView(R.id.img_user)
    CircleImageView imgUser;
    @BindView(R.id.rl_userMessage)
    RelativeLayout rlUserMessage;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.et_birthday)
    MyEditText etBirthday;
    @BindView(R.id.img_nextbirthday)
    ImageView imgNextbirthday;
    @BindView(R.id.rl_birthday)
    RelativeLayout rlBirthday;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.et_sex)
    MyEditText etSex;
    @BindView(R.id.img_nextsex)
    ImageView imgNextsex;
    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    @BindView(R.id.tv_slogan)
    TextView tvSlogan;
    @BindView(R.id.et_slogan)
    MyEditText etSlogan;
    @BindView(R.id.img_nextSlogan)
    ImageView imgNextSlogan;
    @BindView(R.id.rl_slogan)
    RelativeLayout rlSlogan;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.et_city)
    MyEditText etCity;
    @BindView(R.id.img_nextcity)
    ImageView imgNextcity;
    @BindView(R.id.rl_city)
    RelativeLayout rlCity;
    private SystemPictureSelector pictureSelector;
    /**
     * Computed once when the activity is created, so every crop during this activity's life writes
     * to the same file name.
     */
    private String savedPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
            + String.valueOf(System.currentTimeMillis()) + ".png";
    /**
     * Option picked in the photo dialog: 1 opens the camera, 2 the gallery, and any other value
     * does nothing.
     */
    private int index = 0;
    UserBean userBean;
    File imgFile;
    AreaPickerView areaPickerView;
    /**
     * Numeric sex value sent to the server. seletSex overwrites it before changeMessge reads it;
     * it starts at 1.
     */
    int sexSelct = 1;
    List<LocationBean> addressBeans;
    /**
     * Indices of the last area picked. This is null until the first pick and is handed back to the
     * picker so it reopens on that choice.
     */
    int[] position;
    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        // Only starts the request; the views are filled when getUserProfileFinish is called back.
        mPresenter.getUserProfile();
        initEvent();
    }
    private void initEvent() {
        loadGlideImage();
        // The same list is given to the picker and used in the callback, so the indices the picker
        // returns index straight into it.
        addressBeans = LocationUtils.getLocationList();
        areaPickerView=new AreaPickerView(this, R.style.transdialog, addressBeans);
        areaPickerView.setAreaPickerViewCallback(new AreaPickerView.AreaPickerViewCallback() {
            @Override
            public void callback(int... value) {
                // Three indices give "province-city-district" and two give two levels. For example
                // {0,2} yields label of item 0, "-", label of its child 2.
                position=value;
               if(value.length==3){
                   etCity.setText(addressBeans.get(value[0]).getLabel()+"-"+
                           addressBeans.get(value[0]).getChildren().get(value[1]).getLabel()+"-"+
                           addressBeans.get(value[0]).getChildren().get(value[1]).getChildren().get(value[2]).getLabel());
               }else{
                   etCity.setText(addressBeans.get(value[0]).getLabel()+"-"+
                           addressBeans.get(value[0]).getChildren().get(value[1]).getLabel());
               }
                // Routes through the common save path, which sets etCity again with the same text
                // and puts it into the bean's city.
                changeMessge(NetConstants.LOCATION_CODE,etCity.getText().toString());
            }
        });
    }
    private void initView(UserBean userBean) {
        etName.setText(userBean.getData().getNick_name());
        etBirthday.setText(userBean.getData().getBirthdate_day());
        Glide.with(this).load(userBean.getData().getHeadimg()).into(imgUser);
        // The stored sex string must be a numeric index into NetConstants.SEX; for example "1"
        // shows SEX[1].
        etSex.setText(NetConstants.SEX[Integer.parseInt(userBean.getData().getSex())]);
        etSlogan.setText(userBean.getData().getIntro());
        etCity.setText(userBean.getData().getCity());
    }
    private void loadGlideImage() {

        SystemPictureSelector.Builder builder = new SystemPictureSelector.Builder(this);
        // Crops to a 3:2 aspect and writes the result to savedPath.
        builder
                .isCropped(true)
                .setCropSize(3, 2)
                .setOutputPath(savedPath)
                .setOnSelectListener(new SystemPictureSelector.OnSystemPictureSelectListener() {
                    @Override
                    public void onSelectedSuccess(File imgFile) {
                        UserMessageEditActivity.this.imgFile = imgFile;
                        Uri.fromFile(imgFile);
                        // Cancels any load still pending on imgUser, such as the profile URL from
                        // initView, so it cannot replace the picture just chosen.
                        Glide.clear(imgUser);
                        // Caches are bypassed because savedPath never changes, and a cached copy
                        // would show the previous crop.
                        Glide.with(UserMessageEditActivity.this)
                                .load(imgFile)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .into(new SimpleTarget<GlideDrawable>() {
                                    @Override
                                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super
                                            GlideDrawable> glideAnimation) {
                                        imgUser.setImageDrawable(resource);
                                    }
                                });
                        // uploadImg takes no file; the presenter fetches it through getImageFile,
                        // so imgFile must be assigned first, as it is above.
                        mPresenter.uploadImg();
                    }
                    @Override
                    public void onSelectedMessage(String error) {

                    }
                });
        pictureSelector = builder.create();
    }
    @Override
    protected int getLayoutRes() {
        return R.layout.activity_user_edit;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results from any screen are ignored.
        if (resultCode == RESULT_OK) {
            // 2018-2020 are the picture selector's gallery, camera and crop requests
            if (requestCode == SystemPictureSelector.REQUEST_GALLERY || requestCode == SystemPictureSelector.REQUEST_CAMERA
                    || requestCode == SystemPictureSelector.REQUEST_CROP) {
                // Hands the result back to the selector, which carries camera or gallery on to
                // cropping and finally to onSelectedSuccess.
                pictureSelector.bindingActivityForResult(requestCode, resultCode, data);
            } else {
                // The remaining request codes are NAME_CODE and SLOGAN_CODE from onViewClicked.
                // The request code doubles as the field selector, and the child returns the new
                // text under CHANGE_MESSAGE.
                changeMessge(requestCode, data.getStringExtra(TeamNameEditActivity.CHANGE_MESSAGE));
            }
        }
    }

    /**
     * Builds a fresh bean each time with only the matching field set. A code that matches no
     * branch still sends a bean with nothing set.
     */
    private void changeMessge(int requestCode, String s) {
        UpdateUserBean bean = new UpdateUserBean();
        if (requestCode == NetConstants.USER_SEX) {
            etSex.setText(s);
            // s is the display text from NetConstants.SEX, while the server receives the numeric
            // sexSelct.
            bean.setSex(sexSelct + "");
        } else if (requestCode == NetConstants.SLOGAN_CODE) {
            etSlogan.setText(s);
            bean.setIntro(s);
        } else if (requestCode == NetConstants.NAME_CODE) {
            etName.setText(s);
            bean.setNickName(s);
        } else if (requestCode == NetConstants.LOCATION_CODE) {
            etCity.setText(s);
            bean.setCity(s);
        } else if (requestCode == NetConstants.USER_BIRTHDAY) {
            etBirthday.setText(s);
            bean.setBirthdateDay(s);
        }

        mPresenter.updateUserInfo(bean);
    }

    @OnClick({R.id.img_back, R.id.rl_name, R.id.rl_userMessage, R.id.rl_slogan, R.id.rl_sex, R.id.rl_birthday, R.id.rl_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_name:
                Intent nameIntent = new Intent(this, TeamNameEditActivity.class);
                nameIntent.putExtra(TeamNameEditActivity.CHANGE_MESSAGE, etName.getText().toString());
                // Tells the shared name editor that it is editing a user's name.
                nameIntent.putExtra(TeamNameEditActivity.FROME_PAGE, TeamNameEditActivity.FROME_USER);
                startActivityForResult(nameIntent, NetConstants.NAME_CODE);
                break;
            case R.id.rl_userMessage:
                showSelectDialog();
                break;
            case R.id.rl_slogan:
                Intent intent = new Intent(this, UserSloganEditActivity.class);
                intent.putExtra(TeamNameEditActivity.CHANGE_MESSAGE, etSlogan.getText().toString());
                startActivityForResult(intent, NetConstants.SLOGAN_CODE);
                break;
            case R.id.rl_sex:
                seletSex();
                break;
            case R.id.rl_birthday:
                selectData();
                break;
            case R.id.rl_city:
                // position is null on the first opening, before any area has been picked.
                areaPickerView.setSelect(position);
                areaPickerView.show();
                break;
        }
    }

    private void selectData() {
        DialogUtils.getInstance().showdialogUserData(this, etBirthday.getText().toString(), new DialogUtils
                .sheduleUserTimeCallBack() {
            @Override
            public void selectTime(String time) {
                changeMessge(NetConstants.USER_BIRTHDAY, time);
            }
        });

    }

    private void seletSex() {
        DialogUtils.getInstance().showdialogUserSex(this, new DialogUtils.SelectSexDialogCallBack() {
            @Override
            public void selectSex(int i) {
                // Stored before changeMessge because that method reads sexSelct rather than the
                // text it is given.
                sexSelct = i;
                changeMessge(NetConstants.USER_SEX, NetConstants.SEX[i]);
            }
        });
    }

    private void showSelectDialog() {

        // Reuses the sex callback type; i is the chosen photo option, stored in index.
        DialogUtils.getInstance().showdialogUserPhoto(this, new DialogUtils.SelectSexDialogCallBack() {
            @Override
            public void selectSex(int i) {
                index = i;
                getPermission(index);
            }
        });
    }

    private void getPermission(final int index) {
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits a single Boolean for this request, which is true only when both
        // storage and camera are granted.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(new
                                                                                                                       Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    if (index == 1) {
                        pictureSelector.getSystemPhotoByCamera();
                    } else if (index == 2) {
                        pictureSelector.getSystemPhotoByGallery();
                    }
                } else {
                    Toast.makeText(UserMessageEditActivity.this, "请打开相机相册读取权限", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected UserMessageEditContract.Presenter initPresenter() {
        return new UserMessageEditPresenter(this);
    }

    @Override
    public void updateUserInfoFinish(String mes) {

    }

    @Override
    public void erroMes(String errmsg) {

    }

    @Override
    public File getImageFile() {
        // Null until a picture has been selected and cropped in this activity.
        return imgFile;
    }

    @Override
    public void uploadImgFinish(String url) {

    }

    @Override
    public void getUserProfileFinish(UserBean userBean) {
        // Kept on the activity besides being used to fill the views.
        this.userBean = userBean;
        initView(userBean);
    }
}
