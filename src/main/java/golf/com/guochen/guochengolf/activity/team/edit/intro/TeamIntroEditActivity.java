package golf.com.guochen.guochengolf.activity.team.edit.intro;

import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.activity.team.edit.slogan.TeamSloganEditActivity;

/**
 * The slogan editor with the intro's title and length: same views (bound by
 * TeamSloganEditActivity_ViewBinding) and the same CHANGE_MESSAGE contract.
 */
public class TeamIntroEditActivity extends TeamSloganEditActivity {

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_team_intro_edit;
    }
}
