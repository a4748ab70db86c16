/*
 * Formats today's date for the date pickers, in a fixed Locale.CHINA rather than the device
 * locale.
 */
package golf.com.guochen.guochengolf.weight.wheelview;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * The current month, "yyyy-MM".
     */
    public static String currentMonth() {
        return new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
    }
}
