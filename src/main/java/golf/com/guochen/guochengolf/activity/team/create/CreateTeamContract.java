/*
 * Couples the create-team presenter and its view. The presenter takes the team bean to submit, and
 * the view supplies the chosen image files and receives either a finish text or an error message.
 */
package golf.com.guochen.guochengolf.activity.team.create;

import golf.com.guochen.appdomain.domain.CreatTeamBean;
import golf.com.guochen.guochengolf.baseview.BasePresenter;
import golf.com.guochen.guochengolf.baseview.BaseView;

import java.io.File;

public class CreateTeamContract {

    interface Presenter extends BasePresenter<View>{
        void uploadImg(CreatTeamBean creatTeamBean);
    }

    interface View extends BaseView{
        void createTeamListFinish(String name);
        void erroyMes(String mes);
        /**
         * The presenter treats null as "no image" and skips the upload, but it still sends an
         * empty array to the upload.
         */
        File[] getImageFile();
    }
}
