/*
 * Tests the lesson-plan library. It covers the public plan count and paging with refresh and load
 * more. It also covers filtering through the stage, subject and version panel and through the
 * volume, element and chapter panel. Other tests collect another teacher's plan, open a plan, and
 * trigger a failed load. Each test logs in and builds the activity through a controller that close
 * destroys afterwards. Rows are read by adapter position after scrolling and idling the main
 * looper, and the expected values come from the stub server's seeded plans, some of them changed
 * mid-test under the state's lock.
 */
package torbeto.com.mentor.u;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import schoolstub.State;
import torbeto.com.mentor.R;
import torbeto.com.mentor.Screen;
import torbeto.com.mentor.WithServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TeachPlanLibActivityTest extends WithServer {
    /**
     * Set by open and by the unreachable-server test, so close tears down whichever activity was
     * built.
     */
    private ActivityController<TeachPlanLibActivity> controller;
    private TeachPlanLibActivity activity;
    private RecyclerView rows;

    private void open(String username) throws Exception {
        loginAs(username);
        controller = Robolectric.buildActivity(TeachPlanLibActivity.class).setup();
        activity = controller.get();
        rows = (RecyclerView) activity.findViewById(R.id.rv_teachplanlib);
        // Returns once the adapter is set and has row views.
        Screen.waitFor(() -> rows.getAdapter() != null && rows.getChildCount() > 0);
    }

    @After
    public void close() {
        if (controller != null) controller.pause().stop().destroy();
    }

    private String count() {
        return ((TextView) activity.findViewById(R.id.tv_teachplan_num)).getText().toString();
    }

    private String label(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The list's row at this position, scrolled into view. */
    private View row(int i) {
        rows.scrollToPosition(i);
        // Idling lays out the scroll so the holder at position i is bound; without it the lookup
        // returns null.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return rows.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The plans' names in the list, all pages loaded so far. */
    private List<String> names() {
        List<String> out = new ArrayList<>();
        // Covers every item the adapter holds, scrolling to each one, so rows beyond the screen
        // are read too.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            out.add(((TextView) row(i).findViewById(R.id.tv_item_name)).getText().toString());
        }
        return out;
    }

    private void waitForCount(final String text) throws Exception {
        Screen.waitFor(() -> count().equals(text));
    }

    /** Scrolls to the end for the next page; the layout may take a further one by itself once its footer has hidden. */
    private void loadMore(final int rowsAfter) throws Exception {
        // A second of main-looper time is idled before each load.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        ((BGARefreshLayout) activity.findViewById(R.id.bga_teachplanlib)).beginLoadingMore();
        // Waits for at least rowsAfter items, since the layout may already have fetched a further
        // page by itself.
        Screen.waitFor(() -> rows.getAdapter().getItemCount() >= rowsAfter);
    }

    /** A finger's tap on a row of a list that reports taps through a touch listener. */
    private static void tap(RecyclerView rv, int position) {
        View child = rv.getLayoutManager().findViewByPosition(position);
        // Taps the row's centre in the list's coordinates. For example, a row at left 0, top 100,
        // 300 wide and 60 high is tapped at 150, 130.
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up follows the down by 50 ms at the same point, so it reads as a tap rather than a
        // drag.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Opens a group of the panel's list and taps one of its entries. */
    private static void pick(ExpandableListView list, int group, int child) {
        list.expandGroup(group);
        list.setSelectedChild(group, child, true);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The flat index counts group headers and expanded children; subtracting the first visible
        // position gives the attached child view's index. For example, group 0 child 1 is flat 2
        // and, with nothing scrolled, child view 2.
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
        Screen.click(list.getChildAt(flat - list.getFirstVisiblePosition()));
    }

    @Test
    public void theLibraryShowsTheCountOfPublicPlansAndRefreshesAndLoadsMore() throws Exception {
        open("zhangwei");
        waitForCount("共 21 条教案记录");
        // The first page holds 8 of the 21 plans.
        assertEquals(8, rows.getAdapter().getItemCount());
        assertEquals(Arrays.asList("认识几分之一", "作者 : 李娜", "科目 : 数学", "公开时间 : 2019-03-25", "浏览 7  收藏 0"),
                Screen.texts(rows.getChildAt(0)).subList(1, 6));

        // Making p13 public raises the total to 22 once the list is refreshed.
        synchronized (server.state()) {
            server.state().plan("p13").publicFlg = 1;
            server.state().plan("p13").publicDate = "2019-04-01 08:00:00";
        }
        ((BGARefreshLayout) activity.findViewById(R.id.bga_teachplanlib)).beginRefreshing();
        waitForCount("共 22 条教案记录");
        // With pages of 8, the second page gives 16 rows and the third gives all 22, holding the
        // last 6.
        loadMore(16);
        loadMore(22);
        assertEquals("正弦函数的图像", names().get(0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        ((BGARefreshLayout) activity.findViewById(R.id.bga_teachplanlib)).beginLoadingMore();
        // A further load with all 22 shown ends in the no-more-data toast.
        assertEquals("没有更多数据...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLibraryThatCannotBeReachedSaysSo() throws Exception {
        loginAs("zhangwei");
        System.setProperty("http.proxyPort", "1");
        controller = Robolectric.buildActivity(TeachPlanLibActivity.class).setup();
        activity = controller.get();
        // Both the plan list and the subject list report their failure, and the count label stays
        // empty.
        Screen.waitFor(() -> ShadowToast.showedToast("网络请求失败") && ShadowToast.showedToast("网络连接失败 , 无法获取学科"));
        assertEquals("", count());
    }

    private void pickStageSubjectVersion() throws Exception {
        Screen.click(activity.findViewById(R.id.image_pop_1));
        final RecyclerView stages = (RecyclerView) activity.findViewById(R.id.rv_school);
        Screen.waitFor(() -> stages.getChildCount() == 4);
        assertEquals(Arrays.asList("全部", "小学", "初中", "高中"), Screen.texts(stages));
        // The stage list reports taps through a touch listener, so a synthesized tap is used
        // instead of a click; row 3 is 高中.
        tap(stages, 3);
        pick((ExpandableListView) activity.findViewById(R.id.exlv_subject_version), 0, 1);
        // The panel's label joins the stage, subject and version with 》.
        assertEquals("高中》数学》人教A版", label(R.id.image_pop_1));
        final RecyclerView volumes = (RecyclerView) activity.findViewById(R.id.rv_grade);
        Screen.waitFor(() -> volumes.getChildCount() == 3);
        assertEquals(Arrays.asList("全部", "高一(上)", "高一(下)"), Screen.texts(volumes));
    }

    @Test
    public void theLibraryIsFilteredByStageSubjectAndVersion() throws Exception {
        open("zhangwei");
        pickStageSubjectVersion();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_selectchapter).getVisibility());
        Screen.click(activity.findViewById(R.id.back_black));
        ((BGARefreshLayout) activity.findViewById(R.id.bga_teachplanlib)).beginRefreshing();
        // The filter applies on refresh after the panel is closed. It yields 13 plans, and
        // loadMore(13) fetches the 5 that come after the first 8.
        waitForCount("共 13 条教案记录");
        loadMore(13);
        assertTrue(names().containsAll(Arrays.asList("函数概念复习", "弧度制", "集合的含义与表示")));

        // tv_all_version clears the filter: the count returns to 21 and the label to its prompt.
        Screen.click(activity.findViewById(R.id.tv_all_version));
        waitForCount("共 21 条教案记录");
        assertEquals("选择学段、学科、版本", label(R.id.image_pop_1));
    }

    private void allChaptersOfTheFirstVolume() throws Exception {
        Screen.click(activity.findViewById(R.id.tv_all_chapter));
        // Of the ten plans, the first 8 come as one page. loadMore(10) fetches the other 2 before
        // all the names are compared in list order.
        waitForCount("共 10 条教案记录");
        assertEquals("高一(上)", label(R.id.image_pop_2));
        loadMore(10);
        assertEquals(Arrays.asList("对数函数及其性质", "对数与对数运算", "指数函数及其性质", "指数与指数幂的运算", "函数的最大值与最小值",
                "函数的单调性", "函数的概念", "集合的基本运算", "集合间的基本关系", "集合的含义与表示"), names());
    }

    @Test
    public void theLibraryIsFilteredByVolumeElementAndChapterAndAllChaptersOfAVolume() throws Exception {
        open("zhangwei");
        pickStageSubjectVersion();
        // Child 1 of the volumes is 高一(上), which follows the all entry.
        Screen.click(((RecyclerView) activity.findViewById(R.id.rv_grade)).getChildAt(1));
        allChaptersOfTheFirstVolume();

        Screen.click(activity.findViewById(R.id.image_pop_2));
        // Group 0 child 2 of the element and chapter panel narrows the list to 3 plans, and the
        // label adds the element and chapter to the volume.
        pick((ExpandableListView) activity.findViewById(R.id.exlv_elemnt_chapter), 0, 2);
        waitForCount("共 3 条教案记录");
        assertEquals("高一(上)》集合与函数概念》函数的单调性", label(R.id.image_pop_2));
        assertEquals(Arrays.asList("函数的最大值与最小值", "函数的单调性", "函数的概念"), names());

        Screen.click(activity.findViewById(R.id.image_pop_2));
        // Choosing all chapters again from the reopened panel brings back the volume's 10 plans.
        allChaptersOfTheFirstVolume();

        Screen.click(activity.findViewById(R.id.image_pop_2));
        pick((ExpandableListView) activity.findViewById(R.id.exlv_elemnt_chapter), 0, 2);
        waitForCount("共 3 条教案记录");
        Screen.click(activity.findViewById(R.id.tv_all_version));
        waitForCount("共 21 条教案记录");
        loadMore(16);
        assertEquals("共 21 条教案记录", count());
    }

    private void collect(int i) {
        Screen.click(row(i).findViewById(R.id.ll_item_collect));
    }

    private String collectLabel(int i) {
        return ((TextView) row(i).findViewById(R.id.tv_item_collect)).getText().toString();
    }

    @Test
    public void aPublicPlanOfAnotherTeacherIsCollectedOnce() throws Exception {
        // As lina, row 3 is p21 by another teacher and row 0 is her own plan.
        open("lina");
        assertEquals("收藏", collectLabel(3));
        collect(3);
        // Only this first collect waits on the server. The stored record is the last planLinks
        // entry, with type 2.
        Screen.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已收藏", collectLabel(3));
        synchronized (server.state()) {
            State.PlanLink k = server.state().planLinks.get(server.state().planLinks.size() - 1);
            assertEquals(Arrays.asList("p21", "tea_1002", "2"), Arrays.asList(k.planId, k.uid, k.type));
        }
        collect(3);
        // A second tap is refused with a toast that is read right after the tap, without waiting.
        assertEquals("该文案已收藏", ShadowToast.getTextOfLatestToast());
        collect(0);
        assertEquals("不能收藏自己创建的教案", ShadowToast.getTextOfLatestToast());

        // A link for p23 is added on the server alone, so row 1 still shows 收藏 and only the server
        // answers that the plan was already collected.
        synchronized (server.state()) {
            State.PlanLink k = new State.PlanLink();
            k.id = "k99"; k.planId = "p23"; k.uid = "tea_1002"; k.fromUid = "tea_2001"; k.type = "2"; k.date = "2019-04-01 08:00:00";
            server.state().planLinks.add(k);
        }
        collect(1);
        Screen.waitFor(() -> "已收藏过该教案".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("收藏", collectLabel(1));
    }

    @Test
    public void anOpenedPlanShowsItsContentAndCountsTheClick() throws Exception {
        open("zhangwei");
        Screen.click(rows.getChildAt(1));
        // Row 1 passes planId p23 in the started Intent, which the test uses to build the check
        // screen itself.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("p23", next.getStringExtra("planId"));
        TeachPlanCheckActivity check = Robolectric.buildActivity(TeachPlanCheckActivity.class, next).setup().get();
        final View page = check.getWindow().getDecorView();
        // Waits for the view count and for the content text that follows the three header texts.
        Screen.waitFor(() -> Screen.texts(page).contains("浏览 17") && Screen.texts(page).size() > 4);
        assertEquals(Arrays.asList("牛顿第二定律", "作者 : 王芳    科目 : 物理    2019-02-23", "浏览 17"), Screen.texts(page).subList(1, 4));
        assertTrue(Screen.texts(page).get(4).startsWith("教学目标：牛顿第二定律。\n\n教学过程：导入、讲授、练习、小结。"));
        // Opening the plan raised its server click count to 17, the number shown on screen.
        assertEquals(17, server.state().plan("p23").clickNum);
    }
}
