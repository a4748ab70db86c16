/*
 * Marks an item as collected by calling ArticleApi.getCollectList with the stored id and status;
 * it returns a BaseRespBean Observable rather than a list of items.
 */
package golf.com.guochen.appdomain.article;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.ArticleApi;
import golf.com.guochen.data.beans.BaseRespBean;

import io.reactivex.Observable;

/**
 * Collects an article (status "2") or a field (status "1").
 */
public class GetCollectList implements UserCase<Observable<BaseRespBean>> {
    ArticleApi api;
    String collectId;
    String status;

    public GetCollectList(String collectId, String status) {
        this.api = RetrofitUtils.createService(ArticleApi.class);
        this.collectId = collectId;
        this.status = status;
    }

    @Override
    public Observable<BaseRespBean> run() {
        // CancelCollectList sends the same two values to cancelCollectList, so a collect and its
        // undo share the id and status.
        return api.getCollectList(collectId, status);
    }
}
