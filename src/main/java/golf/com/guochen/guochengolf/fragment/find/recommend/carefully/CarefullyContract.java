/*
 * Contract for the article-list screen: the presenter takes a source, a status and a user id for
 * refresh and load-more, plus like and unlike by id; the view gets each page with its status,
 * error text and like results.
 */
package golf.com.guochen.guochengolf.fragment.find.recommend.carefully;

import golf.com.guochen.data.beans.ArticleListBean;
import golf.com.guochen.guochengolf.baseview.BasePresenter;
import golf.com.guochen.guochengolf.baseview.BaseView;

import java.util.List;

public interface CarefullyContract {

    interface Presenter extends BasePresenter<View> {
        void loadData(String from,String status,String userId);
        void refreshData(String from,String status,String userId);
        void spotGood(String commentId);
        void cancelGood(String commentId);
    }
    interface View extends BaseView {
        void getArticleListFinish(List<ArticleListBean.ResultBean>listBean,String status);
        void erroyMes(String mes);
        void cancelGoodFinish(String mes);
        void spotGoodFinish(String mes);
    }
}
