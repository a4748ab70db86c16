/*
 * Declares the personal page's view/presenter pair: the presenter's getUserProfile() requests
 * data, and the view receives either a UserBean or an error message.
 */
package golf.com.guochen.guochengolf.fragment.personal;

import golf.com.guochen.data.beans.UserBean;
import golf.com.guochen.guochengolf.baseview.BasePresenter;
import golf.com.guochen.guochengolf.baseview.BaseView;

public interface PersonalContract {


  interface View extends BaseView {


    void  getUserProfile(UserBean flow);
    void  erroyMes(String mes);


  }

  interface Presenter extends BasePresenter<PersonalContract.View> {
    void getUserProfile();
  }
}
