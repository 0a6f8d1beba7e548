/*
 * Tests the class record screen. It checks the current week's lesson slots from the server.
 * Tapping a lesson then loads that lesson's students and recordings. Tapping a student starts
 * StudentStatusActivity with the lesson id, student id and student name as extras. Rows are tapped
 * with real touch events and read through their view holders.
 */
package torbeto.com.mentor.u;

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

public class ClassRecordActivityTest extends WithServer {

    /** Taps the row at this position as a finger would. */
    static void tap(RecyclerView rv, int position) {
        // The row must be laid out, because findViewHolderForAdapterPosition returns null for a
        // position that has no view holder.
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A down and an up event 10 ms apart at the row's centre, in the list's coordinates, form
        // a tap for touch-based item listeners. Screen.click then runs the list's own click and
        // drains the main looper.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        Screen.click(rv);
    }

    static String text(RecyclerView rv, int position, int id) {
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void theWeeksLessonsThenAChosenLessonsStudentsAndRecordings() throws Exception {
        loginAs("zhangwei");
        ClassRecordActivity a = Robolectric.buildActivity(ClassRecordActivity.class).setup().get();
        final RecyclerView lessons = (RecyclerView) a.findViewById(R.id.classrecord_lesson_rv);
        Screen.waitFor(() -> lessons.getAdapter().getItemCount() == 20);
        // The newest week (14-18 Dec), four periods by five days: Monday's first period at 08:00.
        assertEquals("数学", text(lessons, 0, R.id.item_lessonlist_subject));
        assertEquals("08:00", text(lessons, 0, R.id.item_lessonlist_time));
        // Slots without a lesson stay in the list, with an empty subject.
        assertEquals("", text(lessons, 1, R.id.item_lessonlist_subject));

        tap(lessons, 0);
        final RecyclerView stus = (RecyclerView) a.findViewById(R.id.classrecord_stu_rv);
        final RecyclerView screens = (RecyclerView) a.findViewById(R.id.classrecord_screen_rv);
        Screen.waitFor(() -> stus.getAdapter().getItemCount() == 5 && screens.getAdapter().getItemCount() == 2);
        assertEquals("陈晨", text(stus, 0, R.id.item_xszt_TextView));
        TextView excellent = (TextView) stus.findViewHolderForAdapterPosition(0).itemView;
        TextView attention = (TextView) stus.findViewHolderForAdapterPosition(3).itemView;
        TextView normal = (TextView) stus.findViewHolderForAdapterPosition(1).itemView;
        // Rows 0, 1 and 3 must each show their own text colour, compared as full ARGB values.
        assertEquals(0xff539cfe, excellent.getCurrentTextColor());
        assertEquals(0xffffa300, normal.getCurrentTextColor());
        assertEquals(0xfff44545, attention.getCurrentTextColor());
        assertEquals("数学课堂实录-函数的单调性.mp4", text(screens, 0, R.id.item_ktsl_video));

        tap(stus, 1);
        // Tapping a student row starts another screen, and its intent carries the chosen lesson
        // and student.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(StudentStatusActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Arrays.asList("les_111", "stu_010102", "刘洋"),
                Arrays.asList(next.getStringExtra("lessonId"), next.getStringExtra("stuId"), next.getStringExtra("stuName")));
    }
}
