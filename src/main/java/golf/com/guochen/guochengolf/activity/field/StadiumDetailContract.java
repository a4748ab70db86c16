/*
 * Pairs the venue detail presenter's three requests with the view callbacks that receive their
 * outcomes, one finish callback per request plus shared error callbacks.
 */
package golf.com.guochen.guochengolf.activity.field;

import golf.com.guochen.data.beans.StadiumDetailBean;
import golf.com.guochen.guochengolf.baseview.BasePresenter;
import golf.com.guochen.guochengolf.baseview.BaseView;

public interface StadiumDetailContract {
    interface Presenter extends BasePresenter<View> {
        void spaceInfoDetial(String spaceId, String longitude, String latitude,String timeBall);
        void getCollectList(String commentId);
        void cancelCollectList(String commentId);
    }
    interface View extends BaseView {
        void erroMes(String message);
        /**
         * Called only when the detail load fails, either with a non-login error response or with a
         * thrown error.
         */
        void errorRefresh();
        void  getSpaceInfDetailFinish(StadiumDetailBean detailBean);
        void  getCollectListFinish(String message);
        /**
         * Used only for non-login failures of adding to the collection.
         */
        void  getCollectListError(String message);
        void  cancelCollectListFinish(String message);

    }
}
