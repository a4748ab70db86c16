/*
 * Once the views are bound, initView picks the title and hint from the FROME_PAGE extra and fills
 * the field with the text passed in. The back arrow closes the screen with no result. The
 * tv_delete control returns the edited text as RESULT_OK.
 */
package golf.com.guochen.guochengolf.activity.team.edit.name;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.base.BaseActivity;

/**
 * Edits one name, a team's (FROME_TEAM) or the user's nickname (FROME_USER), passed in and sent
 * back under CHANGE_MESSAGE.
 */
public class TeamNameEditActivity extends BaseActivity {
    /**
     * CHANGE_MESSAGE is the extra key of the text both ways, shared by the other edit screens;
     * FROME_PAGE carries FROME_TEAM or FROME_USER.
     */
    public static String CHANGE_MESSAGE = "change_message";
    public static String FROME_PAGE = "from";
    public static String FROME_TEAM = "team";
    public static String FROME_USER = "user";

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.et_name)
    EditText etName;

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        initView();
    }

    private void initView() {
        // Calling equals on the constant is null-safe: a missing or unknown FROME_PAGE gets the
        // team wording.
        if (FROME_USER.equals(getIntent().getStringExtra(FROME_PAGE))) {
            tvTitle.setText("修改昵称");
            etName.setHint("请输入昵称");
        } else {
            tvTitle.setText("球队名称");
            etName.setHint("请输入球队名称");
        }
        // A missing CHANGE_MESSAGE extra leaves the field empty.
        etName.setText(getIntent().getStringExtra(CHANGE_MESSAGE));
        // This puts the caret after the passed text, so for "abc" the selection is 3.
        etName.setSelection(etName.getText().length());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_team_name_edit;
    }

    @OnClick({R.id.img_back, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // No setResult is called here, so the caller gets RESULT_CANCELED.
                finish();
                break;
            case R.id.tv_delete:
                gotoActivity();
                break;
        }
    }

    private void gotoActivity() {
        Intent intent = new Intent();
        // The text goes back as typed, untrimmed and possibly empty.
        intent.putExtra(CHANGE_MESSAGE, etName.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }
}
