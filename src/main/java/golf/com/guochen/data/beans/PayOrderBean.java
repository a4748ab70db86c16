package golf.com.guochen.data.beans;

/**
 * Reply of myOrder/save: the new order. result is an object, not a list.
 */
public class PayOrderBean extends BaseRespBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String orderCode;

        /**
         * Order total in yuan, sent on to pay/pay as text.
         */
        private double price;

        public String getOrderCode() {
            return orderCode;
        }

        public double getPrice() {
            return price;
        }
    }
}
