package golf.com.guochen.data.beans;

import java.util.List;

/**
 * One order (myOrder/getOrderInfo). result is an object, not a list.
 */
public class OrderDetailBean extends BaseRespBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String space_name;
        private String tee_time;
        private int people_num;

        /**
         * Comma-separated image URLs; the first is shown.
         */
        private String space_imag_url;
        private double price;
        private String space_id;

        /**
         * The players of the order; may be null.
         */
        private List<ResultList2Bean> resultList2;

        public String getSpace_name() {
            return space_name;
        }

        public String getTee_time() {
            return tee_time;
        }

        public int getPeople_num() {
            return people_num;
        }

        public String getSpace_imag_url() {
            return space_imag_url;
        }

        public double getPrice() {
            return price;
        }

        public String getSpace_id() {
            return space_id;
        }

        public List<ResultList2Bean> getResultList2() {
            return resultList2;
        }

        /**
         * A player of the order. Not the same as the top-level ResultList2Bean (article
         * replies).
         */
        public static class ResultList2Bean {
            private String headimg;
            private String user_id;

            public String getHeadimg() {
                return headimg;
            }

            public String getUser_id() {
                return user_id;
            }
        }
    }
}
