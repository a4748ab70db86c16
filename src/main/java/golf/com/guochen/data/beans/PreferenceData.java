/*
 * Pairs the BaseRespBean status with the discount rows, each holding a field's name, image URL, id
 * and price as text.
 */
package golf.com.guochen.data.beans;

import java.util.List;

/**
 * Discounted fields for a city (systemfirst/discountList).
 */
public class PreferenceData extends BaseRespBean {
    /**
     * Has no initial value, so it stays null when the reply holds no result; callers must check it
     * before iterating.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Also built on the client as a placeholder row, hence the setters.
     */
    public static class ResultBean {
        /**
         * Money text such as "0.00".
         */
        private String price;
        private String space_name;
        private String image_url;
        private String space_id;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSpace_name() {
            return space_name;
        }

        public void setSpace_name(String space_name) {
            this.space_name = space_name;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        /**
         * There is no matching setter, so a placeholder row built on the client keeps space_id
         * null.
         */
        public String getSpace_id() {
            return space_id;
        }
    }
}
