/*
 * Sends feedback in one or two network steps. upladTeamImg first asks the view for compressed
 * image files. If there are any, uploadFile sends them, and a successful upload passes its result
 * to feedback as imageUrl; with no files, feedback is called directly with null. Each outcome
 * reaches the view through feedbackFinish or erroyMes, which re-enable submit.
 */
package golf.com.guochen.guochengolf.activity.setting.feedback;

import golf.com.guochen.appdomain.set.Feedback;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.beans.BaseRespBean;
import golf.com.guochen.data.beans.UploadImageBean;
import golf.com.guochen.guochengolf.base.BasePresenterSubscriber;
import golf.com.guochen.guochengolf.baseview.PresenterImpl;

import java.io.File;

public class FeedBackPresenter extends PresenterImpl<FeedBackContract.View> implements FeedBackContract.Presenter {
    public FeedBackPresenter(FeedBackContract.View view) {
        super(view);
    }

    @Override
    public void feedback(String imageUrl, final String status, final String content) {
        BasePresenterSubscriber<BaseRespBean> subscriber = new BasePresenterSubscriber<BaseRespBean>(mView,false) {
            @Override
            public void childNext(BaseRespBean baseRespBean) {
                if (baseRespBean.isSucceed()){
                    // The server's message is shown on success as well as on failure.
                    mView.feedbackFinish(baseRespBean.getErrmsg());
                }else{
                    mView.erroyMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                // The base handler runs first, then the view gets a fixed network error message.
                super.childError(e);
                mView.erroyMes("网络出错了！");
            }
        };
        // The Feedback use case builds the request from the three values, and the subscriber runs
        // it.
        subscriber.run(new Feedback(imageUrl,status,content).run());

    }






    @Override
    public void upladTeamImg(String status, String content) {
        // Compression happens in the view on the calling thread before any request starts.
        File[] files = mView.getImageFile();
        if (files!=null){
            uploadFile(files,status,content);
        }else{
            feedback(null,status,content);
        }
    }

    void uploadFile(File file[], final String status, final String content) {
        BasePresenterSubscriber<UploadImageBean> subscriber = new BasePresenterSubscriber<UploadImageBean>(mView) {

            @Override
            public void childNext(UploadImageBean uploadImageBean) {
                if (uploadImageBean.isSucceed()){
                    // The upload result becomes the imageUrl for feedback, so the second request
                    // starts only after the upload succeeds.
                    feedback(uploadImageBean.getResult(),status,content);
                }else{
                    // A rejected upload ends the submit here, and no feedback request is sent.
                    mView.erroyMes(uploadImageBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroyMes("网络出错了！");
            }


        };
        subscriber.run(RetrofitUtils.uploadFile(file));
    }

}
