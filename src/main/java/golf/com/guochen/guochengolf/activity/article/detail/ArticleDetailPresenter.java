/*
 * Presenter for an article detail screen that turns view actions (comment, reply, collect, follow,
 * like) into domain requests and hands each outcome to a view callback. Each action wraps a use
 * case's run() result in a BasePresenterSubscriber. Its childNext branches on success, login error
 * or other error, and its childError shows a network message. Login errors go through
 * refreshLogion. Comment paging state (listBeans, page counters, allCommentCount) is seeded by
 * loadDataSimlar through getTrendsAbout, then extended by getMoreComment and rebuilt by
 * refreshComment, so those two calls rely on an earlier load.
 */
package golf.com.guochen.guochengolf.activity.article.detail;

import golf.com.guochen.appdomain.article.CancelCollectList;
import golf.com.guochen.appdomain.article.CancelGood;
import golf.com.guochen.appdomain.article.CommentOtherTalkAbout;
import golf.com.guochen.appdomain.article.CommentTalkAbout;
import golf.com.guochen.appdomain.article.GetArticleCommentList;
import golf.com.guochen.appdomain.article.GetCollectList;
import golf.com.guochen.appdomain.article.GetOneCommentList;
import golf.com.guochen.appdomain.article.GetTrendsAbout;
import golf.com.guochen.appdomain.article.SpotGood;
import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.appdomain.user.CancelFollow;
import golf.com.guochen.appdomain.user.UserFollow;
import golf.com.guochen.data.beans.ArticleCommentBean;
import golf.com.guochen.data.beans.ArticleCommentListBean;
import golf.com.guochen.data.beans.ArticleDetailBean;
import golf.com.guochen.data.beans.ArticleReplayBean;
import golf.com.guochen.data.beans.BaseRespBean;
import golf.com.guochen.data.beans.UserBean;
import golf.com.guochen.guochengolf.Utils.Utils;
import golf.com.guochen.guochengolf.activity.article.detail.adapter.CommentDetialExpandAdapter;
import golf.com.guochen.guochengolf.base.BaseApplication;
import golf.com.guochen.guochengolf.base.BasePresenterSubscriber;
import golf.com.guochen.guochengolf.baseview.PresenterImpl;

import java.util.ArrayList;
import java.util.List;

public class ArticleDetailPresenter extends PresenterImpl<ArticleDetailContract.View> implements
        ArticleDetailContract.Presenter {
    /**
     * Comments in display order: getTrendsAbout and refreshComment replace this list,
     * getArticleCommentList appends pages to it, and getReplayList grows the reply list inside its
     * entries.
     */
    List<ArticleCommentListBean> listBeans;

    int simPageSize = 20;//加载相似个数；
    /**
     * Static, so every presenter instance shares one value and other classes can read it; it is
     * the total that totalPageComment is derived from.
     */
    public static int allCommentCount;//评论数
    /**
     * With pageNoComment and totalPageComment this decides whether getMoreComment may fetch
     * another page of 4.
     */
    int pageSizeComment = 4;//加载评论分页
    int pageNoComment = 1;//评论page
    int totalPageComment = 1;
    /**
     * getMoreReplay divides a comment's loaded reply count by this size to choose the next reply
     * page.
     */
    int pageSizeReplay = 2;//加载回复分页
    int pageNoReplay = 2;//加载回复的页
    int totalPageReplay = 1;
    ArticleDetailBean detailBean;
    /**
     * Static and overwritten on each successful getTrendsAbout with the user id of the first
     * result entry.
     */
    public static String articleUserId;

    public ArticleDetailPresenter(ArticleDetailContract.View view) {
        super(view);
    }


    @Override
    public void commentTalkAbout(String s, String talkAboutId, String noteMessage) {
        // On success the count is raised before the view is told, so a refreshComment that follows
        // pages over the new total.
        new BasePresenterSubscriber<BaseRespBean>(mView, false) {
            @Override
            public void childNext(BaseRespBean baseRespBean) {
                if (baseRespBean.isSucceed()) {
                    allCommentCount++;
                    mView.commentTalkAboutFinish(baseRespBean.getErrmsg());
                } else if (baseRespBean.isLoginError()) {
                    //请求出错
                    refreshLogion();
                } else {
                    //返回错误信息，可提示
                    mView.erroyMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                //请求出错
                mView.erroyMes("网络出错了！");
            }
        }.run(new CommentTalkAbout(s, talkAboutId, noteMessage).run());

    }

    @Override
    public void getCollectList(String articleId) {
        // Unlike the other actions, a non-login failure here goes to getCollectListError instead
        // of the generic erroyMes.
        new BasePresenterSubscriber<BaseRespBean>(mView, false) {
            @Override
            public void childNext(BaseRespBean baseRespBean) {
                if (baseRespBean.isSucceed()) {
                    mView.getCollectListFinish(baseRespBean.getErrmsg());
                } else if (baseRespBean.isLoginError()) {
                    //请求出错
                    refreshLogion();
                } else {
                    //返回错误信息，可提示
                    mView.getCollectListError(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                //请求出错
                mView.erroyMes("网络出错了！");
            }
        }.run(new GetCollectList(articleId, "2").run());
    }

    @Override
    public void cancelCollectList(String articleId) {
        new BasePresenterSubscriber<BaseRespBean>(mView, false) {
            @Override
            public void childNext(BaseRespBean baseRespBean) {
                if (baseRespBean.isSucceed()) {
                    mView.cancelCollectListFinish(baseRespBean.getErrmsg());
                } else if (baseRespBean.isLoginError()) {
                    //请求出错
                    refreshLogion();
                } else {
                    //返回错误信息，可提示
                    mView.erroyMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                //请求出错
                mView.erroyMes("网络出错了！");
            }
        }.run(new CancelCollectList(articleId, "2").run());
    }

    /**
     * Called on any login error response; it requests a new login session using the app's package
     * code and reports the outcome only as a message, so the request that failed is not resent.
     */
    private void refreshLogion() {
        new BasePresenterSubscriber<UserBean>(mView, false) {
            @Override
            public void childNext(UserBean baseRespBean) {
                // A successful refresh means the session is valid again, so the user is only asked
                // to retry the action.
                if (baseRespBean.isSucceed()) {
                    //发生错误
                    mView.erroyMes("请求出错了，请重试！");
                } else {
                    // A failed refresh clears stored user info before asking for a new login, so
                    // later requests run as logged out.
                    UserRepository.getInstance().clearUserInfo();
                    mView.erroyMes("登录信息过期，请重新登录！");
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                //请求出错
                mView.erroyMes("网络出错了！");
            }
        }.run(UserRepository.getInstance().refreshLogion("2", String.valueOf(Utils.packageCode(BaseApplication.getContext()))));
    }

    @Override
    public void userFollow(String userId) {
        new BasePresenterSubscriber<BaseRespBean>(mView, false) {
            @Override
            public void childNext(BaseRespBean baseRespBean) {
                if (baseRespBean.isSucceed()) {
                    //关注成功
                    mView.userFollowFinish(baseRespBean.getErrmsg());
                } else if (baseRespBean.isLoginError()) {
                    //请求出错
                    refreshLogion();
                } else {
                    //返回错误信息，可提示
                    mView.erroyMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                //请求出错
                mView.erroyMes("网络出错了！");
            }
        }.run(new UserFollow(userId).run());
    }

    @Override
    public void cancelFollow(String userId) {
        new BasePresenterSubscriber<BaseRespBean>(mView, false) {
            @Override
            public void childNext(BaseRespBean baseRespBean) {
                if (baseRespBean.isSucceed()) {
                    mView.cancelFollowFinish(baseRespBean.getErrmsg());
                } else if (baseRespBean.isLoginError()) {
                    //请求出错
                    refreshLogion();
                } else {
                    //返回错误信息，可提示
                    mView.erroyMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                //请求出错
                mView.erroyMes("网络出错了！");
            }
        }.run(new CancelFollow(userId).run());
    }

    @Override
    public void loadDataSimlar(String talkAboutId) {
        // Paging state is reset before the load so counts from an earlier article do not carry
        // over.
        allCommentCount = 0;
        pageNoComment = 1;
        listBeans = new ArrayList<>();
        getTrendsAbout(talkAboutId, 1, simPageSize);
    }

    public void getTrendsAbout(String talkAboutId, int pageNo, int pageSize) {
        // The only request here built with true as its second argument; every other subscriber
        // passes false.
        new BasePresenterSubscriber<ArticleDetailBean>(mView, true) {
            @Override
            public void childNext(ArticleDetailBean baseRespBean) {
                if (baseRespBean.isSucceed()) {
                    mView.getAriticleFinish(baseRespBean);
                    detailBean = baseRespBean;
                    // Reads result entry 0 without a size check, so a successful response must
                    // contain at least one result.
                    articleUserId = detailBean.getResult().get(0).getUserId();
                    listBeans = baseRespBean.getResult().get(0).getArticleCommentList();
                    // Count from the server plus the comments already included. For example, count
                    // 9 and 4 inline comments gives 13.
                    allCommentCount = detailBean.getResult().get(0).getCount() + listBeans.size();
                    mView.setCommentList(listBeans);
                    //计算分页加载
                    if (allCommentCount % pageSizeComment != 0) {
                        totalPageComment = allCommentCount / pageSizeComment + 1;
                    } else {
                        totalPageComment = allCommentCount / pageSizeComment;
                    }
                } else if (baseRespBean.isLoginError()) {
                    //请求出错,如果没有登录，就说明不需要登录，所有直接提示错误，如果是登录过的但是token太长时间没有使用而失效就自动调用重刷token的接口
                    if (UserRepository.getInstance().isUserLogined())
                        refreshLogion();
                    else
                        //返回错误信息，可提示
                        mView.erroyMes(baseRespBean.getErrmsg());
                } else {
                    //返回错误信息，可提示
                    mView.erroyMes(baseRespBean.getErrmsg());
                    // errorRefresh runs only for plain failures and network errors, not for login
                    // errors.
                    mView.errorRefresh();
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                //请求出错
                mView.erroyMes("网络出错了！");
                mView.errorRefresh();
            }
        }.run(new GetTrendsAbout(talkAboutId, pageNo + "", pageSize + "").run());
    }

    @Override
    public void commentOtherTalkAbout(String talkAboutId, String CommentId, String noteMessage) {
        new BasePresenterSubscriber<BaseRespBean>(mView, false) {
            @Override
            public void childNext(BaseRespBean baseRespBean) {
                if (baseRespBean.isSucceed()) {
                    mView.commentOtherTalkAboutFinish(baseRespBean.getErrmsg());
                } else if (baseRespBean.isLoginError()) {
                    //请求出错
                    refreshLogion();
                } else {
                    //返回错误信息，可提示
                    mView.erroyMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                //请求出错
                mView.erroyMes("网络出错了！");
            }
        }.run(new CommentOtherTalkAbout(talkAboutId, CommentId, noteMessage).run());
    }

    @Override
    public void getMoreComment(String articleId) {
        // Fetches a new page only while pages remain: with 4 pages, pages 2, 3 and 4 load, then
        // further calls do nothing.
        if (pageNoComment < totalPageComment) {
            pageNoComment++;
            getArticleCommentList(articleId, pageNoComment, pageSizeComment);
        }
    }

    //刷新评论
    @Override
    public void refreshComment(String articleId) {
        // Refresh starts over from page 1 with a new list, paged by the count as it stands now (a
        // sent comment raised it by one).
        listBeans = new ArrayList<>();
        pageNoComment = 1;
        // Same ceiling as in getTrendsAbout written as one formula: (13 + 3) / 4 = 4, and (12 + 3)
        // / 4 = 3. A count of 0 gives 0 pages, yet page 1 is still requested below.
        totalPageComment = (allCommentCount + pageSizeComment - 1) / pageSizeComment;
        getArticleCommentList(articleId, pageNoComment, pageSizeComment);
    }

    void getArticleCommentList(String articleId, int pageNo, int pageSize) {
        new BasePresenterSubscriber<ArticleCommentBean>(mView, false) {
            @Override
            public void childNext(ArticleCommentBean baseRespBean) {
                if (baseRespBean != null && baseRespBean.isSucceed()) {
                    // Appends rather than replaces, so callers that want a fresh list
                    // (refreshComment) must reset listBeans before calling.
                    listBeans.addAll(baseRespBean.getArticleCommentList());
                    mView.setCommentList(listBeans);
                } else {
                    // A null body and an unsuccessful body are treated alike here, and there is no
                    // login-refresh branch.
                    mView.erroyMes("网络出错了！");
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroyMes("网络出错了！");
            }
        }.run(new GetArticleCommentList(articleId, pageNo, pageSize).run());
    }

    /**
     * commentPosition indexes listBeans. A comment holding 2 replies asks for page 2 / 2 + 1 = 2,
     * and one holding 4 asks for page 3. The articleId argument is passed on as the commentId of
     * the reply request.
     */
    @Override
    public void getMoreReplay(String articleId, int commentPosition, CommentDetialExpandAdapter mAdapter) {
        //拉取更多的子回复
        // The next page follows the replies this comment already holds (2 inline, then 2 a page).
        getReplayList(articleId, listBeans.get(commentPosition).getResultList2().size() / pageSizeReplay + 1,
                pageSizeReplay, commentPosition, mAdapter);
    }

    /**
     * The replies for the comment at commentPosition are fetched, and the view receives its whole
     * updated list together with the adapter it should refresh.
     */
    void getReplayList(String commentId, int pageNo, int pageSize, int commentPosition, CommentDetialExpandAdapter mAdapter) {
        new BasePresenterSubscriber<ArticleReplayBean>(mView, false) {
            @Override
            public void childNext(ArticleReplayBean baseRespBean) {
                // A null response is dropped silently, with no message to the view.
                if (baseRespBean != null) {
                    // New replies are added in place to the comment's own list, so the next
                    // getMoreReplay sees the larger size and moves to the next page. replyCount is
                    // passed so the view can compare what is loaded with the total.
                    listBeans.get(commentPosition).getResultList2().addAll(baseRespBean.getResultList2());
                    mView.setReplayList(listBeans.get(commentPosition).getResultList2(), commentPosition, mAdapter,
                            listBeans.get(commentPosition).getReplyCount());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroyMes("网络出错了！");
            }
        }.run(new GetOneCommentList(commentId, pageNo, pageSize).run());
    }

    @Override
    public void spotGood(String talkAboutId, String commentId) {
        // Both ids are handed back to the view on success, so the view, not this presenter,
        // updates the like state and counts.
        new BasePresenterSubscriber<BaseRespBean>(mView, false) {
            @Override
            public void childNext(BaseRespBean baseRespBean) {
                if (baseRespBean.isSucceed()) {
                    // The liked id and its status are passed back, so the view changes the
                    // article's own count only when that article was liked.
                    mView.spotGoodFinish(talkAboutId, commentId);
                } else if (baseRespBean.isLoginError()) {
                    //请求出错
                    refreshLogion();
                } else {
                    //返回错误信息，可提示
                    mView.erroyMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                //请求出错
                mView.erroyMes("网络出错了！");
            }
        }.run(new SpotGood(talkAboutId, commentId).run());
    }

    @Override
    public void cancelGood(String talkAboutId, String commentId) {
        // Mirrors spotGood: same routing for login and other errors, with both ids returned
        // through cancelGoodFinish.
        new BasePresenterSubscriber<BaseRespBean>(mView, false) {
            @Override
            public void childNext(BaseRespBean baseRespBean) {
                if (baseRespBean.isSucceed()) {
                    // The id and its status are passed back, as in spotGood.
                    mView.cancelGoodFinish(talkAboutId, commentId);
                } else if (baseRespBean.isLoginError()) {
                    //请求出错
                    refreshLogion();
                } else {
                    //返回错误信息，可提示
                    mView.erroyMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                //请求出错
                mView.erroyMes("网络出错了！");
            }
        }.run(new CancelGood(talkAboutId, commentId).run());
    }
}
