package golf.com.guochen.data.beans;

import java.util.ArrayList;
import java.util.List;

/**
 * Article detail (v2/getTrendsAbout). Only result[0] is read, so result must not be empty.
 */
public class ArticleDetailBean extends BaseRespBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String talkAboutId;
        private String title;
        private String content;

        /**
         * Comma-separated URLs; split unconditionally, so the server must send it.
         */
        private String imgs;
        private String status;
        private String videoUrl;
        private String userId;
        private String userName;
        private String headimg;

        /**
         * Fed to TimeUtils.informationTime.
         */
        private String createDate;
        private boolean isFollow;
        private boolean collect;
        private boolean like;
        private int likeCount;
        private int collectCount;
        private String district;

        /**
         * Topic indexes such as "0,3,"; may be null.
         */
        private String conversation;

        /**
         * Number of comments not delivered inline in articleCommentList.
         */
        private int count;
        private List<NewFollowBean> newFollow;

        /**
         * Similar articles. Starts empty rather than null: DataService calls size() on it.
         */
        private List<GetTalkAboutListBean> getTalkAboutList = new ArrayList<>();

        /**
         * The first comments. Starts empty rather than null: the presenter calls size() and
         * addAll on it.
         */
        private List<ArticleCommentListBean> articleCommentList = new ArrayList<>();

        public String getTalkAboutId() {
            return talkAboutId;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getImgs() {
            return imgs;
        }

        public String getStatus() {
            return status;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getCreateDate() {
            return createDate;
        }

        public boolean isIsFollow() {
            return isFollow;
        }

        public boolean isCollect() {
            return collect;
        }

        public boolean isLike() {
            return like;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public int getCollectCount() {
            return collectCount;
        }

        public void setCollectCount(int collectCount) {
            this.collectCount = collectCount;
        }

        public String getDistrict() {
            return district;
        }

        public String getConversation() {
            return conversation;
        }

        public int getCount() {
            return count;
        }

        public List<NewFollowBean> getNewFollow() {
            return newFollow;
        }

        public List<GetTalkAboutListBean> getGetTalkAboutList() {
            return getTalkAboutList;
        }

        public List<ArticleCommentListBean> getArticleCommentList() {
            return articleCommentList;
        }

        /**
         * A recent follower shown as an avatar.
         */
        public static class NewFollowBean {
            private String headimg;
            private String userId;

            public String getHeadimg() {
                return headimg;
            }

            public String getUserId() {
                return userId;
            }
        }

        /**
         * A similar-article card. Same card as ArticleListBean.ResultBean, but the server
         * names the id talkAboutId and the like flag like. Serialised with Gson by
         * DataService.
         */
        public static class GetTalkAboutListBean {
            private String talkAboutId;
            private boolean like;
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

            public String getTalkAboutId() {
                return talkAboutId;
            }

            public boolean isLike() {
                return like;
            }

            public void setLike(boolean like) {
                this.like = like;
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
}
