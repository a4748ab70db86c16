/*
 * Response bean that adds a list of ResultList2Bean entries to the shared code and msg fields; the
 * list is null until set.
 */
package golf.com.guochen.data.beans;

import java.util.List;

public class ArticleReplayBean extends BaseRespBean {

    private List<ResultList2Bean> resultList2;

    public List<ResultList2Bean> getResultList2() {
        return resultList2;
    }

    public void setResultList2(List<ResultList2Bean> resultList2) {
        this.resultList2 = resultList2;
    }
}
