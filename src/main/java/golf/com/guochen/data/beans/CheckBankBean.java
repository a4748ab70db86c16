package golf.com.guochen.data.beans;

/**
 * Reply of myOrder/checkForbank. No caller reads a member beyond the BaseRespBean ones yet. Not
 * the same class as CheckPasswordBean.
 */
public class CheckBankBean extends BaseRespBean {
}
