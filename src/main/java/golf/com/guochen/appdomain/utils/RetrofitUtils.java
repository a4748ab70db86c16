/*
 * Central factory for Retrofit services and the upload call. All services are built on one static
 * OkHttpClient whose in-memory cookie jar stores cookies from every response and attaches
 * matching, unexpired ones to every request, so a session started by any service is shared by all.
 * clearCookies empties that store; the cookies are not persisted and are lost when the process
 * ends.
 */
package golf.com.guochen.appdomain.utils;

import golf.com.guochen.data.api.UploadProtocolApi;
import golf.com.guochen.data.beans.UploadImageBean;
import golf.com.guochen.data.constants.NetConstants;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services on the server address (NetConstants.BASE_URL, or the system
 * property golf.server when it is set). All services share one client, whose cookies carry the
 * session that the login answer starts.
 */
public final class RetrofitUtils {

    /**
     * Guarded by synchronizing on the list itself, since OkHttp may call the jar from several
     * threads at once.
     */
    private static final List<Cookie> cookies = new ArrayList<>();

    private static final CookieJar cookieJar = new CookieJar() {
        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> list) {
            synchronized (cookies) {
                for (Cookie cookie : list) {
                    Iterator<Cookie> it = cookies.iterator();
                    while (it.hasNext()) {
                        Cookie old = it.next();
                        // A new cookie replaces any stored one with the same name and domain, so a
                        // refreshed cookie leaves only the latest copy.
                        if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())) {
                            it.remove();
                        }
                    }
                    // The old copy is removed before this check, so a cookie sent with a past
                    // expiry deletes the stored one instead of being kept.
                    if (cookie.expiresAt() > System.currentTimeMillis()) {
                        cookies.add(cookie);
                    }
                }
            }
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> result = new ArrayList<>();
            synchronized (cookies) {
                for (Cookie cookie : cookies) {
                    // Expiry is checked again at send time because stored cookies may lapse
                    // between responses; expired ones stay in the list but are not sent.
                    if (cookie.matches(url) && cookie.expiresAt() > System.currentTimeMillis()) {
                        result.add(cookie);
                    }
                }
            }
            return result;
        }
    };

    /**
     * Built once and reused, so every service shares one connection pool and the same cookie
     * store.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder().cookieJar(cookieJar).build();

    private RetrofitUtils() {
    }

    /**
     * A new Retrofit is built on each call, but all of them use the shared client; the base URL is
     * read from the system property each time, so setting golf.server later affects only services
     * created afterwards.
     */
    public static <T> T createService(Class<T> service) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("golf.server", NetConstants.BASE_URL))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }

    /**
     * The login service: its answers set the session cookie that every other service sends.
     */
    public static <T> T createLoginService(Class<T> service) {
        // Identical to createService; the login answer's cookies reach the other services only
        // because the client is shared.
        return createService(service);
    }

    public static Observable<UploadImageBean> uploadFile(File[] files) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (File file : files) {
            // Every file is sent as generic binary, whatever its real type, under the same form
            // field name "file"; an empty array yields an empty parts list.
            RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
            parts.add(MultipartBody.Part.createFormData("file", file.getName(), body));
        }
        return createService(UploadProtocolApi.class).uploadFile(parts);
    }

    public static void clearCookies() {
        // Drops every cookie at once, so the next request carries no session until a response sets
        // one again.
        synchronized (cookies) {
            cookies.clear();
        }
    }
}
