/*
 * Keeps the app's signed-in user in a lazily built singleton backed by the login service and a
 * preference store. The first getInstance() call builds the repository and loads any cached user
 * before publishing it. login, loginPhone and refreshLogion attach side effects so that, when a
 * successful response is emitted, it is cached and becomes the in-memory user; logout clears
 * memory, the stored user and cookies on success. The user field stays null until a non-null bean
 * is loaded.
 */
package golf.com.guochen.appdomain.repository;

import golf.com.guochen.appdomain.domain.NormalUser;
import golf.com.guochen.appdomain.domain.User;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.LoginApi;
import golf.com.guochen.data.beans.BaseRespBean;
import golf.com.guochen.data.beans.UserBean;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class UserRepository {

    public final static String TYPE_LOGIN = "00";

    public final static String TYPE_CHANGE = "01";

    /**
     * In-memory user built from the latest non-null UserBean; it is null before any load and after
     * clearUserInfo.
     */
    private User user;

    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed
     * repository to other threads.
     */
    private static volatile UserRepository instance;

    private  LoginApi loginApi;

    private UserRepository() {
        loginApi = RetrofitUtils.createLoginService(LoginApi.class);
    }

    public static UserRepository getInstance() {

        // Unlocked fast path; the second check inside the lock stops two threads that both saw
        // null from each building a repository.
        if (instance == null) {
            synchronized (UserRepository.class) {
                if (instance == null) {
                    UserRepository repository = new UserRepository();
                    // Loading the cached user before assigning the field means no thread can get
                    // an instance whose cache has not been read yet.
                    repository.getCachedBeanSync();
                    instance = repository;
                }
            }
        }
        return instance;
    }

    /**
     * Reads the user id from the current user's bean; a null user throws NullPointerException
     * here, so a user must already be loaded.
     */
    public String getAuthId(){
        return user.getUserBean().getData().getUser_id();
    }

    /**
     * Returns the login call with side effects attached that run only when it is subscribed and
     * emits: on a successful response, the bean is cached and becomes the current user.
     */
    public Observable<UserBean> login(final String username, final String password,final String clientType,String clientVersion) {
        return loginApi.login(username, password,clientType,clientVersion)
                .doOnNext(new Consumer<UserBean>() {
                    @Override public void accept(UserBean baseRespBean) throws Exception {
                        if (baseRespBean.isSucceed()) {
                            // Copying the credentials into the cached bean lets refreshLogion
                            // replay this login later.
                            baseRespBean.getData().setMobile(username);
                            baseRespBean.getData().setPassword(password);
                            UserPreferenceManager.getInstance().cacheUser(baseRespBean);
                            initUser(baseRespBean);
                        }
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    // Errors pass through to the subscriber unchanged; this consumer takes no
                    // action on them.
                    @Override public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * Same flow as login for phone plus code, except the bean is cached as returned, without
     * copying the phone or code into it.
     */
    public Observable<UserBean> loginPhone(String clientVersion,final String phone,String code,String clientType) {
        return loginApi.loginPhone(clientVersion,phone,code,clientType)
                .doOnNext(new Consumer<UserBean>() {
                    @Override public void accept(UserBean baseRespBean) throws Exception {
                        if (baseRespBean.isSucceed()) {
                            UserPreferenceManager.getInstance().cacheUser(baseRespBean);
                            initUser(baseRespBean);
                        }
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * Logs in again with the mobile and password stored on the current user, which login copies in
     * before caching; a null user throws here.
     */
    public Observable<UserBean> refreshLogion(String clientType,String clientVersion) {
        return login(getInstance().getUser().getUserBean().getData().getMobile(),
                getInstance().getUser().getUserBean().getData().getPassword(),clientType,clientVersion);
    }

    /**
     * Local state is cleared only when the server reports success; a failed or erroring logout
     * leaves the user and cookies in place.
     */
    public Observable<BaseRespBean> logout() {
        return loginApi.logout().doOnNext(new Consumer<BaseRespBean>() {
            @Override public void accept(BaseRespBean baseRespBean) {
                if (baseRespBean.isSucceed()) {
                    clearUserInfo();
                }
            }
        });
    }

    /**
     * Drops the in-memory user, then the stored user and cookie in the preference store; getUser
     * returns null afterwards.
     */
    public void clearUserInfo() {
        user = null;
        UserPreferenceManager.getInstance().clearUserInfo();
        UserPreferenceManager.getInstance().cleanCookie();
    }

    /**
     * Answers from the preference store, not from the user field.
     */
    public boolean isUserLogined() {

        return UserPreferenceManager.getInstance().isUserLogined();
    }

    /**
     * Loads the cached user through the preference store's Observable and makes it the current
     * user each time it emits.
     */
    public Observable<UserBean> getCachedBeanAsync() {
        return UserPreferenceManager.getInstance()
                .getCachedUserAsync()
                .doOnNext(new Consumer<UserBean>() {
                    @Override public void accept(UserBean userBean) {
                        initUser(userBean);
                    }
                });
    }

    /**
     * Reads the cache on the calling thread; if it yields null, the previous user, possibly null,
     * is returned unchanged.
     */
    public User getCachedBeanSync() {
        initUser(UserPreferenceManager.getInstance().getCachedUserSync());
        return user;
    }

    public User getUser() {
        return user;
    }

    /**
     * Null beans are ignored rather than clearing the user, so only clearUserInfo resets it to
     * null.
     */
    private void initUser(UserBean userBean) {
        if (userBean != null) {
            user = new NormalUser(userBean);
        }
    }
}
