/*
 * Updates the user's profile. The constructor keeps an UpdateUserBean, and run reads the intro,
 * nickname, sex, head image, birth date and city from it and passes them to
 * UserApi.updateUserInfo.
 */
package golf.com.guochen.appdomain.user;

import golf.com.guochen.appdomain.team.UpdateUserBean;
import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.UserApi;
import golf.com.guochen.data.beans.BaseRespBean;

import io.reactivex.Observable;

public class UpdateUserInfo implements UserCase<Observable<BaseRespBean>> {
    
    
    UpdateUserBean bean;
    public UpdateUserInfo(UpdateUserBean bean){
        this.bean = bean;
    
        api = RetrofitUtils.createService(UserApi.class);
    }
    
    /**
     * This field is declared after the constructor but is still assigned there, because field
     * position does not affect assignment.
     */
    UserApi api;
    @Override
    public Observable<BaseRespBean> run() {
        return api.updateUserInfo(bean.getIntro(),bean.getNickName(),bean.getSex(),
                                  bean.getHeadImg(),bean.getBirthdateDay(),bean.getCity());
    }
}
