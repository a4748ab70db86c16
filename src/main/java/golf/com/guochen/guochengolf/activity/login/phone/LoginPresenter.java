/*
 * Sends the login request through the shared UserRepository and turns the result into view
 * callbacks: a succeeded UserBean calls loginFinish, a failed one passes its errmsg to erroFinish,
 * and a thrown error passes a fixed server-connection message.
 */
package golf.com.guochen.guochengolf.activity.login.phone;

import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.data.beans.UserBean;
import golf.com.guochen.guochengolf.base.BasePresenterSubscriber;
import golf.com.guochen.guochengolf.baseview.PresenterImpl;

/**
 * 登录业务
 */
public class LoginPresenter extends PresenterImpl<LoginContract.View> implements LoginContract.Presenter {
    /**
     * Obtained once per presenter from UserRepository.getInstance.
     */
    private UserRepository userRepository = UserRepository.getInstance();

    public LoginPresenter(LoginContract.View view) {
        super(view);
    }

    @Override
    public void login(String username, String password, String clientType, String clientVersion) {
        new BasePresenterSubscriber<UserBean>(mView, false) {
            @Override
            public void childNext(UserBean baseRespBean) {
                if (baseRespBean.isSucceed()) {
                    mView.loginFinish();
                } else {
                    mView.erroFinish(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                // Runs the base error handling first, then reports a fixed message to the view.
                super.childError(e);
                mView.erroFinish("服务器连接失败！");
            }
        }.run(userRepository.login(username, password, clientType, clientVersion));

    }
}
