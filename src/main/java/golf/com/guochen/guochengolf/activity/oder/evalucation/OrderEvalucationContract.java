/*
 * Pairs the evaluation screen with its presenter: the presenter submits a grade, pulls image files
 * from the view and reports back through erroyMes or saveGradeFinish.
 */
package golf.com.guochen.guochengolf.activity.oder.evalucation;

import golf.com.guochen.data.beans.SaveGradeBean;
import golf.com.guochen.guochengolf.baseview.BasePresenter;
import golf.com.guochen.guochengolf.baseview.BaseView;

import java.io.File;

public interface OrderEvalucationContract {
    interface View extends BaseView {
        void erroyMes(String mes);

        void saveGradeFinish(String mes);
        File[] getImageFile();
    }
    interface Presenter extends BasePresenter<View> {
        void uploactImg(SaveGradeBean bean);
    }
}
