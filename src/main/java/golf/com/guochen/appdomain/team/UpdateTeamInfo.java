/*
 * Saves edited team details. The constructor holds a GetTeamInfoBean, the type nested in
 * GetUpdateTeamBean's result, and run() reads its name, image, address, brief introduction, slogan
 * and team id and sends them to TeamApi.updateTeamInfo.
 */
package golf.com.guochen.appdomain.team;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.TeamApi;
import golf.com.guochen.data.beans.BaseRespBean;
import golf.com.guochen.data.beans.GetUpdateTeamBean;

import io.reactivex.Observable;

public class UpdateTeamInfo implements UserCase<Observable<BaseRespBean>> {


GetUpdateTeamBean.ResultBean.GetTeamInfoBean bean;

public UpdateTeamInfo(GetUpdateTeamBean.ResultBean.GetTeamInfoBean bean) {
    this.bean = bean;

}


    TeamApi api = RetrofitUtils.createService(TeamApi.class);

    @Override
    public Observable<BaseRespBean> run() {
        // The getters run at call time, so the bean's current values are sent. Unlike in
        // CreateTeamList, the team id is added last. A null bean fails here with
        // NullPointerException.
        return api.updateTeamInfo(bean.getTeamName(), bean.getTeamImage(), bean.getAddress(), bean.getTeamBriefIntroduction(),
                bean.getSlogan(), bean.getTeamId()
        );
    }
}
