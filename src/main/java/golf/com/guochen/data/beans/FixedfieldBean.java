package golf.com.guochen.data.beans;

import golf.com.guochen.guochengolf.weight.marquee.Marquee;

import java.util.ArrayList;
import java.util.List;

/**
 * Recent bookings shown in the home ticker (systemfirst/predetermine).
 */
public class FixedfieldBean extends BaseRespBean {
    /**
     * Starts empty rather than null: FixeFileAddFragment passes it to addAll.
     */
    private List<ResultBean> result = new ArrayList<>();

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * A ticker row. The text and picture the MarqueeView shows are Marquee's title and imgUrl,
     * which Gson fills from the same JSON object.
     */
    public static class ResultBean extends Marquee {
        private String userId;

        public String getUserId() {
            return userId;
        }
    }
}
