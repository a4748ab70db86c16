/*
 * Pairs the cooperation form's screen and presenter: the presenter submits four fields, and the
 * view receives either a success message or an error message.
 */
package golf.com.guochen.guochengolf.activity.cooprate;

import golf.com.guochen.guochengolf.baseview.BasePresenter;
import golf.com.guochen.guochengolf.baseview.BaseView;

public interface CooprateContract {
    interface View extends BaseView {
        void addCooperateFinish(String mes);
        void erroyMes(String mes);
    }

    interface Presenter extends BasePresenter<View> {
        void addCooperate(String userName,String golfName,String mobile,String address);
    }
}
