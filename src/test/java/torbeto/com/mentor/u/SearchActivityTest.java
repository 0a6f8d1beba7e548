/*
 * Tests the search screen for the teacher's own resources, opened either directly or from the
 * resources screen's title menu. search() sets the words and sends a full Enter key press, down
 * then up. The tests cover a tab shown again after a newer search, narrowing a word search with
 * class, subject and unit picks, and a class filter picked during a search that does not change
 * the resources screen once the user comes back to it.
 */
package torbeto.com.mentor.u;

import android.view.KeyEvent;
import android.widget.EditText;

import org.junit.Test;

import torbeto.com.mentor.R;
import torbeto.com.mentor.Screen;

public class SearchActivityTest extends ResourceScreens {

    /** Types the words and presses Enter. */
    private static void search(SearchActivity activity, String text) {
        EditText words = (EditText) activity.findViewById(R.id.searchActivity_EditText);
        words.setText(text);
        // Both halves of a key press are sent, as a real Enter press produces both.
        words.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        words.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void aTabShownAgainShowsTheLatestSearch() throws Exception {
        loginAs("zhangwei");
        SearchActivity activity = open(SearchActivity.class, null);
        search(activity, "函数");
        waitForTitles(activity, "三角函数复习讲义", "函数的单调性", "指数函数微课", "二次函数图像");
        // The second search runs while the collected tab is shown, so the uploaded tab shown
        // afterwards must show "指数" results, not the earlier "函数" results.
        Screen.click(activity.findViewById(R.id.resourcesActivity_collect_rb));
        search(activity, "指数");
        Screen.click(activity.findViewById(R.id.resourcesActivity_upload_rb));
        waitForTitles(activity, "指数函数微课");
    }

    @Test
    public void myResourcesAreSearchedByWordsThenAlsoByTheClassTree() throws Exception {
        loginAs("zhangwei");
        final SearchActivity activity = open(SearchActivity.class, null);
        search(activity, "函数");
        waitForTitles(activity, "三角函数复习讲义", "函数的单调性", "指数函数微课", "二次函数图像");

        // The filter pickers are clicked only once the bottom controller exists.
        Screen.waitFor(() -> activity.mBottomController != null);
        Screen.click(activity.findViewById(R.id.resourcesActivity_class_Tv));
        pick("高一");
        Screen.click(activity.findViewById(R.id.resourcesActivity_subject_Tv));
        pick("数学(上)");
        // Class and subject together narrow the four word matches to two, and the unit then
        // narrows them to one.
        waitForTitles(activity, "函数的单调性", "指数函数微课");
        Screen.click(activity.findViewById(R.id.resourcesActivity_unit_Tv));
        pick("集合与函数概念");
        waitForTitles(activity, "函数的单调性");
    }

    @Test
    public void aSearchsClassFilterStaysInTheSearch() throws Exception {
        ResourcesActivity resources = resources();
        Screen.click(resources.findViewById(R.id.head_title_RelativeLayout));
        Screen.click(find(popup(), "搜索"));
        SearchActivity search = next(resources, SearchActivity.class);
        Screen.waitFor(() -> search.mBottomController != null);
        Screen.click(search.findViewById(R.id.resourcesActivity_class_Tv));
        pick("高一");
        Screen.click(search.findViewById(R.id.resourcesActivity_subject_Tv));
        pick("数学(上)");
        Screen.click(search.findViewById(R.id.head_Back));
        // comeBack runs pause, stop, restart and resume on the resources screen, as when the user
        // returns to it from the search.
        comeBack(resources);
        Screen.click(resources.findViewById(R.id.resourcesActivity_pdf_rb));
        waitForTitles(resources, "三角函数复习讲义");
        Screen.click(resources.findViewById(R.id.resourcesActivity_all_rb));
        // With PDF and then all types selected, the resources screen still lists all five uploads,
        // so the search's class and subject picks did not carry over to it.
        waitForTitles(resources, "三角函数复习讲义", "函数的单调性", "期中成绩统计表", "指数函数微课", "二次函数图像");
    }
}
