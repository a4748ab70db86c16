/*
 * Edits one text value: the field is filled from the CHANGE_MESSAGE extra the caller sent, and
 * tapping tv_delete returns the current text under the same key with RESULT_OK before closing.
 * Tapping back closes without setting a result, so the caller gets the default cancelled result
 * and no text.
 */
package golf.com.guochen.guochengolf.activity.team.edit.slogan;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.activity.team.edit.name.TeamNameEditActivity;
import golf.com.guochen.guochengolf.base.BaseActivity;

public class TeamSloganEditActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.et_intro)
    EditText etIntro;

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        initView();
    }

    private void initView() {
        // The key is shared with TeamNameEditActivity, so one caller can start either editor and
        // read the reply the same way.
        etIntro.setText(getIntent().getStringExtra(TeamNameEditActivity.CHANGE_MESSAGE));
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_team_slogan_edit;
    }

    @OnClick({R.id.img_back, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_delete:
                gotoActivity();
                break;
        }
    }

    private void gotoActivity() {
        Intent intent = new Intent();
        // The text is returned as typed, even when empty, so the caller gets an empty string
        // rather than no extra.
        intent.putExtra(TeamNameEditActivity.CHANGE_MESSAGE, etIntro.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }
}
