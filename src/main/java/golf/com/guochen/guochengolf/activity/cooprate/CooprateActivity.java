/*
 * Collects a cooperation request (contact name, phone, venue name and venue address) and sends it
 * through the presenter. onViewBindFinish runs initEvent, which disables the commit button and
 * attaches watchers, so every edit of the four fields reruns setCommitStatus. Tapping rl_space
 * opens SearchFixeFileActivity for a result whose location name becomes the address. Commit
 * disables the button while the request runs. The presenter then calls addCooperateFinish, which
 * shows the message and closes the screen, or erroyMes, which shows the message and re-enables the
 * button.
 */
package golf.com.guochen.guochengolf.activity.cooprate;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.Utils;
import golf.com.guochen.guochengolf.activity.article.PublishArticleActivity;
import golf.com.guochen.guochengolf.activity.search.SearchFixeFileActivity;
import golf.com.guochen.guochengolf.baseview.MVPActivity;
import golf.com.guochen.guochengolf.weight.MyEditText;

public class CooprateActivity extends MVPActivity<CooprateContract.Presenter> implements CooprateContract.View {
    @BindView(R.id.img_cooprete)
    ImageView imgCooprete;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.et_Tel)
    EditText etTel;
    @BindView(R.id.rl_tel)
    RelativeLayout rlTel;
    @BindView(R.id.tv_sapceName)
    TextView tvSapceName;
    @BindView(R.id.et_spaceName)
    EditText etSpaceName;
    @BindView(R.id.rl_spaceName)
    RelativeLayout rlSpaceName;
    @BindView(R.id.tv_sapceAddres)
    TextView tvSapceAddres;
    @BindView(R.id.et_addres)
    MyEditText etAddres;
    @BindView(R.id.img_next)
    ImageView imgNext;
    @BindView(R.id.rl_space)
    RelativeLayout rlSpace;
    @BindView(R.id.tv_commit)
    TextView tvCommit;


    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        Utils.setStatusTextColor(false,this);
        initEvent();
    }

    private void initEvent() {
        // The button starts disabled and grey until setCommitStatus runs on the first edit,
        // whatever text the layout supplies.
        tvCommit.setEnabled(false);
        tvCommit.setBackgroundResource(R.drawable.bg_c_d6d6d6_s_20);
        // Each of the four watchers does its work in afterTextChanged, so the button state
        // reflects the text after the edit is applied.
        etAddres.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setCommitStatus();
            }
        });
        etTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setCommitStatus();
            }
        });
        etSpaceName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setCommitStatus();
            }
        });
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setCommitStatus();
            }
        });
    }
    /**
     * Enables and greens the button only when all four fields are non-empty. Whitespace counts as
     * content, so " " passes. Example: name "A", tel "1", venue "B" and address "" leave it
     * disabled and grey.
     */
    private void setCommitStatus(){
        if ((!etAddres.getText().toString().equals("")) &&  (!etName.getText().toString().equals("")) &&  (!etSpaceName.getText().toString().equals(""))&&  (!etTel.getText().toString().equals(""))){
            tvCommit.setEnabled(true);
            tvCommit.setBackgroundResource(R.drawable.bg_c_green_s_20);
        }else {
            tvCommit.setEnabled(false);
            tvCommit.setBackgroundResource(R.drawable.bg_c_d6d6d6_s_20);
        }
    }
    @Override
    protected int getLayoutRes() {
        return R.layout.activity_cooprete;
    }

    /**
     * The three bound ids all arrive here, and the view id selects the action.
     */
    @OnClick({R.id.img_back, R.id.tv_commit,R.id.rl_space})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_commit:
                commitMessage();
                break;
            case R.id.rl_space:
                // Marks the search screen as opened from the publish page and reuses
                // PublishArticleActivity's request code, which onActivityResult matches to route
                // the reply.
                Intent  it=new Intent(this,SearchFixeFileActivity.class);
                it.putExtra(SearchFixeFileActivity.FROM,SearchFixeFileActivity.PUBLISH_PAGE);
                startActivityForResult(it,PublishArticleActivity.REQUEST_LOCATION_CODE);
                break;
        }
    }

    private void commitMessage() {
        // Disabling before the call stops a second tap from sending a duplicate request while the
        // first is pending; both presenter callbacks re-enable it. The arguments follow the
        // contract order userName, golfName, mobile, address.
        tvCommit.setEnabled(false);
        mPresenter.addCooperate(etName.getText().toString(),etSpaceName.getText().toString(),etTel.getText().toString(),etAddres.getText().toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks leave the address unchanged. On RESULT_OK the result Intent is read
        // directly, so the search screen must return data carrying LOCATION_NAME.
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            case PublishArticleActivity.REQUEST_LOCATION_CODE:
                etAddres.setText(data.getStringExtra(SearchFixeFileActivity.LOCATION_NAME));
                break;
        }
    }

    @Override
    protected CooprateContract.Presenter initPresenter() {
        return new CoopratePresenter(this);
    }

    @Override
    public void addCooperateFinish(String mes) {
        // Success path: shows the server's message and closes the form.
        tvCommit.setEnabled(true);
        Toast.makeText(this,mes,Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void erroyMes(String mes) {
        // Failure keeps the form open with the typed values, so the user can retry.
        tvCommit.setEnabled(true);
        Toast.makeText(this,mes,Toast.LENGTH_LONG).show();
    }
}
