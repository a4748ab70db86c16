/*
 * Sends the logout request through UserRepository and turns its answer into one of the two view
 * callbacks defined by SettingContract.
 */
package golf.com.guochen.guochengolf.activity.setting;

import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.data.beans.BaseRespBean;
import golf.com.guochen.guochengolf.base.BasePresenterSubscriber;
import golf.com.guochen.guochengolf.baseview.PresenterImpl;

public class SettingPresenter extends PresenterImpl<SettingContract.View> implements SettingContract.Presenter {
    public SettingPresenter(SettingContract.View view) {
        super(view);
    }

    @Override
    public void logout() {
        // An anonymous subscriber holding mView; run subscribes it to the repository's logout
        // call.
        new BasePresenterSubscriber<BaseRespBean>(mView) {
            @Override
            public void childNext(BaseRespBean baseRespBean) {
                // UserRepository.logout has already cleared the stored user when the answer is a
                // success, so the view can announce the logout at once.
                if (baseRespBean.isSucceed()) {
                    mView.logoutFinish(baseRespBean.getErrmsg());
                } else {
                    // A failed answer passes the server's errmsg on for display.
                    mView.erroyMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                // Any thrown error shows the same fixed network text, and the throwable's own
                // message is not shown.
                mView.erroyMes("网络出错了！");
            }
        }.run(UserRepository.getInstance().logout());
    }
}
