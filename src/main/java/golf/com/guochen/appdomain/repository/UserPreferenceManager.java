/*
 * Single shared instance that stores the logged-in UserBean as one Gson JSON string under a fixed
 * preferences key; every read parses it afresh, and the async and login checks build on that
 * synchronous read. clearUserInfo removes only the stored user, while cleanCookie drops the
 * session cookies held by RetrofitUtils, so clearing both takes two calls.
 */
package golf.com.guochen.appdomain.repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.beans.UserBean;
import golf.com.guochen.guochengolf.base.BaseApplication;

import io.reactivex.Observable;

/**
 * Keeps the logged-in user as JSON in the app's preferences, and clears the session cookies.
 */
public class UserPreferenceManager {

    private static final String PREFS = "user_preference";
    private static final String KEY_USER = "user";

    /**
     * Created eagerly when the class loads; the private constructor keeps it the only instance.
     */
    private static final UserPreferenceManager instance = new UserPreferenceManager();

    private final Gson gson = new Gson();

    private UserPreferenceManager() {
    }

    public static UserPreferenceManager getInstance() {
        return instance;
    }

    /**
     * Looked up on each call through the application context, so BaseApplication.getContext() must
     * already return a context.
     */
    private SharedPreferences prefs() {
        return BaseApplication.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void cacheUser(UserBean userBean) {
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // an immediate getCachedUserSync already sees the new user.
        prefs().edit().putString(KEY_USER, gson.toJson(userBean)).apply();
    }

    public UserBean getCachedUserSync() {
        String json = prefs().getString(KEY_USER, null);
        // A missing key gives null; a stored value is parsed into a new UserBean on each call, so
        // edits to the returned object are not saved unless cacheUser is called again.
        return json == null ? null : gson.fromJson(json, UserBean.class);
    }

    public Observable<UserBean> getCachedUserAsync() {
        UserBean userBean = getCachedUserSync();
        // An empty Observable completes without emitting, so subscribers see no user rather than a
        // null item.
        return userBean == null ? Observable.<UserBean>empty() : Observable.just(userBean);
    }

    public boolean isUserLogined() {
        UserBean userBean = getCachedUserSync();
        // A stored bean whose data is null counts as not logged in.
        return userBean != null && userBean.getData() != null;
    }

    public void clearUserInfo() {
        prefs().edit().remove(KEY_USER).apply();
    }

    public void cleanCookie() {
        RetrofitUtils.clearCookies();
    }
}
