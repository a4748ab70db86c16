/*
 * Declares both sides of the balance-record screen. The presenter fills the list page by page
 * through refreshData and loadData. The view receives either the accumulated list or an error
 * message.
 */
package golf.com.guochen.guochengolf.activity.balance.record;

import golf.com.guochen.data.beans.UserBalanceRecordListBean;
import golf.com.guochen.guochengolf.baseview.BasePresenter;
import golf.com.guochen.guochengolf.baseview.BaseView;

import java.util.List;

public interface UserBalanceRecordContract {
    interface View extends BaseView {
        void erroyMes(String mes);
        void getBalanceRecordFinish(List<UserBalanceRecordListBean.ResultBean> bean);
    }

    interface Presenter extends BasePresenter<UserBalanceRecordContract.View> {
        /**
         * Restarts from the first page and discards the records already loaded.
         */
        void refreshData();

        /**
         * Fetches the next page, or repeats the current list when no pages remain.
         */
        void loadData();
    }
}
