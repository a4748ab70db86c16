/*
 * Finds the holder's three row views by id and stores them in its fields, then clears those fields
 * again on unbind.
 */
package golf.com.guochen.guochengolf.activity.team.manager.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import golf.com.guochen.guochengolf.R;

public class TeamManagerEditHolder_ViewBinding implements Unbinder {
    private TeamManagerEditHolder target;

    @UiThread
    public TeamManagerEditHolder_ViewBinding(TeamManagerEditHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the row layout or the view has a
        // different type, so layout and field types must stay in step.
        target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", ImageView.class);
        target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamManagerEditHolder target = this.target;
        // A second unbind call fails here, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgSelect = null;
        target.imgUser = null;
        target.tvName = null;
    }
}
