// Stands in for Material's package-private UtcDates.getTodayCalendar: today at midnight UTC.
package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

public final class CalendarUtils {
    public static Calendar today() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
