/*
 * Declares the view and presenter contract for a user's fans or followed-users list. The presenter
 * takes a user id and a source tag for refresh or load-more, and answers the view with either a
 * list or an error message.
 */
package golf.com.guochen.guochengolf.activity.attention.fans;

import golf.com.guochen.data.beans.UserFansListBean;
import golf.com.guochen.guochengolf.baseview.BasePresenter;
import golf.com.guochen.guochengolf.baseview.BaseView;

import java.util.List;

public interface UserFansContract {
    public interface View extends BaseView{
        void  erroyMes(String mes);
        void getUserFansLitFinish(List<UserFansListBean.ResultBean> list);
        void getUserFollowLitFinish(List<UserFansListBean.ResultBean> list);

    }
    public interface Presenter extends BasePresenter<View> {
        void refreshData(String userId, String from);
        void loadData(String userId, String from);
    }
}
