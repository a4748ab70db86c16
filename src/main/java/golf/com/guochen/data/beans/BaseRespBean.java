/*
 * Base for response beans: it holds code, msg and messageCode, and tests code against the success
 * and login-error values from NetConstants.
 */
package golf.com.guochen.data.beans;

import golf.com.guochen.data.constants.NetConstants;

public class BaseRespBean {
    //code: {0: 成功; 20001: 登录错误}
    public int code = -1;
    public String msg = "出错了";
    public int messageCode;

    /**
     * While code keeps its default of -1, this method and isLoginError both return false.
     */
    public boolean isSucceed() {
        return code == NetConstants.STATUS_SUCCEED;
    }

    public boolean isLoginError() {
        return code == NetConstants.STATUS_LOGION_ERRO;
    }

    public String getErrmsg() {
        if (isSucceed()) {
            return msg;
        } else {
            return msg;
        }

    }

}
