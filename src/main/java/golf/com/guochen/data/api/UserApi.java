package golf.com.guochen.data.api;

import golf.com.guochen.data.beans.BaseRespBean;
import golf.com.guochen.data.beans.CollectionListBean;
import golf.com.guochen.data.beans.UserBean;
import golf.com.guochen.data.beans.UserCenterBean;
import golf.com.guochen.data.beans.UserFansListBean;
import golf.com.guochen.data.beans.UserRecordListBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/*
 * 球友相关的api接口
 * */

public interface UserApi {

    /**
     * @Description : 取消关注
     */
    @POST("follow/cancelFollow")
    Observable<BaseRespBean> cancelFollow(@Query("followUserId") String otherUserId);

    /**
     * @Description : 判断是否是我的关注
     */
    @POST("follow/isMyFollow")
    Observable<BaseRespBean> isMyFollow(@Query("followUserId") String otherUserId);
    /**
     * @Description : 更新用户资料
     */
    @POST("follow/updateUserInfo")
    Observable<BaseRespBean> updateUserInfo(@Query("intro") String intro,
                                            @Query("nickName") String nickName,
                                            @Query("sex") String sex,
                                            @Query("headImg") String headImg,
                                            @Query("birthdateDay") String birthdateDay,
                                            @Query("city") String city);



    /**
     * @Description : 获取处于登录状态的用户信息
     */
    @POST("v1/getUserOnLine")
    Observable<BaseRespBean> getUserOnLine(@Query("loginTime") String loginTime,
                                           @Query("latitude") String latitude,
                                           @Query("longitude") String longitude,
                                           @Query("status") String status,
                                           @Query("statusType") String statusType,
                                           @Query("id") String id,
                                           @Query("name") String name,
                                           @Query("cityCode") String cityCode,
                                           @Query("adCode") String adCode);

    /**
     * @Description : 添加关注
     */
    @POST("follow/userFollow")
    Observable<BaseRespBean> userFollow(@Query("followUserId") String otherUserId);


    /**
     * @Description : 我的
     */
    @POST("v1/getUserProfile")
    Observable<UserBean> getUserProfile();

    /**
     * @Description : 其他人的首页接口
     */
    @POST("myapply/otherPersonal")
    Observable<UserCenterBean> otherPersonal(@Query("otherUserId") String otherUserId,
                                             @Query("pageNo") int pageNo,
                                             @Query("pageSize") int pageSize,
                                             @Query("type") String type);

    /**
     * @Description : 获取粉丝的数据
     */
    @POST("follow/getOtherUserFansList")
    Observable<UserFansListBean> getOtherUserFansList(@Query("otherUserId") String otherUserId,
                                             @Query("pageNo") int pageNo,
                                             @Query("pageSize") int pageSize);

    /**
     * @Description : 其他人的收藏列表
     */
    @POST("myapply/getCollectList")
    Observable<CollectionListBean> getCollectList(@Query("statusType") String otherUserId,
                                                  @Query("pageNo") int pageNo,
                                                  @Query("pageSize") int pageSize);


    /**
     * @Description : 其他人的浏览足迹列表
     */
    @POST("myapply/getBrowseList")
    Observable<UserRecordListBean> getBrowseList(@Query("statusType") String otherUserId,
                                                  @Query("pageNo") int pageNo,
                                                  @Query("pageSize") int pageSize);


    /**
     * @Description : 获取关注列表接口
     */
    @POST("follow/getOtherUserFollowList")
    Observable<UserFansListBean> getOtherUserFollowList(@Query("otherUserId") String otherUserId,
                                                      @Query("pageNo") int pageNo,
                                                      @Query("pageSize") int pageSize);
}
