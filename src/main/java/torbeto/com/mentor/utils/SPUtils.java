/*
 * Stores simple values in the private "share_data" preferences file, choosing the typed setter or
 * getter from the runtime class of the value written or of the default read, so a value has to be
 * read with a default of the type it was written as. loadArray reads an int list kept as a count
 * plus one key per index.
 */
package torbeto.com.mentor.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

/**
 * The app's preferences: the value's type is taken from the value put, or from the default read.
 */
public class SPUtils {
    public static final String FILE_NAME = "share_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else {
            // Any other type is saved as its toString text, so a Double 1.5 becomes "1.5" and can
            // only be read back with a String default.
            editor.putString(key, object == null ? null : object.toString());
        }
        // apply updates the in-memory values at once and writes the file in the background, so a
        // get right after already sees the new value.
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = sp(context);
        if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        }
        return sp.getString(key, (String) defaultObject);
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    /**
     * Adds the ints stored under "Status_size" and "Status_0".. to the given list.
     */
    @SuppressWarnings("unchecked")
    public static void loadArray(List list, Context context) {
        SharedPreferences sp = sp(context);
        // With no stored size the loop runs zero times, and a missing index adds 0.
        int size = sp.getInt("Status_size", 0);
        for (int i = 0; i < size; i++) {
            list.add(sp.getInt("Status_" + i, 0));
        }
    }
}
