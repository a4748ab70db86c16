/*
 * Sends a bank-card delete request and turns the server's reply into a call on the view. A success
 * passes the server message to deleteBankCardFinish. A login error triggers a login refresh. Other
 * failures and network errors go to erroyMes. The delete is not retried after the refresh.
 */
package golf.com.guochen.guochengolf.activity.balance.bank;

import golf.com.guochen.appdomain.cash.DeleteBankCard;
import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.data.beans.BaseRespBean;
import golf.com.guochen.data.beans.UserBean;
import golf.com.guochen.guochengolf.Utils.Utils;
import golf.com.guochen.guochengolf.base.BaseApplication;
import golf.com.guochen.guochengolf.base.BasePresenterSubscriber;
import golf.com.guochen.guochengolf.baseview.PresenterImpl;

public class UserBankManagerPresenter extends PresenterImpl<UserBankManagerContract.View>
        implements UserBankManagerContract.Presenter{


    public UserBankManagerPresenter(UserBankManagerContract.View view) {
        super(view);
    }


    @Override
    public void deleteBankCard(String bankNumber) {
        new BasePresenterSubscriber<BaseRespBean>(mView,true){

            @Override
            public void childNext(BaseRespBean baseRespBean) {
                // The three branches are exclusive, so the view gets one callback per reply; a
                // login error gives no message here and leaves the message to refreshLogion.
                if (baseRespBean.isSucceed()){
                    mView.deleteBankCardFinish(baseRespBean.getErrmsg());
                }else if (baseRespBean.isLoginError()){
                    refreshLogion();
                }else {
                    mView.erroyMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                // Shows a fixed network-error text instead of the exception's message.
                mView.erroyMes("网络出错了！");
            }
        }.run(new DeleteBankCard(bankNumber).run());
    }


    private void refreshLogion(){
        new BasePresenterSubscriber<UserBean>(mView,false){
            @Override
            public void childNext(UserBean baseRespBean) {
                // Even when the refresh succeeds, the card is not deleted, so the user is told to
                // retry the action.
                if (baseRespBean.isSucceed()) {
                    mView.erroyMes("请求出错了，请重试！");
                } else {
                    //过期
                    UserRepository.getInstance().clearUserInfo();
                    mView.erroyMes("登录信息过期，请重新登录！");
                }
            }
            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroyMes("网络出错了！");
            }
        }.run(UserRepository.getInstance().refreshLogion("2",String.valueOf(Utils.packageCode(BaseApplication.getContext()))));

    }

}
