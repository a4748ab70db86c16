/*
 * Connects the article detail activity's view fields to views found by id in a source view, and
 * routes clicks on eleven views to the activity's single onViewClicked method. The constructor
 * does every lookup and listener attachment at once. unbind later undoes both, nulling the
 * activity's fields and detaching each listener. The binding keeps its own references to the
 * clickable views only so unbind can reach them, including the two views that have no field in the
 * activity. Construct it after the activity's layout is set, and call unbind at most once.
 */
package golf.com.guochen.guochengolf.activity.article.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.zhouwei.mzbanner.MZBannerView;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.weight.SpannableFoldTextView;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; non-null from construction until unbind, which uses null here to detect a
   * second call.
   */
  private ArticleDetailActivity target;

  /**
   * Views that received click listeners, held so unbind can remove each listener; views bound only
   * as fields are not kept here.
   */
  private View imgBackView;
  private View imgUserTopView;
  private View imgAttentionTopView;
  private View imgPersonView;
  private View imgAttentionView;
  private View rlLikeView;
  private View rlCollectView;
  private View rlForwardView;
  private View imgUserCenterView;
  private View imgBackDefultView;
  private View tvRefreshView;

  /**
   * Both constructors are annotated UiThread because they touch views; call them on the main
   * thread.
   */
  @UiThread
  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target) {
    // Searches the whole window through its decor view, so the activity's content view must
    // already be inflated, otherwise the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleDetailActivity_ViewBinding(final ArticleDetailActivity target, View source) {
    this.target = target;

    // Reused scratch reference for each clickable view between lookup, cast and listener
    // attachment.
    View view;
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // Clickable views follow four steps: find, cast into the activity field, remember in this
    // binding for unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener drops further clicks, on this and the other debounced views, until
    // its re-enable post runs on the main looper, so a quick double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven listeners call this same method, so the activity must tell the source apart
        // by p0.getId().
        target.onViewClicked(p0);
      }
    });
    // Non-clickable views go straight into their typed fields with no stored reference, since
    // unbind only needs to null them.
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", TagFlowLayout.class);
    target.llImg = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'llImg'", LinearLayout.class);
    target.rlUser = Utils.findRequiredViewAsType(source, R.id.rl_user, "field 'rlUser'", RelativeLayout.class);
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rl_View, "field 'rlView'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.rlUserCenter = Utils.findRequiredViewAsType(source, R.id.rl_userCenter, "field 'rlUserCenter'", RelativeLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", SpannableFoldTextView.class);
    view = Utils.findRequiredView(source, R.id.img_userTop, "field 'imgUserTop' and method 'onViewClicked'");
    target.imgUserTop = Utils.castView(view, R.id.img_userTop, "field 'imgUserTop'", CircleImageView.class);
    imgUserTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNameTop = Utils.findRequiredViewAsType(source, R.id.tv_nameTop, "field 'tvNameTop'", TextView.class);
    target.tvTimeTop = Utils.findRequiredViewAsType(source, R.id.tv_timeTop, "field 'tvTimeTop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_attentionTop, "field 'imgAttentionTop' and method 'onViewClicked'");
    target.imgAttentionTop = Utils.castView(view, R.id.img_attentionTop, "field 'imgAttentionTop'", ImageView.class);
    imgAttentionTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The layout id img_user fills the field imgPerson, so onViewClicked sees R.id.img_user for
    // clicks on it.
    view = Utils.findRequiredView(source, R.id.img_user, "field 'imgPerson' and method 'onViewClicked'");
    target.imgPerson = Utils.castView(view, R.id.img_user, "field 'imgPerson'", CircleImageView.class);
    imgPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_attention, "field 'imgAttention' and method 'onViewClicked'");
    target.imgAttention = Utils.castView(view, R.id.img_attention, "field 'imgAttention'", ImageView.class);
    imgAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.recyComment = Utils.findRequiredViewAsType(source, R.id.recy_comment, "field 'recyComment'", RecyclerView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.tvCommentTop = Utils.findRequiredViewAsType(source, R.id.tv_commentTop, "field 'tvCommentTop'", TextView.class);
    // The like and collect icons and counts are plain fields; clicks register on their enclosing
    // rl_like and rl_collect layouts instead.
    target.imgLike = Utils.findRequiredViewAsType(source, R.id.img_like, "field 'imgLike'", ImageView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_like, "field 'rlLike' and method 'onViewClicked'");
    target.rlLike = Utils.castView(view, R.id.rl_like, "field 'rlLike'", RelativeLayout.class);
    rlLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgCollect = Utils.findRequiredViewAsType(source, R.id.img_collect, "field 'imgCollect'", ImageView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_collect, "field 'rlCollect' and method 'onViewClicked'");
    target.rlCollect = Utils.castView(view, R.id.rl_collect, "field 'rlCollect'", RelativeLayout.class);
    rlCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgForward = Utils.findRequiredViewAsType(source, R.id.img_forward, "field 'imgForward'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_forward, "field 'rlForward' and method 'onViewClicked'");
    target.rlForward = Utils.castView(view, R.id.rl_forward, "field 'rlForward'", RelativeLayout.class);
    rlForwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llButtom = Utils.findRequiredViewAsType(source, R.id.ll_buttom, "field 'llButtom'", LinearLayout.class);
    target.recySimilar = Utils.findRequiredViewAsType(source, R.id.recy_similar, "field 'recySimilar'", RecyclerView.class);
    // The video player is looked up under id videoplayer, not a name matching the field.
    target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'jzvdStd'", JzvdStd.class);
    target.tvlikeCount = Utils.findRequiredViewAsType(source, R.id.tv_likeCount, "field 'tvlikeCount'", TextView.class);
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", MZBannerView.class);
    view = Utils.findRequiredView(source, R.id.img_userCenter, "field 'imgUserCenter' and method 'onViewClicked'");
    target.imgUserCenter = Utils.castView(view, R.id.img_userCenter, "field 'imgUserCenter'", CircleImageView.class);
    imgUserCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three ll_defult layouts are plain fields with no click handling here; the back and
    // refresh controls bound next carry the clicks.
    target.llDefultNet = Utils.findRequiredViewAsType(source, R.id.ll_defult_net, "field 'llDefultNet'", LinearLayout.class);
    target.llDefultRefresh = Utils.findRequiredViewAsType(source, R.id.ll_defult_refresh, "field 'llDefultRefresh'", LinearLayout.class);
    target.llDefultError = Utils.findRequiredViewAsType(source, R.id.ll_defult_error, "field 'llDefultError'", LinearLayout.class);
    // Click-only binding: no activity field receives this view, so the activity can reach it only
    // through the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.img_back_defult, "method 'onViewClicked'");
    imgBackDefultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Also click-only; its click arrives in onViewClicked with id R.id.tv_refresh.
    view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onViewClicked'");
    tvRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses overriding unbind must call this implementation, as CallSuper marks.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local so the nulling below still has the activity after this.target
    // is cleared.
    ArticleDetailActivity target = this.target;
    // A second call finds target already null and throws instead of silently repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so the binding itself no longer holds the activity.
    this.target = null;

    // After this block any activity code that still reads these fields gets null, so view access
    // after unbind must be guarded.
    target.appbar = null;
    target.imgBack = null;
    target.flowLayout = null;
    target.llImg = null;
    target.rlUser = null;
    target.rlView = null;
    target.scrollView = null;
    target.rlUserCenter = null;
    target.tvContent = null;
    target.imgUserTop = null;
    target.tvNameTop = null;
    target.tvTimeTop = null;
    target.imgAttentionTop = null;
    target.tvTitle = null;
    target.imgPerson = null;
    target.tvName = null;
    target.tvTime = null;
    target.imgAttention = null;
    target.tvLocation = null;
    target.recyComment = null;
    target.tvCommit = null;
    target.tvCommentTop = null;
    target.imgLike = null;
    target.tvLike = null;
    target.rlLike = null;
    target.imgCollect = null;
    target.tvCollect = null;
    target.rlCollect = null;
    target.imgForward = null;
    target.rlForward = null;
    target.llButtom = null;
    target.recySimilar = null;
    target.jzvdStd = null;
    target.tvlikeCount = null;
    target.homeBanner = null;
    target.imgUserCenter = null;
    target.llDefultNet = null;
    target.llDefultRefresh = null;
    target.llDefultError = null;

    // Removing the listeners breaks the path from each view back to the activity, since every
    // anonymous listener captures target.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgUserTopView.setOnClickListener(null);
    imgUserTopView = null;
    imgAttentionTopView.setOnClickListener(null);
    imgAttentionTopView = null;
    imgPersonView.setOnClickListener(null);
    imgPersonView = null;
    imgAttentionView.setOnClickListener(null);
    imgAttentionView = null;
    rlLikeView.setOnClickListener(null);
    rlLikeView = null;
    rlCollectView.setOnClickListener(null);
    rlCollectView = null;
    rlForwardView.setOnClickListener(null);
    rlForwardView = null;
    imgUserCenterView.setOnClickListener(null);
    imgUserCenterView = null;
    // The two click-only views are cleared the same way, although the activity never held them in
    // fields.
    imgBackDefultView.setOnClickListener(null);
    imgBackDefultView = null;
    tvRefreshView.setOnClickListener(null);
    tvRefreshView = null;
  }
}
