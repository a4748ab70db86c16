/*
 * Screen contract for presenters: show or hide loading with a message, and report whether the
 * screen is finished.
 */
package golf.com.guochen.guochengolf.baseview;

import android.support.annotation.Nullable;

public interface BaseView {
    /**
     * 加载中
     */
    void showLoading(String message);

    /**
     * 停止加载
     */
    void hideLoading(@Nullable String message);

    /**
     * 界面或已销毁
     */
    boolean isViewFinish();
}
