package torbeto.com.mentor.u;

import android.app.Activity;

/**
 * Checking a mission before sending it. For now only the state the send steps share with it.
 */
public class CheckMissionActivity extends Activity {
    /** The mission's "all" flag from the students' reply; 0 sends to the whole class. */
    public static int all;
    /** Set once a send succeeds, so the screen reloads. */
    public static boolean fresh;
}
