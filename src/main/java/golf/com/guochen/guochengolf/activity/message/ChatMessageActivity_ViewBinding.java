/*
 * Connects ChatMessageActivity's annotated fields to views found under a root view, and routes
 * taps on the back image to onViewClicked. All seven lookups happen in the constructor. unbind
 * nulls each field, detaches the click listener and clears the target, after which a further
 * unbind throws.
 */
package golf.com.guochen.guochengolf.activity.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import golf.com.guochen.guochengolf.R;

public class ChatMessageActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; that null is how a repeated unbind is caught.
   */
  private ChatMessageActivity target;

  /**
   * Keeps the back image so its listener can be detached after the activity's imgBack field is
   * cleared.
   */
  private View view2131689660;

  @UiThread
  public ChatMessageActivity_ViewBinding(ChatMessageActivity target) {
    // Searches from the window's decor view, which covers the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatMessageActivity_ViewBinding(final ChatMessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if img_back is absent, and castView then throws if it is not an
    // ImageView. The message names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131689660 = view;
    // Debouncing ignores further clicks until a reset posted to the main thread has run, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The remaining views follow the same rule: a missing id or a wrong class fails the binding
    // during construction.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", ClassicsFooter.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
    target.imgImage = Utils.findRequiredViewAsType(source, R.id.img_image, "field 'imgImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvName = null;
    target.listView = null;
    target.footer = null;
    target.refreshLayout = null;
    target.input = null;
    target.imgImage = null;

    // Detaching the listener removes the view's hold on the anonymous listener, which captured the
    // activity.
    view2131689660.setOnClickListener(null);
    view2131689660 = null;
  }
}
