/*
 * Response bean that adds one flag, isFirstBank, to the shared fields; the flag reads false until
 * it is set.
 */
package golf.com.guochen.data.beans;

public class CheckPasswordBean extends BaseRespBean {

    private boolean isFirstBank;

    public boolean isIsFirstBank() {
        return isFirstBank;
    }

    public void setIsFirstBank(boolean isFirstBank) {
        this.isFirstBank = isFirstBank;
    }
}
