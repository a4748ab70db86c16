/*
 * Loads the team list by running a MyTeamListss request through a BasePresenterSubscriber and
 * sending the outcome back to the view.
 */
package golf.com.guochen.guochengolf.activity.team.mine;

import golf.com.guochen.appdomain.team.MyTeamListss;
import golf.com.guochen.data.beans.MyTeamListBean;
import golf.com.guochen.guochengolf.base.BasePresenterSubscriber;
import golf.com.guochen.guochengolf.baseview.PresenterImpl;

public class MyTeamPresenter extends PresenterImpl<MyTeamContract.View> implements MyTeamContract.Presenter {

    public MyTeamPresenter(MyTeamContract.View view) {
        super(view);
    }

    @Override
    public void myTeamList() {
        new BasePresenterSubscriber<MyTeamListBean>(mView,false) {
            @Override
            public void childNext(MyTeamListBean baseRespBean) {
                // A response can arrive and still report failure. In that case its errmsg goes to
                // errorMes, and the list is not delivered.
                if (baseRespBean.isSucceed()) {
                    mView.myTeamListFinish(baseRespBean);
                }else {
                    mView.errorMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                // The base error handling runs first; then the exception's text is passed to the
                // view.
                super.childError(e);
                mView.errorMes(e.toString());
            }
        }.run(new MyTeamListss().run());
    }
}
