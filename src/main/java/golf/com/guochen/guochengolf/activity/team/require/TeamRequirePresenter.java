/*
 * Sends a team's recruiting text with a TeamRecruit request and reports the outcome to the view. A
 * successful response calls teamRecruitFinish with the response's errmsg, and a login error starts
 * refreshLogion. Any other failure, or a network error, shows a message through erroyMes.
 * refreshLogion never resends the recruit text: whether it succeeds or fails, it ends in an error
 * message, and on failure it also clears the stored user info.
 */
package golf.com.guochen.guochengolf.activity.team.require;

import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.appdomain.team.TeamRecruit;
import golf.com.guochen.data.beans.BaseRespBean;
import golf.com.guochen.data.beans.UserBean;
import golf.com.guochen.guochengolf.Utils.Utils;
import golf.com.guochen.guochengolf.base.BaseApplication;
import golf.com.guochen.guochengolf.base.BasePresenterSubscriber;
import golf.com.guochen.guochengolf.baseview.PresenterImpl;

public class TeamRequirePresenter extends PresenterImpl<TeamRequireContract.View> implements TeamRequireContract.Presenter {

    public TeamRequirePresenter(TeamRequireContract.View view) {
        super(view);
    }

    @Override
    public void teamRecruit(String teamId, String teamRecruit) {
        new BasePresenterSubscriber<BaseRespBean>(mView, false) {
            @Override
            public void childNext(BaseRespBean baseRespBean) {
                if (baseRespBean.isSucceed()) {
                    mView.teamRecruitFinish(baseRespBean.getErrmsg());
                } else if (baseRespBean.isLoginError()) {
                    refreshLogion();
                } else {
                    mView.erroyMes((baseRespBean.getErrmsg()));
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                // A thrown error always shows the same fixed network message, whatever the
                // exception was.
                mView.erroyMes("网络出错了！");
            }
        }.run(new TeamRecruit(teamId,teamRecruit).run());
    }

    private void refreshLogion() {
        new BasePresenterSubscriber<UserBean>(mView, false) {
            @Override
            public void childNext(UserBean baseRespBean) {
                if (baseRespBean.isSucceed()) {
                    // Even a successful refresh is reported as an error asking the user to retry,
                    // because the original request is not repeated.
                    mView.erroyMes("请求出错了，请重试！");
                }else {
                    // A failed refresh clears the stored user info before the expired-login
                    // message is shown.
                    UserRepository.getInstance().clearUserInfo();
                    mView.erroyMes("登录信息过期，请重新登录！");
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroyMes("网络出错了！");
            }
        }.run(UserRepository.getInstance().refreshLogion("2", String.valueOf(Utils.packageCode(BaseApplication.getContext()))));
    }
}
