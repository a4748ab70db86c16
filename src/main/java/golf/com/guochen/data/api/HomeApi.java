package golf.com.guochen.data.api;

import golf.com.guochen.data.beans.BannerBean;
import golf.com.guochen.data.beans.FixedfieldBean;
import golf.com.guochen.data.beans.PreferenceData;
import golf.com.guochen.data.beans.getNearByListBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/*
 * 主页面相关的接口
 * */

public interface HomeApi {

    /**
     * @Description : 获取所有有优惠的场馆
     */
    @POST("systemfirst/discountList")
    Observable<PreferenceData> getPrefrence(@Query("city") String city);

    /**
     * @Description : 获取所有可预约的场地
     */
    @POST("systemfirst/predetermine")
    Observable<FixedfieldBean> getPredetermine();

    /**
     * @Description : 获取轮播图列表
     */
    @POST("systemfirst/getBannerList")
    Observable<BannerBean> getBannerList();


    /**
     * @Description : 获取附近的球馆
     */
    @POST("systemfirst/nearbyss")
    Observable<getNearByListBean> nearbyss(@Query("loginTime") String loginTime,
                                           @Query("latitude") String latitude,
                                           @Query("longitude") String longitude,
                                           @Query("status") String status,
                                           @Query("statusType") String statusType,
                                           @Query("id") String id,
                                           @Query("name") String name,
                                           @Query("cityCode") String cityCode,
                                           @Query("adCode") String adCode);
    /**
     * @Description : 获取留中的人员列表
     */
    @POST("systemfirst/nearbyssing")
    Observable<getNearByListBean> nearbyssing(@Query("loginTime") String loginTime,
                                           @Query("latitude") String latitude,
                                           @Query("longitude") String longitude,
                                           @Query("id") String id,
                                           @Query("name") String name,
                                           @Query("cityCode") String cityCode,
                                           @Query("adCode") String adCode);
}
