/*
 * Presenter for the phone-verification, password-change and bank-card binding steps; it keeps no
 * state of its own beyond the view inherited from PresenterImpl. Each public method builds a
 * domain request, calls its run() and passes the result to run() on an anonymous
 * BasePresenterSubscriber. That subscriber routes the reply back to the view. A reply with code 0
 * goes to a method-specific success callback; any other code, and any thrown error, goes to
 * erroMes. The methods share nothing, so the view decides their order.
 */
package golf.com.guochen.guochengolf.activity.balance.phone;

import golf.com.guochen.appdomain.cash.BindBankCard;
import golf.com.guochen.appdomain.cash.CheckForbankFirst;
import golf.com.guochen.appdomain.cash.IsVerificationCode;
import golf.com.guochen.appdomain.cash.UpdatePassword;
import golf.com.guochen.appdomain.domain.UserBankMessageBean;
import golf.com.guochen.appdomain.user.GetVerificationCodeByUserResetPwd;
import golf.com.guochen.data.beans.BaseRespBean;
import golf.com.guochen.data.beans.CheckPasswordBean;
import golf.com.guochen.guochengolf.base.BasePresenterSubscriber;
import golf.com.guochen.guochengolf.baseview.PresenterImpl;

public class CardPhoneVerificationPresenter extends PresenterImpl<CardPhoneVerificationContract.View> implements CardPhoneVerificationContract.Presenter {
    public CardPhoneVerificationPresenter(CardPhoneVerificationContract.View view) {
        super(view);
    }

    @Override
    public void GetVerificationCodeByUserResetPwd(String phone, String iphone) {
        // The subscriber receives the view so the base class can act on it; the request below is
        // built and run only as the argument to run().
        new BasePresenterSubscriber<BaseRespBean>(mView) {
            @Override
            public void childNext(BaseRespBean baseRespBean) {
                // Code 0 is the only success value; the server's errmsg is forwarded either way,
                // so success callbacks receive text, not data.
                if (baseRespBean.code == 0) {
                    mView.getVerifCode(baseRespBean.getErrmsg());
                } else {
                    mView.erroMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                // The base handling runs first, then the view gets a fixed network-error message
                // instead of the exception text.
                super.childError(e);
                mView.erroMes("网络链接错误，请稍后重试");
            }
        }.run(new GetVerificationCodeByUserResetPwd(phone, iphone).run());
    }

    /**
     * Sends the code the user typed together with both phone arguments; success is reported
     * through checkPhoneFinish.
     */
    @Override
    public void checkPhone(String code, String phone, String iphone) {
        new BasePresenterSubscriber<BaseRespBean>(mView) {
            @Override
            public void childNext(BaseRespBean baseRespBean) {
                if (baseRespBean.code == 0) {
                    mView.checkPhoneFinish(baseRespBean.getErrmsg());
                } else {
                    mView.erroMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroMes("网络链接错误，请稍后重试");
            }
        }.run(new IsVerificationCode(code, phone, iphone).run());
    }

    /**
     * Only the new password is sent; anything that identifies the user must come from inside
     * UpdatePassword.
     */
    @Override
    public void changPassword(String newpass) {
        new BasePresenterSubscriber<BaseRespBean>(mView){
            @Override
            public void childNext(BaseRespBean baseRespBean) {
                if (baseRespBean.code==0){
                    mView.changPasswordFinish(baseRespBean.getErrmsg());
                }else {
                    mView.erroMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroMes("网络链接错误，请稍后重试");
            }
        }.run(new UpdatePassword(newpass).run());
    }

    /**
     * The getters are called while building the request, so desBankBean must not be null. Its
     * fields go to BindBankCard in this order: card number, user name, phone, ID number, the
     * verification code, then bank name.
     */
    @Override
    public void bindBankCard(UserBankMessageBean desBankBean, String virCode) {
        new BasePresenterSubscriber<BaseRespBean>(mView){
            @Override
            public void childNext(BaseRespBean baseRespBean) {
                if (baseRespBean.code==0){
                    mView.bindBankCardFinish(baseRespBean.getErrmsg());//绑定成功
                }else {
                    mView.erroMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroMes("网络链接错误，请稍后重试");
            }
        }.run(new BindBankCard(
                desBankBean.getBankNumber(),
                desBankBean.getUserName(),
                desBankBean.getPhone(),
                desBankBean.getIdCrad(),
                virCode,
                desBankBean.getBankName()
        ).run());
    }



    @Override
    public void checkForbankFirst() {
        // Unlike the other methods, this one passes the whole CheckPasswordBean to the view on
        // success rather than just its message.
        new BasePresenterSubscriber<CheckPasswordBean>(mView) {
            @Override
            public void childNext(CheckPasswordBean baseRespBean) {
                if (baseRespBean.code==0){
                    mView.checkForbankFirstFinish(baseRespBean);
                }else {
                    mView.erroMes(baseRespBean.getErrmsg());
                }
            }
            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroMes("网络链接错误，请稍后重试");
            }
        }.run(new CheckForbankFirst().run());
    }

}
