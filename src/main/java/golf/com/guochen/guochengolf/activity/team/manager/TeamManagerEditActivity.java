/*
 * Edits which members of a team are managers. The member list is fetched by the presenter. Members
 * already marked "1" in the first TEAM_MANAGGE_COUNT entries are recorded in both deleteMap (the
 * state at load) and addMap (the current selection). Taps toggle status and addMap. On finish, ids
 * only in deleteMap are removed and ids only in addMap are added, with the delete request first
 * and the add chained from its success. After that it posts ChangeTeamEvent(false) and closes.
 */
package golf.com.guochen.guochengolf.activity.team.manager;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import golf.com.guochen.data.beans.TeamMemberListBean;
import golf.com.guochen.data.constants.NetConstants;
import golf.com.guochen.data.events.ChangeTeamEvent;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.activity.team.manager.adapter.TeamManagerEditAdapter;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;
import golf.com.guochen.guochengolf.baseview.MVPActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Picks team managers from the member list. Status "1" marks a manager, and at most three can be
 * ticked in all.
 */
public class TeamManagerEditActivity extends MVPActivity<TeamManagerEditContract.Presenter> implements TeamManagerEditContract.View {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    TeamManagerEditAdapter adapter;
    List<TeamMemberListBean.ResultBean> beanList;
    /**
     * Maps user id to nick name for managers as loaded; unticking leaves entries here, so
     * getDeleteMessage can detect them.
     */
    Map<String,String> deleteMap;
    /**
     * Maps user id to nick name for every currently ticked manager, loaded ones included.
     */
    Map<String,String> addMap;
    String teamId;
    int count;

    /**
     * The team id extra is the screen's only input and is read back in initData.
     */
    public static void lanchActivity(Context context, String team_id) {
        Intent intent = new Intent(context, TeamManagerEditActivity.class);
        intent.putExtra("teamId",team_id);
        context.startActivity(intent);
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        initView();
        initData();
        initEvent();
    }

    private void initData() {
        teamId = getIntent().getStringExtra("teamId");
        mPresenter.getTeamMemberList(teamId);
        deleteMap = new HashMap<>();
        addMap = new HashMap<>();
    }

    private void initView() {
        beanList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TeamManagerEditAdapter();
        recyclerView.setAdapter(adapter);
    }

    private void initEvent() {
        adapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<TeamMemberListBean.ResultBean>() {
            @Override
            public void onItemClick(TeamMemberListBean.ResultBean item, int index) {
                // Unticking removes the id only from addMap, so a loaded manager stays in
                // deleteMap and is sent for removal on finish.
                if("1".equals(item.getStatus())){
                    if(addMap.containsKey(item.getUser_id()))
                        addMap.remove(item.getUser_id());
                    item.setStatus("0");
                }else{
                    // addMap holds every ticked manager, loaded ones included, so this caps the total.
                    if(addMap.keySet().size() == NetConstants.TEAM_MANAGGE_COUNT){
                        Toast.makeText(TeamManagerEditActivity.this,"最多可添加3位管理员",Toast.LENGTH_LONG).show();
                        return;
                    }
                    item.setStatus("1");
                    addMap.put(item.getUser_id(),item.getNick_name());
                }
                // Writes the toggled item back at its position, gives the list to the adapter
                // again, and redraws only that row.
                beanList.set(index,item);
                adapter.setListData(beanList);
                adapter.notifyItemChanged(index);
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_team_manager;
    }

    @Override
    protected TeamManagerEditContract.Presenter initPresenter() {
        return new TeamManagerEditPresenter(this);
    }

    @OnClick({R.id.img_back, R.id.tv_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_finish:
                commitMessage();
                break;
        }
    }

    /**
     * These are fields because deleteMemberFinish reads addMemberId after the delete request
     * succeeds, to send the add request.
     */
    String deleteMemberId = null;
    String addMemberId = null;

    private void commitMessage() {
        deleteMemberId = getDeleteMessage();
        addMemberId = getAddMessage();
        // Removals go first and additions follow from deleteMemberFinish, so a failed delete shows
        // an error and the add is never sent. When neither string has ids, the screen closes
        // without posting any event.
        if(deleteMemberId != null && !deleteMemberId.equals("")){
            mPresenter.deleteMember(teamId,deleteMemberId);
        }else if(addMemberId != null && !addMemberId.equals("")){
            mPresenter.addMember(teamId,addMemberId);
        }else{
            finish();
        }
    }

    private String getAddMessage() {
        StringBuilder memberId = new StringBuilder();
        // Null when nothing is ticked. The loop can still produce an empty string when every
        // ticked id was already a manager, and commitMessage treats that like null.
        if(addMap.isEmpty()){
            return null;
        }
        for(String key: addMap.keySet()){
            if(!deleteMap.containsKey(key)){
                // Ids are joined with a trailing comma, for example ticked ids 12 and 34 give
                // "12,34," (order follows HashMap iteration).
                memberId.append(key).append(",");
            }
        }
        return memberId.toString();
    }

    private String getDeleteMessage() {
        StringBuilder memberId = new StringBuilder();
        // Example: loaded managers A and B, then B unticked and C ticked, gives deleteMap {A,B}
        // and addMap {A,C}, so this returns "B," and getAddMessage returns "C,".
        if(deleteMap.isEmpty()){
            return null;
        }
        for(String key: deleteMap.keySet()){
            if(!addMap.containsKey(key)){
                memberId.append(key).append(",");
            }
        }
        return memberId.toString();
    }

    @Override
    public void erroyMes(String mes) {
        Toast.makeText(TeamManagerEditActivity.this, mes, Toast.LENGTH_LONG).show();
    }

    // Collects the current managers (status "1") among the first three list entries
    private void getDeletMap(){
        int length = NetConstants.TEAM_MANAGGE_COUNT;
        // Caps the scan at the list size so fewer members than TEAM_MANAGGE_COUNT never index past
        // the end.
        if(beanList.size() <= NetConstants.TEAM_MANAGGE_COUNT) {
            length = beanList.size();
        }
        for(int i = 0; i < length; i++){
            if(beanList.get(i).getStatus() != null && beanList.get(i).getStatus().equals("1")){
                deleteMap.put(beanList.get(i).getUser_id(),beanList.get(i).getNick_name());
                // Loaded managers also go into addMap, so they count toward the tick limit and are
                // not resent as additions.
                addMap.put(beanList.get(i).getUser_id(),beanList.get(i).getNick_name());
            }
        }
    }

    @Override
    public void getTeamMemberListFinish(TeamMemberListBean bean) {
        // beanList must be replaced before getDeletMap runs, because that method and the click
        // handler read it.
        beanList = bean.getResult();
        adapter.setListData(bean.getResult());
        adapter.notifyDataSetChanged();
        getDeletMap();
    }

    @Override
    public void deleteMemberFinish(String mes) {
        // Only reached after a successful delete; the add request, if any, then posts the event
        // and closes from addMemberFinish.
        if(addMemberId != null && !addMemberId.equals("")){
            mPresenter.addMember(teamId,addMemberId);
        }else{
            EventBus.getDefault().post(new ChangeTeamEvent(false));
            finish();
        }
    }

    @Override
    public void addMemberFinish(String mes) {
        // finish only schedules closing, so the event below is still posted.
        finish();
        EventBus.getDefault().post(new ChangeTeamEvent(false));
    }
}
