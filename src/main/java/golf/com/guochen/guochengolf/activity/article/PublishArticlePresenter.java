/*
 * Publishes an article by first uploading its media and then saving the article with the resulting
 * URLs. A bean with status "0" sends the view's image files through the Retrofit upload. Any other
 * status uploads the first image file as a video, then either uploads the convert files as images
 * or, when there are none, uploads the first GIF file. Each successful path ends in saveContent.
 * The bean is filled in step by step across the asynchronous callbacks.
 */
package golf.com.guochen.guochengolf.activity.article;

import android.util.Log;

import com.upyun.library.common.SerialUploader;
import com.upyun.library.listener.UpCompleteListener;
import com.upyun.library.listener.UpProgressListener;
import com.upyun.library.utils.UpYunUtils;

import golf.com.guochen.appdomain.article.SaveArticle;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.beans.BaseRespBean;
import golf.com.guochen.data.beans.UploadImageBean;
import golf.com.guochen.data.constants.NetConstants;
import golf.com.guochen.data.dto.PublishArticleBean;
import golf.com.guochen.guochengolf.Utils.TimeUtils;
import golf.com.guochen.guochengolf.base.BasePresenterSubscriber;
import golf.com.guochen.guochengolf.baseview.PresenterImpl;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PublishArticlePresenter extends PresenterImpl<PublishArticleContract.View> implements PublishArticleContract.Presenter {
    /**
     * Replaced by a new instance in serialUpload and in setGif, so only the most recent uploader
     * is kept here.
     */
    private SerialUploader serialUploader;

    public PublishArticlePresenter(PublishArticleContract.View mView) {
        super(mView);
    }

    @Override
    public void saveTalkAbout(PublishArticleBean bean) {
        // getStatus() must not be null; "0" chooses the image path, and any other value chooses
        // the video path.
        if (bean.getStatus().equals("0")) {
            uploadFile(mView.getImageFile(), bean);
        } else {
            serialUpload(mView.getImageFile(), bean);
        }
    }

    //上传文件
    void uploadFile(File[] imageFile, PublishArticleBean bean) {
        // On success the upload result replaces the bean's imgs before saving; on failure
        // hideLoading gets the error message and the article is not saved.
        new BasePresenterSubscriber<UploadImageBean>(mView, false) {
            @Override
            public void childNext(UploadImageBean uploadImageBean) {
                if (uploadImageBean.isSucceed()) {
                    bean.setImgs(uploadImageBean.getResult());
                    saveContent(bean);
                } else {
                    mView.hideLoading(uploadImageBean.getErrmsg());
                }
            }
        }.run(RetrofitUtils.uploadFile(imageFile));
    }

    /**
     * 上传
     *
     * @param file
     * @param bean
     */
    public void serialUpload(File[] file, PublishArticleBean bean) {
        // A fresh uploader is built for each call, and the password is passed as its MD5 hash.
        serialUploader = new SerialUploader("YOUR_BUCKET", "YOUR_OPERATOR", UpYunUtils.md5("YOUR_OPERATOR_PASSWORD"));//Bucket, 操作员  操作员密码
        serialUploader.setCheckMD5(true);
        serialUploader.setOnProgressListener(new UpProgressListener() {
            @Override
            public void onRequestProgress(long bytesWrite, long contentLength) {
                Log.e("视频上传", bytesWrite + ":" + contentLength);
            }
        });
        //设置转换
        Map<String, Object> paramsMap = new HashMap<>();
        // The same name is used for the upload path, the processing source, the save_as target
        // and, later, the stored video URL.
        final String videoPath = TimeUtils.getTime() + ".mp4";
        paramsMap.put("bucket_name", "YOUR_BUCKET");
        paramsMap.put("notify_url", "http://httpbin.org/post");
        paramsMap.put("accept", "json");
        paramsMap.put("source", "/golf/video/" + videoPath);
        // A single processing task is sent with the upload, and its options string is passed
        // unchanged.
        JSONArray tasks = new JSONArray();
        try {
            JSONObject json = new JSONObject();
            json.put("type", "video");
            json.put("avopts", "/s/240p(4:3)/as/1/r/30");
            json.put("return_info", "true");
            json.put("save_as", videoPath);
            tasks.put(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        paramsMap.put("tasks", tasks);
        // Only file[0] is uploaded, so the array needs at least one element and any later files
        // are ignored.
        serialUploader.upload(file[0], "/golf/video/" + videoPath, null, paramsMap, new UpCompleteListener() {
            @Override
            public void onComplete(boolean isSuccess, String result) {
                Log.e("视频上传", "isSuccess:" + isSuccess + "  result:" + result);
                // A failed upload is reported and nothing is saved.
                if (!isSuccess) {
                    mView.errorMes(result);
                    return;
                }
                //保存视频地址在网络服务端
                bean.setVideoUrl(NetConstants.UPLOAD_VIDEO + videoPath);
                // When convert files exist, uploadFile sets imgs from their upload and saves the
                // article; when there are none, the GIF upload does that step instead.
                if (mView.getConvertFile() == null) {
                    setGif(mView.getGifFile(), bean);
                } else {
                    uploadFile(mView.getConvertFile(), bean);
                }
            }
        });
    }

    /**
     * 上传视频gif图
     *
     * @param file
     * @param bean
     */
    public void setGif(File[] file, PublishArticleBean bean) {
        serialUploader = new SerialUploader("YOUR_BUCKET", "YOUR_OPERATOR", UpYunUtils.md5("YOUR_OPERATOR_PASSWORD"));//Bucket, 操作员  操作员密码
        serialUploader.setCheckMD5(true);
        serialUploader.setOnProgressListener(new UpProgressListener() {
            @Override
            public void onRequestProgress(long bytesWrite, long contentLength) {
                Log.e("视频上传", bytesWrite + ":" + contentLength);
            }
        });
        //设置转换
        Map<String, Object> paramsMap = new HashMap<>();
        // Despite its name, this holds the GIF file name, which ends in ".gif".
        final String videoPath = TimeUtils.getTime() + ".gif";
        paramsMap.put("bucket_name", "YOUR_BUCKET");
        paramsMap.put("notify_url", "http://httpbin.org/post");
        paramsMap.put("accept", "json");
        paramsMap.put("source", "/golf/video/" + videoPath);
        JSONArray tasks = new JSONArray();
        try {
            JSONObject json = new JSONObject();
            json.put("type", "gif");
            json.put("avopts", "/s/240p(4:3)/as/1/r/30");
            json.put("return_info", "true");
            json.put("save_as", videoPath);
            tasks.put(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        paramsMap.put("tasks", tasks);
        // As with the video, only the first GIF file is sent, and the array must not be empty.
        serialUploader.upload(file[0], "/golf/video/" + videoPath, null, paramsMap, new UpCompleteListener() {
            @Override
            public void onComplete(boolean isSuccess, String result) {
                Log.e("视频上传", "isSuccess:" + isSuccess + "  result:" + result);
                if (!isSuccess) {
                    mView.errorMes(result);
                    return;
                }
                // The same GIF URL is used both as the article images and as the GIF URL.
                bean.setImgs(NetConstants.UPLOAD_VIDEO + videoPath);
                bean.setVideoGifUrl(NetConstants.UPLOAD_VIDEO + videoPath);
                saveContent(bean);
            }
        });
    }

    //调用保存文件接口
    void saveContent(PublishArticleBean bean) {
        // The request comes from SaveArticle(bean).run(), and run subscribes to it; a response
        // that is not a success passes its error message to the view.
        new BasePresenterSubscriber<BaseRespBean>(mView, false) {
            @Override
            public void childNext(BaseRespBean baseRespBean) {
                if (baseRespBean.isSucceed()) {
                    mView.saveTalkAboutFinish(baseRespBean);
                } else {
                    mView.errorMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable t) {
                // The base error handling runs first, and then the view gets a general network
                // error message.
                super.childError(t);
                mView.errorMes("网络出错了！");
            }
        }.run(new SaveArticle(bean).run());
    }
}
