package golf.com.guochen.guochengolf.base;

import android.app.Application;
import android.content.Context;

import golf.com.guochen.guochengolf.Utils.LocationUtils;

import org.litepal.LitePal;

/**
 * Keeps the application context for the classes that have none, and sets up the region list and
 * the local database.
 */
public class BaseApplication extends Application {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        LocationUtils.init(this);
        LitePal.initialize(this);
    }
}
