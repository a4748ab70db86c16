/*
 * Drives the schedule calendar's two requests: each method runs a use case and hands its result to
 * a BasePresenterSubscriber that reports back to the view. A reply whose isSucceed is true goes to
 * the matching finish callback; otherwise its errmsg goes to erroMes. A transport error first runs
 * the base class handling and then shows a fixed network message through erroMes.
 */
package golf.com.guochen.guochengolf.activity.team.detail;

import golf.com.guochen.appdomain.team.DeleteTeamSchedule;
import golf.com.guochen.appdomain.team.GetInfoSchedule;
import golf.com.guochen.data.beans.BaseRespBean;
import golf.com.guochen.data.beans.UserScheduleListBean;
import golf.com.guochen.guochengolf.base.BasePresenterSubscriber;
import golf.com.guochen.guochengolf.baseview.PresenterImpl;

public class TeamSchedulePresenter extends PresenterImpl<TeamScheduleContract.View> implements TeamScheduleContract.Presenter {

    public TeamSchedulePresenter(TeamScheduleContract.View view) {
        super(view);
    }

    @Override
    public void getInfoSchedule() {
        new BasePresenterSubscriber<UserScheduleListBean>(mView, true) {
            @Override
            public void childNext(UserScheduleListBean baseRespBean) {
                if (baseRespBean.isSucceed()) {
                    mView.getInfoScheduleFinish(baseRespBean);
                } else {
                    mView.erroMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                // The base handling runs before the view gets the fixed message.
                super.childError(e);
                mView.erroMes("网络出错了！");
            }
        }.run(new GetInfoSchedule().run());
    }

    /**
     * The view shows its own loading before this call and hides it in deleteTeamScheduleFinish,
     * so a failed reply hides it here.
     */
    @Override
    public void deleteTeamSchedule(final String scheduleId, long id, final int position) {
        new BasePresenterSubscriber<BaseRespBean>(mView, false) {
            @Override
            public void childNext(BaseRespBean baseRespBean) {
                if (baseRespBean.isSucceed()) {
                    // scheduleId and position come from the call, captured as finals, so the view
                    // knows which row to drop; errmsg serves as the message even on success.
                    mView.deleteTeamScheduleFinish(baseRespBean.getErrmsg(), scheduleId, position);
                } else {
                    // The view showed its loading before the call, so a failed reply hides it
                    // before showing the error.
                    mView.hideLoading(null);
                    mView.erroMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroMes("网络出错了！");
            }
        }.run(new DeleteTeamSchedule(scheduleId).run());
    }
}
