/*
 * Links the recruiting-text screen to its presenter: the view is told of success or given an error
 * message, and the presenter takes a team id and the text to publish.
 */
package golf.com.guochen.guochengolf.activity.team.require;

import golf.com.guochen.guochengolf.baseview.BasePresenter;
import golf.com.guochen.guochengolf.baseview.BaseView;

public interface TeamRequireContract {
    interface View extends BaseView {
        void erroyMes(String mes);
        void teamRecruitFinish(String mes);
    }
    interface Presenter extends BasePresenter<View> {
        void teamRecruit(String teamId,String teamRecruit);
    }
}
