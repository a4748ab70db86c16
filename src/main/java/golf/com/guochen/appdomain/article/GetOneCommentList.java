/*
 * Fetches a page of replies under one comment: the constructor stores the comment id with the page
 * number and size, and run calls ArticleApi.getOneCommentList, returning an Observable of
 * ArticleReplayBean.
 */
package golf.com.guochen.appdomain.article;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.ArticleApi;
import golf.com.guochen.data.beans.ArticleReplayBean;

import io.reactivex.Observable;

/**
 * Requests one page of the replies to a comment.
 */
public class GetOneCommentList implements UserCase<Observable<ArticleReplayBean>> {
    ArticleApi api;
    String commentId;
    int pageNo;
    int pageSize;

    public GetOneCommentList(String commentId, int pageNo, int pageSize) {
        this.api = RetrofitUtils.createService(ArticleApi.class);
        this.commentId = commentId;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    @Override
    public Observable<ArticleReplayBean> run() {
        // Paging values come first and the comment id last, unlike the constructor's order.
        return api.getOneCommentList(pageNo, pageSize, commentId);
    }
}
