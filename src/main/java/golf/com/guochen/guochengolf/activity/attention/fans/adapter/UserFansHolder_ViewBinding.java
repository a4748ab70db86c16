/*
 * Connects a UserFansHolder to its row views. The constructor looks up img_user, tv_name and
 * tv_count in the given row and stores them, typed, in the holder's fields, and unbind clears them
 * again. The string passed with each lookup names the field in the failure message when a view is
 * missing or of the wrong type. A second call to unbind throws, because the target is cleared on
 * the first.
 */
package golf.com.guochen.guochengolf.activity.attention.fans.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import golf.com.guochen.guochengolf.R;

public class UserFansHolder_ViewBinding implements Unbinder {
    private UserFansHolder target;

    @UiThread
    public UserFansHolder_ViewBinding(UserFansHolder target, View source) {
        this.target = target;

        target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserFansHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgUser = null;
        target.tvName = null;
        target.tvCount = null;
    }
}
