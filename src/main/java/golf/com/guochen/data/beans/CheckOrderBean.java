package golf.com.guochen.data.beans;

import java.util.List;

/**
 * Tracking steps of an order (myOrder/checkOrder).
 */
public class CheckOrderBean extends BaseRespBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Step, labelled by StringUtils.getOrderCheck: 0 submitted, 1 paid, 2 done, 3
         * cancelled, 4 refunded.
         */
        private int status;
        private String create_time;

        public int getStatus() {
            return status;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
