/*
 * Counts down on a resend TextView, disabling it and showing the seconds left in parentheses on
 * each tick. When the timer ends, onFinish makes the view clickable again with the resend label
 * and its own color. setCancel(true) suppresses only the tick updates, so onFinish still restores
 * the view.
 */
package golf.com.guochen.guochengolf.helper;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import golf.com.guochen.guochengolf.R;

public class TimeContentDownManager extends CountDownTimer {
    private TextView mTextView;
    Context context;
    /**
     * 取消定时任务
     */
    boolean isCancel=false;

    public TimeContentDownManager(long millisInFuture, long countDownInterval, TextView mTextView, Context context) {
     super(millisInFuture, countDownInterval);
        this.mTextView = mTextView;
        this.context = context;
    }



    @Override
    public void onTick(long l) {
        //l为剩余毫秒数
        if(!isCancel) {
            mTextView.setClickable(false);
            // Integer division truncates: 30,500 ms left is shown as "重新发送(30s)".
            mTextView.setText("重新发送("+l /1000+"s)");
            mTextView.setTextColor(context.getResources().getColor(R.color.color_code));
        }
    }

    @Override
    public void onFinish() {
            mTextView.setText("重新发送");
            mTextView.setClickable(true);
            mTextView.setTextColor(context.getResources().getColor(R.color.color_codeSend));
    }

    /**
     * 取消定时任务
     * @param cancel
     */
    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }
}
