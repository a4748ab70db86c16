/*
 * Saves a rating from a SaveGradeBean held by reference: run() reads its five scores, message,
 * image url, order code and space id at call time and passes them in that order to the order
 * service.
 */
package golf.com.guochen.appdomain.oder;

import golf.com.guochen.appdomain.user_case.UserCase;
import golf.com.guochen.appdomain.utils.RetrofitUtils;
import golf.com.guochen.data.api.OderApi;
import golf.com.guochen.data.beans.BaseRespBean;
import golf.com.guochen.data.beans.SaveGradeBean;

import io.reactivex.Observable;

/**
 * @Describe 保存评分
 */
public class SaveGrade implements UserCase<Observable<BaseRespBean>> {

  OderApi api = RetrofitUtils.createService(OderApi.class);

  SaveGradeBean bean;

  public SaveGrade(SaveGradeBean bean) {
    this.bean = bean;
  }

  @Override public Observable<BaseRespBean> run() {
    // Arguments are positional, so reordering them would send each score under the wrong
    // parameter; a null bean throws NullPointerException here.
    return api.saveGrade(bean.getBallParkScore()
        ,bean.getServiceScore()
        ,bean.getFacilitiesScore()
        ,bean.getSpaceScore()
        ,bean.getCoachScore()
        ,bean.getMessge()
        ,bean.getImageUrl()
        ,bean.getOrderCode()
        ,bean.getSpaceId());
  }
}
