/*
 * Defines the calls between the feedback screen and its presenter: the screen starts a submit,
 * supplies image files and receives a success or error message.
 */
package golf.com.guochen.guochengolf.activity.setting.feedback;

import golf.com.guochen.guochengolf.baseview.BasePresenter;
import golf.com.guochen.guochengolf.baseview.BaseView;

import java.io.File;

public interface FeedBackContract {
    interface View extends BaseView {
        //反馈结束
        void feedbackFinish(String mes);

        void erroyMes(String mes);

        //获取待上传的图片文件
        File[] getImageFile();
    }

    /**
     * upladTeamImg is the view's entry point, and feedback sends the final request.
     */
    interface  Presenter extends BasePresenter<View>{

        //反馈
        void feedback(String imageUrl,String status,String content);
        //上传图片
        void upladTeamImg(String status,String content);

    }
}
