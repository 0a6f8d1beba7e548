package torbeto.com.mentor.App;

import android.app.Activity;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * State shared between screens, and fixed settings.
 */
public class Constants {

    public static final String PATH_CACHE =
            App.getInstance().getCacheDir().getAbsolutePath() + File.separator + "NetCache";

    /** Set once the teacher has logged in; the version check runs only before that. */
    public static boolean isLogin = false;

    /** Token sent with the resource server's requests. */
    public static String token = "";

    /* Personal resources: the open tabs, the type filter and the chosen catalogue. */
    public static Activity resourcesActivity;
    public static String my_resource_type = " ";
    public static int[] my_Resource_change_type = {0, 0, 0, 0};
    public static int[] i_open_fragment = {1, 0, 0, 0};
    public static String[] bottom_checked_myresource = {"", "", "", ""};
    public static String mCatalogDetialIds = "";
    public static boolean refresh__upload_back = false;

    /* Public resources: load-more state, search and the filter popups. */
    public static int more_state = 0;
    public static boolean search_by_image_search = false;
    public static List<Integer> check_close_list = new ArrayList<>();
    public static List<Integer> check_close_list2 = new ArrayList<>();
    public static TextView t_gridview_check;
    public static TextView t_gridview_check2;
    public static int pl_content = 0;
    public static String share_resourcce;
    public static String share_name;

    /* Homework: the task being sent, the grade chosen and the grading state. */
    public static String hwid = "";
    public static String gradeId = "";
    public static int judgestate = 0;
}
