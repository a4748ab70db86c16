/*
 * Presenter for the trend screen; it only hands the view to PresenterImpl and adds no behaviour.
 */
package golf.com.guochen.guochengolf.fragment.find.trend;

import golf.com.guochen.guochengolf.baseview.PresenterImpl;

public class TrendPresenter extends PresenterImpl<TrendContract.View> implements TrendContract.Presenter {

    public TrendPresenter(TrendContract.View view) {
        super(view);
    }
}
