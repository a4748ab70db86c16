/*
 * Finds the bank row's logo, name text and selection icon in the row view and stores them in the
 * holder's fields; unbind clears them. Each lookup is required, so a row layout missing any of the
 * three ids fails at binding. Calling unbind twice throws, because the first call clears target.
 */
package golf.com.guochen.guochengolf.activity.balance.card.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import golf.com.guochen.guochengolf.R;

public class BankNumberHolder_ViewBinding implements Unbinder {
  private BankNumberHolder target;

  @UiThread
  public BankNumberHolder_ViewBinding(BankNumberHolder target, View source) {
    this.target = target;

    target.imgBank = Utils.findRequiredViewAsType(source, R.id.img_bank, "field 'imgBank'", CircleImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bankName, "field 'tvBankName'", TextView.class);
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankNumberHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBank = null;
    target.tvBankName = null;
    target.imgSelect = null;
  }
}
