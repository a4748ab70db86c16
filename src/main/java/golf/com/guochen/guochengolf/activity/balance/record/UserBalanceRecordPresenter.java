/*
 * Pages the user's balance records from AmountFlow ten at a time and keeps them in listBeans,
 * handing the whole list to the view after each page arrives. refreshData clears the list and
 * requests page 1; the record count in that reply sets totalPage. loadData requests the next page
 * while pageNo is below totalPage; otherwise it hands the same list back so the view can stop its
 * loading indicator. A failed page rolls pageNo back so it can be requested again. A login error
 * also triggers refreshLogion.
 */
package golf.com.guochen.guochengolf.activity.balance.record;

import android.util.Log;

import com.google.gson.Gson;

import golf.com.guochen.appdomain.cash.AmountFlow;
import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.data.beans.UserBalanceRecordListBean;
import golf.com.guochen.data.beans.UserBean;
import golf.com.guochen.guochengolf.Utils.Base64;
import golf.com.guochen.guochengolf.Utils.Utils;
import golf.com.guochen.guochengolf.base.BaseApplication;
import golf.com.guochen.guochengolf.base.BasePresenterSubscriber;
import golf.com.guochen.guochengolf.baseview.PresenterImpl;

import java.util.ArrayList;
import java.util.List;

public class UserBalanceRecordPresenter extends PresenterImpl<UserBalanceRecordContract.View> implements UserBalanceRecordContract.Presenter {
    int pageNo=1;
    int pageSize=10;
    /**
     * Starts at 1, so a loadData call before the first reply just hands back the list.
     */
    int totalPage=1;
    /**
     * Replaced with a new list on refresh rather than cleared, so a list handed to the view
     * earlier is not emptied.
     */
    List<UserBalanceRecordListBean.ResultBean> listBeans=new ArrayList<>();
    public UserBalanceRecordPresenter(UserBalanceRecordContract.View view) {
        super(view);
    }

    @Override
    public void refreshData() {
        listBeans=new ArrayList<>();
        pageNo=1;
        getBalance(pageNo);
    }
    @Override
    public void loadData() {
        if (pageNo<totalPage){
            pageNo++;
            getBalance(pageNo);
        }else {
            mView.getBalanceRecordFinish(listBeans);
        }
    }
    private void getBalance(int pageNo) {
        new BasePresenterSubscriber<UserBalanceRecordListBean>(mView, false) {
            @Override
            public void childNext(UserBalanceRecordListBean bean) {
                if (bean.isSucceed()) {
                    if (pageNo==1){
                        // Rounds up, taking the page count from the first page only: a count of 25
                        // gives 25/10+1 = 3 pages, 20 gives 2, and 0 gives 0, so loadData then
                        // only hands back the list.
                        if (bean.getCount()%pageSize!=0){
                            totalPage=bean.getCount()/pageSize+1;
                        }else {
                            totalPage=bean.getCount()/pageSize;
                        }
                    }
                    listBeans.addAll(bean.getResult());
                    mView.getBalanceRecordFinish(listBeans);
                } else if (bean.isLoginError()) {
                    // Rolls back before the login refresh so the next loadData asks for the same
                    // page again.
                    rollbackPage(pageNo);
                    refreshLogion();
                }else {
                    rollbackPage(pageNo);
                    mView.erroyMes(bean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                rollbackPage(pageNo);
                mView.erroyMes("网络出错了！");
            }
        }.run(new AmountFlow(pageNo+"",pageSize+"").run());
    }
    private void rollbackPage(int failedPage) {
        // Page 1 is never rolled back because refreshData resets it. If page 3 fails, pageNo drops
        // to 2 and the next loadData asks for 3 again. The equality check stops a late failure
        // from undoing a refresh that has already set pageNo back to 1.
        if (failedPage>1 && pageNo==failedPage) {
            pageNo=failedPage-1;
        }
    }
    /**
     * Asks the repository to renew the login with "2" and the app's package code. On success the
     * session is valid again and the user is only asked to retry. On failure the stored user info
     * is cleared and the user is told to log in again.
     */
    private void refreshLogion() {
        new BasePresenterSubscriber<UserBean>(mView, false) {

            @Override
            public void childNext(UserBean baseRespBean) {
                if (baseRespBean.isSucceed()) {
                    mView.erroyMes("请求出错了，请重试！");
                }else {
                    UserRepository.getInstance().clearUserInfo();
                    mView.erroyMes("登录信息过期，请重新登录！");
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroyMes("网络出错了！");
            }
        }.run(UserRepository.getInstance().refreshLogion(
                "2",
                String.valueOf(Utils.packageCode(BaseApplication.getContext()))));
    }


    /**
     * Base64-decodes the string, logs it, and parses it with Gson; any exception in either step is
     * logged and null is returned.
     */
    private UserBalanceRecordListBean decodeData(String data){
        UserBalanceRecordListBean assetInformationBean=null;
        try {
            String jsonStr= Base64.decodeString(data);
            Log.d("出错了",jsonStr);
            assetInformationBean=new Gson().fromJson(jsonStr,UserBalanceRecordListBean.class);
        }catch (Exception e){
            Log.e("出错了",e.toString());
        }
        return assetInformationBean;
    }
}
