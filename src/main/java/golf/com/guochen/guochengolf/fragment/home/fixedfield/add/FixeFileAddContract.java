/*
 * Declares the presenter and view pair for this screen. The presenter takes requests for a city's
 * discount list, the first or next page of articles, liking or unliking an article by id, and the
 * predetermine data. Each result comes back through the matching View callback, and failures come
 * back as a message through erroyMes.
 */
package golf.com.guochen.guochengolf.fragment.home.fixedfield.add;

import golf.com.guochen.data.beans.ArticleListBean;
import golf.com.guochen.data.beans.FixedfieldBean;
import golf.com.guochen.data.beans.PreferenceData;
import golf.com.guochen.guochengolf.baseview.BasePresenter;
import golf.com.guochen.guochengolf.baseview.BaseView;

import java.util.List;

public interface FixeFileAddContract {
    interface Presneter extends BasePresenter<View>{
        void getDiscountList(String city);

        void loadData();

        void refreshData();

        void cancelGood(String id);

        void spotGood(String id);

        void getPredetermine();
    }

    interface View extends BaseView{
        void getDiscountListFinish(PreferenceData bean);

        void erroyMes(String mes);

        void getArticleListFinish(List<ArticleListBean.ResultBean> listBean);

        void refreshAriticelFinish(List<ArticleListBean.ResultBean> listBean);

        void cancelGoodFinish(String mes);

        void spotGoodFinish(String mes);

        void getPredetermineFinish(FixedfieldBean bean);
    }
}
