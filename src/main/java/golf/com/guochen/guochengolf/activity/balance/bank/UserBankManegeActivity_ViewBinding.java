package golf.com.guochen.guochengolf.activity.balance.bank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import golf.com.guochen.guochengolf.R;

public class UserBankManegeActivity_ViewBinding implements Unbinder {
  private UserBankManegeActivity target;

  private View view2131296413;

  private View view2131296463;

  @UiThread
  public UserBankManegeActivity_ViewBinding(UserBankManegeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserBankManegeActivity_ViewBinding(final UserBankManegeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131296413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view2131296463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserBankManegeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvAdd = null;
    target.recyclerView = null;

    view2131296413.setOnClickListener(null);
    view2131296413 = null;
    view2131296463.setOnClickListener(null);
    view2131296463 = null;
  }
}
