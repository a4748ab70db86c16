package golf.com.guochen.data.beans;

import java.util.ArrayList;
import java.util.List;

/**
 * One top-level comment on an article. resultList2 holds the replies shown inline (the first
 * two); replyCount is the number of replies beyond those. Not the same as
 * StadiumDetailBean.ResultBean.ArticleCommentListBean, which is a field review.
 */
public class ArticleCommentListBean {
    private String topicId;
    private boolean like;
    private int likeCount;
    private String userId;
    private String userName;
    private String headimg;

    /**
     * Fed to TimeUtils.informationTime.
     */
    private String createDate;
    private String content;

    /**
     * Starts empty rather than null: ArticleDetailPresenter appends more replies to it with
     * addAll.
     */
    private List<ResultList2Bean> resultList2 = new ArrayList<>();
    private int replyCount;

    public String getTopicId() {
        return topicId;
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

    public String getContent() {
        return content;
    }

    public List<ResultList2Bean> getResultList2() {
        return resultList2;
    }

    public void setResultList2(List<ResultList2Bean> resultList2) {
        this.resultList2 = resultList2;
    }

    public int getReplyCount() {
        return replyCount;
    }
}
