/*
 * Loads a user's collections page by page for three tabs, keeping a separate page number, total
 * page count and accumulated list for each. refreshData resets a tab to page one with an empty
 * list. loadData fetches the following page while pages remain. getCollectionList runs the
 * request, appends the result and hands the whole list to the view. A failed request undoes the
 * page advance, and a login error first tries to renew the login before reporting.
 */
package golf.com.guochen.guochengolf.activity.collection.filed;

import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.appdomain.user.GetCollectList;
import golf.com.guochen.data.beans.CollectionListBean;
import golf.com.guochen.data.beans.UserBean;
import golf.com.guochen.guochengolf.Utils.Utils;
import golf.com.guochen.guochengolf.base.BaseApplication;
import golf.com.guochen.guochengolf.base.BasePresenterSubscriber;
import golf.com.guochen.guochengolf.baseview.PresenterImpl;

import java.util.ArrayList;
import java.util.List;

public class UserCollectionPresenter extends PresenterImpl<UserCollectionContract.View> implements UserCollectionContract.Presenter {

    public UserCollectionPresenter(UserCollectionContract.View view) {
        super(view);
    }

    /**
     * Items per request; also the divisor for the total page count.
     */
    int  pageSize=10;

    int pageAllNo = 1 ;
    int totalAllPage = 1;

    int pageFieldNo = 1 ;
    int totalFieldPage = 1;

    int pageAritcleNo = 1 ;
    int totalArticlePage = 1;


    List<CollectionListBean.ResultBean> listAll = new ArrayList<>();
    List<CollectionListBean.ResultBean> listField= new ArrayList<>();
    List<CollectionListBean.ResultBean> listArticle= new ArrayList<>();

    /**
     * "all" requests with no status filter, "field" uses status "1", and any other key uses status
     * "2". A new list object replaces the old one instead of clearing it.
     */
    @Override
    public void refreshData(String userId, String from) {
        if(from.equals("all")) {
            listAll = new ArrayList<>();
            pageAllNo=1;
            getCollectionList(pageAllNo,null);
        } else if(from.equals("field"))  {
            listField = new ArrayList<>();
            pageFieldNo=1;
            getCollectionList(pageFieldNo,"1");
        }  else {
            listArticle = new ArrayList<>();
            pageAritcleNo=1;
            getCollectionList(pageAritcleNo,"2");
        }

    }

    @Override
    public void loadData(String userId, String from) {
        if(from.equals("all")) {
            // Totals start at 1 and are set only by a first-page answer, so before that answer
            // loadData just returns the current list. When no pages are left, the view gets the
            // same list again so its load-more spinner stops.
            if(pageAllNo < totalAllPage) {
                pageAllNo++;
                getCollectionList(pageAllNo,null);
            } else {
                mView.getCollectionFinish(listAll);
            }
        } else if(from.equals("field"))  {
            if(pageFieldNo < totalFieldPage) {
                pageFieldNo++;
                getCollectionList(pageFieldNo,"1");
            } else {
                mView.getCollectionFinish(listField);
            }
        } else {
            if(pageAritcleNo < totalArticlePage) {
                pageAritcleNo++;
                getCollectionList(pageAritcleNo,"2");
            } else {
                mView.getCollectionFinish(listArticle);
            }

        }

    }

    /**
     * The callbacks decide which tab's totals and list to update from the captured pageNo and
     * status, not from the current counters.
     */
    private void getCollectionList(int pageNo,String status) {
        new BasePresenterSubscriber<CollectionListBean>(mView, false) {
            @Override
            public void childNext(CollectionListBean baseRespBean) {
                if (baseRespBean.isSucceed()) {
                    if(pageNo==1) {
                        // Total pages is the ceiling of count / pageSize, taken only from the
                        // first page. Count 25 gives 25 / 10 + 1 = 3, count 20 gives 2, and count
                        // 0 gives 0, which leaves loadData nothing further to fetch.
                        if(baseRespBean.getCount() % pageSize == 0) {
                            if(status == null) {
                                totalAllPage = baseRespBean.getCount()/pageSize;
                            } else if(status.equals("1")) {
                                totalFieldPage = baseRespBean.getCount()/pageSize;
                            } else {
                                totalArticlePage = baseRespBean.getCount()/pageSize;
                            }
                        }else {
                            if(status == null) {
                                totalAllPage = baseRespBean.getCount()/pageSize+1;
                            } else if(status.equals("1")) {
                                totalFieldPage = baseRespBean.getCount()/pageSize+1;
                            } else {
                                totalArticlePage = baseRespBean.getCount()/pageSize+1;
                            }
                        }
                    }

                    // The whole accumulated list, not just the new page, goes to the view.
                    if(status == null) {
                        listAll.addAll(baseRespBean.getResult());
                        mView.getCollectionFinish(listAll);
                    } else if(status.equals("1")) {
                        listField.addAll(baseRespBean.getResult());
                        mView.getCollectionFinish(listField);
                    } else {
                        listArticle.addAll(baseRespBean.getResult());
                        mView.getCollectionFinish(listArticle);
                    }

                } else {
                    // The page advance is undone first so the next pull-up retries the same page.
                    rollbackPage(pageNo, status);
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
                rollbackPage(pageNo, status);
                mView.erroyMes("网络出错了！");
            }
        }.run(new GetCollectList(status,pageNo,pageSize).run());
    }

    private void rollbackPage(int pageNo, String status) {
        // Page one is never rolled back. The counter is lowered only if it still equals the failed
        // page, so a refresh that reset it to 1 in the meantime is left alone.
        if (pageNo <= 1) {
            return;
        }
        if (status == null) {
            if (pageAllNo == pageNo) pageAllNo--;
        } else if (status.equals("1")) {
            if (pageFieldNo == pageNo) pageFieldNo--;
        } else {
            if (pageAritcleNo == pageNo) pageAritcleNo--;
        }
    }

    /**
     * Tries to renew the session after a login error, but either way the view only gets an error
     * message. When renewal fails, the stored user info is cleared.
     */
    private void refreshLogion() {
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
}
