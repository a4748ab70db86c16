/*
 * Base RxJava observer for presenter requests. It drives a BaseView's loading indicator and hands
 * results to subclasses. run shows the loading state, subscribes on the io scheduler and observes
 * on the main thread. onNext then hides the loading state and calls childNext only while the view
 * exists and is not finished. A ResponseBody is delivered even when the view is gone. onComplete
 * and onError post their work to a Handler, so the view is touched only on that handler's looper
 * and only if it is still alive.
 */
package golf.com.guochen.guochengolf.base;

import android.os.Handler;
import android.support.annotation.NonNull;

import golf.com.guochen.guochengolf.baseview.BaseView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

public abstract class BasePresenterSubscriber<E> implements Observer<E> {

    private BaseView mView;
    /**
     * The no-argument Handler binds to the looper of the thread that builds this object, so
     * subscribers must be created on a looper thread such as the main thread.
     */
    private Handler handler = new Handler();
    private boolean showLoading = true;
    public static final String Clienttype = "2";

    /**
     * With no view, run shows nothing and onNext passes on only ResponseBody values.
     */
    public BasePresenterSubscriber() {
    }

    /**
     * Rejects a null view at construction time.
     */
    public BasePresenterSubscriber(@NonNull BaseView view,boolean showLoading) {
        this.showLoading = showLoading;
        this.mView = view;
        if (mView == null) {
            throw new NullPointerException("参数不能为空");
        }
    }

    public BasePresenterSubscriber(@NonNull BaseView view) {
        this(view, true);
    }
    @Override
    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

    }

    @Override
    public final void onNext(E e) {
        // Results that reach a finished or absent view are dropped, except ResponseBody values,
        // which still go to childNext.
        if (null != mView && !mView.isViewFinish()) {
            if (showLoading) {
                mView.hideLoading(null);
            }
            childNext(e);
        } else if (e instanceof ResponseBody) {
            childNext(e);
        }
    }

    @Override
    public void onComplete() {
        try {
            if (mView != null)
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mView != null && !mView.isViewFinish()) {
                            if (showLoading) {
                                mView.hideLoading(null);
                            }
                        } else if (null == mView) {

                        }
                    }
                });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            // childError runs only while the view is alive, right after hideLoading receives the
            // error's message.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (mView != null && !mView.isViewFinish()) {
                        mView.hideLoading(e.getLocalizedMessage());
                        childError(e);
                    } else if (null == mView) {
                    }
                }
            });
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    //子类实现next事件
    protected abstract void childNext(E e);

    protected void childError(Throwable e) {

    }

    protected void loginNext() {

    }

    /**
     * A finished view stops the request before any subscription, so no network work starts for a
     * closed screen.
     */
    public void run(Observable<E> observable) {
        if (mView != null) {
            if (mView.isViewFinish())
                return;

            if (showLoading){
                mView.showLoading(null);
            }

        }
        observable.observeOn(AndroidSchedulers.mainThread())
                //订阅发生在io线程
                .subscribeOn(Schedulers.io())
                .subscribe(this);
    }
}
