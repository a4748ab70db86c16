/*
 * Wraps one call to ArticleApi.cancelCollectList as a UserCase: the constructor builds the service
 * and stores the id and status, and run returns the Retrofit Observable, which sends the request
 * only once something subscribes.
 */
package golf.com.guochen.appdomain.article;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.ArticleApi;
import golf.com.guochen.data.beans.BaseRespBean;

import io.reactivex.Observable;

/**
 * Takes back a collection made with GetCollectList, with the same id and status.
 */
public class CancelCollectList implements UserCase<Observable<BaseRespBean>> {
    ArticleApi api;
    String collectId;
    String status;

    public CancelCollectList(String collectId, String status) {
        this.api = RetrofitUtils.createService(ArticleApi.class);
        this.collectId = collectId;
        this.status = status;
    }

    @Override
    public Observable<BaseRespBean> run() {
        // Each call to run builds a new Observable from the same stored arguments.
        return api.cancelCollectList(collectId, status);
    }
}
