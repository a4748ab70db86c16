/*
 * Lists a user's teams in a RecyclerView, inflating list_item_personal_team for each row and
 * binding it through a PersonalTeamHolder that receives this adapter.
 */
package golf.com.guochen.guochengolf.activity.person.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import golf.com.guochen.data.beans.UserCenterBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;

public class PersonalTeamAdapter extends SimpleRecyclerAdapter<UserCenterBean.ResultBean.GetTeamInfoListBean> {
    @Override
    public PersonalTeamHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return new PersonalTeamHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_personal_team,
                parent, false), this);
    }
}
