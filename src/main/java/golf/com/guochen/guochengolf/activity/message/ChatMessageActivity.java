/*
 * Shows a chat conversation in a vertical RecyclerView through MessageChatAdapter, filled during
 * setup with two sample messages built in place. The back image closes the screen.
 */
package golf.com.guochen.guochengolf.activity.message;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import golf.com.guochen.data.beans.MessageBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.activity.message.adapter.MessageChatAdapter;
import golf.com.guochen.guochengolf.base.BaseActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 消息－聊天
 */
public class ChatMessageActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.listView)
    RecyclerView listView;
    @BindView(R.id.footer)
    ClassicsFooter footer;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.input)
    EditText input;
    @BindView(R.id.img_image)
    ImageView imgImage;
    MessageChatAdapter adapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_chat_message;
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        initView();
    }

    private void initView() {
        // A RecyclerView lays out no items until it has a layout manager, so this is set before
        // the adapter receives data.
        listView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MessageChatAdapter();
        listView.setAdapter(adapter);
        // The adapter is attached before its list is set, and notifyDataSetChanged then has the
        // view redraw from the new list.
        adapter.setListData(initData());
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds two messages about three hours old: 10800000 ms is 3 hours, and the reply is 15000
     * ms, or 15 seconds, later. The first comes from a user with setMe(false) and icon_invite. The
     * second comes from setMe(true) with icon_pk. Adding them in this order keeps the earlier
     * message first in the list.
     */
    private List<MessageBean> initData() {
        MessageBean.User user = new MessageBean.User();
        user.setAvatarId(R.mipmap.icon_invite);
        user.setMe(false);
        MessageBean.User user1 = new MessageBean.User();
        user1.setAvatarId(R.mipmap.icon_pk);
        user1.setMe(true);
        List<MessageBean> list = new ArrayList<>();
        MessageBean messageBean1 = new MessageBean(new Date(System.currentTimeMillis() - 10800000),user, 0, "刚刚发错了，不好意思，下面这个才是");
        MessageBean messageBean = new MessageBean(new Date(System.currentTimeMillis() - 10800000 + 15000),user1, 0, "好的，收到了");
        list.add(messageBean1);
        list.add(messageBean);
        return list;
    }

    /**
     * Ends the activity, returning to the screen beneath it in the task.
     */
    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }
}
