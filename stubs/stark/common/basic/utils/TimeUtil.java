/* Stand-in for the maker's framework (stark.common.basic.utils.TimeUtil, not served): time formatting. */
package stark.common.basic.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /** ms as mm:ss (minutes go past 59 rather than adding hours). */
    public static String getMmss(long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String timeByPattern(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    public static String timeByPattern(String pattern) {
        return timeByPattern(System.currentTimeMillis(), pattern);
    }
}
