/*
 * Collects a six-character payment code from a PassWordCodeView, then hands it to
 * PayPasswordThreeActivity and closes this screen. The input callback is wired in
 * onViewBindFinish, after the views are bound. The back button only closes the screen.
 */
package golf.com.guochen.guochengolf.activity.balance.set.password.two;

import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.activity.balance.set.password.three.PayPasswordThreeActivity;
import golf.com.guochen.guochengolf.base.BaseActivity;
import golf.com.guochen.guochengolf.weight.DefineCodeView;
import golf.com.guochen.guochengolf.weight.PassWordCodeView;

public class PayPasswordChangeTwoActivity extends BaseActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.defineCode)
    PassWordCodeView defineCode;


    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        initView();
    }

    private void initView() {
        defineCode.setCallBack(new DefineCodeView.ResultCallBack() {
            @Override
            public void backResult(String result) {
                // A null or shorter result is ignored, so the screen waits until all six
                // characters are in. After launching the next step, finish removes this screen, so
                // going back from that step does not land here.
                if (result != null && result.length()==6){
                    PayPasswordThreeActivity.lanchActivity(PayPasswordChangeTwoActivity.this,result);
                    finish();
                }
            }
        });

    }



    @Override
    protected int getLayoutRes() {
        return R.layout.activity_pay_password_set_two;
    }

  @OnClick(R.id.img_back)
  public void onViewClicked() {
      finish();
    }
}
