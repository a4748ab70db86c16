/*
 * Loads its data through lazyLoad whenever the page becomes visible after its view exists, and
 * calls stopLoad when it is hidden again. viewCreated links the two entry points: a visibility
 * hint that arrives before the view exists is ignored, and onViewCreated then catches up by
 * checking the current hint. It also registers with EventBus if it has a subscriber method, and
 * unregisters when the view is destroyed.
 */
package golf.com.guochen.guochengolf.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;

/**
 * A page that loads its data each time it becomes visible (lazyLoad) and is told when it is
 * hidden again (stopLoad).
 */
public abstract class BaseLoadFragment extends Fragment {

    private Unbinder unbinder;
    /**
     * True from onViewCreated until onDestroyView, so lazyLoad never runs without bound views.
     */
    private boolean viewCreated;

    protected abstract int getLayoutRes();

    protected abstract void lazyLoad();

    protected void stopLoad() {
    }

    protected void onViewBindFinish() {
    }

    protected void onViewBindFinish(@Nullable Bundle savedInstanceState) {
        onViewBindFinish();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutRes(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // EventBus rejects a second registration of the same object, so the isRegistered check
        // keeps this from throwing.
        if (BaseActivity.hasSubscriber(this) && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        onViewBindFinish(savedInstanceState);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        // Covers a page already visible when it was created, such as the first page of a pager,
        // whose hint was set before any view existed.
        if (getUserVisibleHint()) {
            lazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint that arrives before the view exists is dropped here; onViewCreated reads it
        // later.
        if (!viewCreated) {
            return;
        }
        if (isVisibleToUser) {
            lazyLoad();
        } else {
            stopLoad();
        }
    }

    @Override
    public void onDestroyView() {
        // Cleared first, so a hint change during or after teardown cannot call lazyLoad on unbound
        // views.
        viewCreated = false;
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
        super.onDestroyView();
    }
}
