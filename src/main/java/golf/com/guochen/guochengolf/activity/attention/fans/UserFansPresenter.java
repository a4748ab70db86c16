/*
 * Pages through one user's fans or followed users, keeping a separate page counter, page total and
 * accumulated list for each. refreshData drops a list and fetches page 1; loadData fetches the
 * next page or, past the last one, sends the current list again. Each request runs through
 * BasePresenterSubscriber. A success appends the results and hands the whole list to the view. A
 * failure steps the page counter back and reports an error, and a login error with a user logged
 * in first triggers a login refresh.
 */
package golf.com.guochen.guochengolf.activity.attention.fans;

import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.appdomain.user.GetOtherUserFansList;
import golf.com.guochen.appdomain.user.GetOtherUserFollowList;
import golf.com.guochen.data.beans.UserBean;
import golf.com.guochen.data.beans.UserFansListBean;
import golf.com.guochen.guochengolf.Utils.Utils;
import golf.com.guochen.guochengolf.base.BaseApplication;
import golf.com.guochen.guochengolf.base.BasePresenterSubscriber;
import golf.com.guochen.guochengolf.baseview.PresenterImpl;

import java.util.ArrayList;
import java.util.List;

public class UserFansPresenter extends PresenterImpl<UserFansContract.View> implements UserFansContract.Presenter{

    public UserFansPresenter(UserFansContract.View view) {
        super(view);
    }

    /**
     * Both lists use ten items per page; the totals start at 1, so loadData before any first-page
     * response just resends the current list.
     */
    int pageSize = 10;
    int pageNo = 1;
    int totalPage = 1;

    int pageFansNo = 1;
    int totalFansPage = 1;
    List<UserFansListBean.ResultBean> fansList = new ArrayList<>();
    List<UserFansListBean.ResultBean> followList = new ArrayList<>();

    @Override
    public void refreshData(String userId, String from) {
        // from must be non-null; only the exact tag "attention" selects the followed list, and any
        // other value selects fans.
        if (from.equals("attention")){
            // A new list replaces the old one, so earlier pages are dropped before page 1 is
            // appended.
            followList = new ArrayList<>();
            pageNo = 1;
            getAttentionDataList(userId,pageNo);
        }else {
            fansList = new ArrayList<>();
            pageFansNo = 1;
            getFansDataList(userId,pageFansNo);
        }
    }

    @Override
    public void loadData(String userId, String from) {
        if (from.equals("attention")){
            // Fetches only while pages remain; otherwise it resends the current list so the view
            // can stop its load-more animation.
            if (pageNo<totalPage){
                pageNo++;
                getAttentionDataList(userId,pageNo);
            }else {
                mView.getUserFollowLitFinish(followList);
            }
        }else {
            if (pageFansNo<totalFansPage){
                pageFansNo++;
                getFansDataList(userId,pageFansNo);
            }else {
                mView.getUserFansLitFinish(fansList);
            }
        }
    }
    private void getFansDataList(String userId,int pageNo){

        new BasePresenterSubscriber<UserFansListBean>(mView,false) {
            @Override
            public void childNext(UserFansListBean baseRespBean) {
                if (baseRespBean.isSucceed()){
                    // The total is set only from a first-page response, as the count divided by
                    // the page size and rounded up: 25 gives 25/10+1 = 3 pages, 20 gives 2, and 0
                    // gives 0.
                    if (pageFansNo==1){
                        if (baseRespBean.getTeamCount()%pageSize!=0){
                            totalFansPage = baseRespBean.getTeamCount()/pageSize+1;
                        }else {
                            totalFansPage = baseRespBean.getTeamCount()/pageSize;
                        }
                    }
                    // Appending and then reporting the whole list means the view always receives
                    // every page loaded so far.
                    fansList.addAll(baseRespBean.getResult());
                    mView.getUserFansLitFinish(fansList);
                }else if (baseRespBean.isLoginError()){
                    // Undoes the increment loadData made, so a retry asks for the same page again.
                    rollbackPage(pageNo, true);
                    if (UserRepository.getInstance().isUserLogined()){
                        refreshLogion();
                    }else {
                        mView.erroyMes(baseRespBean.getErrmsg());
                    }
                }else {
                    rollbackPage(pageNo, true);
                    mView.erroyMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                rollbackPage(pageNo, true);
                mView.erroyMes("网络出错了！");
            }
        }.run(new GetOtherUserFansList(userId,pageNo,pageSize).run());
    }
    private void getAttentionDataList(String userId,int pageNo){
        new BasePresenterSubscriber<UserFansListBean>(mView,false) {

            @Override
            public void childNext(UserFansListBean baseRespBean) {
                if (baseRespBean.isSucceed()){
                    // Here pageNo is the method parameter, which shadows the field; the fans path
                    // checks the pageFansNo field instead.
                    if (pageNo==1){
                        if (baseRespBean.getTeamCount()%pageSize!=0){
                            totalPage = baseRespBean.getTeamCount()/pageSize+1;
                        }else {
                            totalPage = baseRespBean.getTeamCount()/pageSize;
                        }
                    }
                    followList.addAll(baseRespBean.getResult());
                    // Successful followed-user pages are delivered through the fans callback,
                    // which the view handles the same way.
                    mView.getUserFansLitFinish(followList);
                }else if (baseRespBean.isLoginError()){
                    rollbackPage(pageNo, false);
                    if (UserRepository.getInstance().isUserLogined()){
                        refreshLogion();
                    }else {
                        mView.erroyMes(baseRespBean.getErrmsg());
                    }
                }else {
                    rollbackPage(pageNo, false);
                    mView.erroyMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                rollbackPage(pageNo, false);
                mView.erroyMes("网络出错了！");
            }
        }.run(new GetOtherUserFollowList(userId,pageNo,pageSize).run());
    }
    /**
     * After a failed load-more the counter steps back, so the next load-more asks for that page again.
     */
    private void rollbackPage(int failedPage, boolean fans) {
        // Page 1 is never rolled back, so the counter cannot drop below 1.
        if (failedPage <= 1) {
            return;
        }
        if (fans) {
            // Rolls back only if the counter still points at the failed page, so a refresh that
            // has reset it to 1 in the meantime is not undone.
            if (pageFansNo == failedPage) pageFansNo--;
        } else if (pageNo == failedPage) {
            pageNo--;
        }
    }
    /**
     * Runs after a login error while a user is logged in; in every outcome the view only gets an
     * error message, and the failed page is not retried here.
     */
    private void refreshLogion(){
        new BasePresenterSubscriber<UserBean>(mView,false) {

            @Override
            public void childNext(UserBean baseRespBean) {
                if (baseRespBean.isSucceed()){
                    // Even when the login refresh succeeds, the user is asked to repeat the
                    // request.
                    mView.erroyMes("请求出错了，请重试！");
                }else {
                    // A failed refresh clears the stored user info before the user is told to log
                    // in again.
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
