/*
 * Inflates the layout, binds its views to fields, then calls onViewBindFinish with the saved state
 * before returning the view. onDestroyView unbinds, so the bound fields are null from then until
 * the next onCreateView.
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

/**
 * Inflates the layout, binds its views, then calls onViewBindFinish.
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;

    protected abstract int getLayoutRes();

    protected void onViewBindFinish(@Nullable Bundle savedInstanceState) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container only supplies layout params; attachToRoot is false because the fragment
        // manager adds the view itself.
        View view = inflater.inflate(getLayoutRes(), container, false);
        unbinder = ButterKnife.bind(this, view);
        onViewBindFinish(savedInstanceState);
        return view;
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }
}
