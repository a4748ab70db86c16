/*
 * Declares the presenter and view sides of the article detail screen. The presenter accepts user
 * actions such as liking, collecting, commenting, replying, following and paging comments or
 * replies. It reports each outcome through a matching callback on the view, which also receives
 * error text and loaded article, comment and reply data.
 */
package golf.com.guochen.guochengolf.activity.article.detail;

import golf.com.guochen.data.beans.ArticleCommentListBean;
import golf.com.guochen.data.beans.ArticleDetailBean;
import golf.com.guochen.data.beans.ArticleListBean;
import golf.com.guochen.data.beans.ResultList2Bean;
import golf.com.guochen.guochengolf.activity.article.detail.adapter.CommentDetialExpandAdapter;
import golf.com.guochen.guochengolf.baseview.BasePresenter;
import golf.com.guochen.guochengolf.baseview.BaseView;

import java.util.List;

public interface ArticleDetailContract {
    interface Presenter extends BasePresenter<View> {
        void spotGood(String articleId, String userId);

        /**
         * Argument order differs from spotGood: user id first, then article id, so callers must
         * match positions.
         */
        void cancelGood(String usreId, String articleId);

        void loadDataSimlar(String userId);

        void getCollectList(String userId);
        void cancelCollectList(String articleId);

        void commentTalkAbout(String articleId, String comment, String userId);

        void commentOtherTalkAbout( String articleId,String articBoId, String comment);

        void userFollow(String userId);

        void cancelFollow(String userId);

        void refreshComment( String userId);

        void getMoreComment( String articleId);

        /**
         * Takes the adapter that will show the replies so the result can be returned with it
         * through setReplayList.
         */
        void getMoreReplay( String parentId,int commentNum,CommentDetialExpandAdapter adapter);



    }

    interface View extends BaseView {
        void erroyMes(String mes);

        void spotGoodFinish(String articleId, String userId);
        void cancelGoodFinish(String usreId, String articleId);

        void getArticleListFinish(List<ArticleListBean.ResultBean> list);

        void getCollectListFinish(String str);
        void cancelCollectListFinish(String str);

        void commentTalkAboutFinish(String comment);

        void commentOtherTalkAboutFinish(String str);

        void userFollowFinish(String str);

        void cancelFollowFinish(String str);
        void getCollectListError( String s);
        void getAriticleFinish(ArticleDetailBean s);
        void setCommentList(List<ArticleCommentListBean> resultBean);

        /**
         * adapter and commentNum are the values given to getMoreReplay, letting the view update
         * the right adapter.
         */
        void setReplayList(List<ResultList2Bean> resultBean ,int num,CommentDetialExpandAdapter adapter,int commentNum);
        void errorRefresh();
    }
}
