/*
 * Implements the team center presenter. It loads team details, saves the team album and joins a
 * team, each through an anonymous BasePresenterSubscriber run on the request that a use case
 * builds. Saving images is a chain: upladTeamImg reads the new files and the current list string
 * from the view, uploadFile sends the files, and addteamPhotoList stores the merged list. A
 * details request that fails with a login error may go through refreshLogion, which calls
 * teamPersonal again once the session is renewed. Results go only to mView callbacks.
 */
package golf.com.guochen.guochengolf.activity.team;

import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.appdomain.team.AddTeam;
import golf.com.guochen.appdomain.team.AddTeamPhotoList;
import golf.com.guochen.appdomain.team.TeamPersonal;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.beans.BaseRespBean;
import golf.com.guochen.data.beans.TeamCenterBean;
import golf.com.guochen.data.beans.UploadImageBean;
import golf.com.guochen.data.beans.UserBean;
import golf.com.guochen.guochengolf.Utils.Utils;
import golf.com.guochen.guochengolf.base.BaseApplication;
import golf.com.guochen.guochengolf.base.BasePresenterSubscriber;
import golf.com.guochen.guochengolf.baseview.PresenterImpl;

import java.io.File;

public class TeamCenterPresenter extends PresenterImpl<TeamCenterContract.View> implements TeamCenterContract.Presenter {
    public TeamCenterPresenter(TeamCenterContract.View view) {
        super(view);

    }

    /**
     * 获取球队信息
     *
     * @param teamId
     */

    @Override
    public void teamPersonal(final String teamId) {
        new BasePresenterSubscriber<TeamCenterBean>(mView, true) {
            @Override
            public void childNext(TeamCenterBean baseRespBean) {

                // childNext has three outcomes: success passes the bean on, a login error may
                // renew the session, and any other error shows a message and asks for a refresh.
                if (baseRespBean.isSucceed()) {
                    mView.teamPersonalFinish(baseRespBean);
                } else if (baseRespBean.isLoginError()) {
                    // The session is renewed only if a user is stored as logged in. Otherwise only
                    // the message is shown, and errorRefresh is not called on this path.
                    if (UserRepository.getInstance().isUserLogined()) {
                        refreshLogion(teamId);
                    } else {
                        mView.erroyMes(baseRespBean.getErrmsg());
                    }
                } else {
                    mView.erroyMes(baseRespBean.getErrmsg());
                    mView.errorRefresh();

                }

            }

            @Override
            protected void childError(Throwable e) {
                // The base error handling runs first, then the view shows the network-error text
                // and gets the refresh prompt.
                super.childError(e);
                mView.erroyMes("网络出错了！");
                mView.errorRefresh();
            }
        }.run(new TeamPersonal(teamId).run());


    }

    /**
     * 刷新相册图片
     *
     * @param teamId
     */
    @Override
    public void upladTeamImg(String teamId) {
        final String teamImg = mView.getTeamImg();
        final File[] files = mView.getImageFile();
        // Without new files there are three cases. TYPE_IMGDELET saves an empty list,
        // TYPE_IMGFIRST reports success with no request, and any other value is saved unchanged.
        if (files == null) {
            if (teamImg.equals(TeamCenterActivity.TYPE_IMGDELET)) {
                addteamPhotoList("", teamId);
            } else {
                if (teamImg.equals(TeamCenterActivity.TYPE_IMGFIRST)) {
                    mView.uploadImgFinish();
                } else {
                    addteamPhotoList(teamImg, teamId);
                }
            }
        } else {
            // With new files, the files are uploaded first and the list is saved only after the
            // upload succeeds.
            uploadFile(files, teamId, teamImg);
        }
    }

    /**
     * 添加球队
     *
     * @param teamId
     * @param teamName
     */
    @Override
    public void addTeam(String teamId, String teamName) {
        new BasePresenterSubscriber<BaseRespBean>(mView, false) {
            @Override
            public void childNext(BaseRespBean baseRespBean) {

                if (baseRespBean.isSucceed()) {
                    mView.addTeamFinish(baseRespBean.getErrmsg());
                } else {
                    mView.erroyMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroyMes("网络出错了！");
            }
        }.run(new AddTeam(teamId, teamName).run());
    }

    /**
     * 文件上传
     *
     * @param file
     * @param teamId
     * @param teamImg
     */
    void uploadFile(final File[] file, final String teamId, final String teamImg) {
        // This subscriber has no childError override, so an upload failure gets only the base
        // subscriber's handling and never reaches erroyMes.
        new BasePresenterSubscriber<UploadImageBean>(mView) {
            @Override
            public void childNext(UploadImageBean baseEntity) {
                if (baseEntity.isSucceed()) {
                    String imgs = "";
                    // A null list or either marker value means there are no earlier images to
                    // keep, so the upload result becomes the whole list.
                    if (teamImg == null || teamImg.equals(TeamCenterActivity.TYPE_IMGFIRST) || teamImg.equals(TeamCenterActivity.TYPE_IMGDELET)) {
                        imgs = baseEntity.getResult();
                    } else {
                        // Adds the upload result to the end of the existing list with a comma; for
                        // example, "a,b" and the result "c" give "a,b,c".
                        imgs = teamImg + "," + baseEntity.getResult();
                    }
                    addteamPhotoList(imgs, teamId);
                } else {
                    mView.erroyMes(baseEntity.getErrmsg());
                }
            }
        }.run(RetrofitUtils.uploadFile(file));
    }

    /**
     * 添加球队相册
     *
     * @param imgList
     * @param teamId
     */
    void addteamPhotoList(String imgList, String teamId) {
        new BasePresenterSubscriber<BaseRespBean>(mView, false) {
            @Override
            public void childNext(BaseRespBean baseRespBean) {
                if (baseRespBean.isSucceed()) {
                    // The same uploadImgFinish callback covers both saving images and the
                    // TYPE_IMGFIRST case that sends no request.
                    mView.uploadImgFinish();
                } else {
                    mView.erroyMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroyMes("网络出错了！");

            }
        }.run(new AddTeamPhotoList(teamId, imgList).run());
    }

    /**
     * 重新登录
     */
    private void refreshLogion(final String teamId) {
        new BasePresenterSubscriber<UserBean>(mView, false) {
            @Override
            public void childNext(UserBean baseRespBean) {

                if (baseRespBean.isSucceed()) {
                    // After a successful renewal the details request is sent again, reusing the
                    // original teamId.
                    teamPersonal(teamId);
                } else {
                    // A failed renewal clears the stored user info, so a later login error shows
                    // only the message instead of retrying.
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
