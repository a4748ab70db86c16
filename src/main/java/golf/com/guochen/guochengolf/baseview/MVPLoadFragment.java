/*
 * Fragment base with the same loading contract as MVPActivity: a presenter from initPresenter, and
 * one reused, non-cancelable progress dialog built on the host activity. isViewFinish decides when
 * showing is skipped, and the dialog is dismissed together with the view.
 */
package golf.com.guochen.guochengolf.baseview;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;

import golf.com.guochen.guochengolf.base.BaseLoadFragment;

/**
 * A page driven by a presenter, which is made when the page is created; shows a loading dialog
 * while the presenter works.
 */
public abstract class MVPLoadFragment<P extends BasePresenter> extends BaseLoadFragment implements BaseView {

    protected P mPresenter;
    private ProgressDialog loading;

    protected abstract P initPresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike MVPActivity, the presenter is made after super.onCreate.
        mPresenter = initPresenter();
    }

    @Override
    public void showLoading(String message) {
        // Also keeps getActivity below from being called with no host activity.
        if (isViewFinish()) {
            return;
        }
        if (loading == null) {
            loading = new ProgressDialog(getActivity());
            loading.setCancelable(false);
        }
        loading.setMessage(message == null ? "" : message);
        loading.show();
    }

    @Override
    public void hideLoading(@Nullable String message) {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    @Override
    public boolean isViewFinish() {
        // True when there is no host activity, after detach, or while the fragment is being
        // removed.
        return getActivity() == null || isDetached() || isRemoving();
    }

    @Override
    public void onDestroyView() {
        // Dismissed when the view goes, before the fragment itself is destroyed.
        hideLoading(null);
        super.onDestroyView();
    }
}
