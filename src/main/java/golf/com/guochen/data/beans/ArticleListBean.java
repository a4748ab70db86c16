package golf.com.guochen.data.beans;

import java.util.List;

/**
 * A page of article cards (v2/getAllTalkAbout, myapply/getPersonalTalk). result may be null;
 * the callers check it.
 */
public class ArticleListBean extends BaseRespBean {
    /**
     * Total number of articles, used for paging.
     */
    private int count;
    private List<ResultBean> result;

    public int getCount() {
        return count;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * One article card. Serialised with Gson by DataService, so it must stay a plain bean.
     */
    public static class ResultBean {
        private String id;
        private boolean isLike;
        private int likeCount;

        /**
         * Comma-separated image URLs; the first is the cover.
         */
        private String imgs;

        /**
         * null or "0" for an image article, anything else for a video.
         */
        private String status;
        private String headimg;
        private String userName;
        private String title;
        private String district;
        private String userId;

        /**
         * Set on the client by DataService from the cover bitmap, not sent by the server.
         */
        private int width;
        private int height;

        public String getId() {
            return id;
        }

        public boolean isIsLike() {
            return isLike;
        }

        public void setIsLike(boolean isLike) {
            this.isLike = isLike;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public String getImgs() {
            return imgs;
        }

        public String getStatus() {
            return status;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getUserName() {
            return userName;
        }

        public String getTitle() {
            return title;
        }

        public String getDistrict() {
            return district;
        }

        public String getUserId() {
            return userId;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }
}
