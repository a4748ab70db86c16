/*
 * Sends schedule create and update requests through use-case objects run by
 * BasePresenterSubscriber and maps each response to a view callback. For create, a login-error
 * response triggers refreshLogion, which reports a retry prompt on success, or clears stored user
 * info and reports an expired login; the create request itself is not resent. Update has no
 * login-error branch, so such responses reach erroyMes with the server message.
 */
package golf.com.guochen.guochengolf.activity.team.schedule;

import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.appdomain.team.CreateTeamSchedule;
import golf.com.guochen.appdomain.team.UpdateTeamSchedule;
import golf.com.guochen.data.beans.BaseRespBean;
import golf.com.guochen.data.beans.UserBean;
import golf.com.guochen.guochengolf.Utils.Utils;
import golf.com.guochen.guochengolf.base.BaseApplication;
import golf.com.guochen.guochengolf.base.BasePresenterSubscriber;
import golf.com.guochen.guochengolf.baseview.PresenterImpl;

public class CreateSchedulePresenter extends PresenterImpl<CreateScheduleContract.View> implements CreateScheduleContract.Presenter {
    public CreateSchedulePresenter(CreateScheduleContract.View view) {
        super(view);
    }


    @Override
    public void createTeamSchedule(String activitiesTime, String endTime, String activitiesName, String descriptionOfActivity, String teamId) {
        new BasePresenterSubscriber<BaseRespBean>(mView, false) {
            @Override
            public void childNext(BaseRespBean baseRespBean) {
                // The server's errmsg is passed on success too, though the activity's finish
                // callbacks do not use it.
                if (baseRespBean.isSucceed()) {
                    mView.createTeamScheduleFinish(baseRespBean.getErrmsg());
                } else if (baseRespBean.isLoginError()) {
                    refreshLogion();
                } else {
                    mView.erroyMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                // Base error handling runs first, then every failure shows the same generic
                // network message.
                super.childError(e);
                mView.erroyMes("网络出错了！");
            }
        }.run(new CreateTeamSchedule(activitiesTime, endTime, activitiesName, descriptionOfActivity, teamId).run());
    }

    /**
     * Only reached from create; a successful refresh still ends in erroyMes, asking the user to
     * send again.
     */
    private void refreshLogion() {
        new BasePresenterSubscriber<UserBean>(mView, false) {
            @Override
            public void childNext(UserBean baseRespBean) {
                if (baseRespBean.isSucceed()) {
                    mView.erroyMes("请求出错了，请重试！");
                } else {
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

    @Override
    public void updateTeamSchedule(String activitiesTime, String endTime, String activitiesName, String descriptionOfActivity, String scheduleId) {
        new BasePresenterSubscriber<BaseRespBean>(mView, false) {
            @Override
            public void childNext(BaseRespBean baseRespBean) {
                if (baseRespBean.isSucceed()) {
                    mView.updateTeamScheduleFinish(baseRespBean.getErrmsg());
                } else {
                    mView.erroyMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroyMes("网络出错了！");
            }
        }.run(new UpdateTeamSchedule(activitiesTime, endTime, activitiesName, descriptionOfActivity,scheduleId).run());
    }
}
