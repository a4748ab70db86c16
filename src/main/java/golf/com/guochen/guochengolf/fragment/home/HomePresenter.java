/*
 * Runs the home screen's network requests and hands results back to the HomeContract.View given to
 * the constructor. Each method builds a BasePresenterSubscriber tied to mView, then runs it on the
 * request object that a use case or UserRepository returns. childNext receives the decoded reply
 * and childError passes errors to the base class.
 */
package golf.com.guochen.guochengolf.fragment.home;

import golf.com.guochen.appdomain.domain.SaveUserOnlineBean;
import golf.com.guochen.appdomain.home.GetBannerList;
import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.appdomain.user.GetUserOnLine;
import golf.com.guochen.data.beans.BannerBean;
import golf.com.guochen.data.beans.BaseRespBean;
import golf.com.guochen.data.beans.UserBean;
import golf.com.guochen.guochengolf.Utils.Utils;
import golf.com.guochen.guochengolf.base.BaseApplication;
import golf.com.guochen.guochengolf.base.BasePresenterSubscriber;
import golf.com.guochen.guochengolf.baseview.PresenterImpl;

public class HomePresenter extends PresenterImpl<HomeContract.View> implements HomeContract.Presenter  {

    public HomePresenter(HomeContract.View view) {
        super(view);
    }

    @Override
    public void loadPreferenceData() {
        // Only a reply whose isSucceed() is true reaches the view; an unsuccessful reply is
        // dropped here without telling the view.
        new BasePresenterSubscriber<BannerBean>(mView,false) {
            @Override
            public void childNext(BannerBean baseRespBean) {
                if (baseRespBean.isSucceed() ){
                    mView.getBannerList(baseRespBean);
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
            }
        }.run(new GetBannerList().run());
    }

    @Override
    public void getUserOnLine(SaveUserOnlineBean bean) {
        new BasePresenterSubscriber<BaseRespBean>(mView,false) {
            @Override
            public void childNext(BaseRespBean baseRespBean) {
                // The reply is only checked for success here and is not passed on to the view.
                if (baseRespBean.isSucceed()){
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
            }
        }.run(new GetUserOnLine(bean).run());
    }

    /**
     * 刷新登录 判断是否过期
     */
    private void refreshLogion(){
        // Clears the stored user only when the server's reply says the refresh did not succeed; an
        // error goes to the base class instead, and this method does not clear anything in that
        // case.
        new BasePresenterSubscriber<UserBean>(mView,false) {
            @Override
            public void childNext(UserBean baseRespBean) {
                if(!baseRespBean.isSucceed()){
                    UserRepository.getInstance().clearUserInfo();
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
            }
        }.run(UserRepository.getInstance().refreshLogion("2", String.valueOf(Utils.packageCode(BaseApplication.getContext()))));
    }
}
