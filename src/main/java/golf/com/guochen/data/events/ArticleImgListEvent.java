/*
 * Carries a batch of article or talk items, with image sizes filled in, from the background loader
 * to subscribers. It is tagged with the screen that asked for the batch. Each event fills only one
 * of its two lists, and the other stays empty.
 */
package golf.com.guochen.data.events;

import golf.com.guochen.data.beans.ArticleDetailBean;
import golf.com.guochen.data.beans.ArticleListBean;

import java.util.ArrayList;
import java.util.List;

public class ArticleImgListEvent {

    private String from;
    private List<ArticleListBean.ResultBean> datas;
    private List<ArticleDetailBean.ResultBean.GetTalkAboutListBean>  detailBean;
    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public List<ArticleListBean.ResultBean> getDatas() {
        return datas;
    }

    public void setDatas(List<ArticleListBean.ResultBean> datas) {
        this.datas = datas;
    }

    /**
     * Both lists start empty, so the getters return a non-null list until a setter replaces it.
     */
    public ArticleImgListEvent(String from) {
        this.from = from;
        datas = new ArrayList<>();
        detailBean=new ArrayList<>();
    }

    public List<ArticleDetailBean.ResultBean.GetTalkAboutListBean> getDetailBean() {
        return detailBean;
    }

    public void setDetailBean(List<ArticleDetailBean.ResultBean.GetTalkAboutListBean> detailBean) {
        this.detailBean = detailBean;
    }
}
