package golf.com.guochen.guochengolf.service;

/**
 * 网络监听接口
 */
public interface NetEvent  {
    /**
     * 当 网络改变时被调用
     *
     * @param netMobile
     */
     void onNetChange(int netMobile);

}
