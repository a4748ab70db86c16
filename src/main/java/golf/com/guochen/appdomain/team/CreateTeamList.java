/*
 * Creates a team from a CreatTeamBean. The constructor keeps a reference to the bean, and run()
 * reads the bean's name, image, address, brief introduction and slogan and passes them to
 * TeamApi.createTeamList, returning the BaseRespBean Observable.
 */
package golf.com.guochen.appdomain.team;

import golf.com.guochen.appdomain.domain.CreatTeamBean;
import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.TeamApi;
import golf.com.guochen.data.beans.BaseRespBean;

import io.reactivex.Observable;

public class CreateTeamList implements UserCase<Observable<BaseRespBean>> {


CreatTeamBean creatTeamBean;

public CreateTeamList( CreatTeamBean creatTeamBean) {
    this.creatTeamBean = creatTeamBean;

}


    TeamApi api = RetrofitUtils.createService(TeamApi.class);

    @Override
    public Observable<BaseRespBean> run() {
        // The getters are called here, not in the constructor, so edits made to the bean after
        // construction are sent. A null bean throws NullPointerException at this point.
        return api.createTeamList(creatTeamBean.getTeamName(), creatTeamBean.getTeamImage(), creatTeamBean.getAddress(), creatTeamBean.getTeamBriefIntroduction(),
                creatTeamBean.getSlogan()
                );
    }
}
