/*
 * Shows the members of one team and lets the user mark several of them for removal. The member
 * list comes from the presenter into beanList and the adapter, and each tap toggles an item's
 * delete flag and records or drops it in deleteMap. The delete button is enabled only while
 * deleteMap holds entries. Pressing it joins the chosen ids and names, asks for confirmation, then
 * calls the presenter. On success it posts a ChangeTeamEvent and closes.
 */
package golf.com.guochen.guochengolf.activity.team.member;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import golf.com.guochen.data.beans.TeamMemberListBean;
import golf.com.guochen.data.events.ChangeTeamEvent;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.DialogUtils;
import golf.com.guochen.guochengolf.activity.team.member.adapter.TeamMemberEditAdapter;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;
import golf.com.guochen.guochengolf.baseview.MVPActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 成员编辑
 */

public class TeamMemberEditActivity extends MVPActivity<TeamMemberEditContract.Presenter> implements TeamMemberEditContract.View {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * 俱乐部ID
     */
    String teamId;
    /**
     * Launch extra that decides, together with each member's status, whether that member may be
     * selected.
     */
    String type;
    TeamMemberEditAdapter adapter;
    /**
     * The list last received from the presenter. Item clicks write back into it, so it must be set
     * before any click is handled.
     */
    List<TeamMemberListBean.ResultBean> beanList;

    /**
     * Selected members, keyed by user id with the nickname as value. A HashMap keeps each id at
     * most once, and its iteration order is not the list order.
     */
    Map<String, String> deleteMap;

    /**
     * Puts the team id and type under the keys that initData reads back.
     */
    public static void lanchActivity(Context context, String teamId, String type) {

        Intent intent = new Intent(context, TeamMemberEditActivity.class);
        intent.putExtra("teamId", teamId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        // initView must run first, because initData's request ends up in the adapter and initEvent
        // attaches its listener to it.
        initView();
        initData();
        initEvent();
    }

    private void initData() {
        teamId = getIntent().getStringExtra("teamId");
        type = getIntent().getStringExtra("type");
        mPresenter.getTeamMemberList(teamId);
        deleteMap = new HashMap<>();
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TeamMemberEditAdapter();
        recyclerView.setAdapter(adapter);
    }

    private void initEvent() {
        // The button starts greyed out and disabled, since nothing is selected yet.
        tvDelete.setTextColor(getResources().getColor(R.color.color_tex1));
        tvDelete.setEnabled(false);

        adapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<TeamMemberListBean.ResultBean>() {
            @Override
            public void onItemClick(TeamMemberListBean.ResultBean item, int index) {
                // with type "1", members of status "1" cannot be selected
                if (!type.equals("1") || !item.getStatus().equals("1")) {
                    // Toggles the selection. For example, a first tap on user "7" sets delete true
                    // and adds 7 to the map, and a second tap clears it and removes 7.
                    if (item.isDelete()) {
                        item.setDelete(false);
                        deleteMap.remove(item.getUser_id());
                    } else {
                        item.setDelete(true);
                        deleteMap.put(item.getUser_id(), item.getNick_name());
                    }
                    // Stores the item back at its position and refreshes only that row.
                    beanList.set(index, item);
                    adapter.setListData(beanList);
                    adapter.notifyItemChanged(index);
                    // The button colour and enabled state follow the map size, so it becomes
                    // active with the first selection and inactive after the last one is removed.
                    if (deleteMap.keySet().isEmpty()) {
                        tvDelete.setTextColor(getResources().getColor(R.color.color_tex1));
                        tvDelete.setEnabled(false);
                    }else {
                        tvDelete.setTextColor(getResources().getColor(R.color.color_text3));
                        tvDelete.setEnabled(true);
                    }
                }

            }


        });

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_team_member_edit;
    }


    @OnClick({R.id.img_back, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_delete:
                commitMessage();
                break;
        }
    }

    /**
     * 删除成员
     */
    private void commitMessage() {
        // Builds the request ids with a trailing comma and the dialog names with "、" separators,
        // then trims the last separator from the names only. For example, ids 3 and 8 with names A
        // and B give "3,8," and "A、B" (order depends on the map).
        if (!deleteMap.isEmpty()) {
            StringBuilder memberId=new StringBuilder();
            StringBuilder memeberName=new StringBuilder();
            for (String key : deleteMap.keySet()) {
                memberId.append(key).append(",");
                memeberName.append(deleteMap.get(key)).append("、");
            }
            String name=memeberName.substring(0,memeberName.length()-1);
            isJust(memberId.toString(), name);
        } else {
            // With nothing selected, the screen just closes.
            finish();
        }
    }

    private void isJust(final String memeberId, String name) {
        // Only the confirm button's save callback sends the delete request. Cancelling leaves the
        // selections unchanged.
        DialogUtils.getInstance().showdialogCustomSelect(this, "您确定要删除成员" + name + "？", "取消", "确定", R.color.color_text2, R.color.color_text10, new DialogUtils.TeamRequireSaveCallBack() {
            @Override
            public void save() {
                // The id string passed on still has its trailing comma.
                mPresenter.deleteTeamPlayer(teamId, memeberId);
            }

            @Override
            public void unSave() {

            }
        });
    }

    @Override
    protected TeamMemberEditContract.Presenter initPresenter() {
        return new TeamMemberEditPresenter(this);
    }


    @Override
    public void erroyMes(String mes) {

    }

    /**
     * Called by the presenter only when the server reports success.
     */
    @Override
    public void deleteTeamPlayerFinish(String mes) {
        //刷新俱乐部页面
        EventBus.getDefault().post(new ChangeTeamEvent(false));
        finish();
    }

    @Override
    public void getTeamMemberListFinish(TeamMemberListBean bean) {
        // The whole list is replaced and redrawn, so earlier per-item delete flags are not carried
        // over.
        beanList = bean.getResult();
        adapter.setListData(beanList);
        adapter.notifyDataSetChanged();
    }

}
