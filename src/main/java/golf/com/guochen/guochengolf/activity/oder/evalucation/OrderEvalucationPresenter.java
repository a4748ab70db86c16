/*
 * Submits an order grade, uploading the view's photos first when there are any. uploactImg asks
 * the view for files; with none it sends the grade directly, otherwise it uploads them, copies the
 * returned result into the bean's image URL, then sends the grade. Each step reports a refused
 * response with the server message, or a thrown error with a fixed text, through erroyMes, and
 * success through saveGradeFinish.
 */
package golf.com.guochen.guochengolf.activity.oder.evalucation;

import golf.com.guochen.appdomain.oder.SaveGrade;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.beans.BaseRespBean;
import golf.com.guochen.data.beans.SaveGradeBean;
import golf.com.guochen.data.beans.UploadImageBean;
import golf.com.guochen.guochengolf.base.BasePresenterSubscriber;
import golf.com.guochen.guochengolf.baseview.PresenterImpl;

import java.io.File;

public class OrderEvalucationPresenter extends PresenterImpl<OrderEvalucationContract.View>
                        implements OrderEvalucationContract.Presenter{

    public OrderEvalucationPresenter(OrderEvalucationContract.View view) {
        super(view);
    }

    @Override
    public void uploactImg(final SaveGradeBean bean) {
        File[] file = mView.getImageFile();
        // Null and empty both mean no photos; getImageFile returns null in that case.
        if (file == null || file.length == 0) {
            saveGrade(bean);
        } else {
            uploadFile(file,bean);
        }
    }

    void saveGrade(SaveGradeBean bean) {
        new BasePresenterSubscriber<BaseRespBean>(mView,false){

            @Override
            public void childNext(BaseRespBean baseRespBean) {
                // On success the response's errmsg text is still what the view shows to the user.
                if (baseRespBean.isSucceed()){
                    mView.saveGradeFinish(baseRespBean.getErrmsg());
                }else {
                    mView.erroyMes(baseRespBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroyMes("网络出错了！");
            }
        }.run(new SaveGrade(bean).run());
    }

    void uploadFile(File[] file,SaveGradeBean bean) {
        new BasePresenterSubscriber<UploadImageBean>(mView){

            @Override
            public void childNext(UploadImageBean uploadImageBean) {
                if (uploadImageBean.isSucceed()){
                    // The upload result becomes the bean's image URL before saveGrade runs, so the
                    // grade goes out only after a successful upload and carries its result.
                    bean.setImageUrl(uploadImageBean.getResult());
                    saveGrade(bean);
                }else {
                    mView.erroyMes(uploadImageBean.getErrmsg());
                }
            }

            @Override
            protected void childError(Throwable e) {
                super.childError(e);
                mView.erroyMes("网络出错了！");
            }
        }.run(RetrofitUtils.uploadFile(file));
    }
}
