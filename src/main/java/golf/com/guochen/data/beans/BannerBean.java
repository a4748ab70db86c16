package golf.com.guochen.data.beans;

import java.util.List;

/**
 * Home banner pages (systemfirst/getBannerList). HomeFragment keeps its placeholders while
 * result is null or empty.
 */
public class BannerBean extends BaseRespBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String pic_url;

        public String getPic_url() {
            return pic_url;
        }
    }
}
