/*
 * Has two tests. The first opens the class's students from the exams screen and checks their names
 * and badges. Tapping a student starts ExaminationLookActivity with that student's data. It also
 * leaves a second copy of the screen while its request is held, and checks that the late reply
 * raises nothing. The second test builds a student by hand and opens their exam screen, then
 * checks the exam rows and both enlarged trend charts. Helpers come from ExaminationsActivityTest.
 */
package torbeto.com.mentor.u;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import torbeto.com.mentor.R;
import torbeto.com.mentor.Screen;
import torbeto.com.mentor.WithServer;
import torbeto.com.mentor.p.bean.TeachingInfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static torbeto.com.mentor.u.ExaminationsActivityTest.examsShown;
import static torbeto.com.mentor.u.ExaminationsActivityTest.open;
import static torbeto.com.mentor.u.ExaminationsActivityTest.tap;
import static torbeto.com.mentor.u.ExaminationsActivityTest.text;

/**
 * RecyclerView lays out only the rows that fit, so the taller 900dp screen gives room for more
 * rows.
 */
@Config(qualifiers = "h900dp")
public class StudentConditionActivityTest extends WithServer {

    @Test
    public void showsTheStudentsOfTheChosenClassAndOpensOne() throws Exception {
        loginAs("zhangwei");
        ExaminationsActivity exams = examsShown();
        Screen.click(exams.findViewById(R.id.exam_student_tv));
        StudentConditionActivity a = open(StudentConditionActivity.class, shadowOf(exams).getNextStartedActivity());
        RecyclerView grid = (RecyclerView) a.findViewById(R.id.rv_student);
        Screen.waitFor(() -> grid.getChildCount() > 0);
        assertEquals("您选择：高一>>高一(1)班>>数学", text(a, R.id.tv_class));
        assertEquals(Arrays.asList("陈晨", "刘洋", "赵敏", "孙浩", "周婷"), Screen.texts(grid));
        // The third student, 赵敏, has the yuan_red background on the name. getCreatedFromResId
        // tells which drawable was used.
        assertEquals(R.drawable.yuan_red, shadowOf(grid.getChildAt(2).findViewById(R.id.tv_name).getBackground()).getCreatedFromResId());

        // Position 3 is 孙浩. His data travels under the extra key "TeachingInfo.DataBean".
        tap(grid, 3);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ExaminationLookActivity.class.getName(), next.getComponent().getClassName());
        TeachingInfo.DataBean student = (TeachingInfo.DataBean) next.getSerializableExtra("TeachingInfo.DataBean");
        assertEquals(Arrays.asList("2019010104", "孙浩", "c0101", "sj301"), Arrays.asList(student.stuNum, student.stuName, student.classId, student.courseId));

        // Left while the students load, the screen gets no late answer (which would end the app).
        List<Throwable> crashes = new ArrayList<>();
        Thread main = Thread.currentThread();
        // The main thread's handler is swapped for one that records exceptions, and the original
        // is put back before the assertion.
        Thread.UncaughtExceptionHandler app = main.getUncaughtExceptionHandler();
        main.setUncaughtExceptionHandler((t, e) -> crashes.add(e));
        // The latch holds the server's reply to findTeachPhoneStudent until it is counted down.
        CountDownLatch answer = holdAnswers("findTeachPhoneStudent");
        // The screen is created and fully destroyed while its request is still held.
        Robolectric.buildActivity(StudentConditionActivity.class, a.getIntent()).setup().pause().stop().destroy();
        answer.countDown();
        // After the latch is released, settle lets the late reply arrive before the crashes are
        // checked.
        MissionScreens.settle();
        main.setUncaughtExceptionHandler(app);
        assertEquals(new ArrayList<Throwable>(), crashes);
    }

    @Test
    public void oneStudentsExamsBesideTheGradeAndTheClassEnlargeAndListTheExamsOfTheCourse() throws Exception {
        // Only the fields set here are given to the exam screen.
        TeachingInfo.DataBean student = new TeachingInfo.DataBean();
        student.schoolId = "s01";
        student.gradeName = "高一";
        student.classId = "c0101";
        student.className = "高一(1)班";
        student.courseId = "sj301";
        student.courseName = "数学";
        student.stuNum = "2019010104";
        student.stuName = "孙浩";
        ExaminationLookActivity a = open(ExaminationLookActivity.class,
                new Intent().setClassName("torbeto.com.mentor", ExaminationLookActivity.class.getName()).putExtra("TeachingInfo.DataBean", student));
        RecyclerView rv = (RecyclerView) a.findViewById(R.id.look_exam_rv);
        // The student's name comes first. Then each of the two charts lists both exam names
        // followed by its "放大" (enlarge) label.
        final List<String> charts = Arrays.asList("孙浩", "高一数学第一次月考", "高一数学第二次月考", "放大", "高一数学第一次月考", "高一数学第二次月考", "放大");
        // subList(1, 8) skips the first text of the root view. The wait also needs the exam rows
        // and the pass text to be filled.
        Screen.waitFor(() -> rv.getChildCount() == 3 && text(a, R.id.tendpasskaoshier).length() > 0
                && Screen.texts(a.findViewById(R.id.head_title_TextView).getRootView()).subList(1, 8).equals(charts));
        // The newest exam, the second monthly test on 2018-12-14, is the first row.
        assertEquals(Arrays.asList("高一数学第二次月考", "2018-12-14", "总分:61.0", "班级均分:76.6", "年级均分79.0"), Screen.texts(rv.getChildAt(0)));
        assertEquals(R.drawable.yuand, shadowOf(((ImageView) rv.getChildAt(0).findViewById(R.id.kaoshiyuantu)).getDrawable()).getCreatedFromResId());
        // The second row's total shows as -1.0, and its icon is yuanmeiyou instead of yuand.
        assertEquals("总分:-1.0", Screen.texts(rv.getChildAt(1)).get(2));
        assertEquals(R.drawable.yuanmeiyou, shadowOf(((ImageView) rv.getChildAt(1).findViewById(R.id.kaoshiyuantu)).getDrawable()).getCreatedFromResId());

        Screen.click(a.findViewById(R.id.look_grade_frame).findViewById(R.id.clickenlargetend_pass));
        GradeTreandBitmapBigActivity grade = open(GradeTreandBitmapBigActivity.class, shadowOf(a).getNextStartedActivity());
        // Each line joins an exam, the score and the grade average with full-width spaces. Lines
        // are separated by "\n".
        assertEquals("高一数学第一次月考　成绩 55.0　年级均分 75.9\n高一数学第二次月考　成绩 61.0　年级均分 79.0", text(grade, R.id.big_values));
        // The class frame's enlarge button opens the class chart, which shows class averages in
        // place of grade averages.
        Screen.click(a.findViewById(R.id.look_class_frame).findViewById(R.id.clickenlargetend_pass));
        ClassesTreandBitmapBigActivity cls = open(ClassesTreandBitmapBigActivity.class, shadowOf(a).getNextStartedActivity());
        assertEquals("高一数学第一次月考　成绩 55.0　班级均分 75.6\n高一数学第二次月考　成绩 61.0　班级均分 76.6", text(cls, R.id.big_values));
    }
}
