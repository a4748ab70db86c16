/*
 * Gives a like through ArticleApi.spotGood: the constructor builds the service and keeps the
 * target id and its status, and run forwards both and returns the Observable; CancelGood sends the
 * same pair to cancelGood.
 */
package golf.com.guochen.appdomain.article;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.ArticleApi;
import golf.com.guochen.data.beans.BaseRespBean;

import io.reactivex.Observable;

/**
 * Likes an article or a comment; status tells which kind the id belongs to.
 */
public class SpotGood implements UserCase<Observable<BaseRespBean>> {
    ArticleApi api;
    String commentId;
    String status;

    public SpotGood(String commentId, String status) {
        this.api = RetrofitUtils.createService(ArticleApi.class);
        this.commentId = commentId;
        this.status = status;
    }

    @Override
    public Observable<BaseRespBean> run() {
        return api.spotGood(commentId, status);
    }
}
