package golf.com.guochen.data.api;

import golf.com.guochen.data.beans.DateBean;
import golf.com.guochen.data.beans.SeachAddressBean;
import golf.com.guochen.data.beans.SearchSpaceListBean;
import golf.com.guochen.data.beans.StadiumDetailBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/*
 * 查询相关的接口
 * */

public interface SearchApi {

    /**
     * @Description : 搜索球场列表
     */
    @POST("systemfirst/recommendSortList")
    Observable<SearchSpaceListBean> searchSpaceList(@Query("city") String city,                  //城市
                                                    @Query("district") String district,          //区域
                                                    @Query("startdate") String startdate,       //开始日期
                                                    @Query("keyword") String keyword,            //搜索关键字
                                                    @Query("longitude") String longitude,        //经度
                                                    @Query("latitude") String latitude,         //纬度
                                                    @Query("status") String status,             //状态
                                                    @Query("mark") String mark);             //标记


    /**
     * @Description : 球场详情
     */
    @POST("systemfirst/spaceInfoDetial")
    Observable<StadiumDetailBean> spaceInfoDetial(@Query("spaceId") String spaceId,               //场馆id
                                                  @Query("longitude") String longitude,          //经度
                                                  @Query("latitude") String latitude,
                                                  @Query("timeBall") String timeBall);        //时间

    /**
     * @Description : 根据时间判断当前时间段是否有球
     */
    @POST("systemfirst/isHoliday")
    Observable<DateBean> isHoliday(@Query("spaceId") String spaceId,
                                         @Query("timeBall") String timeBall);


    /**
     * @Description : 根据搜索关键字获取地址
     */
    @POST("systemfirst/checkAddress")
    Observable<SeachAddressBean> checkAddress(@Query("address") String address,
                                              @Query("city") String status);

    /**
     * @Description : 获取附近的全部球场
     */
    @POST("systemfirst/findSpaceList")
    Observable<SearchSpaceListBean> findSpaceList(@Query("city") String city,
                                                  @Query("keyword") String keyword,
                                                  @Query("longitude") String longitude,
                                                  @Query("latitude") String latitude);
}
