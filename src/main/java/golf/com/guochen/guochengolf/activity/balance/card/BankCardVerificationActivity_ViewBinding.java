/*
 * Looks up the verification screen's views by id into its fields and sends clicks on the back
 * image and the commit text to onViewClicked; unbind undoes all of it. The one-argument
 * constructor searches from the activity's window decor view. Both click listeners are ButterKnife
 * debouncing listeners, so a rapid second tap is dropped instead of opening the next screen twice.
 */
package golf.com.guochen.guochengolf.activity.balance.card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import golf.com.guochen.guochengolf.R;

public class BankCardVerificationActivity_ViewBinding implements Unbinder {
  private BankCardVerificationActivity target;

  /**
   * Kept so unbind can detach the back image's click listener; the next field keeps the commit
   * view for the same reason.
   */
  private View view2131689660;

  private View view2131689702;

  @UiThread
  public BankCardVerificationActivity_ViewBinding(BankCardVerificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardVerificationActivity_ViewBinding(final BankCardVerificationActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup: a layout without this id fails here, with a message naming the field and
    // method that need it.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131689660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bankName, "field 'tvBankName'", TextView.class);
    // Cast to EditText, so the view with id tv_userName must be an EditText in the layout.
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'etUserName'", EditText.class);
    target.etUserNumber = Utils.findRequiredViewAsType(source, R.id.tv_userNumber, "field 'etUserNumber'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131689702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardVerificationActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rlTitle = null;
    target.tvBank = null;
    target.tvBankName = null;
    target.etUserName = null;
    target.etUserNumber = null;
    target.etPhone = null;
    target.tvCommit = null;

    // Removing the listeners drops their references to the activity, which they hold as target.
    view2131689660.setOnClickListener(null);
    view2131689660 = null;
    view2131689702.setOnClickListener(null);
    view2131689702 = null;
  }
}
