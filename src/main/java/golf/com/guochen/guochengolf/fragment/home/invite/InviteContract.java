/*
 * Declares the two sides of the invite screen: the presenter takes a SaveUserOnlineBean query, and
 * the view receives either the resulting nearby list or an error message.
 */
package golf.com.guochen.guochengolf.fragment.home.invite;

import golf.com.guochen.appdomain.domain.SaveUserOnlineBean;
import golf.com.guochen.data.beans.getNearByListBean;
import golf.com.guochen.guochengolf.baseview.BasePresenter;
import golf.com.guochen.guochengolf.baseview.BaseView;

public interface InviteContract {
    interface View extends BaseView {
        void getNearByFinish(getNearByListBean nearByListBean);

        void getNearbyssIngFinish(getNearByListBean nearbyListBean);

        void erroyMes(String s);
    }

    interface Presenter extends BasePresenter<View> {
        void getNearbyss(SaveUserOnlineBean bean);

        void getNearbyssIng(SaveUserOnlineBean bean);
    }
}
