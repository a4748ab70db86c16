/*
 * Runs the first step of changing the payment password. A complete six-character entry in the
 * PassWordCodeView is encoded with Des3Util and passed to the presenter's checkPassword. The
 * presenter answers through erroMes, which shows a toast, or through checkPasswordFinish, which
 * opens PayPasswordChangeTwoActivity. initView needs defineCode to be bound already, so it is
 * called from onViewBindFinish.
 */
package golf.com.guochen.guochengolf.activity.balance.set.password.one;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.Des3Util;
import golf.com.guochen.guochengolf.activity.balance.set.password.two.PayPasswordChangeTwoActivity;
import golf.com.guochen.guochengolf.baseview.MVPActivity;
import golf.com.guochen.guochengolf.weight.DefineCodeView;
import golf.com.guochen.guochengolf.weight.PassWordCodeView;

public class PayPasswordChangeOneActivity extends MVPActivity<PayPasswordChangeOneContract.Presenter> implements PayPasswordChangeOneContract.View {


    @BindView(R.id.img_back)
    ImageView imgBack;

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        initView();
    }

    /**
     * Registers the entry callback. Each result is filtered here before any request is made.
     */
    private void initView() {
        defineCode.setCallBack(new DefineCodeView.ResultCallBack() {
            @Override
            public void backResult(String result) {
                // Null results and results that are not exactly six characters long are ignored,
                // so only a full entry starts a check.
                if(result!=null&&result.length()==6){
                    try {
                        // Only the Des3Util.encode output reaches the presenter. If encoding
                        // throws, the stack trace is printed and no check is sent, so the screen
                        // gives no feedback.
                        mPresenter.checkPassword(Des3Util.encode(result));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    @Override
    protected int getLayoutRes() {
        return  R.layout.activity_pay_password_set_one;
    }

    @BindView(R.id.defineCode)
    PassWordCodeView defineCode;



    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected PayPasswordChangeOneContract.Presenter initPresenter() {
        return new PayPasswordChangeOnePresenter(this);
    }

    @Override
    public void erroMes(String mes) {
        Toast.makeText(this,mes,Toast.LENGTH_LONG).show();
    }

    /**
     * The message is not used. On success the next step opens and this one finishes, so Back does
     * not return here.
     */
    @Override
    public void checkPasswordFinish(String mes) {
        startActivity(new Intent(this,PayPasswordChangeTwoActivity.class));
        finish();
    }
}
