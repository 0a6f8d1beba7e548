/*
 * Tests the public resource search screen, built from the intent the library screen starts when
 * its right header icon is tapped. total() reads each tab's total label only while it is visible.
 * shows() waits for a given total and then clears the label, so the next wait on that tab needs a
 * fresh answer even when the count repeats. tapRow and tapCell drive the cascading popups'
 * ListViews and GridViews through their adapters and idle the main looper after each tap. The
 * tests cover keyword and date search over three tabs, the stage, subject and version picks, the
 * volume, chapter and section picks, the file format, the author type and the micro-lesson stage.
 */
package torbeto.com.mentor.u;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import torbeto.com.mentor.App.Constants;
import torbeto.com.mentor.R;
import torbeto.com.mentor.Screen;
import torbeto.com.mentor.WithServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class SearchResourceActivityTest extends WithServer {
    private SearchResourceActivity activity;

    @Before
    public void open() throws Exception {
        loginAs("lina");
        PublicResourcesActivity library = Robolectric.buildActivity(PublicResourcesActivity.class).setup().get();
        Screen.click(library.findViewById(R.id.head_right_ImageView));
        activity = Robolectric.buildActivity(SearchResourceActivity.class, shadowOf(library).getNextStartedActivity()).setup().get();
        // Setup ends only once the all-resources tab has shown its first total.
        Screen.waitFor(() -> total(activity.allResourcesFragment) != null);
    }

    /** The tab's shown "共有 N 条资源" once it has its answer, else null. */
    static String total(android.support.v4.app.Fragment tab) {
        TextView t = (TextView) tab.getView().findViewById(R.id.text_content);
        // The label stays hidden until the tab has an answer, so null here means it is still
        // loading.
        return t.getVisibility() == View.VISIBLE ? t.getText().toString() : null;
    }

    /** Waits until the tab shows this total (a new answer), then clears it for the next wait. */
    static void shows(android.support.v4.app.Fragment tab, String text) throws Exception {
        // After clearing, total() returns an empty string rather than null, and only a new answer
        // can match again. For example, the format test expects "共有 2 条资源" twice, and without
        // clearing, the second wait would pass at once on the first answer.
        Screen.waitFor(() -> text.equals(total(tab)));
        ((TextView) tab.getView().findViewById(R.id.text_content)).setText("");
    }

    /** Taps row i of a list (a popup's left or right list). */
    static View tapRow(ListView list, int i) throws Exception {
        Screen.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > i);
        // The row view is made fresh from the adapter rather than taken from the laid-out
        // children. tapCell uses this view to reach the row's grid.
        View row = list.getAdapter().getView(i, null, list);
        list.performItemClick(row, i, i);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return row;
    }

    /** Taps the grid cell with this text in row i of a popup's right-hand list. */
    static void tapCell(ListView list, int row, String text) throws Exception {
        // The row is tapped first, then the cell whose button text matches is clicked. A missing
        // text fails with the text named.
        GridView grid = (GridView) tapRow(list, row).findViewById(R.id.listview_item_gridview);
        for (int c = 0; c < grid.getAdapter().getCount(); c++) {
            View cell = grid.getAdapter().getView(c, null, grid);
            if (((TextView) cell.findViewById(R.id.gridview_item_button)).getText().toString().equals(text)) {
                grid.performItemClick(cell, c, c);
                shadowOf(android.os.Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no cell " + text);
    }

    @Test
    public void aKeywordAndDateSearchRefillsTheThreeTabs() throws Exception {
        shows(activity.allResourcesFragment, "共有 16 条资源");
        Screen.click(activity.findViewById(R.id.R2));
        // Opening the micro-lesson and quality tabs makes them load, so the search below has all
        // three tabs to refill.
        Screen.click(activity.findViewById(R.id.R3));
        Screen.waitFor(() -> total(activity.goodResourcesFragment) != null);
        Screen.click(activity.findViewById(R.id.search_text));
        activity.editGjz.setText("函数");
        activity.textKssj.setText("2019-02-15");
        activity.textJssj.setText("2019-03-31");
        shadowOf(activity).setCurrentFocus(activity.editGjz); // the field typed in has the focus
        Screen.click(activity.findViewById(R.id.search_image));
        // The keyword "函数" with the dates from 2019-02-15 to 2019-03-31 gives totals of 3, 1 and 3
        // on the three tabs.
        shows(activity.allResourcesFragment, "共有 3 条资源");
        shows(activity.microClassFragment, "共有 1 条资源");
        shows(activity.goodResourcesFragment, "共有 3 条资源");
    }

    @Test
    public void stageSubjectVersionThenVolumeChapterSectionNarrowTheList() throws Exception {
        Screen.click(activity.findViewById(R.id.image_pop_1));
        ListView levels = (ListView) activity.findViewById(R.id.listview_left);
        tapRow(levels, 3); // 高中
        tapCell((ListView) activity.findViewById(R.id.listView), 0, "人教A版"); // 数学
        // The chosen stage, subject and version are joined with "》" in the first popup's label,
        // and the list narrows to 4.
        assertEquals("高中》数学》人教A版", activity.imagePop1.getText().toString());
        shows(activity.allResourcesFragment, "共有 4 条资源");

        ListView volumes = (ListView) activity.findViewById(R.id.listview_left2);
        // The volumes list is filled only after the first pick's answer, and the second popup is
        // opened only after that.
        Screen.waitFor(() -> volumes.getAdapter() != null); // the volumes popup opens once they are in
        Screen.click(activity.findViewById(R.id.image_pop_2));
        assertEquals("高一(上)", volumes.getAdapter().getItem(1));
        tapRow(volumes, 1);
        tapCell((ListView) activity.findViewById(R.id.listView2), 0, "函数的单调性"); // 集合与函数概念
        assertEquals("高一(上)》集合与函数概念》函数的单调性", activity.imagePop2.getText().toString());
        shows(activity.allResourcesFragment, "共有 1 条资源");
        // Another section's cell takes the highlight; the first one's text stays readable.
        TextView first = Constants.t_gridview_check2;
        tapCell((ListView) activity.findViewById(R.id.listView2), 0, "集合");
        // After the new pick, the previous cell's text is back to R.color.balck.
        assertEquals(activity.getResources().getColor(R.color.balck), first.getCurrentTextColor());
    }

    @Test
    public void aFileFormatNarrowsTheList() throws Exception {
        // The format buttons are added once their data arrives, so the test waits for more than
        // one child before searching for the PDF label.
        Screen.waitFor(() -> activity.LineGeshi.getChildCount() > 1);
        View pdf = null;
        for (int i = 0; i < activity.LineGeshi.getChildCount(); i++) {
            if (((TextView) activity.LineGeshi.getChildAt(i)).getText().toString().equals("PDF")) pdf = activity.LineGeshi.getChildAt(i);
        }
        Screen.click(pdf);
        shows(activity.allResourcesFragment, "共有 2 条资源");
        // Picking a stage reloads the tab with the chosen format kept.
        Screen.click(activity.findViewById(R.id.image_pop_1));
        tapRow((ListView) activity.findViewById(R.id.listview_left), 0); // 全部
        // Picking the first stage reloads the tab, and the total stays at 2 because the PDF format
        // is kept.
        shows(activity.allResourcesFragment, "共有 2 条资源");
    }

    @Test
    public void theAuthorTypeAndTheMicroLessonStageNarrowTheLists() throws Exception {
        Screen.click(activity.findViewById(R.id.text_teacher));
        // Picking teachers as authors gives 14 on the all tab. On the micro-lesson tab, the stage
        // pick gives 2 of its 4 rows and the student pick gives 1.
        shows(activity.allResourcesFragment, "共有 14 条资源");
        Screen.click(activity.findViewById(R.id.R2));
        shows(activity.microClassFragment, "共有 4 条资源");
        Screen.click(activity.findViewById(R.id.text_weike_gz));
        shows(activity.microClassFragment, "共有 2 条资源");
        Screen.click(activity.findViewById(R.id.text_student));
        shows(activity.microClassFragment, "共有 1 条资源");

        Screen.click(activity.findViewById(R.id.R1));
        // Back on the all tab, the test expects the teacher label still green and the student
        // label in c333, so the student pick made on the micro-lesson tab does not change the all
        // tab's highlight.
        assertEquals(activity.getResources().getColor(R.color.green), activity.textTeacher.getCurrentTextColor());
        assertEquals(activity.getResources().getColor(R.color.c333), activity.textStudent.getCurrentTextColor());
    }
}
