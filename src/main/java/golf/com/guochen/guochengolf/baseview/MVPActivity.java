/*
 * Base screen that creates its presenter through initPresenter. It implements the BaseView loading
 * calls with one progress dialog, made on first use, reused, and not cancelable. The dialog is
 * shown only while the activity is alive and is dismissed on destroy.
 */
package golf.com.guochen.guochengolf.baseview;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;

import golf.com.guochen.guochengolf.base.BaseActivity;

/**
 * A screen driven by a presenter, which is made before the views are bound; shows a loading
 * dialog while the presenter works.
 */
public abstract class MVPActivity<P extends BasePresenter> extends BaseActivity implements BaseView {

    protected P mPresenter;
    private ProgressDialog loading;

    protected abstract P initPresenter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, so mPresenter is already set while BaseActivity.onCreate
        // runs.
        mPresenter = initPresenter();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showLoading(String message) {
        // No dialog is shown once the activity is finishing or destroyed, since a new window can't
        // be attached then.
        if (isViewFinish()) {
            return;
        }
        if (loading == null) {
            loading = new ProgressDialog(this);
            // The back key can't dismiss it; only hideLoading does.
            loading.setCancelable(false);
        }
        // A null message shows empty text.
        loading.setMessage(message == null ? "" : message);
        loading.show();
    }

    @Override
    public void hideLoading(@Nullable String message) {
        // The message argument is ignored. With no dialog, or a hidden one, the call does nothing.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    @Override
    public boolean isViewFinish() {
        return isFinishing() || isDestroyed();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy, so the dialog window doesn't outlive the activity.
        hideLoading(null);
        super.onDestroy();
    }
}
