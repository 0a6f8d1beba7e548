/*
 * Logs in as zhangwei and checks the send-record screen. The one send is listed by class and date,
 * and its row expands to show the resource. From the row the resource's detail screen opens, and
 * then the class's screen, which colours each student by whether they read the send. Each next
 * screen is reached from the intent the click started, through next from ResourceScreens.
 */
package torbeto.com.mentor.u;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import java.util.Arrays;

import torbeto.com.mentor.R;
import torbeto.com.mentor.Screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SendRecordActivityTest extends ResourceScreens {

    @Test
    public void theSendsAreListedByClassWithTheirResourceAndWhoReadIt() throws Exception {
        loginAs("zhangwei");
        SendRecordActivity records = open(SendRecordActivity.class, null);
        final RecyclerView list = (RecyclerView) records.findViewById(R.id.sendRecord_RecyclerView);
        // The single row appears only once the records have loaded.
        Screen.waitFor(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals(Arrays.asList("高一(1)班", "2019-03-10"), Screen.texts(row));
        // Clicking the open layout expands the row, so the resource name joins the row's texts.
        Screen.click(row.findViewById(R.id.sendrecord_open_LinearLayout));
        assertTrue(Screen.texts(row).contains("三角函数复习讲义"));

        Screen.click(row.findViewById(R.id.sendrecord_open_TextView_));
        final ImagsDeatilActivity detail = next(records, ImagsDeatilActivity.class);
        // The detail screen loads its text after it opens, so the test waits for the resource name
        // line.
        Screen.waitFor(() -> Screen.texts(detail.getWindow().getDecorView()).contains("资源名称:三角函数复习讲义"));

        Screen.click(row.findViewById(R.id.sendrecord_item_class_TextView));
        LookStudyActivity look = next(records, LookStudyActivity.class);
        final RecyclerView students = (RecyclerView) look.findViewById(R.id.lookStudy_RecyclerView);
        Screen.waitFor(() -> students.getChildCount() == 3);
        assertTrue(Screen.texts(look.getWindow().getDecorView()).containsAll(Arrays.asList("高一(1)班", "陈晨", "刘洋", "赵敏")));
        // The read colour is resolved from the app's resources and compared with each student's
        // current text colour.
        int read = look.getResources().getColor(R.color.c539cff);
        boolean[] shown = new boolean[3];
        for (int i = 0; i < 3; i++) {
            shown[i] = ((TextView) students.getChildAt(i).findViewById(R.id.lookstudy_circle_family_TextView)).getCurrentTextColor() == read;
        }
        // Only the first student, 陈晨, shows the read colour. The other two show something else.
        assertTrue(shown[0]);
        assertFalse(shown[1] || shown[2]);
    }
}
