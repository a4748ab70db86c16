/*
 * Declares two POST endpoints, one submitting feedback and one submitting a business cooperation
 * request. All values go in the query string.
 */
package golf.com.guochen.data.api;

import golf.com.guochen.data.beans.BaseRespBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Both methods return only BaseRespBean, so callers check success from its fields.
 */
public interface SetApi {

    /**
     * @Description : 提交意见反馈
     */
    @POST("myapply/ideaAdd")
    Observable<BaseRespBean> feedback(@Query("imageUrl") String imageUrl,
                                      @Query("status") String status,
                                      @Query("content") String content);

    /**
     * @Description : 填写商务合作
     */
    @POST("myapply/addCooperate")
    Observable<BaseRespBean> addCooperate(@Query("userName") String userName,
                                          @Query("golfName") String golfName,
                                          @Query("mobile") String mobile,
                                          @Query("address") String address);


}
