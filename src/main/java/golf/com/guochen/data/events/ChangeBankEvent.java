/*
 * Bus message that a bank card changed; the flag tells add from delete.
 */
package golf.com.guochen.data.events;

/**
 * 银行卡变动（新增或删除）
 */

public class ChangeBankEvent {
    boolean isDelete;

    public ChangeBankEvent(boolean isDelete) {
        this.isDelete = isDelete;
    }
}
