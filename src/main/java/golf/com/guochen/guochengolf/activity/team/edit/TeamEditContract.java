/*
 * Defines both sides of the team-edit screen: the presenter calls the screen makes to load a team,
 * upload its image, save its info, delete it, remove a player and set its recruit flag, plus the
 * view callbacks that carry results and error text back. getImageFile is the only call that pulls
 * data from the view.
 */
package golf.com.guochen.guochengolf.activity.team.edit;

import golf.com.guochen.data.beans.GetUpdateTeamBean;
import golf.com.guochen.guochengolf.baseview.BasePresenter;
import golf.com.guochen.guochengolf.baseview.BaseView;

import java.io.File;

public interface TeamEditContract {
    interface View extends BaseView{
        void getUpdateTeamFinish(GetUpdateTeamBean bean);
        void erroyMes(String errorMes);
        File[] getImageFile();
        void uploadImgFinish(String imgPath);
        void updateInfoFinish(String msg);
        void deleteTeamFinish(String msg);
        void deleteTeamPlayerFinish(String msg);
        void isRecruit(String isRecruit);
    }
    interface Presenter extends BasePresenter<View>{
        void updateTeamList(String teamId);
        void uploadImg(String teamId);
        void UpdateTeamInfo(GetUpdateTeamBean.ResultBean.GetTeamInfoBean teamInfoBean);
        void deleteTeam(String teamId);
        void deleteTeamPlayer(String teamId,String playerId);
        void isRecruit(String teamId,String isRecruit);
    }
}
