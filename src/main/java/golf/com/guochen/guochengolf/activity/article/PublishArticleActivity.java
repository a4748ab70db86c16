/*
 * Screen for composing an article post with a title, text, up to nine images or one video, a
 * location and topic tags. On start it builds the media grid and either restores a draft stored as
 * JSON under the "publish_article" preference key or opens the picker. Results from the picker,
 * photo browser, video preview and location search come back through onActivityResult and update
 * the media lists, cover, GIF path and grid. getContent packs everything into a PublishArticleBean
 * that is either stored as the draft or sent through the presenter, which replies via
 * saveTalkAboutFinish or errorMes.
 */
package golf.com.guochen.guochengolf.activity.article;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import golf.com.guochen.data.beans.BaseRespBean;
import golf.com.guochen.data.constants.NetConstants;
import golf.com.guochen.data.dto.PublishArticleBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.DialogUtils;
import golf.com.guochen.guochengolf.Utils.SPUtils;
import golf.com.guochen.guochengolf.activity.search.SearchFixeFileActivity;
import golf.com.guochen.guochengolf.baseview.MVPActivity;
import golf.com.guochen.guochengolf.helper.MatissePhotoHelper;
import golf.com.guochen.guochengolf.weight.CustomGridView;
import golf.com.guochen.guochengolf.weight.RoundImageView;
import golf.com.guochen.phonelib.matisse.MimeType;
import golf.com.guochen.phonelib.matisse.internal.entity.Item;
import golf.com.guochen.phonelib.matisse.internal.ui.PhotoBrowserActivity;
import golf.com.guochen.phonelib.matisse.internal.ui.VideoTrimActivity;
import golf.com.guochen.phonelib.matisse.internal.ui.VidoPreviewActivity;
import golf.com.guochen.phonelib.matisse.internal.utils.PathUtils;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class PublishArticleActivity extends MVPActivity<PublishArticleContract.Presenter> implements PublishArticleContract.View {
    /**
     * Request code for SearchFixeFileActivity; its result sets the tvLocation text in
     * onActivityResult.
     */
    public static final int REQUEST_LOCATION_CODE = 50;
    /**
     * 封面地址
     */
    String COVER_URL;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.gridView)
    CustomGridView gridView;
    @BindView(R.id.img_location)
    ImageView imgLocation;
    @BindView(R.id.tv_locationTitle)
    TextView tvLocationTitle;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.img_next)
    ImageView imgNext;
    @BindView(R.id.img_topic)
    ImageView imgTopic;
    @BindView(R.id.tv_topicTitle)
    TextView tvTopicTitle;
    @BindView(R.id.tv_topic)
    TextView tvTopic;

    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.flow_layout)
    TagFlowLayout flowLayout;
    @BindView(R.id.tv_save)
    TextView tvSave;


    /**
     * 上传文件集合
     */
    ArrayList<String> imgPathList;
    /**
     * Media types offered by the picker; initData fills it with every image and video type, so
     * either kind can be chosen.
     */
    Set<MimeType> set;
    /**
     * Image cap: addImagePath drops the add tile when the list reaches it, and selectImg passes
     * the remaining room to the picker.
     */
    final int MAX_PIC_COUNT = 9;

    /**
     * Paths of the chosen video; addImageVdio appends to it, and getImageFile uploads it only when
     * imgPathList is empty.
     */
    ArrayList<String> vidioFiles;
    /**
     * gif地址
     */
    String gifFilePath;
    @Override
    protected PublishArticleContract.Presenter initPresenter() {
        return new PublishArticlePresenter(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_publish;
    }

    @Override
    protected void onViewBindFinish() {
        // Runs after the views are bound, which initData needs because it fills gridView and the
        // text fields straight away.
        super.onViewBindFinish();
        initData();
        innitFlowlayout();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        set = new HashSet<>();
        set.addAll(MimeType.ofImage());
        set.addAll(MimeType.ofVideo());
        vidioFiles = new ArrayList();
        imgPathList = new ArrayList<>();
        // The grid starts with only the add tile; images are later inserted at index 0, which
        // keeps that tile last where addImagePath expects it.
        gridView.removeAllViews();
        addImagePath(null);

        if (SPUtils.contains(this, "publish_article")) {
            //得到保存在本地的发布内容并显示
            String data = new String();
            data = String.valueOf(SPUtils.get(PublishArticleActivity.this, "publish_article", data));
            PublishArticleBean content = new Gson().fromJson(data, PublishArticleBean.class);
            // With no saved media the picker opens at once, as it does when there is no draft at
            // all.
            if (content.getImageFiles() == null && content.getVideoFiles() == null) {
                selectImg();
            }
            if (content.getImageFiles().size() == 0 && content.getVideoFiles().size() == 0) {
                selectImg();
            }
            etTitle.setText(content.getTitles());
            etContent.setText(content.getContent());
            tvLocation.setText(content.getLocation());
            COVER_URL = content.getCoverUrl();
            gifFilePath = content.getVideoGifUrl();
            // These locals shadow the fields on purpose: the fields are refilled through
            // addImageVdio and addImagePath, which also build the tiles.
            ArrayList<String> imgPathList = content.getImageFiles();
            ArrayList<String> videoFiles = content.getVideoFiles();

            // noVideo is true when the draft holds at least one video; only the first video is
            // restored, and saved images are then skipped.
            boolean noVideo = videoFiles != null & videoFiles.size() > 0 ? true : false;
            if (noVideo) {
                addImageVdio(videoFiles.get(0));
            } else if (imgPathList != null && imgPathList.size() > 0) {
                for (String s : imgPathList) {
                    addImagePath(s);
                }
            }
        } else {
            selectImg();
        }

    }

    private void addImageVdio(String imgPath) {
        // Video tiles use two columns, unlike the image layout.
        gridView.setCountOfColumn(2);
        // With null this inserts a blank tile at the front that opens the picker; with a path it
        // shows the video with Glide, records the path in vidioFiles and makes the tile open
        // VidoPreviewActivity.
        final RelativeLayout itemView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.list_item_vido, gridView, false);
        final RoundImageView img = itemView.findViewById(R.id.img);
        ImageView imType = itemView.findViewById(R.id.video_play_button);
        TextView tvTop = itemView.findViewById(R.id.tv_top);
        if (imgPath == null) {
            gridView.addView(itemView, 0);
            imType.setVisibility(View.GONE);
            tvTop.setVisibility(View.GONE);
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectImg();
                }
            });
        } else {
            Glide.with(this).load(imgPath).centerCrop().into(img);
            // Clearing first leaves the video as the only tile, so no add tile remains to pick
            // more media.
            gridView.removeAllViews();
            gridView.addView(itemView, 0);
            vidioFiles.add(imgPath);
            imType.setVisibility(View.VISIBLE);
            tvTop.setVisibility(View.VISIBLE);
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(PublishArticleActivity.this, VidoPreviewActivity.class);
                    Bundle data = new Bundle();
                    // The path and current cover travel in a bundle under extra_default_bundle;
                    // the preview returns a new cover under extra_cover, read in onActivityResult.
                    data.putString("state_selection_path", imgPath);
                    data.putString("extra_cover", COVER_URL);
                    intent.putExtra("extra_default_bundle", data);
                    startActivityForResult(intent, VidoPreviewActivity.REQUEST_CODE_VIDEO);
                }
            });
        }
    }

    /**
     * 添加图片集合
     */
    private void addImagePath(String imgPath) {
        // With null this inserts the add tile, which opens the picker; with a path it adds an
        // image tile, records the path in imgPathList and makes the tile open the photo browser.
        final RelativeLayout itemView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.list_item_img, gridView, false);
        final RoundImageView img = itemView.findViewById(R.id.img);


        if (imgPath == null) {
            Glide.with(this).load(R.mipmap.btn_add_img).into(img);
            gridView.addView(itemView, 0);
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectImg();
                }
            });

        } else {
            Glide.with(this).load(imgPath).centerCrop().into(img);
            // New images go to index 0, so the newest shows first and the add tile stays in the
            // last position.
            gridView.addView(itemView, 0);
            imgPathList.add(imgPath);
            // When the list reaches nine, the last child, which is the add tile, is removed;
            // adding the ninth image leaves nine image tiles and no way to pick more.
            if (imgPathList.size() == MAX_PIC_COUNT) {
                gridView.removeViewAt(gridView.getChildCount() - 1);
            }
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The browser receives the live list and this path as the first image to show;
                    // deletions return under request code 26.
                    previewImg(imgPathList, imgPath);
                }
            });
        }
    }

    public void previewImg(ArrayList<String> imageUrls, String img) {
        Intent intentBrowser = new Intent();
        intentBrowser.putStringArrayListExtra("imageUrls", imageUrls);
        intentBrowser.putExtra("curImageUrl", img);
        intentBrowser.setClass(this, PhotoBrowserActivity.class);
        // Request code 26 is the one onActivityResult checks to rebuild the grid after deletions.
        startActivityForResult(intentBrowser, 26);
    }

    /**
     * 选择照片
     */
    private void selectImg() {
        // API 19 and up uses request code 30, older versions use 10; onActivityResult and
        // getImagPath branch on these. The limit is what MAX_PIC_COUNT leaves after the picked
        // images, so two picked give 7.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // KITKAT (4.4) and up
            MatissePhotoHelper.selectPhoto(this, MAX_PIC_COUNT - imgPathList.size(), NetConstants.SELECT_PIC_KITKAT, set);
        } else {
            MatissePhotoHelper.selectPhoto(this, MAX_PIC_COUNT - imgPathList.size(), NetConstants.IMAGE_CODE, set);
        }
    }

    /**
     * 初始化流布局
     */
    private void innitFlowlayout() {
        flowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(PublishArticleActivity.this, "FlowLayout Clicked", Toast.LENGTH_SHORT).show();
            }
        });
        // Tags come from NetConstants.TYPE_ARTICLE and each is shown with a leading #; getContent
        // stores the selected positions, not the tag texts.
        flowLayout.setAdapter(new TagAdapter<String>(NetConstants.TYPE_ARTICLE) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(PublishArticleActivity.this).inflate(R.layout.list_item_topic, flowLayout, false);
                tv.setText("#" + s);
                return tv;
            }
        });
    }

    private void saveLocal() {
        // Any earlier draft is replaced by the current content as JSON, then the screen closes.
        if (SPUtils.contains(this, "publish_article")) {
            SPUtils.remove(this, "publish_article");
        }
        SPUtils.put(PublishArticleActivity.this, "publish_article", new Gson().toJson(getContent()));
        finish();
    }

    /**
     * 获得全部内容
     *
     * @return
     */
    private PublishArticleBean getContent() {
        // Topics are the selected tag positions, each followed by a comma, so selecting positions
        // 0 and 2 gives a string such as "0,2," with the trailing comma kept.
        Set<Integer> selectTag = flowLayout.getSelectedList();
        StringBuilder topic = new StringBuilder();
        for (Integer p : selectTag) {
            topic.append(p + ",");
        }

        PublishArticleBean bean = new PublishArticleBean();
        bean.setTitles(etTitle.getText().toString());
        bean.setContent(etContent.getText().toString());
        bean.setImageFiles(imgPathList);
        bean.setVideoFiles(vidioFiles);
        bean.setLocation(tvLocation.getText().toString());
        bean.setCoverUrl(COVER_URL);
        bean.setVideoGifUrl(gifFilePath);
        // Status is "1" when there are no images, as in a video-only post, and "0" when at least
        // one image is present.
        if (imgPathList == null || imgPathList.size() == 0) {
            bean.setStatus("1");
        } else {
            bean.setStatus("0");
        }
        bean.setTopics(topic.toString());
        return bean;
    }
    /**
     * 提示保存
     */
    private void saveDialog() {
        // Asks whether to keep a draft: save stores it, unSave deletes any stored draft and
        // closes, and cancel leaves the screen open.
        DialogUtils.getInstance().showdialogSaveArticle(this, new DialogUtils.ArticleSaveCallBack() {
            @Override
            public void save() {
                saveLocal();
                finish();
            }

            @Override
            public void unSave() {
                if (SPUtils.contains(PublishArticleActivity.this, "publish_article")) {
                    SPUtils.remove(PublishArticleActivity.this, "publish_article");
                }
                finish();
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * 发布新内容
     */
    private void sendMessage() {
        // Checks run in order, content, then title, then media; the first one that fails shows its
        // toast and nothing is sent.
        if (etContent.getText().toString().equals("")) {
            Toast.makeText(this, "发布内容不能为空", Toast.LENGTH_LONG).show();
        } else {
            if (etTitle.getText().toString().equals("")) {
                Toast.makeText(this, "发布标题不能为空", Toast.LENGTH_LONG).show();
            } else {
                if (vidioFiles == null && imgPathList == null) {
                    Toast.makeText(this, "发布内容必须选择视频或者图片", Toast.LENGTH_LONG).show();
                } else {
                    if (vidioFiles.size() == 0 && imgPathList.size() == 0) {
                        Toast.makeText(this, "发布内容必须选择视频或者图片", Toast.LENGTH_LONG).show();
                    } else {
                        // Send stays disabled with a loading dialog until saveTalkAboutFinish or
                        // errorMes re-enables it, which prevents a second post while the first is
                        // running.
                        tvSend.setEnabled(false);
                        showLoading("发布中...");
                        mPresenter.saveTalkAbout(getContent());
                        // The draft is removed as soon as sending starts, so a failed send leaves
                        // no draft for the next visit.
                        if (SPUtils.contains(this, "publish_article")) {
                            SPUtils.remove(this, "publish_article");
                        }
                    }
                }
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("封面地址",requestCode+"");
        // Cancelling any screen started for a result closes this activity when no media is chosen
        // yet, such as backing out of the first picker.
        if (resultCode == Activity.RESULT_CANCELED) {
            if (imgPathList.size() == 0 && vidioFiles.size() == 0) {
                finish();
            }
        }
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == NetConstants.IMAGE_CODE || requestCode == NetConstants.SELECT_PIC_KITKAT) {
                //处理从相册得到的图片Uri
                Bundle data1 = data.getBundleExtra("extra_result_bundle");
                if (data1 != null) {
                    ArrayList<Item> selected = data1.getParcelableArrayList("state_selection");
                    for (Item item : selected) {
                        if (item.isVideo()) {
                            String path = data1.getString("state_selection_path");
                            addImageVdio(path);
                            gifFilePath = data1.getString(VideoTrimActivity.GIF_PATH);
                        } else {
                            getImagPath(requestCode, item, data);
                        }
                    }
                } else {
                    // Without the bundle only the first path from extra_result_selection_path is
                    // added.
                    ArrayList<String> imgPathList = new ArrayList<>();
                    imgPathList = data.getStringArrayListExtra("extra_result_selection_path");
                    Log.d("图片路径",imgPathList.get(0));
                    addImagePath(imgPathList.get(0));
                }

            } else if (requestCode == REQUEST_LOCATION_CODE) {
                tvLocation.setText(data.getStringExtra(SearchFixeFileActivity.LOCATION_NAME));

            } else if (requestCode == 26) {
                // The photo browser reports deletions with the remaining list; the grid and
                // imgPathList are then rebuilt by replaying addImagePath, which restores the add
                // tile and the nine-image cap.
                boolean isDelete = data.getBooleanExtra("isDelete", false);
                if (isDelete) {
                    ArrayList<String> deletList = data.getStringArrayListExtra("imageUrls");
                    gridView.removeAllViews();
                    addImagePath(null);
                    // Reset before replaying, because addImagePath appends every path it receives
                    // to this field.
                    imgPathList = new ArrayList<>();
                    if (deletList != null) {
                        for (String s : deletList) {
                            addImagePath(s);
                        }
                    }
                }

            } else if (requestCode == VidoPreviewActivity.REQUEST_CODE_VIDEO) {
                if (data != null) {
                    // The cover chosen in the video preview replaces the one sent to it.
                    COVER_URL = data.getStringExtra("extra_cover");
                }
            }
        }
    }

    /**
     * Turns a picked item's content Uri into a file path and adds it as an image tile; both
     * request codes try PathUtils.getFilePath first, and only the KitKat code falls back to
     * getImagePath when that yields null or an empty string.
     */
    private void getImagPath(int requestCode, Item item, Intent data) {
        if (requestCode == NetConstants.IMAGE_CODE || requestCode == NetConstants.SELECT_PIC_KITKAT) {
            Uri uri = item.getContentUri();  //得到Uri
            String path = "";
            if (requestCode == NetConstants.IMAGE_CODE) {
                //小于4.4版本的处理方式
                path = PathUtils.getFilePath(this, uri, data);

            } else if (requestCode == NetConstants.SELECT_PIC_KITKAT) {
                //KITKAT以上版本的处理方式
                path = PathUtils.getFilePath(this, uri, data);
                if (path == null || "".equals(path)) {
                    path = PathUtils.getImagePath(this, uri, data);
                }
            }
            //更新ImgPath集合

            addImagePath(path);
        }

    }

    /**
     * Back icon and back press go through the save prompt, while tv_save stores the draft and
     * closes without asking.
     */
    @OnClick({R.id.img_back, R.id.tv_send, R.id.rl_location, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                saveDialog();

                break;
            case R.id.tv_send:
                sendMessage();
                break;
            case R.id.rl_location:
                Intent i1 = new Intent(this, SearchFixeFileActivity.class);
                i1.putExtra(SearchFixeFileActivity.FROM, SearchFixeFileActivity.PUBLISH_PAGE);
                startActivityForResult(i1, REQUEST_LOCATION_CODE);

                break;
            case R.id.tv_save:
                saveLocal();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back never closes directly; the draft prompt decides whether the screen finishes.
        saveDialog();
    }

    @Override
    public void saveTalkAboutFinish(BaseRespBean baseRespBean) {
        // The server's errmsg is shown, then the draft is cleared, the send button restored and
        // the screen closed.
        Toast.makeText(PublishArticleActivity.this, baseRespBean.getErrmsg(), Toast.LENGTH_LONG).show();
        if (SPUtils.contains(this, "publish_article")) {
            SPUtils.remove(this, "publish_article");
        }
        tvSend.setEnabled(true);
        hideLoading("发布中...");
        finish();
    }

    @Override
    public void errorMes(String mes) {
        // Re-enables sending so the user can retry; the entered content stays on screen.
        tvSend.setEnabled(true);
        hideLoading("发布中...");
        Toast.makeText(PublishArticleActivity.this, mes, Toast.LENGTH_LONG).show();
    }

    @Override
    public File[] getImageFile() {
        File[] files;
        if (imgPathList != null && imgPathList.size() > 0) {
            files = new File[imgPathList.size()];
            for (int i = 0; i < imgPathList.size(); i++) {
                Compressor compressor = Compressor.getDefault(PublishArticleActivity.this);
                File file = new File(imgPathList.get(i));
                files[i] = compressor.compressToFile(file);
            }
            return files;
        } else if (vidioFiles != null && vidioFiles.size() > 0) {
            files = new File[vidioFiles.size()];
            for (int i = 0; i < vidioFiles.size(); i++) {
                File file = new File(vidioFiles.get(i));
                files[i] = file;
            }
            return files;
        } else {
            return new File[0];
        }
    }

    @Override
    public File[] getConvertFile() {
        // Returns null rather than an empty array when no cover has been set.
        return COVER_URL == null ? null : new File[]{new File(COVER_URL)};
    }


    @Override
    public File[] getGifFile() {
        // Wraps the GIF recorded from the picker or draft as the single file to upload.
        return new File[]{new File(gifFilePath)};
    }


}
