package golf.com.guochen.data.api;

import golf.com.guochen.data.beans.BaseRespBean;
import golf.com.guochen.data.beans.CheckOrderBean;
import golf.com.guochen.data.beans.NoticePayOrderBean;
import golf.com.guochen.data.beans.OrderDetailBean;
import golf.com.guochen.data.beans.OrderListBean;
import golf.com.guochen.data.beans.PayOrderBean;
import golf.com.guochen.data.beans.UserBalanceBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/*
 * 订单相关的功能
 * */
public interface OderApi {

    /**
     * @Description : 取消订单
     */
    @POST("myOrder/cancleOrder")
    Observable<BaseRespBean> cancleOrder(@Query("orderCode") String orderCode);

    /**
     * @Description : 获取订单详情数据
     */
    @POST("myOrder/getOrderInfo")
    Observable<OrderDetailBean> getOrderInfo(@Query("orderId") String orderId);


    /**
     * @Description : 下订单接口
     */
    @POST("myOrder/save")
    Observable<PayOrderBean> placeOrder(@Query("teeTime") String teeTime,                //预约时间
                                        @Query("payment") String payment,                 //支付方式
                                        @Query("price") String price,                     //价格
                                        @Query("peopleNum") String peopleNum,             //打球人数
                                        @Query("spaceTel") String spaceTel,               //场馆电话
                                        @Query("spaceName") String spaceName,             //场馆名称
                                        @Query("spaceImagUrl") String spaceImagUrl,       //场馆图片
                                        @Query("spaceId") String spaceId,                 //场馆id
                                        @Query("userName") String userName,               //用户姓名
                                        @Query("userMobile") String userMobile,           //用户手机号
                                        @Query("address") String address);               //地址



    /**
     * @Description : 提交预约申请接口
     */
    @POST("pay/pay")
    Observable<NoticePayOrderBean> notificePay (@Query("outTradeNo") String outTradeNo,              //订单编号
                                                @Query("totalFee") String totalFee,                //支付金额
                                                @Query("spbillCreateIp") String spbillCreateIp);  //终端IP




    /**
     * @Description : 获取我的预约的列表
     */
    @POST("myOrder/getOrderList")
    Observable<OrderListBean> getOrderList(@Query("statusType") String statusType);

    /**
     * @Description : 获取待评价的数据
     */
    @POST("myOrder/getAppraiseInfo")
    Observable<OrderListBean> getAppraiseInfo();


    /**
     * 余额支付
     */
    @POST("pay/surplusAmountPay")
    Observable<BaseRespBean> surplusAmountPay(@Query("outTradeNo") String outTradeNo);

    /**
     * 提交评价
     */
    @POST("systemfirst/saveGrade")
    Observable<BaseRespBean> saveGrade(@Query("ballParkScore") int ballParkScore,     //球场评分
                                       @Query("serviceScore") int serviceScore,       //服务评分
                                       @Query("facilitiesScore") int facilitiesScore, //设施评分
                                       @Query("spaceScore") int spaceScore,           //场地评分
                                       @Query("coachScore") int coachScore,           //教练评分
                                       @Query("messge") String messge,                //留言
                                       @Query("imageUrl") String imageUrl,            //图片
                                       @Query("orderCode") String orderCode,          //订单号
                                       @Query("spaceId") String spaceId);            //场馆编号

    /**
     * @Description : 我的账户里的查询接口
     */
    @POST("myOrder/myWallet")
    Observable<UserBalanceBean> myWallet();

    /**
     * @Description : 退订
     */
    @POST("myOrder/drawbackOrder")
    Observable<BaseRespBean> drawbackOrder(@Query("orderId") String orderId);

    /**
     * @Description : 检查订单支付是否成功
     */
    @POST("myOrder/checkOrder")
    Observable<CheckOrderBean> checkOrder (@Query("orderCode") String outTradeNo);

}
