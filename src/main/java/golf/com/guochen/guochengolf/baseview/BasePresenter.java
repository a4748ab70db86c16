/*
 * Contract for presenters: attach hands over a view typed to a BaseView subtype.
 */
package golf.com.guochen.guochengolf.baseview;

public interface BasePresenter<V extends BaseView> {
    void attach(V view);
}
