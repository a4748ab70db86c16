/*
 * Pairs the presenter and the view for the discount list: the presenter is asked for one city's
 * list, and the view receives the PreferenceData that comes back.
 */
package golf.com.guochen.guochengolf.fragment.home.fixedfield;

import golf.com.guochen.data.beans.PreferenceData;
import golf.com.guochen.guochengolf.baseview.BasePresenter;
import golf.com.guochen.guochengolf.baseview.BaseView;

public interface FixeFileContract {
    interface Presenter extends BasePresenter<View> {
        void getDiscountList(String city);
    }

    interface View extends BaseView {
        void getDiscountListFinish(PreferenceData bean);
    }
}
