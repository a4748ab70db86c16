package golf.com.guochen.data.beans;

import java.util.ArrayList;
import java.util.List;

/**
 * Address suggestions (systemfirst/checkAddress). The class name keeps the callers' spelling.
 */
public class SeachAddressBean extends BaseRespBean {
    /**
     * Starts empty rather than null: SelectAddressActivity calls size() on it.
     */
    private List<ResultBean> result = new ArrayList<>();

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String address;

        public String getAddress() {
            return address;
        }
    }
}
