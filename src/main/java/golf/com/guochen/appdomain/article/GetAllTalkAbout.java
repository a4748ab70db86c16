/*
 * Fetches one page of article cards: the constructor stores the page number, page size and status
 * filter, and run passes them to ArticleApi.getAllTalkAbout, returning an Observable of
 * ArticleListBean.
 */
package golf.com.guochen.appdomain.article;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.ArticleApi;
import golf.com.guochen.data.beans.ArticleListBean;

import io.reactivex.Observable;

/**
 * Requests one page of the article list, filtered by status (null for all).
 */
public class GetAllTalkAbout implements UserCase<Observable<ArticleListBean>> {
    ArticleApi api;
    int pageNo;
    int pageSize;
    String status;

    public GetAllTalkAbout(int pageNo, int pageSize, String status) {
        this.api = RetrofitUtils.createService(ArticleApi.class);
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.status = status;
    }

    @Override
    public Observable<ArticleListBean> run() {
        // The values are not checked, so a zero or negative page number goes to the server
        // unchanged.
        return api.getAllTalkAbout(pageNo, pageSize, status);
    }
}
