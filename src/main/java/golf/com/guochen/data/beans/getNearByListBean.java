package golf.com.guochen.data.beans;

import java.util.List;

/**
 * Golfers near the user (systemfirst/nearbyss, systemfirst/nearbyssing). The list comes under
 * the JSON key data, not result. The lower-case class name is the one the callers use.
 */
public class getNearByListBean extends BaseRespBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;

        /**
         * "1" male, anything else female; must not be null.
         */
        private String sex;
        private String name;
        private String headimg;

        /**
         * Fed to TimeUtils.informationTime.
         */
        private String loginTime;
        private String intro;

        /**
         * Metres, shown as received with an "m" suffix.
         */
        private String distance;

        /**
         * A String, because it goes straight into TextView.setText.
         */
        private String age;

        public String getId() {
            return id;
        }

        public String getSex() {
            return sex;
        }

        public String getName() {
            return name;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getLoginTime() {
            return loginTime;
        }

        public String getIntro() {
            return intro;
        }

        public String getDistance() {
            return distance;
        }

        public String getAge() {
            return age;
        }
    }
}
