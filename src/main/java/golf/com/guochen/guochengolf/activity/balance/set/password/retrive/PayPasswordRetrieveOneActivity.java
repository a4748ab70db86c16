/*
 * Starts recovery of a forgotten payment password. Once six characters are entered, they are
 * encoded with Des3Util and packed, together with the current user's mobile number, into a
 * PayPassWordBean. The bean is serialized to JSON with Gson and handed to
 * CardPhoneVerificationActivity in FROM_FORGET mode. No presenter is involved, and this screen
 * closes itself after launching verification.
 */
package golf.com.guochen.guochengolf.activity.balance.set.password.retrive;

import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import golf.com.guochen.appdomain.domain.PayPassWordBean;
import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.Des3Util;
import golf.com.guochen.guochengolf.activity.balance.phone.CardPhoneVerificationActivity;
import golf.com.guochen.guochengolf.base.BaseActivity;
import golf.com.guochen.guochengolf.weight.DefineCodeView;
import golf.com.guochen.guochengolf.weight.PassWordCodeView;

public class PayPasswordRetrieveOneActivity extends BaseActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        initView();
    }

    private void initView() {
        defineCode.setCallBack(new DefineCodeView.ResultCallBack() {
            @Override
            public void backResult(String result) {
                // Null results and results that are not exactly six characters are ignored, so
                // navigation happens only on a full entry.
                if(result!=null&&result.length()==6){
                    gotoActivity(result);
                }
            }
        });
    }

    private void gotoActivity(String result) {
        PayPassWordBean passWordBean = new PayPassWordBean();
        // If encoding throws, the trace is printed and setPassword is never called, but the bean
        // is still sent on.
        try {
            passWordBean.setPassword(Des3Util.encode(result));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The mobile number comes through a chain of getters on the UserRepository singleton, so a
        // user with loaded data is assumed.
        passWordBean.setPhone(UserRepository.getInstance().getUser().getUserBean().getData().getMobile());
        CardPhoneVerificationActivity.lanchActivity(this,new Gson().toJson(passWordBean),CardPhoneVerificationActivity.FROM_FORGET);
        // Finishing here keeps this entry screen out of the back stack once verification opens.
        finish();
    }


    @Override
    protected int getLayoutRes() {
        return  R.layout.activity_pay_password_retrieve_one;
    }

    @BindView(R.id.defineCode)
    PassWordCodeView defineCode;



    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }


}
