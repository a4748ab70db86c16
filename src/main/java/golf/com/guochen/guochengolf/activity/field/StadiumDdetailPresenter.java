/*
 * Presenter for a venue detail screen: it loads the venue's details and adds the venue to, or
 * removes it from, the collection list, passing each result to the inherited mView. Each public
 * method builds a one-off BasePresenterSubscriber and runs it on the request built from its
 * arguments. The subscriber routes the reply three ways: success goes to a finish callback, a
 * login error goes to refreshLogion, and any other failure goes to an error callback.
 * refreshLogion never repeats the first request, so after a successful refresh the user is asked
 * to retry.
 */
package golf.com.guochen.guochengolf.activity.field;

import golf.com.guochen.appdomain.article.CancelCollectList;
import golf.com.guochen.appdomain.article.GetCollectList;
import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.appdomain.search.GetspaceInfoDetial;
import golf.com.guochen.data.beans.BaseRespBean;
import golf.com.guochen.data.beans.StadiumDetailBean;
import golf.com.guochen.data.beans.UserBean;
import golf.com.guochen.guochengolf.Utils.Utils;
import golf.com.guochen.guochengolf.base.BaseApplication;
import golf.com.guochen.guochengolf.base.BasePresenterSubscriber;
import golf.com.guochen.guochengolf.baseview.PresenterImpl;

public class StadiumDdetailPresenter extends PresenterImpl<StadiumDetailContract.View> implements StadiumDetailContract.Presenter {
    public StadiumDdetailPresenter(StadiumDetailContract.View view) {
        super(view);
    }

    @Override
    public void  spaceInfoDetial(String spaceId, String longitude, String latitude, String timeBall) {
         new  BasePresenterSubscriber<StadiumDetailBean>(mView,true) {
            @Override
            public void childNext(StadiumDetailBean bean) {
                if(bean.isSucceed()){
                    mView.getSpaceInfDetailFinish(bean);
                }else if(bean.isLoginError()){
                    // Unlike the collection calls, the detail load attempts a refresh only if a
                    // user is stored as logged in; otherwise it just shows the server message.
                    if(UserRepository.getInstance().isUserLogined()){
                        refreshLogion();
                    }else{
                        mView.erroMes(bean.getErrmsg());
                    }
                }else{
                    // Only this failure branch and a thrown error call errorRefresh; a login error
                    // with no stored user shows the message without it.
                    mView.erroMes(bean.getErrmsg());
                    mView.errorRefresh();
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.errorRefresh();
            }
        }.run(new GetspaceInfoDetial(spaceId, longitude, latitude,timeBall).run());
    }

    @Override
    public void getCollectList(String commentId) {
        new  BasePresenterSubscriber<BaseRespBean>(mView,false) {
            @Override
            public void childNext(BaseRespBean baseRespBean) {
                if(baseRespBean.isSucceed()){
                    // On success the response's errmsg field is passed to the view as the message
                    // text.
                    mView.getCollectListFinish(baseRespBean.getErrmsg());
                }else if(baseRespBean.isLoginError()){
                    refreshLogion();
                }else{
                    // Failures when adding go to getCollectListError, while cancel failures go to
                    // the generic erroMes.
                    mView.getCollectListError(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroMes("网络出错了！");
            }
        }.run(new GetCollectList(commentId,"1").run());
    }

    @Override
    public void cancelCollectList(String commentId) {
        new  BasePresenterSubscriber<BaseRespBean>(mView,false) {
            @Override
            public void childNext(BaseRespBean baseRespBean) {
                if(baseRespBean.isSucceed()){
                    mView.cancelCollectListFinish(baseRespBean.getErrmsg());
                }else if(baseRespBean.isLoginError()){
                    refreshLogion();
                }else{
                    mView.erroMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroMes("网络出错了！");
            }
        }.run(new CancelCollectList(commentId,"1").run());
    }

    private  void refreshLogion(){
        new  BasePresenterSubscriber<UserBean>(mView,false) {
            @Override
            public void childNext(UserBean baseRespBean) {
                // A successful refresh only reports an error and asks for a retry, because the
                // request that hit the login error is not reissued.
                if(baseRespBean.isSucceed()){
                    mView.erroMes("请求出错了，请重试！");
                }else{
                    // A failed refresh clears the stored user, so later detail loads skip the
                    // refresh and show the server message.
                    UserRepository.getInstance().clearUserInfo();
                    mView.erroMes("登录信息过期，请重新登录！");
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroMes("网络出错了！");
            }
        }.run(UserRepository.getInstance().refreshLogion("2", String.valueOf(Utils.packageCode(BaseApplication.getContext()))));
    }
}
