/*
 * Loads pages of user records for the view. It keeps a separate page number and page total for
 * three cases: a null status, NetConstants.RECROD_BROWSE, and any other status, which requests
 * type "1". A refresh resets that case's page to 1 and fetches it. Load-more fetches the next page
 * only while the page is below its total. Every answer goes back through getRecordFinis or
 * erroyMes. A login error triggers a login refresh instead.
 */
package golf.com.guochen.guochengolf.activity.browse.note;

import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.appdomain.user.GetBrowseList;
import golf.com.guochen.data.beans.UserBean;
import golf.com.guochen.data.beans.UserRecordListBean;
import golf.com.guochen.data.constants.NetConstants;
import golf.com.guochen.guochengolf.Utils.Utils;
import golf.com.guochen.guochengolf.base.BaseApplication;
import golf.com.guochen.guochengolf.base.BasePresenterSubscriber;
import golf.com.guochen.guochengolf.baseview.PresenterImpl;

public class UserRecordPresenter  extends PresenterImpl<UserRecordContract.View> implements UserRecordContract.Presenter {

    /**
     * Sent with every request as the number of records per page.
     */
    int pageSize = 10;
    int pageAllNo = 1;
    int totalAllPage = 1;
    int pageFieldNo = 1;
    int totalFieldPage = 1;
    int pageLikeNo = 1;
    int totalArticlePage = 1;

    public UserRecordPresenter(UserRecordContract.View view) {
        super(view);
    }

    @Override
    public void refreshData(String status) {

        if (status == null ){
            pageAllNo = 1;
            getRecordList(pageAllNo,null);
        }else if (status.equals(NetConstants.RECROD_BROWSE)){
            pageFieldNo = 1;
            getRecordList(pageFieldNo,NetConstants.RECROD_BROWSE);
        }else {
            pageLikeNo = 1;
            // Any non-null status other than RECROD_BROWSE requests type "1" and uses the like
            // counter.
            getRecordList(pageLikeNo,"1");
        }
    }

    @Override
    public void loadDate(String status) {

        if (status == null ){
            // Fetches only while another page is known. At the last page nothing is requested and
            // the view is told at once, so its load-more spinner stops.
            if (pageAllNo < totalAllPage){
                pageAllNo++;
                getRecordList(pageAllNo,null);
            }else {
                mView.erroyMes("");
            }
        }else if (status.equals(NetConstants.RECROD_BROWSE)){
            // For example, with pageFieldNo 1 and totalFieldPage 3, this moves to page 2 and
            // requests it. At 3 of 3 it only tells the view.
            if (pageFieldNo < totalFieldPage){
                pageFieldNo++;
                getRecordList(pageFieldNo,NetConstants.RECROD_BROWSE);
            }else {
                mView.erroyMes("");
            }
        }else {
            if (pageLikeNo < totalArticlePage){
                pageLikeNo++;
                getRecordList(pageLikeNo,"1");
            }else {
                mView.erroyMes("");
            }
        }
    }
    //获取列表
    private void getRecordList(int pageNo,String recordType){
        new BasePresenterSubscriber<UserRecordListBean>(mView,false) {
            @Override
            public void childNext(UserRecordListBean baseRespBean) {
                // Success passes the bean to the view. A login error starts a login refresh, and
                // any other failure passes the server's errmsg.
                if (baseRespBean.isSucceed()){
                    mView.getRecordFinis(baseRespBean);

                }else if (baseRespBean.isLoginError()){
                    // The list request is not retried here. refreshLogion only reports back, so
                    // the spinner stops.
                    refreshLogion();
                }else{
                    mView.erroyMes(baseRespBean.getErrmsg());
                }
            }
            @Override
            protected void childError(Throwable e) {
                // The base error handling runs first, then the view gets a fixed network-error
                // message.
                super.childError(e);
                mView.erroyMes("网络出错了！");
            }
        }.run(new GetBrowseList(recordType,pageNo,pageSize).run());
    }
    //刷新登录
    private void refreshLogion(){
        new BasePresenterSubscriber<UserBean>(mView,false){
            @Override
            public void childNext(UserBean baseRespBean) {
                // Even when the refresh works, the user is asked to retry, because the original
                // list request was not resent.
                if (baseRespBean.isSucceed()){
                    mView.erroyMes("请求出错了，请重试！");
                } else {
                    // A failed refresh clears the stored user info before telling the view the
                    // login has expired.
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
