/*
 * Pairs the payment settings screen with its presenter: checkForbankFirst runs the check, and the
 * view gets either the CheckPasswordBean result or an error message.
 */
package golf.com.guochen.guochengolf.activity.balance.set;

import golf.com.guochen.data.beans.CheckPasswordBean;
import golf.com.guochen.guochengolf.baseview.BasePresenter;
import golf.com.guochen.guochengolf.baseview.BaseView;

public interface PaySettingContract {

    interface View extends BaseView {

        void erroMes(String erMes);

        void checkForbankFirstFinish(CheckPasswordBean checkPasswordBean);
    }

    interface Presenter extends BasePresenter<View> {

        void checkForbankFirst();
    }
}
