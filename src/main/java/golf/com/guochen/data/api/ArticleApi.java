/*
 * Declares the Retrofit endpoints for posts and their comments: listing, detail, publishing,
 * commenting, replying, liking and collecting. Every method is a POST whose arguments all go into
 * the URL query string, because none uses @Field or @Body. Each call returns an RxJava Observable
 * of a response bean, and nothing is sent until that Observable is subscribed. Paging is passed as
 * pageNo and pageSize. These are ints in the list methods but Strings in getTrendsAbout, so
 * callers must convert the numbers there.
 */
package golf.com.guochen.data.api;

import golf.com.guochen.data.beans.ArticleCommentBean;
import golf.com.guochen.data.beans.ArticleDetailBean;
import golf.com.guochen.data.beans.ArticleListBean;
import golf.com.guochen.data.beans.ArticleReplayBean;
import golf.com.guochen.data.beans.BaseRespBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation at runtime from these annotations. Each relative path such as
 * v2/spotGood is resolved against the base URL of the Retrofit instance that creates the
 * interface.
 */
public interface ArticleApi {

    /**
     * @Description : 获取文章列表
     */
    @POST("v2/getAllTalkAbout")
    Observable<ArticleListBean> getAllTalkAbout(@Query("pageNo") int pageNo,
                                                @Query("pageSize") int pageSize,
                                                @Query("status") String status);


    /**
     * 发送评论
     */

    @POST("v2/commentTalkAbout")
    Observable<BaseRespBean> commentTalkAbout(@Query("talkAboutId") String talkAboutId,
                                        @Query("content") String content,
                                        @Query("status") String status );

    /**
     * 回复别人的评论
     */
    @POST("v2/commentOtherTalkAbout")
    Observable<BaseRespBean> commentOtherTalkAbout(@Query("talkAboutId") String talkAboutId,
                                        @Query("content") String content,
                                        @Query("otherTalkId") String otherTalkId );
    /**
     * 获取文章详情
     */
    @POST("v2/getTrendsAbout")
    Observable<ArticleDetailBean> getTrendsAbout (@Query("talkAboutId") String talkAboutId,
                                                     @Query("pageNo") String pageNo,
                                                     @Query("pageSize") String pageSize );

    @POST("v2/saveTalkAbout")
    Observable<BaseRespBean> saveTalkAbout (@Query("content") String content,
                                                  @Query("title") String title,
                                                  @Query("imgs") String imgs,
                                                  @Query("district") String district,
                                                  @Query("conversation") String conversation,
                                                  @Query("status") String status,
                                            @Query("videoUrl") String videoUrl,
                                            @Query("videoGifUrl") String videoGifUrl);


    /**
     * 获取对某个评论的回复列表
     */
    @POST("v2/getOneCommentList")
    Observable<ArticleReplayBean> getOneCommentList (@Query("pageNo") int pageNo,
                                                     @Query("pageSize") int pageSize,
                                                     @Query("talkListId") String talkAboutId );
    /**
     * 获取文章的评论列表
     */
    @POST("v2/getTalkAbouot")
    Observable<ArticleCommentBean> getTalkAbout (@Query("pageNo") int pageNo,
                                                 @Query("pageSize") int pageSize,
                                                 @Query("talkListId") String talkAboutId );

    /**
     * 获取个人社交动态列表
     */
    @POST("myapply/getPersonalTalk")
    Observable<ArticleListBean> getPersonalTalk(@Query("pageNo") int pageNo,
                                                @Query("pageSize") int pageSize,
                                                @Query("status") String status,
                                                @Query("otherUserId") String talkAboutId,
                                                @Query("type") String type);
    /**
     * 点赞评论
     */
    @POST("v2/spotGood")
    Observable<BaseRespBean> spotGood (@Query("commentId") String commentId,
                                       @Query("status") String status);

    /**
     * The counterpart of spotGood: it takes the same commentId and status pair but posts to
     * v2/cancelGood. The reply is only the base response bean, so the caller must read success
     * from that bean.
     */
    @POST("v2/cancelGood")
    Observable<BaseRespBean> cancelGood (@Query("commentId") String commentId,
                                         @Query("status") String status);

    /**
     * 收藏评论
     */
    @POST("v2/getCollectList")
    Observable<BaseRespBean> getCollectList(@Query("collectId") String collectId,
                                            @Query("status") String status);

    /**
     * Pairs with getCollectList above. Both take collectId and status as query values and return
     * only BaseRespBean, so whether the collect was added or removed is known only from which
     * method was called.
     */
    @POST("v2/cancelCollectList")
    Observable<BaseRespBean> cancelCollectList(@Query("collectId") String collectId,
                                         @Query("status") String status);

}
