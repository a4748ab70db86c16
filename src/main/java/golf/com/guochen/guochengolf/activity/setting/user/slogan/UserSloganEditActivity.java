package golf.com.guochen.guochengolf.activity.setting.user.slogan;

import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.activity.team.edit.slogan.TeamSloganEditActivity;

/**
 * The user's slogan (intro) editor: the team slogan editor's behaviour and bindings (the text in and
 * out under TeamNameEditActivity.CHANGE_MESSAGE), on a layout of its own with the same ids.
 */
public class UserSloganEditActivity extends TeamSloganEditActivity {

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_user_slogan_edit;
    }
}
