package golf.com.guochen.data.beans;

/**
 * One reply under an article comment (ArticleCommentListBean.resultList2, ArticleReplayBean).
 * Not the same as OrderDetailBean.ResultBean.ResultList2Bean, which lists order participants.
 */
public class ResultList2Bean {
    private String replyUserName;
    private String replyUserId;
    private String replyContent;

    public String getReplyUserName() {
        return replyUserName;
    }

    public String getReplyUserId() {
        return replyUserId;
    }

    public String getReplyContent() {
        return replyContent;
    }
}
