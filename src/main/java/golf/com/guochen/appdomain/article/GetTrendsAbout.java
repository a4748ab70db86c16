/*
 * Requests the detail of one article: the constructor keeps the article id and paging values, and
 * run calls ArticleApi.getTrendsAbout, whose ArticleDetailBean answer carries the article together
 * with its first comments.
 */
package golf.com.guochen.appdomain.article;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.ArticleApi;
import golf.com.guochen.data.beans.ArticleDetailBean;

import io.reactivex.Observable;

/**
 * Loads one article with its first comments, the author's followers and similar articles.
 */
public class GetTrendsAbout implements UserCase<Observable<ArticleDetailBean>> {
    ArticleApi api;
    String talkAboutId;
    /**
     * Paging is held as text here, unlike the int paging of the list use cases, and is passed to
     * the API unparsed.
     */
    String pageNo;
    String pageSize;

    public GetTrendsAbout(String talkAboutId, String pageNo, String pageSize) {
        this.api = RetrofitUtils.createService(ArticleApi.class);
        this.talkAboutId = talkAboutId;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    @Override
    public Observable<ArticleDetailBean> run() {
        return api.getTrendsAbout(talkAboutId, pageNo, pageSize);
    }
}
