/*
 * Shows the message list. Once views are bound, it sizes the top bar to the status bar height and
 * fills a vertical RecyclerView with three default BaseRespBean rows through MessageAdapter.
 * Tapping any row opens ChatMessageActivity with no extras, because the click callback carries no
 * row data.
 */
package golf.com.guochen.guochengolf.fragment.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import golf.com.guochen.data.beans.BaseRespBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.Utils;
import golf.com.guochen.guochengolf.activity.message.ChatMessageActivity;
import golf.com.guochen.guochengolf.base.BaseLoadFragment;
import golf.com.guochen.guochengolf.fragment.message.adpter.MessageAdapter;
import golf.com.guochen.guochengolf.fragment.message.adpter.MessageHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息界面
 */
public class MessagFragment extends BaseLoadFragment {

    public static MessagFragment newInstance() {
        Bundle args = new Bundle();
        MessagFragment fragment = new MessagFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Nothing is loaded lazily; the list is filled once in onViewBindFinish.
     */
    @Override
    protected void lazyLoad() {

    }

    @BindView(R.id.ll_bar)
    LinearLayout llBar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    MessageAdapter adapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_message;
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        // Both steps use the bound llBar and recyclerview, which is why they run here, after
        // binding, rather than earlier.
        initState();

        initRecyclerView();
    }

    private void initState() {
        llBar.setVisibility(View.VISIBLE);
        int statusBarHeight = Utils.getStatusBarHeight(getActivity());
        // The cast requires llBar to sit in a LinearLayout, otherwise it throws
        // ClassCastException. For example, a status bar height of 72 px gives the bar a height of
        // 72 px.
        LinearLayout.LayoutParams mParams = (LinearLayout.LayoutParams) llBar.getLayoutParams();
        mParams.height = statusBarHeight;
        llBar.setLayoutParams(mParams);
    }


    private void initRecyclerView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));

    // Every row shares this one callback, so every tap opens the same chat screen.
    adapter = new MessageAdapter(new MessageHolder.ItemClickLisentner() {
        @Override
        public void itemClick() {
            Log.d("点击","跳转");
            startActivity(new Intent(getContext() , ChatMessageActivity.class));
        }
    });
        // Three default beans yield three rows, and the data is set on the adapter before the
        // adapter is attached.
        List<BaseRespBean> list= new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            list.add(new BaseRespBean());
        }
    adapter.setListData(list);
        recyclerview.setAdapter(adapter);



    }
}
