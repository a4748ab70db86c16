/*
 * Runs the CheckAddress lookup for the search text and city through a BasePresenterSubscriber and
 * passes successful responses to the view; responses not marked succeeded are dropped, leaving the
 * shown results unchanged.
 */
package golf.com.guochen.guochengolf.activity.address;

import golf.com.guochen.appdomain.search.CheckAddress;
import golf.com.guochen.data.beans.SeachAddressBean;
import golf.com.guochen.guochengolf.base.BasePresenterSubscriber;
import golf.com.guochen.guochengolf.baseview.PresenterImpl;

public class SelectAddressPresenter extends PresenterImpl<SelectAddresContract.View> implements SelectAddresContract.Presenter {
    public SelectAddressPresenter(SelectAddresContract.View view) {
        super(view);
    }

    @Override
    public void findSpaceList(String address, String city) {
        new BasePresenterSubscriber<SeachAddressBean>(mView, false) {
            @Override
            public void childNext(SeachAddressBean bean) {
                // A response without the success flag never reaches the view, so the empty view is
                // not shown for it either.
                if (bean.isSucceed()) {
                    mView.findSpaceList(bean);
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
            }
        }.run(new CheckAddress(address,city).run());
    }
}
