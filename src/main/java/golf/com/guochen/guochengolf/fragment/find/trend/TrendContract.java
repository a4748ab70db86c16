/*
 * Declares the empty view and presenter contracts that pair the trend screen's fragment with its
 * presenter.
 */
package golf.com.guochen.guochengolf.fragment.find.trend;

import golf.com.guochen.guochengolf.baseview.BasePresenter;
import golf.com.guochen.guochengolf.baseview.BaseView;

/**
 * TODO :动态展示
 */
public interface TrendContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<TrendContract.View> {


    }

}
