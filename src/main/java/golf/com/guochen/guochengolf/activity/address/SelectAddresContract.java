/*
 * Pairs a view that receives a SeachAddressBean of search results with a presenter that starts a
 * lookup from search text and a city name.
 */
package golf.com.guochen.guochengolf.activity.address;

import golf.com.guochen.data.beans.SeachAddressBean;
import golf.com.guochen.guochengolf.baseview.BasePresenter;
import golf.com.guochen.guochengolf.baseview.BaseView;

public interface SelectAddresContract {
    interface View extends BaseView {
        void findSpaceList(SeachAddressBean seachBean);
    }

    interface Presenter extends BasePresenter<View> {
        void findSpaceList(String text, String city);
    }
}
