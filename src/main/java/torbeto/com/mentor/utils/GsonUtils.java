/*
 * Converts between beans and JSON with one shared Gson instance; only parsing reports bad input,
 * returning null and logging the error.
 */
package torbeto.com.mentor.utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.List;

public class GsonUtils {
    private static final Gson GSON = new Gson();

    /**
     * @return the bean, or null where the text is no such JSON
     */
    public static <T> T json2Bean(String json, Class<T> type) {
        try {
            return GSON.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            // Only syntax errors are caught here; any other exception from Gson still reaches the
            // caller.
            L.e("GsonUtils", e.toString());
            return null;
        }
    }

    public static String bean2Json(Object bean) {
        return GSON.toJson(bean);
    }

    public static String list2Json(List<?> list) {
        return GSON.toJson(list);
    }
}
