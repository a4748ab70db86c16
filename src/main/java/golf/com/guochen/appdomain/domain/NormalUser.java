package golf.com.guochen.appdomain.domain;

import golf.com.guochen.data.beans.UserBean;

/**
 * The logged-in user, as the login answer described it.
 */
public class NormalUser implements User {

    private final UserBean userBean;

    public NormalUser(UserBean userBean) {
        this.userBean = userBean;
    }

    @Override
    public UserBean getUserBean() {
        return userBean;
    }
}
