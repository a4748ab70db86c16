/*
 * Declares the Retrofit endpoints for signing in by password or phone code, sending verification
 * codes, loading the profile, resetting a password and logging out. Where a password is sent, it
 * goes in a form body through @Field, while the other values travel in the query string. Several
 * methods add a fixed user-agent: Android header through @Headers.
 */
package golf.com.guochen.data.api;

import golf.com.guochen.data.beans.BaseRespBean;
import golf.com.guochen.data.beans.UserBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * login and loginTest both post to v1/login with different query keys, username with client
 * details in one and phoneNum with username in the other, so the server receives two shapes on one
 * path. logout is the only GET.
 */
public interface LoginApi {

    /**
     * @Description : 登陆接口
     */
    @Headers("user-agent: Android")
    @FormUrlEncoded
    @POST("v1/login")
    Observable<UserBean> login(@Query("username") String username,
                               @Field("password") String password,
                               @Query("clientType") String clientType,
                               @Query("clientVersion") String versionCode);


    /**
     * @Description : 手机验证码登陆接口----测试用
     */
    @Headers("user-agent: Android")
    @FormUrlEncoded
    @POST("v1/login")
    Observable<UserBean> loginTest(@Query("phoneNum") String mobile,
                               @Query("username") String userName,
                               @Field("password") String password);

    /**
     * @Description : 手机验证码登陆接口
     */
    @Headers("user-agent: Android")
    @POST("v1/loginPhoneNum")
    Observable<UserBean> loginPhone(@Query("clientVersion") String clientVersion,
                               @Query("phoneNum") String userName,
                               @Query("verificationCode") String password,
                               @Query("clientType") String clientType);

    /**
     * @Description : 登录手机号发送验证码接口
     */
    @Headers("user-agent: Android")
    @POST("v1/getVerificationCode")
    Observable<BaseRespBean> sendLoginCode(@Query("phoneNum") String userName);

    /**
     * @Description : 用户获取自己的资料接口
     */
    @POST("v1/getUserProfile")
    Observable<UserBean> getUserProfile();

    /**
     * @Description : 用于忘记密码时重置接口
     */
    @FormUrlEncoded
    @POST("v1/resetPassword")
    Observable<BaseRespBean> resetPassword(@Query("phoneNum") String userName,
                                           @Query("verificationCode") String verificationCode,
                                           @Field("passwordHash") String passwordHash,
                                          @Query("key") String key);


    /**
     * @Description : 用户重置密码接口
     */
    @Headers("user-agent: Android")
    @POST("v1/getVerificationCodeByUserResetPwd")
    Observable<BaseRespBean> getVerificationCodeByUserResetPwd(@Query("phoneNum") String userName,
                                                               @Query("key") String verificationCode);

    /**
     * @Description : 用户退出登录接口
     */
    @GET("v1/logout")
    Observable<BaseRespBean> logout();



}
