package golf.com.guochen.data.beans;

/**
 * Reply of systemfirst/isHoliday. The app reads only code and msg.
 */
public class DateBean extends BaseRespBean {
}
