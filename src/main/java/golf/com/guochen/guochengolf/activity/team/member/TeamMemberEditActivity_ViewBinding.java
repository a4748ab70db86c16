/*
 * Connects TeamMemberEditActivity's annotated fields to its layout views and routes back-button
 * and delete-button clicks to onViewClicked. It keeps the two clickable views so that unbind can
 * remove their listeners and then null every bound field.
 */
package golf.com.guochen.guochengolf.activity.team.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import golf.com.guochen.guochengolf.R;

public class TeamMemberEditActivity_ViewBinding implements Unbinder {
    private TeamMemberEditActivity target;

    private View imgBackView;
    private View tvDeleteView;

    /**
     * For an activity the decor view serves as the search root, so every id in the content layout
     * can be found.
     */
    @UiThread
    public TeamMemberEditActivity_ViewBinding(TeamMemberEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeamMemberEditActivity_ViewBinding(final TeamMemberEditActivity target, View source) {
        this.target = target;

        View view;
        // The description string appears in the exception message when the required view is not
        // found.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        // Kept only so that unbind can detach this listener later.
        imgBackView = view;
        // ButterKnife's debouncing listener ignores further debounced clicks until the main thread
        // re-enables them, so a rapid double tap triggers onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        tvDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamMemberEditActivity target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.tvDelete = null;
        target.rlTop = null;
        target.recyclerView = null;

        // Detaching the listeners drops the anonymous classes' reference to the activity after
        // unbinding.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
    }
}
