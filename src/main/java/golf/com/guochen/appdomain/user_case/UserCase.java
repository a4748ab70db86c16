package golf.com.guochen.appdomain.user_case;

/**
 * Activity 或者Fragment 与 model 的桥梁
 */

public interface UserCase <T>{
    T run();
}
