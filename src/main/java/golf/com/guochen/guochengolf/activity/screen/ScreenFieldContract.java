/*
 * Pairs the screen with its presenter: the view sends a SearchBean, and the presenter answers with
 * a result list or an error message.
 */
package golf.com.guochen.guochengolf.activity.screen;

import golf.com.guochen.data.beans.SearchSpaceListBean;
import golf.com.guochen.guochengolf.baseview.BasePresenter;
import golf.com.guochen.guochengolf.baseview.BaseView;
import golf.com.guochen.guochengolf.bean.SearchBean;

public interface ScreenFieldContract {
    interface Presenter extends BasePresenter<ScreenFieldContract.View> {
        void searchSpaceList(SearchBean bean);
    }

    interface View extends BaseView {
        void searchSpaceListFinish(SearchSpaceListBean bean);

        void error(String mes);
    }
}
