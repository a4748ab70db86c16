/*
 * Sends user feedback through SetApi.feedback. An image URL, a status and the text content are
 * captured at construction, and run() forwards exactly those three, returning the BaseRespBean
 * Observable.
 */
package golf.com.guochen.appdomain.set;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.SetApi;
import golf.com.guochen.data.beans.BaseRespBean;

import io.reactivex.Observable;

public class Feedback implements UserCase<Observable<BaseRespBean>> {

    String address;
    String imageUrl;
    String status;
    String content;

    /**
     * Parameters are stored in the order run() sends them: imageUrl, status, content.
     */
    public Feedback(String imageUrl,String status,String content) {
        this.imageUrl = imageUrl;
        this.status = status;
        this.content = content;
    }

    SetApi api = RetrofitUtils.createService(SetApi.class);

    @Override
    public Observable<BaseRespBean> run() {
        return api.feedback(imageUrl,status,content);
    }
}
