/*
 * Loads the user profile and caches it. run wraps UserApi.getUserProfile with a doOnNext step
 * that, on success, merges in the locally held credentials and stores the bean through
 * UserPreferenceManager before any subscriber receives it.
 */
package golf.com.guochen.appdomain.user;

import golf.com.guochen.appdomain.repository.UserPreferenceManager;
import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.UserApi;
import golf.com.guochen.data.beans.UserBean;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class GetUserProfile implements UserCase<Observable<UserBean>> {
    
    
    UserApi api;
    
    
    public GetUserProfile(){
        api =  RetrofitUtils.createService(UserApi.class);
    }
    
    
    @Override
    public Observable<UserBean> run() {
        return api.getUserProfile().doOnNext(new Consumer<UserBean>() {
            @Override
            public void accept(UserBean baseRespBean) throws Exception {
                // Failed responses reach subscribers without being cached.
                if (baseRespBean.isSucceed()){
                    
                    // Mobile and password are copied from the user already held by UserRepository,
                    // so the cached copy keeps them. This needs that user and the response data to
                    // be non-null; an exception thrown here reaches the subscriber as onError.
                    baseRespBean.getData().setMobile(UserRepository.getInstance().getUser().getUserBean().getData().getMobile());
                    baseRespBean.getData().setPassword(UserRepository.getInstance().getUser().getUserBean().getData().getPassword());
                    
                    UserPreferenceManager.getInstance().cacheUser(baseRespBean);
                }
            }
        }).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            
            }
        });
        
    }
}
