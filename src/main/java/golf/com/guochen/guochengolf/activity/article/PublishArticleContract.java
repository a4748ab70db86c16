/*
 * Defines the presenter and view pair used to publish an article: the presenter takes a
 * PublishArticleBean to save, and the view supplies the files to upload and receives the server
 * response or an error message.
 */
package golf.com.guochen.guochengolf.activity.article;

import golf.com.guochen.data.beans.BaseRespBean;
import golf.com.guochen.data.dto.PublishArticleBean;
import golf.com.guochen.guochengolf.baseview.BasePresenter;
import golf.com.guochen.guochengolf.baseview.BaseView;

import java.io.File;

/**
 * 发布文章的接口
 * 只是纯接口，不做具体实现
 */
public interface PublishArticleContract {
    interface Presenter extends BasePresenter<View> {
        void saveTalkAbout(PublishArticleBean publishArticleBean);
    }

    interface View extends BaseView {
        void saveTalkAboutFinish(BaseRespBean baseRespBean);

        void errorMes(String msg);

        File[] getImageFile();//上传照片或视频

        File[] getConvertFile();

        File[] getGifFile();//上传视频的GIF文件
    }
}
