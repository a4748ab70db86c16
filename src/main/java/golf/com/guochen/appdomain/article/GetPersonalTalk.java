/*
 * Loads one page of a given user's article cards: the constructor stores paging, a status filter
 * and the other user's id, and run calls ArticleApi.getPersonalTalk, getting back the same
 * ArticleListBean type as the full article list.
 */
package golf.com.guochen.appdomain.article;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.ArticleApi;
import golf.com.guochen.data.beans.ArticleListBean;

import io.reactivex.Observable;

/**
 * Requests one page of a user's articles, filtered by status (null for all); no type is sent.
 */
public class GetPersonalTalk implements UserCase<Observable<ArticleListBean>> {
    ArticleApi api;
    int pageNo;
    int pageSize;
    String status;
    String otherUserId;

    public GetPersonalTalk(int pageNo, int pageSize, String status, String otherUserId) {
        this.api = RetrofitUtils.createService(ArticleApi.class);
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.status = status;
        this.otherUserId = otherUserId;
    }

    @Override
    public Observable<ArticleListBean> run() {
        // The fifth argument is always null here, so this use case never fills that parameter of
        // getPersonalTalk.
        return api.getPersonalTalk(pageNo, pageSize, status, otherUserId, null);
    }
}
