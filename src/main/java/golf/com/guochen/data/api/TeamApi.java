/*
 * Declares the Retrofit endpoints for teams: creating, updating and deleting teams, managing
 * members and keepers, recruiting, and handling team schedules. Every method is a POST whose
 * arguments are query parameters, and each returns an RxJava Observable. Most calls are keyed by a
 * teamId String, but deleteTeamSchedule takes a schedule id and updateTeamSchedule takes a
 * scheduleId. createTeamList and updateTeamInfo send the same five team fields, and updateTeamInfo
 * adds teamId to name the team to change. createTeamSchedule and updateTeamSchedule share four
 * schedule fields but end with teamId and scheduleId respectively.
 */
package golf.com.guochen.data.api;

import golf.com.guochen.data.beans.BaseRespBean;
import golf.com.guochen.data.beans.GetUpdateTeamBean;
import golf.com.guochen.data.beans.MyTeamListBean;
import golf.com.guochen.data.beans.TeamCenterBean;
import golf.com.guochen.data.beans.TeamMemberListBean;
import golf.com.guochen.data.beans.UserScheduleListBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/*
* 团队相关的api接口
* */
public interface TeamApi {
    /**
     * 获取golfteamInfo
     */
    @POST("myapply/updateTeamList")
    Observable<GetUpdateTeamBean> updateTeamList(@Query("teamId") String teamId);

    /**
     * 获取Team里的schedule列表
     */
    @POST("myapply/getInfoSchedule")
    Observable<UserScheduleListBean> getInfoSchedule();

    /**
     * @Description : 获取我的团队的列表
     */
    @POST("myapply/myTeamList")
    Observable<MyTeamListBean> myTeamList();

    /**
     * @Description : 获取所有推荐的球队
     */
    @POST("myapply/myTeamListss")
    Observable<MyTeamListBean> myTeamListss();

    /**
     * 创建团队的接口
     */
    @POST("myapply/createTeamList")
    Observable<BaseRespBean> createTeamList(@Query("teamName") String teamName,
                                            @Query("teamImage") String teamImage,
                                            @Query("address") String address,
                                            @Query("teamBriefIntroduction") String teamBriefIntroduction,
                                            @Query("slogan") String slogan );

    /**
     * 更新团队schedule的接口
     */
    @POST("myapply/updateTeamSchedule")
    Observable<BaseRespBean> updateTeamSchedule(@Query("activitiesTime") String activitiesTime,
                                                @Query("endTime") String endTime,
                                                @Query("activitiesName") String activitiesName,
                                                @Query("descriptionOfActivity") String descriptionOfActivity,
                                                @Query("scheduleId") String scheduleId);


    /**
     * 添加团队schedule的接口
     */
    @POST("myapply/createTeamSchedule")
    Observable<BaseRespBean> createTeamSchedule(@Query("activitiesTime") String activitiesTime,
                                                @Query("endTime") String endTime,
                                                @Query("activitiesName") String activitiesName,
                                                @Query("descriptionOfActivity") String descriptionOfActivity,
                                                @Query("teamId") String teamId);


    /**
     * 删除团队schedule的接口
     */
    @POST("myapply/deleteTeamSchedule")
    Observable<BaseRespBean> deleteTeamSchedule(@Query("id") String id);

    /**
     * @Description : 获取团队里的名单列表
     */
    @POST("myapply/getPlayerList")
    Observable<TeamMemberListBean> getPlayerList(@Query("teamId") String teamId);

    /**
     * 发布消息的接口
     */
    @POST("myapply/teamPhotoList")
    Observable<BaseRespBean> teamPhotoList(@Query("teamId") String teamId,
                                                    @Query("msgIds") String msgIds );


    /**
     * 更新团队信息的接口
     */
    @POST("myapply/updateTeamInfo")
    Observable<BaseRespBean> updateTeamInfo(@Query("teamName") String teamName,
                                            @Query("teamImage") String teamImage,
                                            @Query("address") String address,
                                            @Query("teamBriefIntroduction") String teamBriefIntroduction,
                                            @Query("slogan") String slogan,
                                            @Query("teamId") String teamId);


    /**
     * 加入团队的接口
     */
    @POST("myapply/addTeam")
    Observable<BaseRespBean> addTeam(@Query("teamName") String teamName,
                                            @Query("teamId") String teamId);


    /**
     * Sends teamId together with an isRecruit flag as a String, so the caller chooses its text
     * form. Only a base response comes back.
     */
    @POST("myapply/isRecruit")
    Observable<BaseRespBean> isRecruit(@Query("teamId") String teamId,
                                     @Query("isRecruit") String isRecruit);

    /**
     * @Description : 获取自己要管理的球队
     */
    @POST("myapply/getPlayerManageList")
    Observable<TeamMemberListBean> getPlayerManageList(@Query("teamId") String teamId);

    /**
     * 获取团队信息
     */
    @POST("myapply/TeamPersonal")
    Observable<TeamCenterBean> TeamPersonal(@Query("teamId") String teamId);

    /**
     * @Description : 指定管理员
     */
    @POST("myapply/addKeeper")
    Observable<BaseRespBean> addKeeper(@Query("teamId") String teamId,
                                       @Query("keeperId") String keeperId);

    /**
     * Has the same teamId and keeperId parameters as addKeeper but posts to myapply/updateKeeper.
     * The two differ only by path.
     */
    @POST("myapply/updateKeeper")
    Observable<BaseRespBean> updateKeeper(@Query("teamId") String teamId,
                                       @Query("keeperId") String keeperId);

    /**
     * Sends teamId with a teamRecruit String to myapply/teamRecruit. It is a separate endpoint
     * from isRecruit, which sends the isRecruit key, and both return only the base response bean.
     */
    @POST("myapply/teamRecruit")
    Observable<BaseRespBean> teamRecruit(@Query("teamId") String teamId,
                                          @Query("teamRecruit") String teamRecruit);
    /**
     * @Description : 删除球队队员
     */
    @POST("myapply/deleteTeamPlayer")
    Observable<BaseRespBean> deleteTeamPlayer(@Query("teamId") String teamId,
                                              @Query("playerId") String playerId);

    /**
     * 删除团队
     */
    @POST("myapply/deleteTeam")
    Observable<BaseRespBean> deleteTeam(@Query("teamId") String teamId);
}
