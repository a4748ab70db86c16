/*
 * Submits a new team, uploading the team image first when the view has one. uploadImg asks the
 * view for its files: with none, it posts the bean straight away; otherwise uploadFile sends the
 * files and, on success, stores the returned result as the bean's team image before posting.
 * createTeam passes success or error text to the view. When the server reports a login error,
 * refreshLogion renews the session and then either asks the user to retry or clears the stored
 * user and asks them to log in again.
 */
package golf.com.guochen.guochengolf.activity.team.create;

import golf.com.guochen.appdomain.domain.CreatTeamBean;
import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.appdomain.team.CreateTeamList;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.beans.BaseRespBean;
import golf.com.guochen.data.beans.UploadImageBean;
import golf.com.guochen.data.beans.UserBean;
import golf.com.guochen.guochengolf.Utils.Utils;
import golf.com.guochen.guochengolf.base.BaseApplication;
import golf.com.guochen.guochengolf.base.BasePresenterSubscriber;
import golf.com.guochen.guochengolf.baseview.PresenterImpl;

import java.io.File;

public class CreateTeamPresenter extends PresenterImpl<CreateTeamContract.View> implements CreateTeamContract.Presenter  {
    public CreateTeamPresenter(CreateTeamContract.View view) {
        super(view);
    }

    @Override
    public void uploadImg(CreatTeamBean bean) {
     // getImageFile is called twice, once for this test and once for the upload, so both calls
     // must return the same files.
     if (mView.getImageFile()==null) {
         createTeam(bean);
     } else {
         uploadFile(mView.getImageFile(),bean);
     }
    }

    void uploadFile(File[] file, final CreatTeamBean creatTeamBean){
        new BasePresenterSubscriber<UploadImageBean>(mView){
            @Override
            public void childNext(UploadImageBean uploadImageBean) {
                // If the upload fails, the team is never created; only the error text reaches the
                // view.
                if (uploadImageBean.isSucceed()) {
                    creatTeamBean.setTeamImage(uploadImageBean.getResult());
                    createTeam(creatTeamBean);
                } else {
                    mView.erroyMes(uploadImageBean.getErrmsg());
                }
            }
        }.run(RetrofitUtils.uploadFile(file));
    }

    private void createTeam(CreatTeamBean creatTeam) {
        new BasePresenterSubscriber<BaseRespBean>(mView,false) {
            @Override
            public void childNext(BaseRespBean listBean) {
                if (listBean.isSucceed()) {
                    // The view receives the response's errmsg text as its argument, not a name
                    // taken from the bean.
                    mView.createTeamListFinish(listBean.getErrmsg());
                } else if (listBean.isLoginError()){
                    // Neither outcome of the refresh resubmits the team, so the user has to start
                    // the create again.
                    refreshLogion();
                } else {
                    mView.erroyMes(listBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable throwable) {
                super.childError(throwable);
                mView.erroyMes("网络出错了！");
            }

        }.run(new CreateTeamList(creatTeam).run());
    }

    private void refreshLogion() {
        new BasePresenterSubscriber<UserBean>(mView,false){
            @Override
            public void childNext(UserBean baseRespBean) {
                // A successful refresh means the session is usable again, so the user is only
                // asked to retry. A failed refresh clears the saved user info so they must log in
                // again.
                if (baseRespBean.isSucceed()) {
                    mView.erroyMes("请求出错了，请重试！");
                } else {
                    UserRepository.getInstance().clearUserInfo();
                    mView.erroyMes("登录信息过期，请重新登录！");
                }
            }

            @Override
            protected void childError(Throwable throwable) {
                super.childError(throwable);
                mView.erroyMes("网络出错了！");
            }
        }.run(UserRepository.getInstance().refreshLogion("2", String.valueOf(Utils.packageCode(BaseApplication.getContext()))));
    }
}
