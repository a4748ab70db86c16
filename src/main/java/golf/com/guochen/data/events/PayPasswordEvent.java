package golf.com.guochen.data.events;

/**
 * 支付密码设置成功后，通知界面刷新
 */

public class PayPasswordEvent {
}
