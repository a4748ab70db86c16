/*
 * Wires the views of the article-publishing activity's layout into the activity's fields and sends
 * clicks on four of them to its single onViewClicked method, then undoes all of this in unbind.
 * The constructor looks up each view by id in the source view, and a missing or wrongly typed view
 * raises an error there. The four clickable views are also kept in this object so that unbind can
 * detach their listeners. unbind must be called at most once; after it, the activity's bound
 * fields are null.
 */
package golf.com.guochen.guochengolf.activity.article;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhy.view.flowlayout.TagFlowLayout;

import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.weight.CustomGridView;

public class PublishArticleActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks a binding that is already
   * released.
   */
  private PublishArticleActivity target;

  /**
   * These four references exist only so that unbind can remove their click listeners.
   */
  private View imgBackView;
  private View tvSaveView;
  private View tvSendView;
  /**
   * The rl_location view has no field in the activity, so this is the only reference kept to it.
   */
  private View rlLocationView;

  @UiThread
  public PublishArticleActivity_ViewBinding(PublishArticleActivity target) {
    // Searches the whole window from its decor view, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishArticleActivity_ViewBinding(final PublishArticleActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so an error for a missing view says
    // what needed it.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // All four clickable views share the activity's onViewClicked, which must tell them apart by
    // the view passed in; the debouncing listener filters rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These views are only stored, with no listener; each lookup checks presence and type in one
    // call.
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", CustomGridView.class);
    target.imgLocation = Utils.findRequiredViewAsType(source, R.id.img_location, "field 'imgLocation'", ImageView.class);
    target.tvLocationTitle = Utils.findRequiredViewAsType(source, R.id.tv_locationTitle, "field 'tvLocationTitle'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
    target.imgTopic = Utils.findRequiredViewAsType(source, R.id.img_topic, "field 'imgTopic'", ImageView.class);
    target.tvTopicTitle = Utils.findRequiredViewAsType(source, R.id.tv_topicTitle, "field 'tvTopicTitle'", TextView.class);
    target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tvTopic'", TextView.class);
    target.imgNext = Utils.findRequiredViewAsType(source, R.id.img_next, "field 'imgNext'", ImageView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", TagFlowLayout.class);
    // This view is bound only for its click handler and is never assigned to an activity field.
    view = Utils.findRequiredView(source, R.id.rl_location, "method 'onViewClicked'");
    rlLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishArticleActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as released even before the fields below are nulled.
    this.target = null;

    target.imgBack = null;
    target.tvSave = null;
    target.tvSend = null;
    target.etTitle = null;
    target.etContent = null;
    target.gridView = null;
    target.imgLocation = null;
    target.tvLocationTitle = null;
    target.tvLocation = null;
    target.imgMore = null;
    target.imgTopic = null;
    target.tvTopicTitle = null;
    target.tvTopic = null;
    target.imgNext = null;
    target.flowLayout = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listeners, which capture it.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    rlLocationView.setOnClickListener(null);
    rlLocationView = null;
  }
}
