/*
 * Turns the team-edit screen's requests into server calls and reports each outcome to the view
 * held in mView. Each public method wraps one domain request in a BasePresenterSubscriber. A
 * response whose isSucceed is true goes to that method's own finish callback, a false one sends
 * its errmsg to erroyMes, and a thrown error sends a fixed message to erroyMes after the base
 * class has handled it. Changing the team image takes two requests in sequence: uploadImg uploads
 * the files, then the returned path is saved to the team through UpdateTeamInfo.
 */
package golf.com.guochen.guochengolf.activity.team.edit;

import golf.com.guochen.appdomain.team.DeleteTeam;
import golf.com.guochen.appdomain.team.DeleteTeamPlayer;
import golf.com.guochen.appdomain.team.IsRecruit;
import golf.com.guochen.appdomain.team.UpdateTeamInfo;
import golf.com.guochen.appdomain.team.UpdateTeamList;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.beans.BaseRespBean;
import golf.com.guochen.data.beans.GetUpdateTeamBean;
import golf.com.guochen.data.beans.UploadImageBean;
import golf.com.guochen.guochengolf.base.BasePresenterSubscriber;
import golf.com.guochen.guochengolf.baseview.PresenterImpl;

import java.io.File;

public class TeamEditPresenter extends PresenterImpl<TeamEditContract.View> implements TeamEditContract.Presenter{
    public TeamEditPresenter(TeamEditContract.View view) {
        super(view);
    }

    @Override
    public void updateTeamList(String teamId) {
        new BasePresenterSubscriber<GetUpdateTeamBean>(mView,true) {
            @Override
            public void childNext(GetUpdateTeamBean baseRespBean) {
                if(baseRespBean.isSucceed()){
                    // On success the whole response bean goes to the view, while the other calls
                    // pass on only its errmsg text.
                    mView.getUpdateTeamFinish(baseRespBean);
                }else{
                    mView.erroyMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroyMes("网络出错了！");
            }
        }.run(new UpdateTeamList(teamId).run());
    }

    @Override
    public void uploadImg(String teamId) {
        // The files come from the view; when it returns null the method does nothing, and no
        // callback reaches the view.
        File[] files=mView.getImageFile();
        if(files!=null){
            uploadFile(files,teamId);
        }
    }

    @Override
    public void UpdateTeamInfo(GetUpdateTeamBean.ResultBean.GetTeamInfoBean teamInfoBean) {
        new BasePresenterSubscriber<BaseRespBean>(mView,false) {
            @Override
            public void childNext(BaseRespBean baseRespBean) {
                if(baseRespBean.isSucceed()){
                    // Even on success the server's errmsg field is what gets passed on, serving as
                    // the confirmation text.
                    mView.updateInfoFinish(baseRespBean.getErrmsg());
                }else{
                    mView.erroyMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroyMes("网络出错了！");
            }
        }.run(new UpdateTeamInfo(teamInfoBean).run());
    }

    @Override
    public void deleteTeam(String teamId) {
        new BasePresenterSubscriber<BaseRespBean>(mView,false) {
            @Override
            public void childNext(BaseRespBean baseRespBean) {
                if(baseRespBean.isSucceed()){
                    mView.deleteTeamFinish(baseRespBean.getErrmsg());
                }else{
                    mView.erroyMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroyMes("网络出错了！");
            }
        }.run(new DeleteTeam(teamId).run());
    }

    @Override
    public void deleteTeamPlayer(String teamId, String playerId) {
        new BasePresenterSubscriber<BaseRespBean>(mView,false) {
            @Override
            public void childNext(BaseRespBean baseRespBean) {
                if(baseRespBean.isSucceed()){
                    mView.deleteTeamPlayerFinish(baseRespBean.getErrmsg());
                }else{
                    mView.erroyMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroyMes("网络出错了！");
            }
        }.run(new DeleteTeamPlayer(teamId,playerId).run());
    }

    @Override
    public void isRecruit(String teamId, String isRecruit) {
        new BasePresenterSubscriber<BaseRespBean>(mView,false) {
            @Override
            public void childNext(BaseRespBean baseRespBean) {
                if(baseRespBean.isSucceed()){
                    // The callback receives the server's message, not the flag value that was
                    // sent.
                    mView.isRecruit(baseRespBean.getErrmsg());
                }else{
                    mView.erroyMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroyMes("网络出错了！");
            }
        }.run(new IsRecruit(teamId,isRecruit).run());
    }

    //上传文件
    void uploadFile(File[] file, final String teamId) {
        // Uses the single-argument subscriber constructor and overrides no childError, so a failed
        // upload does not reach erroyMes from here.
        new BasePresenterSubscriber<UploadImageBean>(mView){
            @Override
            public void childNext(UploadImageBean uploadImageBean) {
                if(uploadImageBean.isSucceed()){
                    // uploadImgFinish fires before the team record is updated, so the view already
                    // has the new path even if the follow-up update later fails.
                    mView.uploadImgFinish(uploadImageBean.getResult());
                    // Only teamId and teamImage are set on this new bean before it is sent; the
                    // result of this second request reaches the view later through
                    // updateInfoFinish or erroyMes.
                    GetUpdateTeamBean.ResultBean.GetTeamInfoBean info=new GetUpdateTeamBean.ResultBean.GetTeamInfoBean();
                    info.setTeamId(teamId);
                    info.setTeamImage(uploadImageBean.getResult());
                    TeamEditPresenter.this.UpdateTeamInfo(info);
                }else{
                    mView.erroyMes(uploadImageBean.getErrmsg());
                }
            }
        }.run(RetrofitUtils.uploadFile(file));
    }
}
