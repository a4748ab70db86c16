/*
 * Declares the Retrofit endpoints for the wallet, covering withdrawal, bank card binding and
 * checking, payment password handling, verification codes and balance or flow records. Most
 * methods send their arguments as URL query parameters. The four password methods instead use
 * @FormUrlEncoded with @Field, which puts the password in a form body. getCapitalFlow is the only
 * GET and is answered with an EncryptBean, while the other methods are POSTs.
 */
package golf.com.guochen.data.api;

import golf.com.guochen.data.beans.BaseRespBean;
import golf.com.guochen.data.beans.CheckBankBean;
import golf.com.guochen.data.beans.CheckPasswordBean;
import golf.com.guochen.data.beans.EncryptBean;
import golf.com.guochen.data.beans.UserBalanceRecordListBean;
import golf.com.guochen.data.beans.UserBankListBeans;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/*
* 钱包与提现相关的api接口
* */
public interface CashApi {

    /**
     * @Description : 提交提现的信息
     */
    @POST("cash/cashOut")
    Observable<BaseRespBean> cashOut (@Query("amount") String amount,@Query("payment") String payment,
                                      @Query("account") String account, @Query("info") String info,
                                      @Query("bankName") String bankName,@Query("name") String name);


    /**
     * 获取流水列表
     */
    @POST("myOrder/amountFlow")
    Observable<UserBalanceRecordListBean> amountFlow (@Query("pageSize") String pageSize, @Query("pageNo") String pageNo);

    /**
     * Binds a card by sending card number, holder name, phone, identity card, verification code
     * and card name, all as query parameters. The result is only the base status bean.
     */
    @POST("myOrder/bankCard")
    Observable<BaseRespBean> bankCard (@Query("bankCardNum") String bankCardNum, @Query("userName") String userName,
                                       @Query("phoneNumber") String phoneNumber, @Query("identityCard") String identityCard,
                                       @Query("verificationCode") String verificationCode,
                                       @Query("cardName") String cardName );
    @FormUrlEncoded
    @POST("myOrder/checkPassword")
    Observable<BaseRespBean> checkPassword (@Field("password") String userName);

    /**
     * Has the same single password form field as checkPassword. Only the path differs, so the
     * server tells the two operations apart by URL alone.
     */
    @FormUrlEncoded
    @POST("myOrder/updatePassword")
    Observable<BaseRespBean> updatePassword (@Field("password") String userName);
    /**
     * 获取我的银行卡列表
     */
    @POST("myOrder/myBankList")
    Observable<UserBankListBeans> myBankList ();

    /**
     * 检测银行卡是否能绑定
     */
    @POST("myOrder/checkForbank")
    Observable<CheckBankBean> checkForbank (@Query("bankCardNum") String bankCardNum);


    /**
     * 删除我的银行卡
     */
    @POST("myOrder/deleteBankCard")
    Observable<BaseRespBean> deleteBankCard (@Query("bankCardNum") String bankCardNum);

    /**
     * Has the same form-encoded shape as the other password methods, with a single password field
     * in the body.
     */
    @FormUrlEncoded
    @POST("myOrder/createPassword")
    Observable<BaseRespBean> createPassword (@Field("password") String password);

    /**
     * 判断是否设置了密码
     */
    @POST("myOrder/checkForbankFirst")
    Observable<CheckPasswordBean> checkForbankFirst ();

    /**
     * 判断验证码是否正确
     */
    @POST("myOrder/isVerificationCode")
    Observable<BaseRespBean> isVerificationCode (@Query("phoneNum") String phoneNum, @Query("verificationCode") String verificationCode,
                                       @Query("key") String key);

    /**
     * Sends the password as a form field, like checkPassword, but to a separate path.
     */
    @FormUrlEncoded
    @POST("myOrder/payCheckPassword")
    Observable<BaseRespBean> payCheckPassword (@Field("password") String password);

    /**
     * 获取提现记录和预约余额扣款记录
     */
    @GET("cash/getCapitalFlow")
    Observable<EncryptBean> getCapitalFlow (@Query("pageSize") String pageSize,
                                            @Query("pageNo") String pageNo);
}
