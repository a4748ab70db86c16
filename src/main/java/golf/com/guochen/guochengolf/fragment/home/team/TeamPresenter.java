/*
 * Fetches the team list by running a MyTeamList request through a BasePresenterSubscriber bound to
 * the view, and reports the result through the contract's two callbacks.
 */
package golf.com.guochen.guochengolf.fragment.home.team;

import golf.com.guochen.appdomain.team.MyTeamList;
import golf.com.guochen.data.beans.MyTeamListBean;
import golf.com.guochen.guochengolf.base.BasePresenterSubscriber;
import golf.com.guochen.guochengolf.baseview.PresenterImpl;

public class TeamPresenter extends PresenterImpl<TeamContract.View> implements TeamContract.Presenter {


    public TeamPresenter(TeamContract.View view) {
        super(view);
    }

    @Override
    public void myTeamList() {
        new BasePresenterSubscriber<MyTeamListBean>(mView, false) {
            @Override
            public void childNext(MyTeamListBean baseRespBean) {
                // A response can arrive with no transport error and still fail. isSucceed
                // separates the two cases, and the server's errmsg goes to the view.
                if (baseRespBean.isSucceed()) {
                    mView.myTeamListFinish(baseRespBean);
                } else {
                    mView.errorMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                // A transport failure reports the exception's text after the base handler has run.
                mView.errorMes(e.toString());
            }
        }.run(new MyTeamList().run());
    }
}
