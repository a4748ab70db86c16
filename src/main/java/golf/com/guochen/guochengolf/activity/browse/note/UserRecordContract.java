/*
 * Pairs the record-list presenter, which refreshes or pages a list chosen by a status string, with
 * the view that receives a page of results or an error message.
 */
package golf.com.guochen.guochengolf.activity.browse.note;

import golf.com.guochen.data.beans.UserRecordListBean;
import golf.com.guochen.guochengolf.baseview.BasePresenter;
import golf.com.guochen.guochengolf.baseview.BaseView;

public interface UserRecordContract {

    interface Presenter extends BasePresenter<View>{
        /**
         * status picks which list and which page counter the presenter uses. null is a valid
         * value.
         */
        void refreshData(String status);
        void loadDate(String status);
    }

    interface View extends BaseView {
        void erroyMes(String msg);
        void getRecordFinis(UserRecordListBean recordListBean);
    }
}
