/*
 * Pages article lists ten items per request, with separate counters: one for the article-list
 * source and, for other sources, one for a null status and one for any other status. A refresh
 * resets the matching counter to one; load-more advances it only while it is below the total that
 * page one reported, and otherwise returns a null list. Failed pages roll the counter back so the
 * same page can be retried. Like and unlike report results to the view and, on a login error, try
 * to refresh the login.
 */
package golf.com.guochen.guochengolf.fragment.find.recommend.carefully;

import golf.com.guochen.appdomain.article.CancelGood;
import golf.com.guochen.appdomain.article.GetAllTalkAbout;
import golf.com.guochen.appdomain.article.GetPersonalTalk;
import golf.com.guochen.appdomain.article.SpotGood;
import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.data.beans.ArticleListBean;
import golf.com.guochen.data.beans.BaseRespBean;
import golf.com.guochen.data.beans.UserBean;
import golf.com.guochen.guochengolf.Utils.Utils;
import golf.com.guochen.guochengolf.base.BaseApplication;
import golf.com.guochen.guochengolf.base.BasePresenterSubscriber;
import golf.com.guochen.guochengolf.baseview.PresenterImpl;
import golf.com.guochen.guochengolf.fragment.find.recommend.adapter.RecommenFactor;

public class CarefullyPresenter extends PresenterImpl<CarefullyContract.View> implements CarefullyContract.Presenter {
    int pageSize = 10;
    int pageNo = 1;
    /**
     * Starts at 1, so a load-more before any successful first page returns a null list.
     */
    int totalPage = 1;

    int personVideoPageNo = 1;
    int personAllPageNo = 1;
    int personVideoTotalPage = 1;
    int personAllTotalPage = 1;

    public CarefullyPresenter(CarefullyContract.View view) {
        super(view);
    }

    @Override
    public void loadData(String from,String status,String userId) {
        // from must not be null. Example: a count of 25 gives totalPage 3; load-more fetches pages
        // 2 and 3, and any further call sends null.
        if(from.equals(RecommenFactor.FROM_ARTICLE_LIST)){
            if (pageNo < totalPage) {
                pageNo++;
                getAllTalkAbout(pageNo, pageSize, status);
            } else {
                mView.getArticleListFinish(null, status);
            }
        }else{
            loadPerson(status,userId);
        }
    }

    @Override
    public void refreshData(String from,String status,String userId) {
        if(from.equals(RecommenFactor.FROM_ARTICLE_LIST)) {
            pageNo = 1;
            getAllTalkAbout(pageNo, pageSize, status);
        }else{
            refreshPerson(status,userId);
        }
    }
    private void refreshPerson(String status,String userId) {
        // A null status resets personAllPageNo; any other status resets personVideoPageNo.
        if (status == null) {
            personAllPageNo =1;
            getPersonalTalk(personAllPageNo, status,userId);
        } else {
            personVideoPageNo = 1;
            getPersonalTalk(personVideoPageNo, status,userId);
        }
    }

    private void loadPerson(String status,String userId) {
        // Advances only the counter that matches status, and only while it is below that list's
        // total.
        // Past the last page the view gets a null list, which ends its load-more indicator.
        if (status == null) {
            if (personAllPageNo < personAllTotalPage) {
                personAllPageNo++;
                getPersonalTalk(personAllPageNo, status,userId);
            } else {
                mView.getArticleListFinish(null, status);
            }
        } else {
            if (personVideoPageNo < personVideoTotalPage) {
                personVideoPageNo++;
                getPersonalTalk(personVideoPageNo, status,userId);
            } else {
                mView.getArticleListFinish(null, status);
            }
        }
    }

    @Override
    public void spotGood(String commentId) {
        // Success passes the server message to spotGoodFinish, a login error triggers
        // refreshLogion, and any other failure shows the server message.
        new BasePresenterSubscriber<BaseRespBean>(mView, false) {
            @Override
            public void childNext(BaseRespBean baseRespBean) {
                if (baseRespBean.isSucceed()) {
                    mView.spotGoodFinish(baseRespBean.getErrmsg());
                } else if (baseRespBean.isLoginError()) {
                    refreshLogion();
                } else {
                    mView.erroyMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroyMes("网络出错了！");
            }
        }.run(new SpotGood(commentId, "1").run());
    }

    @Override
    public void cancelGood(String commentId) {
        // Same outcome handling as spotGood, reported through cancelGoodFinish.
        new BasePresenterSubscriber<BaseRespBean>(mView, false) {
            @Override
            public void childNext(BaseRespBean baseRespBean) {
                if (baseRespBean.isSucceed()) {
                    mView.cancelGoodFinish(baseRespBean.getErrmsg());
                } else if (baseRespBean.isLoginError()) {
                    refreshLogion();
                } else {
                    mView.erroyMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroyMes("网络出错了！");
            }
        }.run(new CancelGood(commentId, "1").run());
    }

    private void refreshLogion() {
        // Even a successful login refresh reports an error, because the like request is not
        // repeated; a failed refresh clears the stored user info and asks the user to log in
        // again.
        new BasePresenterSubscriber<UserBean>(mView, false) {
            @Override
            public void childNext(UserBean baseRespBean) {
                if (baseRespBean.isSucceed()) {
                    mView.erroyMes("请求出错了，请重试！");
                } else {
                    UserRepository.getInstance().clearUserInfo();
                    mView.erroyMes("登录信息过期，请重新登录！");
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroyMes("网络出错了！");
            }
        }.run(UserRepository.getInstance().refreshLogion("2", String.valueOf(Utils.packageCode(BaseApplication.getContext()))));
    }

    private void rollbackPage(int requested) {
        // Undoes loadData's increment for a failed page. requested > 1 keeps page one from
        // dropping to zero, and the equality check leaves the counter alone if a refresh already
        // reset it. Example: pageNo goes from 2 to 3, page 3 fails, pageNo returns to 2, and the
        // next load-more retries page 3.
        if (requested > 1 && pageNo == requested) {
            pageNo--;
        }
    }

    private void rollbackPersonPage(int requested, String type) {
        // Same rule as rollbackPage, applied to the counter that type selects.
        if (requested <= 1) {
            return;
        }
        if (type == null) {
            if (personAllPageNo == requested) {
                personAllPageNo--;
            }
        } else if (personVideoPageNo == requested) {
            personVideoPageNo--;
        }
    }

    void getAllTalkAbout(int pageNo, int pageSize, String type) {
        // Inside this subscriber, pageNo and pageSize are the method's parameters, shadowing the
        // fields, so the page checks and the rollback use the page that was requested.
        new BasePresenterSubscriber<ArticleListBean>(mView, false) {
            @Override
            public void childNext(ArticleListBean baseRespBean) {
                if (baseRespBean.isSucceed()) {
                    // Page one gives the page total (ceiling of count / pageSize).
                    if (pageNo == 1) {
                        // Example: a count of 25 gives (25 + 9) / 10 = 3; a count of 0 gives 0, so
                        // every load-more returns null.
                        totalPage = (baseRespBean.getCount() + pageSize - 1) / pageSize;
                    }
                    // The status is echoed back so the view can tag the result for its own list.
                    mView.getArticleListFinish(baseRespBean.getResult(), type);
                } else {
                    rollbackPage(pageNo);
                    mView.erroyMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                rollbackPage(pageNo);
                mView.erroyMes("网络出错了！");
            }
        }.run(new GetAllTalkAbout(pageNo, pageSize, type).run());
    }

    private void getPersonalTalk(int pageNo, String type, String otherUserId) {
        // Here pageSize is the field, while pageNo and type are this method's parameters.
        new BasePresenterSubscriber<ArticleListBean>(mView, false) {
            @Override
            public void childNext(ArticleListBean baseRespBean) {
                if (baseRespBean.isSucceed()) {
                    // Only a first page sets a total, and only the one matching type, so the two
                    // lists page independently.
                    if (pageNo == 1) {
                        if (type == null) {
                            personAllTotalPage = (baseRespBean.getCount() + pageSize - 1) / pageSize;
                        } else {
                            personVideoTotalPage = (baseRespBean.getCount() + pageSize - 1) / pageSize;
                        }
                    }
                    mView.getArticleListFinish(baseRespBean.getResult(), type);
                } else {
                    rollbackPersonPage(pageNo, type);
                    mView.erroyMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                // A failure restores the counter for this type, as in getAllTalkAbout.
                rollbackPersonPage(pageNo, type);
                mView.erroyMes("网络出错了！");
            }
        }.run(new GetPersonalTalk(pageNo, pageSize, type, otherUserId).run());
    }
}
