package golf.com.guochen.data.beans;

/**
 * Reply of systemfirst/isHoliday. The app reads code, msg and price.
 */
public class DateBean extends BaseRespBean {
    /** What one player pays on the asked day. */
    public String price;
}
