/*
 * Defines the team center screen's presenter–view contract. View supplies what the presenter reads
 * and the callbacks it reports results through. Presenter lists the three actions the screen
 * triggers: load team details, save album images and join a team.
 */
package golf.com.guochen.guochengolf.activity.team;

import golf.com.guochen.data.beans.TeamCenterBean;
import golf.com.guochen.guochengolf.baseview.BasePresenter;
import golf.com.guochen.guochengolf.baseview.BaseView;

import java.io.File;

public interface TeamCenterContract {

    /**
     * erroyMes only shows a message, while errorRefresh is the hook for a failed details load.
     */
    interface View extends BaseView {
        /**
         * 获取需要删除图片的个数
         */
        int getDeleteImgCount();

        /**
         * 添加相册图片
         */
        File[] getImageFile();

        /**
         * 获取要上传的图片列表
         */
        String getTeamImg();

        /**
         * 上传图片成功
         */
        void uploadImgFinish();

        /**
         * 上传图片失败
         */
        void uploadImgError();

        /**
         * 获取球队信息成功
         *
         * @param bean
         */
        void teamPersonalFinish(TeamCenterBean bean);
        /**
         * 添加成功
         */
        void addTeamFinish(String mes);

        /**
         * 错误信息提示
         *
         * @param mess
         */
        void erroyMes(String mess);

        /**
         * 请求错误是刷新界面
         */
        void errorRefresh();

    }

    /**
     * Each method reports its outcome only through callbacks on the bound View, not through a
     * return value.
     */
    interface Presenter extends BasePresenter<TeamCenterContract.View> {
        /**
         * 获取球队详情
         */
        void teamPersonal(String teamId);
        /**
         * 上传相册图片
         */
        void upladTeamImg(String teamId);
        /**
         * 添加球队
         *
         * @param teamId
         * @param teamName
         */
        void addTeam(String teamId, String teamName);

    }


}
