/*
 * Screen for creating a team. The user picks an optional cover image, a region from a three- or
 * two-level area picker, and enters a name, an introduction and a slogan. The picked image path is
 * kept in teamImg and previewed in imgTeam, and the chosen region indices are kept in position so
 * the picker reopens on them. Create validates the fields and hands a CreatTeamBean to the
 * presenter, which receives the compressed cover through getImageFile. On success, a
 * CreateTeamEvent is posted and the screen closes.
 */
package golf.com.guochen.guochengolf.activity.team.create;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import golf.com.guochen.appdomain.domain.CreatTeamBean;
import golf.com.guochen.data.constants.NetConstants;
import golf.com.guochen.data.events.CreateTeamEvent;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.LocationUtils;
import golf.com.guochen.guochengolf.baseview.MVPActivity;
import golf.com.guochen.guochengolf.bean.LocationBean;
import golf.com.guochen.guochengolf.helper.MatissePhotoHelper;
import golf.com.guochen.guochengolf.weight.adress.AreaPickerView;
import golf.com.guochen.phonelib.matisse.MimeType;
import golf.com.guochen.phonelib.matisse.internal.entity.Item;
import golf.com.guochen.phonelib.matisse.internal.utils.PathUtils;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CreateTeamActivity extends MVPActivity<CreateTeamContract.Presenter> implements CreateTeamContract.View {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_teamname)
    TextView tvTeamname;
    @BindView(R.id.img_next)
    ImageView imgNext;
    @BindView(R.id.img_team)
    CircleImageView imgTeam;
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.img_nextLocation)
    ImageView imgNextLocation;
    @BindView(R.id.rl_location)
    RelativeLayout rlLocation;
    @BindView(R.id.et_intro)
    EditText etIntro;
    @BindView(R.id.et_topic)
    EditText etTopic;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    List<LocationBean> addressBeans;
    AreaPickerView areaPickerView;

    /**
     * Passed to the photo picker as the number of images the user may choose.
     */
    int MAX_PIC_COUNT = 1;

    @Override
    protected CreateTeamContract.Presenter initPresenter() {
        return new CreateTeamPresenter(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_create_team;
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        initView();
    }

    private void initView() {
        // Region tree the picker callback indexes into: each level's entries come from getChildren
        // of the level above.
        addressBeans = LocationUtils.getLocationList();
        areaPickerView = new AreaPickerView(this, R.style.transdialog, addressBeans);
        areaPickerView.setAreaPickerViewCallback(new AreaPickerView.AreaPickerViewCallback() {
            @Override
            public void callback(int... value) {
                // The indices are kept so that opening the picker again calls setSelect with the
                // last choice.
                position = value;
                // Three indices, e.g. {0,1,2}, give "province-city-district" labels; any other
                // length is read as two levels and still needs at least two indices.
                if (value.length == 3) {
                    tvLocation.setText(addressBeans.get(value[0]).getLabel() + "-" + addressBeans.get(value[0]).getChildren().get(value[1]).getLabel() + "-" + addressBeans.get(value[0]).getChildren().get(value[1]).getChildren().get(value[2]).getLabel());
                } else {
                    tvLocation.setText(addressBeans.get(value[0]).getLabel() + "-" + addressBeans.get(value[0]).getChildren().get(value[1]).getLabel());
                }
            }
        });
        // Shows the placeholder drawable as the initial cover; teamImg stays null until an image
        // is picked.
        addImagePath(null);

    }

    int[] position;

    @OnClick({R.id.img_back, R.id.rl_img, R.id.tv_create, R.id.rl_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_img:
                selectImg();
                break;
            case R.id.tv_create:
                createTeam();
                break;
            case R.id.rl_location:
                areaPickerView.setSelect(position);
                areaPickerView.show();
                break;
        }
    }

    // request code 10: picker below API 19, 30: picker on API 19 and above
    private void getImagPath(int requestCode, Item item, Intent data) {
        if (requestCode == NetConstants.IMAGE_CODE || requestCode == NetConstants.SELECT_PIC_KITKAT) {
            Uri uri = item.getContentUri();
            System.out.println("phone's path:" + uri.toString());
            String path = "";
            // Below KITKAT only getFilePath is used. On KITKAT and above, an empty or null result
            // falls back to getImagePath.
            if (requestCode == NetConstants.IMAGE_CODE) {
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

    private void addImagePath(String imgPath) {
        // A null path only shows the placeholder and leaves any earlier teamImg in place.
        if (imgPath == null) {
            Glide.with(this).load(R.drawable.bg_c_f5f5f5_s_2).into(imgTeam);
        } else {
            teamImg = imgPath;
            Glide.with(this).load(imgPath).into(imgTeam);
        }
    }

    private void selectImg() {
        // The request code recorded here decides which path lookup getImagPath uses when the
        // result returns.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            MatissePhotoHelper.selectPhoto(this, MAX_PIC_COUNT, NetConstants.SELECT_PIC_KITKAT, MimeType.ofImage());
        } else {
            MatissePhotoHelper.selectPhoto(this, MAX_PIC_COUNT, NetConstants.IMAGE_CODE, MimeType.ofImage());
        }

    }

    String teamImg;

    private void createTeam() {
        // Checks run in order and only the first failing one shows a toast. The intro must be at
        // least 30 characters, so a 29-character intro is rejected, while the slogan is not
        // checked and may be empty.
        if (etName.getText().toString().equals("")) {
            Toast.makeText(this, "您还未输入队名哦~", Toast.LENGTH_LONG).show();
        } else if (tvLocation.getText().toString().equals("")) {
            Toast.makeText(this, "您还没有选择所在地区哦~", Toast.LENGTH_LONG).show();
        } else if (etIntro.getText().toString().equals("")) {
            Toast.makeText(this, "您还未填写球队简介哦~", Toast.LENGTH_LONG).show();
        }else if(etIntro.getText().toString().length()<30){
            Toast.makeText(this, "球队简介不能少于30字哦~", Toast.LENGTH_LONG).show();
        }
        else {
            CreatTeamBean creatTeamBean = new CreatTeamBean();
            creatTeamBean.setTeamName(etName.getText().toString());
            // The address sent is the label text the picker callback wrote, e.g. "A-B-C".
            creatTeamBean.setAddress(tvLocation.getText().toString());
            creatTeamBean.setTeamBriefIntroduction(etIntro.getText().toString());
            creatTeamBean.setSlogan(etTopic.getText().toString());

            // The cover is not set on the bean; the image is supplied separately through
            // getImageFile.
            mPresenter.uploadImg(creatTeamBean);

        }
    }

    @Override
    public void erroyMes(String mes) {
        Toast.makeText(this, mes, Toast.LENGTH_LONG).show();
    }

    @Override
    public void createTeamListFinish(String mes) {
        // The event is posted before finish so that listeners learn a team was created.
        EventBus.getDefault().post(new CreateTeamEvent());
        Toast.makeText(this, mes, Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public File[] getImageFile() {
        // With no cover picked, null is returned. Otherwise the picked file is compressed with the
        // default Compressor and the compressed file is returned.
        if(teamImg!=null){
            return new File[]{
                    Compressor.getDefault(this).compressToFile(new File(teamImg))
            };
        }else{
            return null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("封面地址", "" + requestCode);
        ArrayList<Uri> tmpContentPhotoList;
        // Cancelled or failed picks are ignored and the current cover is kept.
        if (resultCode == RESULT_OK) {
            if (requestCode == NetConstants.IMAGE_CODE || requestCode == NetConstants.SELECT_PIC_KITKAT) {
                // The picker returns either a bundle of selected Items or a list of plain paths;
                // the bundle is tried first.
                Bundle extras = data.getBundleExtra("extra_result_bundle");
                if (extras != null) {
                    List<Item> photoItems = extras.getParcelableArrayList("state_selection");
                    // Each item goes through getImagPath, so if several were returned, the last
                    // one becomes the cover.
                    for (Item photoItem : photoItems) {
                        getImagPath(requestCode, photoItem, data);
                    }
                } else {
                    tmpContentPhotoList = new ArrayList<Uri>();
                    // Without the bundle, the first returned path is used directly as the cover.
                    ArrayList<String> mPaths = data.getStringArrayListExtra("extra_result_selection_path");
                    Log.d("图片路径",mPaths.get(0));
                    addImagePath(mPaths.get(0));
                }
            }
        }
    }

}
