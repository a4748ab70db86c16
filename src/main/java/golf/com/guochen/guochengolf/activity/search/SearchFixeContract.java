/*
 * Pairs the fixed-field search screen with its presenter. The presenter takes the city, keyword
 * and coordinates as strings and hands the resulting space list back through the view.
 */
package golf.com.guochen.guochengolf.activity.search;

import golf.com.guochen.data.beans.SearchSpaceListBean;
import golf.com.guochen.guochengolf.baseview.BasePresenter;
import golf.com.guochen.guochengolf.baseview.BaseView;

/**
 * 搜索固定场地
 */

public interface SearchFixeContract {
    interface Presenter extends BasePresenter<SearchFixeContract.View> {
        void findSpaceList(String city,String keyWord,String longitude,String latitude);
    }
    interface  View extends BaseView{
        void findSpaceList(SearchSpaceListBean spaceListBean);
    }
}
