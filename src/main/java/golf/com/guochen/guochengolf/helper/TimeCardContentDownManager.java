/*
 * Counts down on a TextView that serves as a verification-code button. Each tick disables the
 * view, shows the seconds left and greys it. onFinish restores the "get code" label, its color and
 * clickability. setCancel(true) only stops the tick updates; onFinish still runs unless the timer
 * itself is cancelled.
 */
package golf.com.guochen.guochengolf.helper;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import golf.com.guochen.guochengolf.R;

public class TimeCardContentDownManager  extends CountDownTimer {
    private TextView mTextView;
    Context context;
    /**
     * 取消定时任务
     */
    boolean isCancel=false;

    public TimeCardContentDownManager(long millisInFuture, long countDownInterval, TextView mTextView, Context context) {
     super(millisInFuture, countDownInterval);
        this.mTextView = mTextView;
        this.context = context;
    }



    @Override
    public void onTick(long l) {
        //l为剩余毫秒数
        if(!isCancel) {
            mTextView.setClickable(false);
            // Integer division truncates the remaining time. For example, 59,900 ms left is shown
            // as 59s.
            mTextView.setText("重新发送"+l /1000+"s");
            mTextView.setTextColor(context.getResources().getColor(R.color.color_hint));
        }
    }

    @Override
    public void onFinish() {
            mTextView.setText("获取验证码");
            mTextView.setClickable(true);
            mTextView.setTextColor(context.getResources().getColor(R.color.color_text3));
    }

    /**
     * 取消定时任务
     * @param cancel
     */
    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }
}
