package golf.com.guochen.guochengolf.baseview;

/**
 * Holds the view that a presenter drives.
 */
public abstract class PresenterImpl<V extends BaseView> implements BasePresenter<V> {

    protected V mView;

    public PresenterImpl(V view) {
        attach(view);
    }

    @Override
    public void attach(V view) {
        mView = view;
    }
}
