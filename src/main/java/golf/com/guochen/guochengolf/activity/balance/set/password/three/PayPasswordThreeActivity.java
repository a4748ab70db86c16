/*
 * Confirms a new payment password. The first entry arrives as the "password" extra through
 * lanchActivity. A second six-character entry must match it before being encoded with Des3Util and
 * sent to the presenter's updatePassword. A mismatch only shows a toast and sends nothing. Success
 * shows the server's message and closes the screen.
 */
package golf.com.guochen.guochengolf.activity.balance.set.password.three;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.Des3Util;
import golf.com.guochen.guochengolf.baseview.MVPActivity;
import golf.com.guochen.guochengolf.weight.DefineCodeView;
import golf.com.guochen.guochengolf.weight.PassWordCodeView;

public class PayPasswordThreeActivity extends MVPActivity<PayPasswordThreeContract.Presenter> implements PayPasswordThreeContract.View {

    /**
     * Start this screen through here, so that the first entry is stored under the "password" key
     * that initView reads.
     */
    public static void lanchActivity(Context context,String io){
        Intent intent = new Intent(context, PayPasswordThreeActivity.class);
        intent.putExtra("password",io);
        context.startActivity(intent);
    }

    /**
     * Holds the first entry as plain text. The comparison is made on unencoded strings.
     */
    String passwordOne;

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        initView();
    }

    private void initView() {
        // Read once when the views are bound. Each later callback compares against this value.
        passwordOne = getIntent().getStringExtra("password");
        defineCode.setCallBack(new DefineCodeView.ResultCallBack() {
            @Override
            public void backResult(String result) {
                if(result!=null&&result.length()==6){
                    // Compares plain strings. For example, 123456 then 123465 differ and produce
                    // the mismatch toast without a request.
                    if(passwordOne.equals(result)){
                        try {
                            // If encoding throws, the trace is printed and no update is sent.
                            mPresenter.updatePassword(Des3Util.encode(result));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(PayPasswordThreeActivity.this,"两次密码输入不一致",Toast.LENGTH_LONG).show();
                    }


                }
            }
        });
    }


    @Override
    protected int getLayoutRes() {
        return  R.layout.activity_pay_password_set_three;
    }

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.defineCode)
    PassWordCodeView defineCode;



    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected PayPasswordThreeContract.Presenter initPresenter() {
        return new PayPasswordThreePresenter(this);
    }

    /**
     * The server's message is shown even on success, and then the activity finishes.
     */
    @Override
    public void updatePasswordFinish(String mes) {
        Toast.makeText(this,mes,Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void erroyMes(String mes) {
        Toast.makeText(this,mes,Toast.LENGTH_LONG).show();
    }
}
