package golf.com.guochen.data.api;

import golf.com.guochen.data.beans.UploadImageBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * @Description :  专用于上传图片的网络请求接口
 */

public interface UploadProtocolApi {

    /**
     * @Description : 上传图片的网络请求接口
     */
    @Multipart
    @POST("v2/uploadImg")
    Observable<UploadImageBean> uploadFile(@Part List<MultipartBody.Part> partList);
}
