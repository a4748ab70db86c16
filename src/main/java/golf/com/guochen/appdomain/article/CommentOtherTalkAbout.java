package golf.com.guochen.appdomain.article;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.ArticleApi;
import golf.com.guochen.data.beans.BaseRespBean;

import io.reactivex.Observable;

/**
 * Replies to the comment otherTalkId under an article. The detail screen passes the content second and the comment id third.
 */
public class CommentOtherTalkAbout implements UserCase<Observable<BaseRespBean>> {
    ArticleApi api;
    String talkAboutId;
    String content;
    String otherTalkId;

    public CommentOtherTalkAbout(String talkAboutId, String content, String otherTalkId) {
        this.api = RetrofitUtils.createService(ArticleApi.class);
        this.talkAboutId = talkAboutId;
        this.content = content;
        this.otherTalkId = otherTalkId;
    }

    @Override
    public Observable<BaseRespBean> run() {
        return api.commentOtherTalkAbout(talkAboutId, content, otherTalkId);
    }
}
