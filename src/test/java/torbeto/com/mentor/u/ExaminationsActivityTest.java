/*
 * Drives the exam analysis screen under Robolectric against the test server. Each test logs in as
 * a teacher and builds the screen with examsShown, then checks one of four things: the exam rows,
 * the class and course chooser, the average trend, or the pass and excellent rate tabs. A screen
 * started from it is caught as the next started intent and built with open, which first checks
 * that the intent targets the expected class. tap sends raw touch events to lists that react to
 * touches rather than clicks, and text reads a TextView by id.
 */
package torbeto.com.mentor.u;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import torbeto.com.mentor.R;
import torbeto.com.mentor.Screen;
import torbeto.com.mentor.WithServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ExaminationsActivityTest extends WithServer {

    /** The exam analysis screen once its first class's exams are listed. */
    static ExaminationsActivity examsShown() throws Exception {
        // setup() takes the activity through its whole start lifecycle, so its load request is
        // sent. The rows appear only once the answer arrives, which is why the next lines wait.
        ExaminationsActivity a = Robolectric.buildActivity(ExaminationsActivity.class).setup().get();
        RecyclerView rv = (RecyclerView) a.findViewById(R.id.exam_rv);
        // Waits on laid-out children rather than on the adapter count, so callers can read rows
        // with getChildAt straight away.
        Screen.waitFor(() -> rv.getChildCount() > 0);
        return a;
    }

    /** Taps a row of a list whose taps a touch listener reports. */
    static void tap(RecyclerView rv, int row) {
        View child = rv.getChildAt(row);
        // getLeft and getTop are relative to the list, which matches the coordinates
        // dispatchTouchEvent expects; a row at top 100 with height 60 gives y = 130.
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point 10 ms apart make a short press without movement, so
        // the list's touch listener sees no drag.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the tasks the listener posted to the main looper, such as setting a result and
        // finishing, before the caller checks them.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static <A extends Activity> A open(Class<A> type, Intent started) {
        // If nothing was started, started is null and this line throws, so a missing navigation
        // fails here instead of building the wrong screen.
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    static String text(Activity a, int id) {
        // The id must name a TextView, or the cast fails.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheExamsOfTheFirstClassWithAveragesAndBandsAndOpensOnesAnalysis() throws Exception {
        loginAs("zhangwei");
        ExaminationsActivity a = examsShown();
        RecyclerView rv = (RecyclerView) a.findViewById(R.id.exam_rv);
        assertEquals("您选择：高一>>高一(1)班>>数学", text(a, R.id.exam_class_tv));
        // An exam with no averages shows "--" in both average fields, and its row shows
        // image_nothing instead of a chart.
        assertEquals(Arrays.asList("高一数学期末考试", "考试时间：2019-01-20", "班级均分：--", "年级均分：--"), Screen.texts(rv.getChildAt(0)));
        assertEquals(View.VISIBLE, rv.getChildAt(0).findViewById(R.id.image_nothing).getVisibility());
        assertEquals(Arrays.asList("高一数学第二次月考", "考试时间：2018-12-14", "班级均分：76.6", "年级均分：79.0"), Screen.texts(rv.getChildAt(1)));
        // When averages exist, the chart is shown and the empty image is gone; the next line
        // checks both so that the two views are never shown together.
        assertEquals(View.VISIBLE, rv.getChildAt(1).findViewById(R.id.image_canvas).getVisibility());
        assertEquals(View.GONE, rv.getChildAt(1).findViewById(R.id.image_nothing).getVisibility());

        Screen.click(rv.getChildAt(1));
        // The clicked row starts the analysis screen, which is built from the captured intent, so
        // it loads the exam that was tapped.
        Exam_anylizeActivity exam = open(Exam_anylizeActivity.class, shadowOf(a).getNextStartedActivity());
        // The info text is filled only after the server answers, so the test waits for its fixed
        // prefix before comparing the whole text.
        Screen.waitFor(() -> text(exam, R.id.anylize_info_tv).startsWith("参考"));
        // The rates agree with the taker count: 80.0% of 5 takers is 4 passing and 40.0% is 2
        // excellent.
        assertEquals("参考人数：5\n班级均分：76.6　年级均分：79.0\n最高分：90.0　最低分：59.0\n及格率：80.0%　优秀率：40.0%",
                text(exam, R.id.anylize_info_tv));
    }

    @Test
    public void choosingAnotherOfMyClassesAndCoursesReloadsTheList() throws Exception {
        loginAs("wangfang");
        ExaminationsActivity a = examsShown();
        Screen.click(a.findViewById(R.id.exam_class_tv));
        ChoseClassActivity chose = open(ChoseClassActivity.class, shadowOf(a).getNextStartedActivity());
        RecyclerView classes = (RecyclerView) chose.findViewById(R.id.chose_class_RecyclerView);
        // This teacher teaches three class and course pairs, so the chooser shows exactly three
        // rows.
        Screen.waitFor(() -> classes.getChildCount() == 3);
        assertEquals(Arrays.asList("高二", "高二(1)班", "化学"), Screen.texts(classes.getChildAt(2)));

        // The chooser list reacts to touches, not clicks, so tap is used instead of Screen.click.
        tap(classes, 2);
        assertEquals(ChoseClassActivity.TEACHINGINFORESULT, shadowOf(chose).getResultCode());
        // Robolectric does not pass results between activities built separately, so the chooser's
        // code and intent are handed back to the exam screen against its pending request.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, shadowOf(chose).getResultCode(), shadowOf(chose).getResultIntent());
        RecyclerView rv = (RecyclerView) a.findViewById(R.id.exam_rv);
        // The old rows stay until the reload answer arrives, so the test waits for a new exam
        // title rather than for a row count.
        Screen.waitFor(() -> Screen.texts(rv).contains("高二化学期末考试"));
        assertEquals("您选择：高二>>高二(1)班>>化学", text(a, R.id.exam_class_tv));
        assertEquals(Arrays.asList("高二化学期末考试", "考试时间：2019-01-19", "班级均分：78.8", "年级均分：78.8"), Screen.texts(rv.getChildAt(0)));
        // A count of 2 shows that the list was replaced, not appended to.
        assertEquals(2, rv.getAdapter().getItemCount());
    }

    @Test
    public void theAverageTrendShowsTheExamsAndEnlarges() throws Exception {
        loginAs("zhangwei");
        ExaminationsActivity a = examsShown();
        Screen.click(a.findViewById(R.id.exam_tab_avg));
        // The trend labels are empty until the trend data arrives.
        Screen.waitFor(() -> text(a, R.id.tendpasskaoshiyi).length() > 0);
        assertEquals("高一数学第一次月考", text(a, R.id.tendpasskaoshiyi));
        assertEquals("高一数学期中考试", text(a, R.id.tendpasskaoshier));

        Screen.click(a.findViewById(R.id.clickenlargetend_pass));
        Tend_passChartActivity big = open(Tend_passChartActivity.class, shadowOf(a).getNextStartedActivity());
        // big_values lists the exams in trend order, each with its class and grade average.
        assertEquals("高一数学第一次月考　本班均分 75.6　年级均分 75.9\n高一数学期中考试　本班均分 83.0　年级均分 79.1\n"
                + "高一数学第二次月考　本班均分 76.6　年级均分 79.0", text(big, R.id.big_values));
    }

    @Test
    public void thePassAndExcellentRateTrendsShowTheClassBesideTheGrade() throws Exception {
        loginAs("zhangwei");
        ExaminationsActivity a = examsShown();
        Screen.click(a.findViewById(R.id.exam_tab_pass));
        // Once the pass chart is drawn, the frame holds exactly one text.
        Screen.waitFor(() -> Screen.texts(a.findViewById(R.id.exam_trend_frame)).size() == 1);
        assertEquals(Arrays.asList("高一数学第一次月考　本班及格率 80.0%　年级及格率 77.8%\n高一数学期中考试　本班及格率 100.0%　年级及格率 100.0%\n"
                + "高一数学第二次月考　本班及格率 80.0%　年级及格率 88.9%"), Screen.texts(a.findViewById(R.id.exam_trend_frame)));

        Screen.click(a.findViewById(R.id.exam_tab_good));
        // The frame still holds one text after the switch, so the wait checks the words of the
        // excellent rate instead of the count.
        Screen.waitFor(() -> Screen.texts(a.findViewById(R.id.exam_trend_frame)).toString().contains("优秀率"));
        assertEquals(Arrays.asList("高一数学第一次月考　本班优秀率 40.0%　年级优秀率 44.4%\n高一数学期中考试　本班优秀率 50.0%　年级优秀率 37.5%\n"
                + "高一数学第二次月考　本班优秀率 40.0%　年级优秀率 44.4%"), Screen.texts(a.findViewById(R.id.exam_trend_frame)));
    }
}
