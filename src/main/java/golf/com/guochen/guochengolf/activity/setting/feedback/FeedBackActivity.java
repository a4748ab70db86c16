/*
 * Lets the user type feedback, pick one of four categories, attach up to nine pictures and submit
 * it through the presenter. The picture picker returns its result in onActivityResult, which turns
 * each picked item into a file path and passes it to addImagePath. addImagePath stores the path in
 * imgList and adds a thumbnail to the grid. The preview screen can delete pictures, and the grid
 * is then rebuilt from the list it returns. The submit button is enabled only while the text is
 * non-empty and stays disabled until the presenter calls back. The presenter then calls
 * getImageFile to get compressed copies of the stored paths.
 */
package golf.com.guochen.guochengolf.activity.setting.feedback;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import golf.com.guochen.data.constants.NetConstants;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.baseview.MVPActivity;
import golf.com.guochen.guochengolf.helper.MatissePhotoHelper;
import golf.com.guochen.guochengolf.weight.CustomGridView;
import golf.com.guochen.phonelib.matisse.MimeType;
import golf.com.guochen.phonelib.matisse.internal.entity.Item;
import golf.com.guochen.phonelib.matisse.internal.ui.PhotoBrowserActivity;
import golf.com.guochen.phonelib.matisse.internal.utils.PathUtils;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.util.ArrayList;

//反馈
public class FeedBackActivity extends MVPActivity<FeedBackContract.Presenter> implements FeedBackContract.View {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.gridView)
    CustomGridView gridView;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.radio_one)
    RadioButton radioOne;
    @BindView(R.id.radio_two)
    RadioButton radioTwo;
    @BindView(R.id.radio_three)
    RadioButton radioThree;
    @BindView(R.id.radio_four)
    RadioButton radioFour;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    /**
     * Local file paths of attached pictures, in the order they were added; previewImg and
     * getImageFile both read this list.
     */
    ArrayList<String> imgList;
    /**
     * selectImg asks the picker for at most MAX_PIC_COUNT - imgList.size() pictures, e.g. with 3
     * attached the picker allows 6 more.
     */
    int MAX_PIC_COUNT = 9;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        // initView must run first: it clears the grid and creates imgList, so the add tile added
        // next survives and later picks have a list to append to.
        initView();
        addImagePath(null);
        initEvent();
    }

    private void initView() {
        gridView.removeAllViews();
        gridView.setCountOfColumn(4);
        imgList = new ArrayList<String>();
        // The first category is preselected, so getType yields 0 unless the user picks another.
        radioOne.setChecked(true);
    }

    private void initEvent() {
        // Text starts empty, so submit starts disabled with the grey background.
        tvCommit.setEnabled(false);
        tvCommit.setBackgroundResource(R.drawable.bg_c_d6d6d6_s_20);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enabled state follows whether the text is empty; whitespace alone counts as
                // content.
                if (etContent.getText().toString().equals("")) {
                    tvCommit.setEnabled(false);
                    tvCommit.setBackgroundResource(R.drawable.bg_c_d6d6d6_s_20);
                } else {
                    tvCommit.setEnabled(true);
                    tvCommit.setBackgroundResource(R.drawable.bg_c_green_s_20);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    /**
     * A null path builds the add tile that opens the picker. Any other path is recorded and shown
     * as a thumbnail that opens the preview. Both kinds are inserted at index 0, so the add tile,
     * added first, drifts to the end and newer pictures appear ahead of older ones.
     */
    private void addImagePath(final String imgPath) {
        final RelativeLayout itemView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.list_item_evalucation_img, gridView, false);
        final ImageView img = itemView.findViewById(R.id.img);
        //添加
        if (imgPath == null) {
            Glide.with(this).load(R.mipmap.img_bg).fitCenter().into(img);
            gridView.addView(itemView, 0);
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //获取照片
                    selectImg();
                }
            });
        } else {
            // The path is appended before the tile is shown, so the preview opened from this tile
            // receives a list that already contains it.
            imgList.add(imgPath);
            Glide.with(this).load(imgPath).into(img);
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // imgPath is captured per tile and tells the browser which picture to open on.
                    previewImg(imgList,imgPath);
                }
            });
            gridView.addView(itemView, 0);
        }
    }


    private void selectImg() {
        // The request code depends on the SDK level, and getImagPath uses it to choose how the
        // returned content URI is turned into a path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            MatissePhotoHelper.selectPhoto(this, MAX_PIC_COUNT - imgList.size(), NetConstants.SELECT_PIC_KITKAT, MimeType.ofImage());
        } else {
            MatissePhotoHelper.selectPhoto(this, MAX_PIC_COUNT - imgList.size(), NetConstants.IMAGE_CODE, MimeType.ofImage());
        }
    }


    //预览图片
    public void previewImg(ArrayList<String> imageUrls, String img) {
        Intent intent = new Intent();
        intent.putStringArrayListExtra("imageUrls", imageUrls);
        intent.putExtra("curImageUrl", img);
        intent.setClass(FeedBackActivity.this, PhotoBrowserActivity.class);
        // Request code 26 is matched in onActivityResult to apply deletions made in the browser.
        startActivityForResult(intent, 26);
    }


    /**
     * Turns one picked item's content URI into a file path and adds it. For the KITKAT code,
     * getImagePath is tried when getFilePath gives null or an empty string. Results under any
     * other request code are ignored.
     */
    private void getImagPath(int requestCode, Item item, Intent data) {
        if (requestCode == NetConstants.IMAGE_CODE || requestCode == NetConstants.SELECT_PIC_KITKAT) {
            Uri uri = item.getContentUri();
            System.out.println("phone's path:" + uri.toString());
            String path = "";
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("封面地址", requestCode + "");
        ArrayList<String> deletList = null;
        // A cancelled or failed result leaves the pictures unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == NetConstants.IMAGE_CODE || requestCode == NetConstants.SELECT_PIC_KITKAT) {
            // When the picker returns a bundle, every selected Item is resolved separately.
            // Otherwise only the first entry of the returned path list is added.
            Bundle bundle = data.getBundleExtra("extra_result_bundle");
            if (bundle != null) {
                ArrayList<Item> list = bundle.getParcelableArrayList("state_selection");
                for (Item item : list) {
                    getImagPath(requestCode, item, data);
                }
            } else {
                // This local list hides the field of the same name; addImagePath still appends to
                // the field.
                ArrayList<String> imgList = new ArrayList<String>();
                imgList = data.getStringArrayListExtra("extra_result_selection_path");
                Log.d("图片路径",imgList.get(0));
                addImagePath(imgList.get(0));
            }
        } else if (requestCode == 26 && data.getBooleanExtra("isDelete", false)) {
            deletList = data.getStringArrayListExtra("imageUrls");
            // The rebuild clears the grid, adds the add tile first so it ends up last, then resets
            // imgList before re-adding. Without the reset each kept path would be appended twice.
            // For example, 3 pictures with 1 deleted leaves a list of 2 and 2 thumbnails.
            gridView.removeAllViews();
            addImagePath(null);
            imgList = new ArrayList<String>();
            if (deletList != null) {
                for (String img : deletList) {
                    addImagePath(img);
                }
            }
        }
    }

    @OnClick({R.id.img_back, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_commit:
                commitMessage();
                break;
        }
    }

    private void commitMessage() {
        // Disabled to block repeat submits; feedbackFinish and erroyMes enable it again.
        tvCommit.setEnabled(false);
        mPresenter.upladTeamImg(getType() + "", etContent.getText().toString());
    }

    /**
     * Maps the checked button to 0 through 3. Any id that matches no case, including -1 when
     * nothing is checked, also yields 0.
     */
    private int getType() {
        int type = 0;
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.radio_one:
                break;
            case R.id.radio_two:
                type = 1;
                break;
            case R.id.radio_three:
                type = 2;
                break;
            case R.id.radio_four:
                type = 3;
                break;
        }
        return type;
    }

    @Override
    protected FeedBackContract.Presenter initPresenter() {
        return new FeedBackPresenter(this);
    }

    @Override
    public void feedbackFinish(String mes) {
        tvCommit.setEnabled(true);
        Toast.makeText(this, mes, Toast.LENGTH_LONG).show();
        // The screen closes only after a successful submit.
        finish();
    }

    @Override
    public void erroyMes(String mes) {
        tvCommit.setEnabled(true);
        // On error the screen stays open with the text and pictures kept, so the user can submit
        // again.
        Toast.makeText(this, mes, Toast.LENGTH_LONG).show();
    }

    @Override
    public File[] getImageFile() {
        File[] files;
        if (imgList != null && imgList.size() > 0) {
            files = new File[imgList.size()];
            for (int i = 0; i < imgList.size(); i++) {
                //压缩图片
                files[i] = Compressor.getDefault(this).compressToFile(new File(imgList.get(i)));
            }
        } else {
            files = null;
        }
        return files;
    }
}
