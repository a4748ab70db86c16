/*
 * Connects a UserBalanceActivity to its views and click handling. The constructor finds each
 * required view in the source view and stores the ones that have fields on the activity. It gives
 * all five clickable views a listener that calls onViewClicked, which tells them apart by id. The
 * clickable views are also kept here so that unbind can detach their listeners. unbind works once
 * only: a second call throws.
 */
package golf.com.guochen.guochengolf.activity.balance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import golf.com.guochen.guochengolf.R;

public class UserBalanceActivity_ViewBinding implements Unbinder {
    private UserBalanceActivity target;

    /**
     * Held only so that unbind can remove their listeners; rl_record and img_set have no activity
     * field, so these are their only references here.
     */
    private View imgBackView;
    private View imgSetView;
    private View tvCashView;
    private View rlAddView;
    private View rlRecordView;

    @UiThread
    public UserBalanceActivity_ViewBinding(UserBalanceActivity target) {
        // Uses the window's decor view as the root to search, so the activity's content must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserBalanceActivity_ViewBinding(final UserBalanceActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the description text if the id is missing from the layout,
        // and castView then checks the view's type.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // DebouncingOnClickListener filters out very rapid repeat clicks before doClick forwards
        // the click to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvMoneyTitle = Utils.findRequiredViewAsType(source, R.id.tv_moneyTitle, "field 'tvMoneyTitle'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cash, "field 'tvCrash' and method 'onViewClicked'");
        target.tvCrash = Utils.castView(view, R.id.tv_cash, "field 'tvCrash'", TextView.class);
        tvCashView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.imgBank = Utils.findRequiredViewAsType(source, R.id.img_bank, "field 'imgBank'", ImageView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_add, "field 'rlAdd' and method 'onViewClicked'");
        target.rlAdd = Utils.castView(view, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
        rlAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // rl_record gets a listener but no field, since the activity declares no field for it.
        view = Utils.findRequiredView(source, R.id.rl_record, "method 'onViewClicked'");
        rlRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_set, "method 'onViewClicked'");
        imgSetView = view;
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
        UserBalanceActivity target = this.target;
        // The target is cleared right after this check, so a repeated call is caught here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views from the activity after unbinding.
        target.imgBack = null;
        target.tvName = null;
        target.tvMoneyTitle = null;
        target.tvType = null;
        target.tvMoney = null;
        target.tvCrash = null;
        target.imgBank = null;
        target.tvCount = null;
        target.imgMore = null;
        target.rlAdd = null;

        // The listeners reach the activity through target, so they are removed from the views
        // before the view references are dropped.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        tvCashView.setOnClickListener(null);
        tvCashView = null;
        rlAddView.setOnClickListener(null);
        rlAddView = null;
        rlRecordView.setOnClickListener(null);
        rlRecordView = null;
        imgSetView.setOnClickListener(null);
        imgSetView = null;
    }
}
