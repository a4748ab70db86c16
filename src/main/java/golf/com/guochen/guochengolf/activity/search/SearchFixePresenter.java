/*
 * Runs the fixed-field search for the view. It builds a FindSpaceList request from the city,
 * keyword and coordinates and subscribes to it through BasePresenterSubscriber. On a succeeded
 * response, each result is tagged with the search keyword before the list goes to the view.
 * Responses that did not succeed are not passed on, so the view keeps its previous rows.
 */
package golf.com.guochen.guochengolf.activity.search;

import golf.com.guochen.appdomain.search.FindSpaceList;
import golf.com.guochen.data.beans.SearchSpaceListBean;
import golf.com.guochen.guochengolf.base.BasePresenterSubscriber;
import golf.com.guochen.guochengolf.baseview.PresenterImpl;

public class SearchFixePresenter extends PresenterImpl<SearchFixeContract.View> implements SearchFixeContract.Presenter {

    public SearchFixePresenter(SearchFixeContract.View view) {
        super(view);
    }

    @Override
    public void findSpaceList(String city, final String keyword, String longitude, String latitude) {
        new BasePresenterSubscriber<SearchSpaceListBean>(mView, false) {
            @Override
            public void childNext(SearchSpaceListBean searchSpaceListBean) {
                if (searchSpaceListBean.isSucceed()){
                    // The keyword is copied onto each result so that every row carries the term it
                    // was found with.
                    for (int i = 0; i <searchSpaceListBean.getResult().size() ; i++) {
                        SearchSpaceListBean.ResultBean resultBean = searchSpaceListBean.getResult().get(i);
                        resultBean.setKeyword(keyword);
                        searchSpaceListBean.getResult().set(i,resultBean);
                    }

                    mView.findSpaceList(searchSpaceListBean);
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
            }
        }.run(new FindSpaceList(city,keyword,longitude,latitude).run());
    }
}
