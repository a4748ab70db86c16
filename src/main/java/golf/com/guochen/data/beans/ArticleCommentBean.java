package golf.com.guochen.data.beans;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of article comments (v2/getTalkAbouot).
 */
public class ArticleCommentBean extends BaseRespBean {
    /**
     * Starts empty rather than null: ArticleDetailPresenter calls addAll with it.
     */
    private List<ArticleCommentListBean> articleCommentList = new ArrayList<>();

    public List<ArticleCommentListBean> getArticleCommentList() {
        return articleCommentList;
    }
}
