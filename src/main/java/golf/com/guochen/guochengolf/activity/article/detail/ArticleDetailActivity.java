/*
 * Shows one article in detail, with its author, images or video, tags, recent followers, like,
 * collect and follow state, comments and a grid of similar articles, and lets the user like,
 * collect, follow, comment on and share it. The article id comes from the launching intent, and
 * loads are asked of the presenter, which answers through the ArticleDetailContract.View callbacks
 * such as getAriticleFinish, setCommentList and the *Finish methods. The loaded article is kept in
 * resultBean, and the flags isLike, isCollection and isFollow mirror it: actions read a flag to
 * pick the add or cancel request, and the callbacks update flag and bean before redrawing. The
 * similar list goes through DataService and comes back as an ArticleImgListEvent, filtered by a
 * tag that includes the article id. The screen's own like, collect, follow and comment actions
 * check login first, and a LoginEvent calls loadDataSimlar again.
 */
package golf.com.guochen.guochengolf.activity.article.detail;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.data.beans.ArticleCommentListBean;
import golf.com.guochen.data.beans.ArticleDetailBean;
import golf.com.guochen.data.beans.ArticleListBean;
import golf.com.guochen.data.beans.ResultList2Bean;
import golf.com.guochen.data.constants.NetConstants;
import golf.com.guochen.data.events.ArticleImgListEvent;
import golf.com.guochen.data.events.LoginEvent;
import golf.com.guochen.guochengolf.DataService;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.DialogUtils;
import golf.com.guochen.guochengolf.Utils.DrawShareProfitLongPictrueUtil;
import golf.com.guochen.guochengolf.Utils.ImageUtil;
import golf.com.guochen.guochengolf.Utils.ShareUitls;
import golf.com.guochen.guochengolf.Utils.SoftHideKeyBoardUtil;
import golf.com.guochen.guochengolf.Utils.TimeUtils;
import golf.com.guochen.guochengolf.Utils.Utils;
import golf.com.guochen.guochengolf.Utils.ViewUtils;
import golf.com.guochen.guochengolf.activity.article.detail.adapter.ArticleCommentExpandAdapter;
import golf.com.guochen.guochengolf.activity.article.detail.adapter.ArticleSimilarAdapter;
import golf.com.guochen.guochengolf.activity.article.detail.adapter.CommentDetialExpandAdapter;
import golf.com.guochen.guochengolf.activity.login.LoginPhoneActivity;
import golf.com.guochen.guochengolf.activity.person.PersonalCenterActivity;
import golf.com.guochen.guochengolf.baseview.MVPActivity;
import golf.com.guochen.guochengolf.fragment.home.HomeFragment;
import golf.com.guochen.guochengolf.fragment.home.banner.BannerViewHolder;
import golf.com.guochen.guochengolf.helper.JPushShareHelper;
import golf.com.guochen.guochengolf.weight.FullyLinearLayoutManager;
import golf.com.guochen.guochengolf.weight.FullyStaggeredGridLayoutManager;
import golf.com.guochen.guochengolf.weight.SpannableFoldTextView;
import golf.com.guochen.phonelib.matisse.internal.utils.PathUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ArticleDetailActivity extends MVPActivity<ArticleDetailContract.Presenter> implements ArticleDetailContract.View {

    @BindView(R.id.recy_comment)
    RecyclerView  recyComment;
    @BindView(R.id.tv_commentTop)
    TextView      tvCommentTop;
    @BindView(R.id.recy_similar)
    RecyclerView  recySimilar;
    @BindView(R.id.img_collect)
    ImageView     imgCollect;
    @BindView(R.id.rl_collect)
    RelativeLayout rlCollect;
    @BindView(R.id.tv_commit)
    TextView        tvCommit;
    @BindView(R.id.img_like)
    ImageView       imgLike;
    @BindView(R.id.rl_like)
    RelativeLayout  rlLike;
    @BindView(R.id.img_forward)
    ImageView       imgForward;
    @BindView(R.id.rl_forward)
    RelativeLayout  rlForward;
    @BindView(R.id.img_user)
    CircleImageView imgPerson;
    @BindView(R.id.img_userCenter)
    CircleImageView imgUserCenter;
    @BindView(R.id.img_userTop)
    CircleImageView imgUserTop;
    @BindView(R.id.rl_userCenter)
    RelativeLayout  rlUserCenter;
    @BindView(R.id.tv_like)
    TextView        tvLike;
    @BindView(R.id.tv_collect)
    TextView        tvCollect;
    @BindView(R.id.tv_content)
    SpannableFoldTextView tvContent;
    @BindView(R.id.tv_name)
    TextView        tvName;
    @BindView(R.id.tv_time)
    TextView        tvTime;
    @BindView(R.id.img_attention)
    ImageView       imgAttention;
    @BindView(R.id.ll_img)
    LinearLayout    llImg;
    @BindView(R.id.tv_title)
    TextView        tvTitle;
    @BindView(R.id.flow_layout)
    TagFlowLayout   flowLayout;
    @BindView(R.id.videoplayer)
    JzvdStd         jzvdStd;
    @BindView(R.id.tv_timeTop)
    TextView        tvTimeTop;
    @BindView(R.id.tv_nameTop)
    TextView        tvNameTop;
    @BindView(R.id.img_attentionTop)
    ImageView       imgAttentionTop;
    @BindView(R.id.rl_user)
    RelativeLayout  rlUser;
    @BindView(R.id.tv_likeCount)
    TextView        tvlikeCount;
    @BindView(R.id.tv_location)
    TextView        tvLocation;
    @BindView(R.id.home_banner)
    MZBannerView    homeBanner;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.rl_View)
    RelativeLayout   rlView;
    @BindView(R.id.img_back)
    ImageView  imgBack;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.ll_buttom)
    LinearLayout llButtom;
    @BindView(R.id.ll_defult_error)
    LinearLayout llDefultError;
    @BindView(R.id.ll_defult_net)
    LinearLayout llDefultNet;
    @BindView(R.id.ll_defult_refresh)
    LinearLayout llDefultRefresh;

    /**
     * Intent extra key under which launchActivity stores the article id and initView reads it
     * back.
     */
    static String        ARTICLEID = "articleId";
    /**
     * Id of the shown article, read from the intent in initView; it keys the presenter requests,
     * the DataService tag built in initData and the event filter in dataEvent.
     */
    String               articeId;
    ArticleSimilarAdapter           adapter;
    ArticleCommentExpandAdapter     commentExpandAdapter;
    FullyStaggeredGridLayoutManager layoutManager;
    /**
     * First element of the loaded detail result; it stays null until getAriticleFinish runs, so
     * the setters and click handlers that read it need the article loaded.
     */
    ArticleDetailBean.ResultBean    resultBean;
    /**
     * Local mirrors of the article's follow, collect and like state. Each action reads its flag to
     * choose between the add and the cancel request, and the matching result callback changes the
     * flag and redraws.
     */
    boolean isCollection, isLike, isFollow;
    DrawShareProfitLongPictrueUtil drawLongPictureUtil;
    /**
     * Target of the next comment: false for a comment on the article itself, true for a reply to
     * the comment whose id is in otherId. Whoever opens the input dialog sets it, sendCommit reads
     * it, and the post callbacks clear it.
     */
    private boolean isCommentOthers;
    private String           otherId;
    private boolean isItemDeleted = false;
    private String                            mSubtype     = "4";
    private CollapsingToolbarLayoutState      state        = CollapsingToolbarLayoutState.EXPANDED;
    boolean        isBottomShow;
    // 分享的长图片
    private Bitmap longBitmap;


    /**
     * Position handed over by the comment adapter when it asks for more comments.
     */
    int commentPosition;

    /**
     * Default tags for the flow layout; getAriticleFinish replaces the array with the article's
     * comma-separated conversation field before building the adapter.
     */
    String[]       mVals   = new String[]{"高尔夫球场", "高尔夫教程"};
    String[]       imgUser = new String[]{"http://img1.imgtn.bdimg.com/it/u=500082218,3773965967&fm=26&gp=0.jpg",
            "http://img3.imgtn.bdimg.com/it/u=2681111442,2669449303&fm=26&gp=0.jpg",
            "http://img0.imgtn.bdimg.com/it/u=2854956166,1658664264&fm=26&gp=0.jpg"};
    /**
     * One share callback used for both the link share and the image share; completion and cancel
     * each report with a long toast.
     */
    private PlatActionListener   mShareListener       = new PlatActionListener() {
        @Override
        public void onComplete(Platform platform, int action, final HashMap<String, Object> data) {
            Toast.makeText(ArticleDetailActivity.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(Platform platform, int action, int errorCode, Throwable error) {

        }

        @Override
        public void onCancel(Platform platform, int action) {
            Toast.makeText(ArticleDetailActivity.this, "分享取消", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Entry point for opening an article, passing the id as the ARTICLEID extra. Tapping a similar
     * card calls this again, so a new detail screen opens on top of the current one.
     */
    public static void launchActivity(Context context, String articeId) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra(ARTICLEID, articeId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_article_detail;
    }


    /**
     * Order matters: initView reads articeId from the intent, so it must run before loadDataSimlar
     * sends that id; the scroll and app bar listeners are attached before any data arrives so the
     * header reacts from the first scroll.
     */
    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        SoftHideKeyBoardUtil.assistActivity(this);
        setAppBarListener();
        initEvent();
        initView();
        initBanner();
        initDrawPictureListener();
        mPresenter.loadDataSimlar(articeId);
        Utils.setStatusTextColor(false, ArticleDetailActivity.this);
    }

    private void initEvent() {
        // h is the height of the top band in pixels; for example 73 dp at a density of 3 gives 219
        // px.
        int h = ViewUtils.dp2px(this, 73f);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // getLocationOnScreen fills the array with the view's x and y on screen, so
                // location[1] is how far the author block sits below the top of the screen.
                int[] location = new int[2];
                rlUserCenter.getLocationOnScreen(location);
                // Once the author block enters the top band, the compact author bar appears and
                // the header background fades in. The product is taken before dividing: with h 219
                // and location[1] 110, alpha is 255*109/219 = 126. At 0 it reaches 255, and above
                // the screen the value would exceed 255, which Math.min clamps.
                if (location[1] <= h) {
                    rlUser.setVisibility(View.VISIBLE);
                    // mutate gives this view its own drawable state, so changing its alpha does
                    // not change other views that share the same background resource.
                    rlView.getBackground().mutate().setAlpha(Math.min(255, 255 * (h - location[1]) / h));
                } else {
                    rlUser.setVisibility(View.GONE);
                    rlView.getBackground().mutate().setAlpha(0);
                }
            }
        });

        // Touching either comment prompt opens the input for a comment on the article itself, so
        // the reply flag is cleared first; returning false leaves the touch to the view's normal
        // handling.
        tvCommit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isCommentOthers = false;
                changeInputComment();
                return false;
            }
        });

        tvCommentTop.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isCommentOthers = false;
                changeInputComment();
                return false;
            }
        });
    }

    private void setAppBarListener() {
        // verticalOffset is 0 when fully expanded and reaches minus getTotalScrollRange when fully
        // collapsed. Past half the range the back icon and status bar text switch to their dark
        // style, at or under half they return to light. With a range of 600, an offset of -350
        // exceeds 300 and gives the dark style, while -200 gives the light one.
        appbar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // At offset 0 only the back icon is reset, and only when the state was not already
            // EXPANDED.
            if (verticalOffset == 0) {
                if (state != CollapsingToolbarLayoutState.EXPANDED) {
                    state = CollapsingToolbarLayoutState.EXPANDED;
                    imgBack.setBackgroundResource(R.mipmap.icon_back_w);

                }
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                //折叠状态
                imgBack.setBackgroundResource(R.mipmap.icon_back);
                if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                    state = CollapsingToolbarLayoutState.COLLAPSED;
                }
                Utils.setStatusTextColor(true, ArticleDetailActivity.this);
            } else if (Math.abs(verticalOffset) > appBarLayout.getTotalScrollRange() / 2) {
                Utils.setStatusTextColor(true, ArticleDetailActivity.this);
                imgBack.setBackgroundResource(R.mipmap.icon_back);
                if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                    state = CollapsingToolbarLayoutState.COLLAPSED;
                }
            } else {
                imgBack.setBackgroundResource(R.mipmap.icon_back_w);
                Utils.setStatusTextColor(false, ArticleDetailActivity.this);
            }
        });
    }

    /**
     * Last known app bar state, so the expanded branch resets the back icon only on a change of
     * state.
     */
    private enum CollapsingToolbarLayoutState {
        EXPANDED,
        COLLAPSED,
        INTERNEDIATE
    }

    /**
     * Builds the tag chips from the current mVals; getAriticleFinish calls it right after
     * replacing that array, because the adapter is built from the array it is given.
     */
    private void innitFlowlayout() {
        flowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(ArticleDetailActivity.this, "FlowLayout Clicked", Toast.LENGTH_SHORT).show();
            }
        });

        flowLayout.setAdapter(new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(ArticleDetailActivity.this).inflate(R.layout.list_item_tag,
                        flowLayout, false);
                try {
                    // A numeric tag is used as an index into NetConstants.TYPE_ARTICLE; anything
                    // else, a non-number or an index outside the array, lands in the catch and
                    // shows the raw text. "2" becomes "#" plus entry 2, "abc" becomes "#abc".
                    tv.setText("#" + NetConstants.TYPE_ARTICLE[Integer.parseInt(s)]);
                } catch (Exception e) {
                    tv.setText("#" + s);
                }
                return tv;
            }
        });
    }

    /**
     * Adds one follower avatar to llImg. The view is inflated without attaching and then added
     * explicitly; a failed load shows the normal color, and tapping the avatar opens that user's
     * personal center.
     */
    private void addUserImg(ArticleDetailBean.ResultBean.NewFollowBean userBean) {
        CircleImageView imageView = (CircleImageView) LayoutInflater.from(this)
                .inflate(R.layout.list_item_user, llImg, false);
        Glide.with(this)
                .load(userBean.getHeadimg()).error(R.color.color_normal)

                .into(imageView);
        llImg.addView(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PersonalCenterActivity.lanuckActivity(ArticleDetailActivity.this, userBean.getUserId(),PersonalCenterActivity.FROM_OTHRES);
            }
        });
    }


    /**
     * The similar-article list goes to DataService tagged FRROE_DETAIL plus this article's id. The
     * processed list comes back as an ArticleImgListEvent, handled in dataEvent.
     */
    private void initData() {
        DataService.startDetailService(this, resultBean.getGetTalkAboutList(), DataService.FRROE_DETAIL + articeId);
    }

    /**
     * Besides building both lists, this reads articeId from the intent, so it has to run before
     * any request that uses the id.
     */
    private void initView() {
        articeId = getIntent().getStringExtra(ARTICLEID);
        // Similar-card callbacks: a tap opens that article in a new detail screen, and the like
        // button toggles with type "1", the same type the article's own like uses.
        adapter = new ArticleSimilarAdapter(this, new ArticleSimilarAdapter.ItemClickLisentner() {
            @Override
            public void ItemClick(ArticleDetailBean.ResultBean.GetTalkAboutListBean itemData) {
                launchActivity(ArticleDetailActivity.this, itemData.getTalkAboutId());
            }

            @Override
            public void likeClick(ArticleDetailBean.ResultBean.GetTalkAboutListBean itemData) {
                if (itemData.isLike()) {
                    mPresenter.cancelGood(itemData.getTalkAboutId(), "1");
                } else {
                    mPresenter.spotGood(itemData.getTalkAboutId(), "1");
                }
            }

            @Override
            public void userClick(String userId) {
                PersonalCenterActivity.lanuckActivity(ArticleDetailActivity.this, userId,PersonalCenterActivity.FROM_OTHRES);
            }
        });
        // Two-column vertical staggered grid for the similar articles.
        layoutManager = new FullyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recySimilar.setLayoutManager(layoutManager);
        // No item animator, so the full rebinds in setData and in the scroll listener run without
        // change animations.
        recySimilar.setItemAnimator(null);
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        // A pool owned by this list keeps up to 50 spare holders of view type 0.
        pool.setMaxRecycledViews(0, 50);
        recySimilar.setRecycledViewPool(pool);
        recySimilar.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // While isItemDeleted is set and the first column shows position 0, the flag is
                // cleared and every card is rebound. findFirstVisibleItemPositions given null
                // allocates an array with one entry per span.
                if (isItemDeleted) {
                    StaggeredGridLayoutManager layoutManager
                            = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                    int[] firstVisibleItem = null;
                    firstVisibleItem = layoutManager.findFirstVisibleItemPositions(firstVisibleItem);
                    if (firstVisibleItem != null
                            && firstVisibleItem[0] == 0
                            && adapter != null) {
                        isItemDeleted = false;
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
        recySimilar.setAdapter(adapter);
        // Comment callbacks: replying marks the next comment as a reply to that comment's topic
        // id; comment likes use type "2", which the article's own like counters ignore; a
        // more-replies request carries the nested adapter and position so setReplayList can update
        // that exact row.
        commentExpandAdapter = new ArticleCommentExpandAdapter(this, new ArticleCommentExpandAdapter.onItemClickCallBack() {
            @Override
            public void onclickComment(ArticleCommentListBean data) {
                isCommentOthers = true;
                otherId = data.getTopicId();
                changeInputComment();
            }

            @Override
            public void itemLikeClick(ArticleCommentListBean bean) {
                if (bean.isLike()) {
                    mPresenter.cancelGood(bean.getTopicId(), "2");
                } else {
                    mPresenter.spotGood(bean.getTopicId(), "2");
                }
            }

            @Override
            public void getMoreComment(int position) {
                commentPosition = position;
                mPresenter.getMoreComment(articeId);
            }

            @Override
            public void getMoreRepaly(CommentDetialExpandAdapter adapter, int position, String topicId) {
                mPresenter.getMoreReplay(topicId, position, adapter);
            }

            @Override
            public void userClick(String userId) {
                PersonalCenterActivity.lanuckActivity(ArticleDetailActivity.this, userId,PersonalCenterActivity.FROM_OTHRES);
            }
        });
        recyComment.setLayoutManager(new FullyLinearLayoutManager(this));
        recyComment.setAdapter(commentExpandAdapter);
    }

    /*获取到分享权限*/
    private void getPermission() {
        // Asks for storage and camera together; RxPermissions emits one Boolean that is true only
        // when both are granted, and only then is the long picture drawn from resultBean, which
        // must already be loaded.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            drawLongPictureUtil.setData(resultBean);
                            drawLongPictureUtil.startDraw();
                        } else {
                            Toast.makeText(ArticleDetailActivity.this, "请打开相机相册读取权限", Toast.LENGTH_LONG).show();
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

    /**
     * Builds a text, image and link share for the named platform, cutting title and body to
     * platform-specific lengths. Each cut keeps a prefix and appends three dots: in the first
     * branch a 35-character title becomes its first 27 characters plus "...", 30 in all, and a
     * 50-character body becomes 37 plus "...".
     */
    private void getPlate(String platform, ArticleDetailBean.ResultBean resultBean) {
        ShareParams shareParams = new ShareParams();
        shareParams.setShareType(3);
        String title = resultBean.getTitle();
        String content = resultBean.getContent();
        if (platform.equals("微信")) {
            if (title.length() > 30) {
                shareParams.setTitle(title.substring(0, 27) + "...");
            } else {
                shareParams.setTitle(title);
            }
            if (content.length() > 40) {
                shareParams.setText(content.substring(0, 37) + "...");
            } else {
                shareParams.setText(content);
            }
            shareParams.setImagePath(ImageUtil.getImagPath(this));
        } else if (platform.equals("朋友圈")) {
            // Looser limits here: titles over 512 characters keep 500 and bodies over 1024 keep
            // 1020, each followed by "...".
            if (title.length() > 512) {
                shareParams.setTitle(title.substring(0, 500) + "...");
            } else {
                shareParams.setTitle(title);
            }
            if (content.length() > 1024) {
                shareParams.setText(content.substring(0, 1020) + "...");
            } else {
                shareParams.setText(content);
            }
            shareParams.setImagePath(ImageUtil.getImagPath(this));
        } else if (platform.equals("新浪")) {
            // This branch sets only the body, with no title and no image, cut to 1900 characters
            // plus "..." when longer than 1999.
            if (content.length() > 1999) {
                shareParams.setText(content.substring(0, 1900) + "...");
            } else {
                shareParams.setText(content);
            }
        } else if (platform.equals("QQ")) {
            if (title.length() > 30) {
                shareParams.setTitle(title.substring(0, 27) + "...");
            } else {
                shareParams.setTitle(title);
            }
            if (content.length() > 40) {
                shareParams.setText(content.substring(0, 37) + "...");
            } else {
                shareParams.setText(content);
            }
            shareParams.setImagePath(ImageUtil.getImagPath(this));
        } else {
            // Any other platform name: titles over 200 characters keep 190 and bodies over 400
            // keep 390.
            if (title.length() > 200) {
                shareParams.setTitle(title.substring(0, 190) + "...");
            } else {
                shareParams.setTitle(title);
            }
            if (content.length() > 400) {
                shareParams.setText(content.substring(0, 390) + "...");
            } else {
                shareParams.setText(content);
            }
            shareParams.setImagePath(ImageUtil.getImagPath(this));
        }

        // The shared link carries the article's talk-about id as its query parameter.
        shareParams.setUrl("http://app.example/article?focusNewsId=" + resultBean.getTalkAboutId());
        // JPushShareHelper turns the platform name into the platform object for the share call,
        // and the outcome goes to mShareListener.
        JShareInterface.share(JPushShareHelper.createSnsPlatform(platform), shareParams, mShareListener);
    }

    /**
     * Shares a bitmap as raw image data, with share type 2 instead of the 3 used by the link
     * share.
     */
    private void getPlateImg(String platform, Bitmap resultPath) {
        ShareParams shareParams = new ShareParams();
        shareParams.setShareType(2);
        shareParams.setImageData(resultPath);
        JShareInterface.share(JPushShareHelper.createSnsPlatform(platform), shareParams, mShareListener);
    }

    /**
     * Sets the banner to show a page count without indicator dots and fills it with the integer
     * entries of HomeFragment.BANNER until setBannar swaps in the article's image urls.
     */
    private void initBanner() {
        homeBanner.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {

            @Override
            public void onPageClick(View view, int position) {
            }
        });

        homeBanner.setIndicatorVisible(false);
        homeBanner.setCountVisible(true);

        List<Integer> bannerList = new ArrayList<Integer>();
        for (int i = 0; i < HomeFragment.BANNER.length; i++) {
            bannerList.add(HomeFragment.BANNER[i]);
        }

        homeBanner.setPages(bannerList, new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder<Integer>();
            }
        });
    }

    /**
     * Replaces the banner pages; the holders are typed for String because the article's images
     * arrive as url strings.
     */
    private void setHomeBanner(List<?> banner) {
        homeBanner.setPages(banner, new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder<String>();
            }
        });
    }

    /**
     * A failed request re-enables the collect button that sendCollction disabled, then shows the
     * message.
     */
    @Override
    public void erroyMes(String mes) {
        rlCollect.setEnabled(true);
        Toast.makeText(ArticleDetailActivity.this, mes, Toast.LENGTH_LONG).show();
    }

    /**
     * Shows the error overlay with its refresh button instead of the article.
     */
    @Override
    public void errorRefresh() {
        setRefreshStatus();
    }

    /**
     * Hands a non-null list to DataService tagged with FRROE_DETAIL alone; a null list is skipped.
     */
    @Override
    public void getArticleListFinish(List<ArticleListBean.ResultBean> listBean) {
        if (listBean != null) {
            DataService.startService(this, listBean, DataService.FRROE_DETAIL);
        }
    }

    /**
     * Expects a result list with at least one article and shows only the first. Each flag is
     * copied from the bean just before its setter, because the setters draw from both the flag and
     * resultBean. initData comes last since it reads the similar list from resultBean.
     */
    @Override
    public void getAriticleFinish(ArticleDetailBean bean) {
        resultBean = bean.getResult().get(0);
        llDefultError.setVisibility(View.GONE);
        tvTitle.setText(resultBean.getTitle());
        tvName.setText(resultBean.getUserName());
        tvNameTop.setText(resultBean.getUserName());
        Glide.with(this).load(resultBean.getHeadimg()).into(imgUserTop);
        Glide.with(this).load(resultBean.getHeadimg()).into(imgPerson);
        Glide.with(this).load(resultBean.getHeadimg()).into(imgUserCenter);
        tvTime.setText(TimeUtils.informationTime(resultBean.getCreateDate()) + "发布");
        tvTimeTop.setText(TimeUtils.informationTime(resultBean.getCreateDate()) + "发布");
        tvTimeTop.setText(TimeUtils.informationTime(resultBean.getCreateDate()) + "发布");
        isFollow = resultBean.isIsFollow();
        setAttention();
        isCollection = resultBean.isCollect();
        setCollection();
        isLike = resultBean.isLike();
        setLike();
        tvContent.setText(resultBean.getContent());
        setBannar(resultBean);
        tvLocation.setText(resultBean.getDistrict());
        // Only an article with tags replaces mVals and builds the flow layout; without them no
        // adapter is set here.
        if (resultBean.getConversation() != null) {
            mVals = resultBean.getConversation().split(",");
            innitFlowlayout();
        }

        // A reload (after a login or a retry) shows the followers again from scratch.
        llImg.removeAllViews();
        if (resultBean.getNewFollow() != null) {
            if (resultBean.getNewFollow().size() > 0) {
                for (ArticleDetailBean.ResultBean.NewFollowBean userBean : resultBean.getNewFollow()) {
                    addUserImg(userBean);
                }
            }
        }

        initData();
    }

    /**
     * After a comment is posted, the reply flag is reset so the next comment targets the article,
     * and the comment list is fetched again.
     */
    @Override
    public void commentTalkAboutFinish(String mes) {
        Toast.makeText(this, mes, Toast.LENGTH_LONG).show();
        isCommentOthers = false;
        mPresenter.refreshComment(articeId);
    }

    @Override
    public void userFollowFinish(String mes) {
        isFollow = true;
        setAttention();
    }

    /**
     * Unfollow succeeded: flag cleared and both follow buttons redrawn with the not-followed icon.
     */
    @Override
    public void cancelFollowFinish(String mes) {
        isFollow = false;
        setAttention();
    }

    @Override
    public void spotGoodFinish(String id, String status) {
        // The local count and icon change only when this article itself was liked (status "1" and
        // its id; a similar card toggles itself). The count is adjusted in place rather than
        // reloaded.
        if (status.equals("1") && id.equals(resultBean.getTalkAboutId())) {
            isLike = true;
            resultBean.setLikeCount(resultBean.getLikeCount() + 1);
            setLike();
        }
    }

    @Override
    public void cancelGoodFinish(String id, String status) {
        // This mirrors spotGoodFinish: the decrement and icon reset happen only for this article.
        if (status.equals("1") && id.equals(resultBean.getTalkAboutId())) {
            isLike = false;
            resultBean.setLikeCount(resultBean.getLikeCount() - 1);
            setLike();
        }
    }

    /**
     * Same handling as commentTalkAboutFinish, for a posted reply.
     */
    @Override
    public void commentOtherTalkAboutFinish(String mes) {
        Toast.makeText(this, mes, Toast.LENGTH_LONG).show();
        isCommentOthers = false;
        mPresenter.refreshComment(articeId);
    }

    /**
     * Collect succeeded: the count is raised locally instead of reloaded, for example 12 becomes
     * 13, and the button is enabled again.
     */
    @Override
    public void getCollectListFinish(String mes) {
        rlCollect.setEnabled(true);
        isCollection = true;
        resultBean.setCollectCount(resultBean.getCollectCount() + 1);
        setCollection();
    }

    /**
     * The collect request failed: the icon is reset to not collected and the count is left as it
     * was.
     */
    @Override
    public void getCollectListError(String mes) {
        rlCollect.setEnabled(true);
        isCollection = false;
        setCollection();
    }

    /**
     * Uncollect succeeded: the count is lowered locally, for example 13 back to 12.
     */
    @Override
    public void cancelCollectListFinish(String mes) {
        rlCollect.setEnabled(true);
        isCollection = false;
        resultBean.setCollectCount(resultBean.getCollectCount() - 1);
        setCollection();
    }


    @Override
    public void setCommentList(List<ArticleCommentListBean> listBeans) {
        commentExpandAdapter.setmList(listBeans);
        commentExpandAdapter.openComment();
        // The list may be a new one (the article reloaded after a login or a retry) or the old one
        // with a page appended, so every row is rebound.
        commentExpandAdapter.notifyDataSetChanged();
    }

    /**
     * Hands the page of replies to the comment adapter, which updates the nested reply adapter at
     * that position with the new rows and the total replayCount.
     */
    @Override
    public void setReplayList(List<ResultList2Bean> listBeans, int position, CommentDetialExpandAdapter adapter, int replayCount) {
        commentExpandAdapter.changeReplayList(adapter, replayCount, listBeans, position);
    }

    /**
     * Images arrive as one comma-separated string, so "a.jpg,b.jpg" gives two pages. A null or "0"
     * status means an image article and shows the banner; any other status shows the video player
     * instead, with the first image as thumbnail, and starts playback at once.
     */
    private void setBannar(ArticleDetailBean.ResultBean bean) {
        if (bean != null) {
            String[] img = bean.getImgs().split(",");
            if (bean.getStatus() == null || bean.getStatus().equals("0")) {
                setHomeBanner(Arrays.asList(img));
                jzvdStd.setVisibility(View.GONE);
                homeBanner.setVisibility(View.VISIBLE);
            } else {
                homeBanner.setVisibility(View.GONE);
                jzvdStd.setVisibility(View.VISIBLE);
                Glide.with(this).load(img[0]).into(jzvdStd.thumbImageView);
                jzvdStd.setUp(bean.getVideoUrl(), null);
                jzvdStd.startVideo();
            }
        }
    }

    /**
     * When a user is logged in, the follow buttons are hidden if that user is the author and shown
     * otherwise; when logged out their visibility is left as is. The icon then follows isFollow.
     */
    private void setAttention() {
        if (UserRepository.getInstance().isUserLogined()) {
            if (UserRepository.getInstance().getAuthId().equals(resultBean.getUserId())) {
                imgAttention.setVisibility(View.GONE);
                imgAttentionTop.setVisibility(View.GONE);
            } else {
                imgAttention.setVisibility(View.VISIBLE);
                imgAttentionTop.setVisibility(View.VISIBLE);
            }
        }
        if (isFollow) {
            imgAttention.setBackgroundResource(R.mipmap.btn_attention_s);
            imgAttentionTop.setBackgroundResource(R.mipmap.btn_attention_s);
        } else {
            imgAttention.setBackgroundResource(R.mipmap.btn_attention_n);
            imgAttentionTop.setBackgroundResource(R.mipmap.btn_attention_n);
        }
    }

    /**
     * Redraws the count from resultBean and the icon from isCollection, so callers update both
     * before calling.
     */
    private void setCollection() {
        tvCollect.setText("" + resultBean.getCollectCount());
        if (isCollection) {
            imgCollect.setBackgroundResource(R.mipmap.icon_font_collect);
        } else {
            imgCollect.setBackgroundResource(R.mipmap.tab_icon_collect);
        }
    }

    /**
     * The like count is written to both tvLike and tvlikeCount so the two always match.
     */
    private void setLike() {
        tvLike.setText(resultBean.getLikeCount() + "");
        if (isLike) {
            imgLike.setBackgroundResource(R.mipmap.img_like);
        } else {
            imgLike.setBackgroundResource(R.mipmap.tab_icon_like_n);
        }
        tvlikeCount.setText("" + resultBean.getLikeCount());
    }

    /**
     * Shows the error overlay with the refresh row and hides the network row; tv_refresh reloads
     * the article, and getAriticleFinish hides the overlay again.
     */
    private void setRefreshStatus() {
        llDefultError.setVisibility(View.VISIBLE);
        llDefultRefresh.setVisibility(View.VISIBLE);
        llDefultNet.setVisibility(View.GONE);
    }

    /**
     * The drawer keeps this listener until onDestroy removes it.
     */
    private void initDrawPictureListener() {
        drawLongPictureUtil = new DrawShareProfitLongPictrueUtil(this);
        drawLongPictureUtil.setListener(new DrawShareProfitLongPictrueUtil.Listener() {

            @Override
            public void onSuccess(Bitmap bitmap, String type) {
                // The bitmap is stored in longBitmap first, and the dialog posted to the main
                // thread reads it from there.
                longBitmap = bitmap;
                // The dialog is shown through runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        sharePictureDialog(longBitmap);
                    }
                });
            }

            @Override
            public void onFail() {

            }
        });
    }

    /*显示图片分享Dialog*/
    private void sharePictureDialog(Bitmap path) {
        // Choosing a platform shares the same bitmap through ShareUitls with mShareListener;
        // saving writes it through PathUtils.
        DialogUtils.getInstance().showdialogSharePicture(this, path, new DialogUtils.showPictureShareCallBack() {
            @Override
            public void shareClick(String type) {
                ShareUitls.getPlateImg(type,path,mShareListener);
            }

            @Override
            public void savePicture(Bitmap picture) {
                PathUtils.saveImage(picture);
            }
        });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dataEvent(ArticleImgListEvent event) {
        // Other screens (a similar article opened on top, too) post the same event type, so only
        // results tagged for this article replace the similar list.
        if (event.getFrom().equals(DataService.FRROE_DETAIL + articeId)) {
            setData(event.getDetailBean());
        }
    }
    /**
     * Logging in changes which like, collect and follow state applies, so the article is requested
     * again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent logoutEvent) {
        mPresenter.loadDataSimlar(articeId);
    }

    /**
     * The adapter receives the new list and is fully rebound; with no item animator there is no
     * change animation.
     */
    private void setData(List<ArticleDetailBean.ResultBean.GetTalkAboutListBean> data) {
        adapter.setDataList(data);
        adapter.notifyDataSetChanged();
    }

    /**
     * Both back buttons, the normal one and the one on the error overlay, finish the screen. The
     * author avatars open the author's center, while img_userCenter opens the logged-in user's own
     * center or the login screen.
     */
    @OnClick({R.id.img_back, R.id.rl_like, R.id.rl_collect, R.id.rl_forward,
            R.id.img_userTop, R.id.img_attentionTop, R.id.img_user, R.id.img_attention,
            R.id.img_userCenter, R.id.img_back_defult, R.id.tv_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back_defult:
            case R.id.img_back:
                finish();
                break;
            case R.id.img_userTop:
                // Reads resultBean, so this works only after the article has loaded.
                PersonalCenterActivity.lanuckActivity(ArticleDetailActivity.this, resultBean.getUserId(),PersonalCenterActivity.FROM_OTHRES);
                break;
            case R.id.img_attentionTop:
                sendAttention();
                break;
            case R.id.img_user:
                PersonalCenterActivity.lanuckActivity(ArticleDetailActivity.this, resultBean.getUserId(),PersonalCenterActivity.FROM_OTHRES);
                break;
            case R.id.img_attention:
                sendAttention();
                break;
            case R.id.img_userCenter:
                if (UserRepository.getInstance()
                        .isUserLogined()) {

                    PersonalCenterActivity.lanuckActivity(ArticleDetailActivity.this, UserRepository.getInstance().getAuthId(),PersonalCenterActivity.FROM_OTHRES);
                }else {
                    startActivity(new Intent(ArticleDetailActivity.this, LoginPhoneActivity.class));;
                }
                break;
            case R.id.rl_like:
                sendLike();
                break;
            case R.id.rl_collect:
                sendCollction();

                break;
            case R.id.rl_forward:
                showForward();
                break;
            case R.id.tv_refresh:
                // Retry from the error overlay runs the same load as the first one.
                mPresenter.loadDataSimlar(articeId);
                break;
            default:
                break;
        }
    }

    @Override
    protected ArticleDetailContract.Presenter initPresenter() {
        return new ArticleDetailPresenter(this);
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player used the press itself; only otherwise does
        // the activity handle back.
        if (!Jzvd.backPress()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases any playing video whenever the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    /**
     * Follow toggles on isFollow; the flag changes only in userFollowFinish or cancelFollowFinish,
     * after the server answers.
     */
    void sendAttention() {
        if (UserRepository.getInstance().isUserLogined()) {
            if (isFollow) {
                mPresenter.cancelFollow(resultBean.getUserId());
            } else {
                mPresenter.userFollow(resultBean.getUserId());
            }
        } else {
            startActivity(new Intent(this, LoginPhoneActivity.class));
        }
    }

    /**
     * Type "1" marks an article like, which spotGoodFinish and cancelGoodFinish match together
     * with the id.
     */
    void sendLike() {
        if (UserRepository.getInstance().isUserLogined()) {
            if (isLike) {
                mPresenter.cancelGood(resultBean.getTalkAboutId(), "1");
            } else {
                mPresenter.spotGood(resultBean.getTalkAboutId(), "1");
            }
        } else {
            startActivity(new Intent(this, LoginPhoneActivity.class));
        }
    }

    /**
     * Collect toggles on isCollection, sending the article id; logged-out users go to the login
     * screen.
     */
    void sendCollction() {
        if (UserRepository.getInstance().isUserLogined()) {
            // The collect button is disabled until getCollectListFinish, getCollectListError,
            // cancelCollectListFinish or erroyMes re-enables it. This keeps a second tap from
            // sending a duplicate request.
            rlCollect.setEnabled(false);
            if (isCollection) {
                mPresenter.cancelCollectList(articeId);
            } else {
                mPresenter.getCollectList(articeId);
            }
        } else {
            startActivity(new Intent(this, LoginPhoneActivity.class));
        }
    }

    /**
     * Opens the share dialog: a platform choice shares the article text and link through
     * ShareUitls, copy puts the article link on the clipboard, and the long-picture option shows a
     * toast.
     */
    void showForward() {
        DialogUtils.getInstance().showdialogShare(this, new DialogUtils.showShareCallBack() {
            @Override
            public void shareClick(String type) {
                ShareUitls.getPlate(ArticleDetailActivity.this,type,resultBean,mShareListener);
            }

            @Override
            public void copyClick() {
                Utils.copy("http://articles.example/article?focusNewsId=" + resultBean.getTalkAboutId(), ArticleDetailActivity.this);
            }

            @Override
            public void drowLongPicture() {
                Toast.makeText(ArticleDetailActivity.this, "敬请期待!", Toast.LENGTH_LONG).show();
            }

            @Override
            public void reportClick() {

            }
        });
    }
/**
 * Opens the comment input; the entered text goes to sendCommit, which reads isCommentOthers, so
 * callers set that flag before calling this.
 */
void changeInputComment(){
    DialogUtils.getInstance().showdialogComment(this, new DialogUtils.showCommentCallBack() {
        @Override
        public void comment(String type) {
            sendCommit(type);
        }
    });
}
    /**
     * A reply goes to commentOtherTalkAbout with otherId, a comment on the article to
     * commentTalkAbout with a null first argument; a logged-out user is sent to the login screen
     * instead.
     */
    void sendCommit(String comment) {
        if (UserRepository.getInstance().isUserLogined()) {
            if (isCommentOthers) {
                mPresenter.commentOtherTalkAbout(articeId, comment, otherId);
            } else {
                mPresenter.commentTalkAbout(null, articeId, comment);
            }
        } else {
            startActivity(new Intent(ArticleDetailActivity.this, LoginPhoneActivity.class));
        }
    }

    /**
     * The dialog is dismissed and the drawer's listener removed before super.onDestroy runs.
     */
    @Override
    protected void onDestroy() {
        DialogUtils.getInstance().dissmissDialog();
        if(drawLongPictureUtil!=null){
            drawLongPictureUtil.removeListener();
        }
        super.onDestroy();
    }
}
