/*
 * Pairs the collection list screen with its presenter. The presenter takes a user id and a source
 * key for a first page or the next page, and answers through getCollectionFinish with the
 * accumulated list, or through erroyMes on failure.
 */
package golf.com.guochen.guochengolf.activity.collection.filed;

import golf.com.guochen.data.beans.CollectionListBean;
import golf.com.guochen.guochengolf.baseview.BasePresenter;
import golf.com.guochen.guochengolf.baseview.BaseView;

import java.util.List;

public interface UserCollectionContract {

    interface View extends BaseView {

        public void getCollectionFinish(List<CollectionListBean.ResultBean> bean);

        public void erroyMes(String mes);
    }

    interface Presenter  extends BasePresenter<View> {

        public void refreshData(String userId, String from);

        public void loadData(String userId, String from);
    }

}
