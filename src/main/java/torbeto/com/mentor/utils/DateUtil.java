package torbeto.com.mentor.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date strings: now, and comparing two.
 */
public class DateUtil {

    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public static String getCurrentDateWithHour() {
        return new SimpleDateFormat(PATTERNS[0], Locale.CHINA).format(new Date());
    }

    /**
     * Compares two dates written in PATTERNS[type]: 1 when date1 is later, -1 when earlier, 0 when
     * equal or when either does not parse.
     */
    public static int compareDate(String date1, String date2, int type) {
        SimpleDateFormat df = new SimpleDateFormat(PATTERNS[type], Locale.CHINA);
        try {
            int c = df.parse(date1).compareTo(df.parse(date2));
            return c > 0 ? 1 : (c < 0 ? -1 : 0);
        } catch (ParseException e) {
            return 0;
        }
    }
}
