/*
 * Lets a user rate a finished order on five rating bars, write a comment and attach up to nine
 * photos, then hands the result to the presenter for submission. The order arrives as a JSON
 * string under the intent extra "data" and is parsed into resultBean. imgList holds the chosen
 * photo paths in the order they were added, while gridView shows them newest first with the add
 * tile drifting to the end. Rating and text listeners enable the commit button only when some
 * rating is non-zero and the comment is not empty. Committing disables the button until the
 * presenter calls erroyMes or saveGradeFinish, and the presenter pulls compressed files back
 * through getImageFile.
 */
package golf.com.guochen.guochengolf.activity.oder.evalucation;

import android.content.Context;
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
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import golf.com.guochen.data.beans.OrderListBean;
import golf.com.guochen.data.beans.SaveGradeBean;
import golf.com.guochen.data.constants.NetConstants;
import golf.com.guochen.data.events.ChangeOrderEvent;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.StringUtils;
import golf.com.guochen.guochengolf.baseview.MVPActivity;
import golf.com.guochen.guochengolf.helper.MatissePhotoHelper;
import golf.com.guochen.guochengolf.weight.CustomGridView;
import golf.com.guochen.guochengolf.weight.RoundImageView;
import golf.com.guochen.phonelib.matisse.MimeType;
import golf.com.guochen.phonelib.matisse.internal.entity.Item;
import golf.com.guochen.phonelib.matisse.internal.ui.PhotoBrowserActivity;
import golf.com.guochen.phonelib.matisse.internal.utils.PathUtils;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class OrderEvalucationActivity extends MVPActivity<OrderEvalucationContract.Presenter>
        implements OrderEvalucationContract.View {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_field)
    RoundImageView imgField;
    @BindView(R.id.tv_fieldName)
    TextView tvFieldName;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.ratingbar_all)
    RatingBar ratingbarAll;
    @BindView(R.id.tv_allMark)
    TextView tvAllMark;
    @BindView(R.id.rl_all)
    RelativeLayout rlAll;
    @BindView(R.id.ratingbar_field)
    RatingBar ratingbarField;
    @BindView(R.id.tv_feildMark)
    TextView tvFeildMark;
    @BindView(R.id.ratingbar_service)
    RatingBar ratingbarService;
    @BindView(R.id.tv_servicedMark)
    TextView tvServicedMark;
    @BindView(R.id.ratingbar_facilities)
    RatingBar ratingbarFacilities;
    @BindView(R.id.tv_facilitiesMark)
    TextView tvFacilitiesMark;
    @BindView(R.id.ratingbar_coach)
    RatingBar ratingbarCoach;
    @BindView(R.id.tv_coachMark)
    TextView tvCoachMark;
    @BindView(R.id.ll_others)
    LinearLayout llOthers;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.gridView)
    CustomGridView gridView;
    @BindView(R.id.ll_evalacation)
    LinearLayout llEvalacation;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * Upper bound on attached photos; selectImg asks the picker only for the remaining slots, e.g.
     * 9 minus 3 already chosen gives 6.
     */
    final int MAX_PIC_COUNT = 9;
    /**
     * Paths of attached photos in the order added; created in initView, replaced when the photo
     * browser reports a deletion, and read by getImageFile.
     */
    ArrayList<String> imgList;
    /**
     * Order parsed from the launch extra; supplies the venue name and image shown here and the
     * order code and space id sent with the grade.
     */
    OrderListBean.ResultBean resultBean;
    boolean isMarket;
    /**
     * The caller passes the order already serialized as JSON; initView parses it back with Gson
     * into OrderListBean.ResultBean.
     */
    public static void launchActivity(Context context,String orderBean){
        Intent intent=new Intent(context,OrderEvalucationActivity.class);
        intent.putExtra("data",orderBean);
        context.startActivity(intent);
    }

    @Override
    protected void onViewBindFinish() {
        // Runs after the views are bound; initView must come first because it creates imgList and
        // clears gridView before addImagePath(null) inserts the add-photo tile.
        super.onViewBindFinish();
        initView();
        initEvent();
        addImagePath(null);
    }

    private void initView() {
        String data=getIntent().getStringExtra("data");
        resultBean=new Gson().fromJson(data,OrderListBean.ResultBean.class);
        imgList=new ArrayList<>();
        // Empties the grid so it holds only the add tile and photos added later, laid out in four
        // columns.
        gridView.removeAllViews();
        gridView.setCountOfColumn(4);
        tvFieldName.setText(resultBean.getSpace_name());
        if (resultBean.getSpace_imag_url()!=null) {
            // The image field may hold several comma-separated URLs and only the first is shown,
            // e.g. "a.jpg,b.jpg" loads a.jpg.
            Glide.with(this).load(resultBean.getSpace_imag_url().split(",")[0]).into(imgField);
        }
    }

    private void initEvent() {
        // The first change on the overall bar reveals the section with the detailed ratings; every
        // bar shows the text StringUtils.getMarkt gives for its value and then rechecks the commit
        // button.
        ratingbarAll.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                llOthers.setVisibility(View.VISIBLE);
                tvAllMark.setText(StringUtils.getMarkt(rating));
                setCommitStatus();
            }
        });
        ratingbarCoach.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                tvCoachMark.setText(StringUtils.getMarkt(rating));
                setCommitStatus();
            }
        });
        ratingbarFacilities.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                tvFacilitiesMark.setText(StringUtils.getMarkt(rating));
                setCommitStatus();
            }
        });
        ratingbarField.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                tvFeildMark.setText(StringUtils.getMarkt(rating));
                setCommitStatus();
            }
        });
        ratingbarService.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                tvServicedMark.setText(StringUtils.getMarkt(rating));
                setCommitStatus();
            }
        });
        // Only onTextChanged reacts, so the button state follows every edit of the comment.
        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setCommitStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Enables commit only when at least one of the five bars is above zero and the comment text is
     * non-empty; every other case sets the grey background and disables it. For example, all bars
     * at 0 with a typed comment still leaves the button disabled, as does a 4-star rating with an
     * empty comment.
     */
    private void setCommitStatus() {
        if (ratingbarService.getRating()!=0||ratingbarField.getRating()!=0||
                ratingbarFacilities.getRating()!=0||
                ratingbarCoach.getRating()!=0||ratingbarAll.getRating()!=0) {
                if (!etComment.getText().toString().equals("")){
                    tvCommit.setBackgroundResource(R.drawable.bg_c_red_s_20);
                    tvCommit.setEnabled( true);
                }else {
                    tvCommit.setBackgroundResource(R.drawable.bg_c_d6d6d6_s_20);
                    tvCommit.setEnabled( false);
                }
        }else {
            tvCommit.setBackgroundResource(R.drawable.bg_c_d6d6d6_s_20);
            tvCommit.setEnabled( false);
        }
    }

    /**
     * A null path builds the add-photo tile, which opens the picker when tapped; a real path is
     * appended to imgList and shown as a tile that opens the browser on the list at that image.
     * Both kinds are inserted at index 0, so the newest photo appears first and the add tile,
     * added first, ends up last.
     */
    private void addImagePath(String imgPath) {
        RelativeLayout itemView=(RelativeLayout) LayoutInflater.from(this).inflate(R.layout.list_item_evalucation_img,gridView,false);
        ImageView img=itemView.findViewById(R.id.img);
        if (imgPath==null) {
            Glide.with(this).load(R.mipmap.img_bg).fitCenter().into(img);
            gridView.addView(itemView,0);
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectImg();
                }
            });
        }else {
            imgList.add(imgPath);
            Glide.with(this).load(imgPath).into(img);
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // imgPath is fixed per tile, while the imgList field is read when the tile is
                    // tapped, so the browser always gets the current list even after it was
                    // replaced.
                    previewImg(imgList,imgPath);
                }
            });
            gridView.addView(itemView,0);
        }
    }
    /**
     * Requests as many images as slots remain; the request code differs by platform level so
     * onActivityResult and getImagPath can tell which path lookup to use.
     */
    private void selectImg() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            MatissePhotoHelper.selectPhoto(this, MAX_PIC_COUNT-imgList.size(), NetConstants.SELECT_PIC_KITKAT, MimeType.ofImage());
        } else {
            MatissePhotoHelper.selectPhoto(this, MAX_PIC_COUNT-imgList.size(), NetConstants.IMAGE_CODE, MimeType.ofImage());
        }
    }

    /**
     * Opens the photo browser on the list with the tapped image as current; request code 26 is
     * matched in onActivityResult, where a returned isDelete flag rebuilds the grid.
     */
    public void previewImg(ArrayList<String> imageUrls ,String img) {
        Intent intent=new Intent();
        intent.putStringArrayListExtra("imageUrls", imageUrls);
        intent.putExtra("curImageUrl",img );
        intent.setClass(this, PhotoBrowserActivity.class);
        startActivityForResult(intent,26);
    }

    /**
     * Resolves a picked item's content URI to a file path and adds it as a photo. For the KITKAT
     * request code a second lookup through getImagePath runs when the first yields null or empty;
     * request codes other than the two picker codes are ignored.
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
                if (null == path || "".equals(path)) {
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
        if (resultCode == RESULT_OK) {
            if (requestCode == NetConstants.IMAGE_CODE || requestCode == NetConstants.SELECT_PIC_KITKAT) {
                // A picker result carries either a bundle of selected Items, each resolved to a
                // path, or a list of ready paths of which only the first is added.
                Bundle bundle = data.getBundleExtra("extra_result_bundle");
                if (bundle != null) {
                    ArrayList<Item> list = bundle.getParcelableArrayList("state_selection");
                    for (Item item:list) {
                        getImagPath(requestCode,item,data);
                    }
                } else {
                    ArrayList<String> selectedPaths = data.getStringArrayListExtra("extra_result_selection_path");
                    Log.d("图片路径", selectedPaths.get(0));
                    addImagePath(selectedPaths.get(0));
                }
            }else if (requestCode==26) {
                if (data.getBooleanExtra("isDelete", false)) {
                    ArrayList<String> deletList = data.getStringArrayListExtra("imageUrls");
                    gridView.removeAllViews();
                    addImagePath(null);
                    imgList = new ArrayList<>();
                    if (deletList != null && !deletList.isEmpty()) {
                        for (String img : deletList) {
                            addImagePath(img);
                        }
                    }
                }
            }
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_evalucation_field;
    }

    @Override
    protected OrderEvalucationContract.Presenter initPresenter() {
        return new OrderEvalucationPresenter(this);
    }


    /**
     * Commit disables its button before submitting so a further tap cannot send a second request
     * while one runs; the presenter's callbacks re-enable it.
     */
    @OnClick({R.id.img_back, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_commit:
                tvCommit.setEnabled(false);
                commitMesage();
                break;
        }
    }

    /**
     * Ratings are cast from float to int, dropping fractions, e.g. 3.5 stars becomes 3; the
     * overall bar goes into ballParkScore. Photos are not set here, the presenter fetches them
     * through getImageFile and adds the upload result itself.
     */
    private void commitMesage() {
        SaveGradeBean bean=new SaveGradeBean();
        bean.setSpaceScore((int) ratingbarField.getRating());
        bean.setCoachScore((int) ratingbarCoach.getRating());
        bean.setFacilitiesScore((int) ratingbarFacilities.getRating());
        bean.setBallParkScore((int) ratingbarAll.getRating());
        bean.setServiceScore((int) ratingbarService.getRating());
        bean.setMessge(etComment.getText().toString());
        bean.setOrderCode(resultBean.getOrder_code());
        bean.setSpaceId(resultBean.getSpace_id());
        mPresenter.uploactImg(bean);
    }

    /**
     * Called by the presenter on a refused response or an error; re-enables commit so the user can
     * retry.
     */
    @Override
    public void erroyMes(String mes) {
        tvCommit.setEnabled(true);
        Toast.makeText(this,mes,Toast.LENGTH_LONG).show();
    }

    /**
     * Posts ChangeOrderEvent on the default EventBus so subscribers can refresh their order data,
     * then closes the screen.
     */
    @Override
    public void saveGradeFinish(String mes) {
        tvCommit.setEnabled(true);
        Toast.makeText(this,mes,Toast.LENGTH_LONG).show();
        EventBus.getDefault().post(new ChangeOrderEvent());
        finish();
    }

    /**
     * Compresses each attached photo synchronously with Compressor's default settings and returns
     * the files in imgList order. Returns null rather than an empty array when no photo is
     * attached, which the presenter treats as nothing to upload.
     */
    @Override
    public File[] getImageFile() {
        File[] image = null;
        if (imgList.size() > 0) {
            image = new File[imgList.size()];
            for (int i = 0; i < imgList.size(); i++) {
                image[i] = Compressor.getDefault(this).compressToFile(new File(imgList.get(i)));
            }
        }
        return image;
    }
}
