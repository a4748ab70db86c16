/*
 * Drives the fixed-field add screen by building a BasePresenterSubscriber for each request,
 * handing it the stream from a domain call, and forwarding results or messages to the view.
 * Article paging state is shared across calls. refreshData() fetches page 1 and derives totalPage
 * from the returned count, and loadData() then asks for the next page until pageNo reaches
 * totalPage. Like, unlike and booking responses that report a login error trigger refreshLogion(),
 * which only reports an outcome and does not repeat the original request.
 */
package golf.com.guochen.guochengolf.fragment.home.fixedfield.add;

import golf.com.guochen.appdomain.article.CancelGood;
import golf.com.guochen.appdomain.article.GetAllTalkAbout;
import golf.com.guochen.appdomain.article.SpotGood;
import golf.com.guochen.appdomain.home.GetPredetermine;
import golf.com.guochen.appdomain.home.GetPreference;
import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.data.beans.ArticleListBean;
import golf.com.guochen.data.beans.BaseRespBean;
import golf.com.guochen.data.beans.FixedfieldBean;
import golf.com.guochen.data.beans.PreferenceData;
import golf.com.guochen.data.beans.UserBean;
import golf.com.guochen.guochengolf.Utils.Utils;
import golf.com.guochen.guochengolf.base.BaseApplication;
import golf.com.guochen.guochengolf.base.BasePresenterSubscriber;
import golf.com.guochen.guochengolf.baseview.PresenterImpl;

public class FixeFileAddPresenter extends PresenterImpl<FixeFileAddContract.View> implements FixeFileAddContract.Presneter {


    /**
     * totalPage starts at 1, so loadData() called before any refresh completes hands the view null
     * straight away.
     */
    int pageSize = 10;
    int pageNo = 1;
    int totalPage = 1;

    public FixeFileAddPresenter(FixeFileAddContract.View mView) {
        super(mView);
    }

    @Override
    public void getDiscountList(String city) {
        // Only a successful response reaches the view. An unsuccessful one is dropped here, and
        // thrown errors are handled only by the base subscriber.
        BasePresenterSubscriber<PreferenceData> subscribe = new BasePresenterSubscriber<PreferenceData>(mView, false) {
            @Override
            public void childNext(PreferenceData baseRespBean) {
                if (baseRespBean.isSucceed()) {
                    mView.getDiscountListFinish(baseRespBean);
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
            }
        };
        subscribe.run(new GetPreference(city).run());
    }

    @Override
    public void loadData() {

        // Paging: the next page is fetched only while pageNo < totalPage. Otherwise the view gets
        // null as the end-of-list signal. pageNo is advanced only when the next page arrives.
        if (pageNo < totalPage) {
            // The field pageNo is left unchanged at this point. It is advanced only when this page
            // is returned successfully, so after a failure the next call asks for the same page
            // again.
            this.getAllTalkAbout(pageNo + 1, pageSize);

        } else {
            mView.getArticleListFinish(null);
        }


    }

    @Override
    public void refreshData() {
        // Reset before requesting, so a later success on page 1 recomputes totalPage from the
        // fresh count.
        pageNo = 1;
        this.getAllTalkAbout(pageNo, pageSize);
    }

    @Override
    public void spotGood(String commentId) {
        BasePresenterSubscriber<BaseRespBean> subscriber = new BasePresenterSubscriber<BaseRespBean>(mView, false) {
            @Override
            public void childNext(BaseRespBean baseRespBean) {
                if (baseRespBean.isSucceed()) {
                    mView.spotGoodFinish(baseRespBean.getErrmsg());
                } else {
                    // A login error is not shown directly; refreshLogion() decides which message
                    // the user sees.
                    if (baseRespBean.isLoginError()) {
                        refreshLogion();
                    } else {
                        mView.erroyMes(baseRespBean.getErrmsg());
                    }
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);

                mView.erroyMes("网络出错了！");
            }
        };
        subscriber.run(new SpotGood(commentId,"1").run());
    }

    /**
     * On a successful refresh the user is asked to retry, because the like or booking request is
     * not resent. On failure the stored user info is cleared and the user is told to log in again.
     */
    private void refreshLogion() {
        BasePresenterSubscriber<UserBean> basePresenterSubscriber = new BasePresenterSubscriber<UserBean>(mView, false) {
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
        };
        // The refresh call passes "2" and the value of Utils.packageCode for the application
        // context as a string.
        basePresenterSubscriber.run(UserRepository.getInstance().refreshLogion("2", String.valueOf(Utils.packageCode(BaseApplication.getContext()))));
    }

    @Override
    public void cancelGood(String commentId) {
        BasePresenterSubscriber<BaseRespBean> subscriber = new BasePresenterSubscriber<BaseRespBean>(mView, false) {
            @Override
            public void childNext(BaseRespBean baseRespBean) {
                if (baseRespBean.isSucceed()) {
                    mView.cancelGoodFinish(baseRespBean.getErrmsg());
                } else {
                    if (baseRespBean.isLoginError()) {
                        refreshLogion();
                    } else {
                        mView.erroyMes(baseRespBean.getErrmsg());
                    }
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);

                mView.erroyMes("网络出错了！");
            }
        };
        subscriber.run(new CancelGood(commentId,"1").run());
    }

    @Override
    public void getPredetermine() {
        BasePresenterSubscriber<FixedfieldBean> basePresenterSubscriber = new BasePresenterSubscriber<FixedfieldBean>(mView, false) {
            @Override
            public void childNext(FixedfieldBean baseRespBean) {

                if (baseRespBean.isSucceed()) {

                    mView.getPredetermineFinish(baseRespBean);
                } else {
                    // Same handling as spotGood and cancelGood: login errors go to
                    // refreshLogion(), and any other failure shows the server's message.
                    if (baseRespBean.isLoginError()) {
                        refreshLogion();
                    } else {
                        mView.erroyMes(baseRespBean.getErrmsg());
                    }
                }

            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroyMes("网络出错了！");
            }
        };
        basePresenterSubscriber.run(new GetPredetermine().run());
    }

    /**
     * These parameters shadow the pageNo and pageSize fields, so inside the callback pageNo is the
     * requested page and the field must be reached through FixeFileAddPresenter.this.
     */
    void getAllTalkAbout(final int pageNo, final int pageSize) {
        BasePresenterSubscriber<ArticleListBean> subscriber = new BasePresenterSubscriber<ArticleListBean>(mView, false) {
            @Override
            public void childNext(ArticleListBean baseRespBean) {
                if (baseRespBean.isSucceed()) {

                    if (pageNo == 1) {
                        // totalPage is the ceiling of count / pageSize. For example, a count of 25
                        // gives 25 % 10 = 5, so 2 + 1 = 3 pages, while a count of 20 gives exactly
                        // 2. A count of 0 gives 0, so loadData() reports the end at once.
                        if (baseRespBean.getCount() % pageSize == 0) {
                            totalPage = baseRespBean.getCount() / pageSize;
                        } else {
                            totalPage = baseRespBean.getCount() / pageSize + 1;
                        }
                        mView.refreshAriticelFinish(baseRespBean.getResult());
                    } else {
                        // Recording the page only on success keeps pageNo equal to the last page
                        // actually delivered.
                        FixeFileAddPresenter.this.pageNo = pageNo;
                        mView.getArticleListFinish(baseRespBean.getResult());
                    }
                } else {
                    mView.erroyMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroyMes("网络出错了！");
            }
        };
        // The third argument to GetAllTalkAbout is passed as null for this screen.
        subscriber.run(new GetAllTalkAbout(pageNo, pageSize, null).run());

    }
}
