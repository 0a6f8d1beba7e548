package torbeto.com.mentor.utils;

import java.util.regex.Pattern;

public class StringUtil {
    private static final String[] NUMBERS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    public static boolean isContainChinese(String str) {
        return str != null && Pattern.compile("[\u4e00-\u9fa5]").matcher(str).find();
    }

    public static boolean isDoubleWhole(double d) {
        return d == Math.floor(d) && !Double.isInfinite(d);
    }

    /**
     * A section number in Chinese: 1 gives "一", 12 gives "十二", 20 gives "二十".
     */
    public static String int2Str(int num) {
        if (num <= 10) {
            return NUMBERS[num];
        }
        if (num < 20) {
            return "十" + NUMBERS[num % 10];
        }
        return NUMBERS[num / 10] + "十" + (num % 10 == 0 ? "" : NUMBERS[num % 10]);
    }

    /**
     * The name of a question type by its id, as CreateTestSubjectActivity sends them.
     */
    public static String getTypeName(String typeId) {
        switch (typeId) {
            case "1":
                return "判断题";
            case "2":
                return "单选题";
            case "4":
                return "多选题";
            default:
                return "综合题";
        }
    }

    /**
     * The text between the first open after fromIndex and the next close, or null.
     */
    public static String substringBetween(String str, String open, String close, int fromIndex) {
        if (str == null) {
            return null;
        }
        int start = str.indexOf(open, fromIndex);
        if (start < 0) {
            return null;
        }
        int end = str.indexOf(close, start + open.length());
        return end < 0 ? null : str.substring(start + open.length(), end);
    }
}
