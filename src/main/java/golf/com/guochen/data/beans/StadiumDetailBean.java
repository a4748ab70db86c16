package golf.com.guochen.data.beans;

import java.util.ArrayList;
import java.util.List;

/**
 * Field detail (systemfirst/spaceInfoDetial). Only result[0] is read, and the callers index it
 * without a check, so result must not be empty.
 */
public class StadiumDetailBean extends BaseRespBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Only lists[0] is shown. Starts empty rather than null: StadiumDetialActivity calls
         * size() on it.
         */
        private List<ListsBean> lists = new ArrayList<>();
        private boolean collect;
        private List<ListMealBean> listMeal;
        private List<ArticleCommentListBean> articleCommentList;

        /**
         * Similar fields.
         */
        private List<SpaceInfoDetialBean> spaceInfoDetial;

        public List<ListsBean> getLists() {
            return lists;
        }

        public boolean isCollect() {
            return collect;
        }

        public List<ListMealBean> getListMeal() {
            return listMeal;
        }

        public List<ArticleCommentListBean> getArticleCommentList() {
            return articleCommentList;
        }

        public List<SpaceInfoDetialBean> getSpaceInfoDetial() {
            return spaceInfoDetial;
        }

        /**
         * The field itself. Keys are camelCase here, unlike SearchSpaceListBean.
         */
        public static class ListsBean {
            private String spaceId;
            private String spaceName;

            /**
             * Comma-separated banner URLs.
             */
            private String ballImageUrl;
            private double ballParkScore;

            /**
             * Service tags separated by the full-width comma "，".
             */
            private String other;
            private String address;
            private String recentLocation;

            /**
             * Opening and closing hour, shown as "h:00".
             */
            private int businessHours;
            private int windingUpOfBusiness;
            private double spaceScore;
            private double coachScore;
            private double serviceScore;
            private double facilitiesScore;

            /**
             * "0" or "1" selects price/originalPrice, any other value the holiday pair.
             * StadiumPayActivity calls equals on it, so it must not be null.
             */
            private String isHoliday;

            /**
             * Prices are numeric text, parsed with BigDecimal and Float.valueOf.
             */
            private String price;
            private String originalPrice;
            private String holidaysPrice;
            private String originalHolidaysPrice;

            /**
             * Privileges separated by "，".
             */
            private String privilege;
            private String ballParkTelephone;

            public String getSpaceId() {
                return spaceId;
            }

            public String getSpaceName() {
                return spaceName;
            }

            public String getBallImageUrl() {
                return ballImageUrl;
            }

            public double getBallParkScore() {
                return ballParkScore;
            }

            public String getOther() {
                return other;
            }

            public String getAddress() {
                return address;
            }

            public String getRecentLocation() {
                return recentLocation;
            }

            public int getBusinessHours() {
                return businessHours;
            }

            public int getWindingUpOfBusiness() {
                return windingUpOfBusiness;
            }

            public double getSpaceScore() {
                return spaceScore;
            }

            public double getCoachScore() {
                return coachScore;
            }

            public double getServiceScore() {
                return serviceScore;
            }

            public double getFacilitiesScore() {
                return facilitiesScore;
            }

            public String getIsHoliday() {
                return isHoliday;
            }

            public String getPrice() {
                return price;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public String getHolidaysPrice() {
                return holidaysPrice;
            }

            public String getOriginalHolidaysPrice() {
                return originalHolidaysPrice;
            }

            public String getPrivilege() {
                return privilege;
            }

            public String getBallParkTelephone() {
                return ballParkTelephone;
            }
        }

        /**
         * A package offered by the field, shown by StadiumDetailPackageHolder.
         */
        public static class ListMealBean {
            private String mealName;

            /**
             * Money text, shown as it is.
             */
            private String price;

            /**
             * What the package includes.
             */
            private String content;

            public String getMealName() {
                return mealName;
            }

            public String getPrice() {
                return price;
            }

            public String getContent() {
                return content;
            }
        }

        /**
         * A similar field, shown by StadiumSimilarHolder. Keys are camelCase, as in ListsBean.
         */
        public static class SpaceInfoDetialBean {
            private String spaceId;
            private String spaceName;

            /**
             * Comma-separated image URLs; the row shows the first.
             */
            private String ballImageUrl;
            private double ballParkScore;
            private String district;

            /**
             * Money text, shown as it is.
             */
            private String price;

            public String getSpaceId() {
                return spaceId;
            }

            public String getSpaceName() {
                return spaceName;
            }

            public String getBallImageUrl() {
                return ballImageUrl;
            }

            public double getBallParkScore() {
                return ballParkScore;
            }

            public String getDistrict() {
                return district;
            }

            public String getPrice() {
                return price;
            }
        }

        /**
         * A review of the field. Not the same as the top-level ArticleCommentListBean.
         */
        public static class ArticleCommentListBean {
            /**
             * Comma-separated photo URLs; their count picks the row layout.
             */
            private String image_url;
            private String user_id;
            private String userName;
            private String head_url;
            private String messge;

            /**
             * Fed to TimeUtils.informationTime.
             */
            private String create_time;

            /**
             * The grade the reviewer gave; systemfirst/saveGrade sends it as an int.
             */
            private int ball_park_score;

            public String getImage_url() {
                return image_url;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getUserName() {
                return userName;
            }

            public String getHead_url() {
                return head_url;
            }

            public String getMessge() {
                return messge;
            }

            public String getCreate_time() {
                return create_time;
            }

            public int getBall_park_score() {
                return ball_park_score;
            }
        }
    }
}
