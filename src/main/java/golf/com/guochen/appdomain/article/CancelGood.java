/*
 * Undoes a like through ArticleApi.cancelGood: the constructor creates the service from
 * RetrofitUtils and keeps the comment id and status, and run hands both to the API in that order
 * and returns its Observable.
 */
package golf.com.guochen.appdomain.article;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.ArticleApi;
import golf.com.guochen.data.beans.BaseRespBean;

import io.reactivex.Observable;

/**
 * Takes back a like given with SpotGood, with the same id and status.
 */
public class CancelGood implements UserCase<Observable<BaseRespBean>> {
    ArticleApi api;
    String commentId;
    String status;

    public CancelGood(String commentId, String status) {
        this.api = RetrofitUtils.createService(ArticleApi.class);
        this.commentId = commentId;
        this.status = status;
    }

    @Override
    public Observable<BaseRespBean> run() {
        // Nothing is checked here; null arguments go to the API as they are.
        return api.cancelGood(commentId, status);
    }
}
