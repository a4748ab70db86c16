package golf.com.guochen.data.beans;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's orders (myOrder/getOrderList, myOrder/getAppraiseInfo).
 */
public class OrderListBean extends BaseRespBean {
    /**
     * Starts empty rather than null: OrderPayActivity calls size() on it.
     */
    private List<ResultBean> result = new ArrayList<>();

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * One order. OrderEvalucationActivity receives it as Gson JSON, so it must stay a plain
     * bean.
     */
    public static class ResultBean {
        /**
         * Order status, labelled by StringUtils.getOrderStatus (1 awaiting payment, 2 paid, 3
         * cancelled, 4 refunded, 6 awaiting review).
         */
        private int status;

        /**
         * Comma-separated image URLs; the first is shown.
         */
        private String space_imag_url;
        private String space_name;
        private String tee_time;
        private int people_num;
        private String space_id;
        private String order_code;
        private String id;
        private double price;

        public int getStatus() {
            return status;
        }

        public String getSpace_imag_url() {
            return space_imag_url;
        }

        public String getSpace_name() {
            return space_name;
        }

        public String getTee_time() {
            return tee_time;
        }

        public int getPeople_num() {
            return people_num;
        }

        public String getSpace_id() {
            return space_id;
        }

        public String getOrder_code() {
            return order_code;
        }

        public String getId() {
            return id;
        }

        public double getPrice() {
            return price;
        }
    }
}
