package golf.com.guochen.data.events;

/**
 * 用于退出登录
 */

public class LogoutEvent {
}
