/*
 * Loads a page of comments on one article: the constructor keeps the article id and the paging
 * values, and run calls ArticleApi.getTalkAbout to get an ArticleCommentBean Observable.
 */
package golf.com.guochen.appdomain.article;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.ArticleApi;
import golf.com.guochen.data.beans.ArticleCommentBean;

import io.reactivex.Observable;

/**
 * Requests one page of an article's comments.
 */
public class GetArticleCommentList implements UserCase<Observable<ArticleCommentBean>> {
    ArticleApi api;
    String talkAboutId;
    int pageNo;
    int pageSize;

    public GetArticleCommentList(String talkAboutId, int pageNo, int pageSize) {
        this.api = RetrofitUtils.createService(ArticleApi.class);
        this.talkAboutId = talkAboutId;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    @Override
    public Observable<ArticleCommentBean> run() {
        // The API takes the paging values first and the article id last, the reverse of this
        // constructor's order, so keep them matched if either signature changes.
        return api.getTalkAbout(pageNo, pageSize, talkAboutId);
    }
}
