package golf.com.guochen.data.beans;

/**
 * Reply of myOrder/checkForbank. card_name is the bank of the checked number, which
 * CashOutTwoActivity passes on to BankCardVerificationActivity. Not the same class as
 * CheckPasswordBean.
 */
public class CheckBankBean extends BaseRespBean {

    private String card_name;

    public String getCard_name() {
        return card_name;
    }
}
