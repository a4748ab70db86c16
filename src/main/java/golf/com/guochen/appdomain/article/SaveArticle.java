/*
 * Publishes an article: the constructor keeps a PublishArticleBean, and run unpacks it into the
 * separate fields that ArticleApi.saveTalkAbout takes, returning a BaseRespBean Observable.
 */
package golf.com.guochen.appdomain.article;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.ArticleApi;
import golf.com.guochen.data.beans.BaseRespBean;
import golf.com.guochen.data.dto.PublishArticleBean;

import io.reactivex.Observable;

/**
 * Publishes an article from the bean, once its media URLs are set.
 */
public class SaveArticle implements UserCase<Observable<BaseRespBean>> {
    ArticleApi api;
    /**
     * Read only when run is called, so the bean's values at that moment are what gets sent.
     */
    PublishArticleBean bean;

    public SaveArticle(PublishArticleBean bean) {
        this.api = RetrofitUtils.createService(ArticleApi.class);
        this.bean = bean;
    }

    @Override
    public Observable<BaseRespBean> run() {
        // A null bean throws here; null fields are passed on as they are.
        return api.saveTalkAbout(bean.getContent(), bean.getTitles(), bean.getImgs(), bean.getLocation(),
                bean.getTopics(), bean.getStatus(), bean.getVideoUrl(), bean.getVideoGifUrl());
    }
}
