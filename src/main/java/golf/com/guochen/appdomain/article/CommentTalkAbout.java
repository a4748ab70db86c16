package golf.com.guochen.appdomain.article;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.ArticleApi;
import golf.com.guochen.data.beans.BaseRespBean;

import io.reactivex.Observable;

/**
 * Sends a top-level comment on an article; status is passed on as given (the detail screen sends null).
 */
public class CommentTalkAbout implements UserCase<Observable<BaseRespBean>> {
    ArticleApi api;
    String status;
    String talkAboutId;
    String content;

    public CommentTalkAbout(String status, String talkAboutId, String content) {
        this.api = RetrofitUtils.createService(ArticleApi.class);
        this.status = status;
        this.talkAboutId = talkAboutId;
        this.content = content;
    }

    @Override
    public Observable<BaseRespBean> run() {
        return api.commentTalkAbout(talkAboutId, content, status);
    }
}
