/*
 * Binds the six views of a RecommendFragment and releases them again. The constructor looks up
 * each view by id under source and assigns it to the matching field; findRequiredViewAsType fails
 * with an exception naming the field if the view is absent or of another type. unbind clears the
 * stored target first, so a second call throws IllegalStateException, then nulls every view field
 * so the fragment keeps no references to these views afterwards.
 */
package golf.com.guochen.guochengolf.fragment.find.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.weight.CustomViewPager;
import golf.com.guochen.guochengolf.weight.MyTabViewFind;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RecommendFragment_ViewBinding implements Unbinder {
  private RecommendFragment target;

  @UiThread
  public RecommendFragment_ViewBinding(RecommendFragment target, View source) {
    this.target = target;

    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.magicindicatorLeft = Utils.findRequiredViewAsType(source, R.id.magicindicatorLeft, "field 'magicindicatorLeft'", MagicIndicator.class);
    target.tabViewFind = Utils.findRequiredViewAsType(source, R.id.tabView, "field 'tabViewFind'", MyTabViewFind.class);
    target.flMain = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'flMain'", CustomViewPager.class);
    target.imgPublish = Utils.findRequiredViewAsType(source, R.id.img_publish, "field 'imgPublish'", ImageView.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSearch = null;
    target.magicindicatorLeft = null;
    target.tabViewFind = null;
    target.flMain = null;
    target.imgPublish = null;
    target.llTab = null;
  }
}
