/*
 * Screen for writing a team's recruiting text, opened with a teamId extra. Drafts are kept per
 * team in a map from teamId to TeamRequireBean, which SPUtils stores as JSON under the key
 * save_team_require. On open, the map is read back and this team's draft fills the text box.
 * Commit sends the text through the presenter. Leaving by the back arrow or the back key first
 * asks whether to keep a changed draft.
 */
package golf.com.guochen.guochengolf.activity.team.require;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import golf.com.guochen.data.dto.TeamRequireBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.DialogUtils;
import golf.com.guochen.guochengolf.Utils.SPUtils;
import golf.com.guochen.guochengolf.baseview.MVPActivity;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class TeamRequireActivity extends MVPActivity<TeamRequireContract.Presenter> implements TeamRequireContract.View{
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.et_require)
    EditText etRequire;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    String teamId;
    Map<String,TeamRequireBean> beanMap;
    /**
     * The team id travels in the "teamId" extra, which initData reads back.
     */
    public static void lanchActivity(Context context,String teamId) {
        Intent intent = new Intent(context,TeamRequireActivity.class);
        intent.putExtra("teamId",teamId);
        context.startActivity(intent);
    }
    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        // Order matters: initData creates an empty map and reads teamId, getSaveData may then
        // replace the map with the stored one, and only after that can initView look up this
        // team's draft.
        initData();
        getSaveData();
        initView();
    }

    private void initData() {
        beanMap = new HashMap<>();
        teamId = getIntent().getStringExtra("teamId");
    }

    private void initView() {
        if (beanMap.containsKey(teamId)) {
            etRequire.setText(beanMap.get(teamId).getContent());
        }
    }

    @Override
    protected TeamRequireContract.Presenter initPresenter() {
        return new TeamRequirePresenter(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_team_require;
    }

    @OnClick({R.id.img_back, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                isSaveMessage();
                break;
            case R.id.tv_commit:
                commitMessage();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        isSaveMessage();
    }

    //提交要求
    private void commitMessage() {
        // Only an exactly empty string is rejected; text made only of spaces is still sent.
        if (etRequire.getText().toString().equals("")) {
            Toast.makeText(this, "发布的信息不能为空哦！", Toast.LENGTH_LONG).show();
        } else {
            // This loading label matches the one that erroyMes and teamRecruitFinish hide.
            showLoading("发布中...");
            mPresenter.teamRecruit(teamId, etRequire.getText().toString());
        }
    }
    //保存信息
    private void isSaveMessage() {
        // Example: with a stored draft "abc", a box holding "abc" closes at once, while "abd"
        // brings up the dialog. With no stored draft, any non-empty text brings up the dialog.
        if (beanMap.containsKey(teamId)) {
            if (!beanMap.get(teamId).getContent().equals(etRequire.getText().toString())) {
                isJust();
            }else {
                finish();
            }
        }else {
            if (!etRequire.getText().toString().equals("")) {
                isJust();//是否保存这次信息；
            }else {
                finish();
            }
        }
    }

    private void isJust() {
        DialogUtils.getInstance().showdialogCustomSelect(this, "你即将离开此页面，是否保留输入信息？",
                "取消", "确定", R.color.color_text2, R.color.color_text10,
                new DialogUtils.TeamRequireSaveCallBack() {
                    @Override
                    public void save() {
                        // Keeping the draft goes through saveLocal, which closes the screen
                        // itself; declining closes at once and leaves storage unchanged.
                        saveLocal();
                    }

                    @Override
                    public void unSave() {
                        finish();
                    }
                });
    }
    private void getSaveData() {
        if (SPUtils.contains(this, "save_team_require")) {
            String data = new String();
            // data serves only as the default value handed to SPUtils.get. The result is turned
            // into a string with String.valueOf before Gson parses it.
            data = String.valueOf(SPUtils.get(this, "save_team_require", data));
            // The TypeToken keeps the generic Map<String, TeamRequireBean> type, so Gson builds
            // TeamRequireBean values instead of plain maps.
            Type mapType = new TypeToken<Map<String, TeamRequireBean>>() {}.getType();
            beanMap = new Gson().fromJson(data, mapType);
        }
    }
    //输入的信息保存在本地。
    private void saveLocal() {
        showLoading("保存中...");
        // The old entry for this team is removed here, and getContent then puts a fresh bean under
        // the same key, so the map holds one draft per team.
        if (beanMap.containsKey(teamId)) {
            beanMap.remove(teamId);
        }
        // The whole map is written back, so drafts that getSaveData loaded for other teams are
        // kept alongside this one.
        SPUtils.put(this, "save_team_require", getContent());
        // The screen closes after a fixed 2000 ms delay, and the loading indicator is hidden
        // first.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoading("保存中...");
                finish();
            }
        }, 2000);
    }
    /**
     * Builds a bean from teamId and the current text, puts it into beanMap, and returns the whole
     * map as JSON. Callers get the map changed as well as the string.
     */
    private String getContent() {
        TeamRequireBean bean = new TeamRequireBean();
        bean.setTeamId(teamId);
        bean.setContent(etRequire.getText().toString());
        beanMap.put(teamId, bean);
        return new Gson().toJson(beanMap);
    }

    @Override
    public void erroyMes(String mes) {
        hideLoading("发布中...");
        Toast.makeText(this, mes, Toast.LENGTH_LONG).show();
    }

    @Override
    public void teamRecruitFinish(String string) {
        // On success the indicator is hidden and the screen closes without going through the draft
        // check.
        hideLoading("发布中...");
        finish();
    }
}
