package golf.com.guochen.data.events;

/**
 * 用于登录，最后加载主界面后使用，用于跳转到主界面
 */

public class LoginEvent {
}
