/*
 * Builds the grids for a three-month calendar. Each call to renderCalendar starts from the month
 * held in curDate and makes one list of Dates per month. Each list starts with null cells so that
 * day 1 falls in its weekday column, with Sunday first.
 */
package golf.com.guochen.guochengolf.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarUtil {

    /**
     * Moves forward one month for each month built and is never reset, so a second call carries on
     * from where the first one stopped and adds three more lists to months.
     */
    Calendar curDate;
    List<ArrayList<Date>> months = new ArrayList();

    public CalendarUtil(){
        curDate = Calendar.getInstance();
    }

    public List<ArrayList<Date>> renderCalendar(){
        for (int i = 0;i < 3;i++){

            ArrayList<Date> cells = new ArrayList();
            if(i != 0) {
                curDate.add(curDate.MONTH, 1);
            }else{
                curDate.add(curDate.MONTH,0);
            }

            Calendar calendar = (Calendar) curDate.clone();
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so a month that starts on a Wednesday
            // (4) gets 3 leading nulls.
            int preDays = calendar.get(Calendar.DAY_OF_WEEK) - 1;
            if(preDays != 0) {
                for (int ii = 0; ii < Math.abs(preDays); ii++) {
                    //月初之前的空白格
                    cells.add(null);
                }
            }
            // The loop stops at this total cell count. For example, a 31-day month with 3 blanks
            // stops at 34 cells, and calendar moves forward one day for each cell.
            int day = calendar.getActualMaximum(Calendar.DAY_OF_MONTH) + preDays;
            while(cells.size() < day){
                cells.add(calendar.getTime());
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
            months.add(cells);
        }

        return months;
    }
}
