/*
 * Pairs the view and presenter for the confirm step. updatePassword takes the encoded password,
 * and the view gets a completion message or an error message.
 */
package golf.com.guochen.guochengolf.activity.balance.set.password.three;

import golf.com.guochen.guochengolf.baseview.BasePresenter;
import golf.com.guochen.guochengolf.baseview.BaseView;

public class PayPasswordThreeContract {


    interface View extends BaseView {
        void updatePasswordFinish(String mes);
        void erroyMes(String mes);
    }


    interface Presenter extends BasePresenter<PayPasswordThreeContract.View> {
        void updatePassword(String password);
    }

}
