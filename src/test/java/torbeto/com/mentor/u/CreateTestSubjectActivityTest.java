/*
 * Exercises the creation of an online test and checks the homework, sends and question-bank record
 * that the test server keeps. The steps are choosing its chapter, classes, question types and
 * answers, deadline and a picture, then publishing it. Each sub-screen (chapter tree, class
 * picker, question type, question edit) is built from the intent the previous screen started. Its
 * result is handed back with receiveResult, which stands in for Android's result delivery.
 * pickChapter is the shared chapter-tree step, and text reads a TextView by id. The first test
 * checks that picking a chapter after a node of another chapter clears the node fields.
 */
package torbeto.com.mentor.u;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.ui.AlbumActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

import schoolstub.State;
import torbeto.com.mentor.MainActivity;
import torbeto.com.mentor.R;
import torbeto.com.mentor.Screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CreateTestSubjectActivityTest extends MissionScreens {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Picks the row-th row of the chapter tree for the screen; returns the row's text. */
    private String pickChapter(CreateTestSubjectActivity c, final int row) throws Exception {
        // Clicking the chapter field starts the tree screen. The intent is kept so the result can
        // be delivered for it.
        Screen.click(c.findViewById(R.id.create_sub_tv_chapter));
        Intent chapterIntent = shadowOf(c).getNextStartedActivity();
        SelectChapterActivity chapter = start(SelectChapterActivity.class, chapterIntent);
        final RecyclerView tree = (RecyclerView) chapter.findViewById(R.id.select_chapter_rv);
        // The wait holds until the tree has laid out more than row children, so that
        // getChildAt(row) exists.
        Screen.waitFor(() -> tree.getChildCount() > row);
        String picked = ((TextView) tree.getChildAt(row)).getText().toString();
        Screen.click(tree.getChildAt(row));
        // Whatever result intent the tree set on the click is delivered back to the form as
        // RESULT_OK.
        shadowOf(c).receiveResult(chapterIntent, Activity.RESULT_OK, shadowOf(chapter).getResultIntent());
        return picked;
    }

    @Test
    public void aChapterPickedAfterASectionOfAnotherLeavesNoSectionBehind() throws Exception {
        loginAs("zhangwei");
        // With the children of v3011-1-2 cleared, row 5 is picked as a chapter with nothing
        // beneath it.
        server.state().node("v3011-1-2").children.clear();
        CreateTestSubjectActivity c = start(CreateTestSubjectActivity.class, null);
        // Row 4 is a node of the first chapter. It is picked first, so the second pick has to
        // replace its node fields.
        pickChapter(c, 4);
        assertEquals("基本初等函数", pickChapter(c, 5));
        assertEquals("高一,数学(上),基本初等函数", text(c, R.id.create_sub_tv_chapter));
        // After the second pick, the node fields hold -1 and an empty name instead of the earlier
        // node's values.
        assertEquals(Arrays.asList("v3011-1-2", "基本初等函数", "-1", ""), Arrays.asList(c.charpterId, c.charpterName, c.nodeId, c.nodeName));
    }

    @Test
    public void fromTheApplyTabAnOnlineTestIsSetUpPublishedAndListedInTheSecondCenterWhichCreatesHomework() throws Exception {
        loginAs("zhangwei");
        MainActivity main = start(MainActivity.class, null);
        // The apply tab, then the mission center tile, starts MissionCenterActivity.
        Screen.click(main.findViewById(R.id.main_apply_RadioButton));
        Screen.click(main.findViewById(R.id.appFragment_zuoyezhongxin_rb));
        MissionCenterActivity center = start(MissionCenterActivity.class, shadowOf(main).getNextStartedActivity());
        Screen.click(center.findViewById(R.id.tv_create_mission));
        // peekNextStartedActivity checks the target without consuming it, so the same intent can
        // then be taken for the controller.
        assertEquals(CreateTestSubjectActivity.class.getName(), shadowOf(center).peekNextStartedActivity().getComponent().getClassName());
        ActivityController<CreateTestSubjectActivity> controller =
                controller(CreateTestSubjectActivity.class, shadowOf(center).getNextStartedActivity());
        final CreateTestSubjectActivity c = controller.get();
        ((EditText) c.findViewById(R.id.create_sub_et_name)).setText("集合测验");

        // The chapter, from the chapter tree
        Screen.click(c.findViewById(R.id.create_sub_tv_class));
        // Classes cannot be chosen before a chapter, and a toast reports this.
        assertEquals("请先选择章节", ShadowToast.getTextOfLatestToast());
        assertEquals("函数的单调性", pickChapter(c, 4));
        assertEquals("高一,数学(上),集合与函数概念,函数的单调性", text(c, R.id.create_sub_tv_chapter));

        // The classes and their students
        Screen.click(c.findViewById(R.id.create_sub_tv_class));
        Intent classIntent = shadowOf(c).getNextStartedActivity();
        final SelectClassActivity classes = start(SelectClassActivity.class, classIntent);
        final RecyclerView grid = (RecyclerView) classes.findViewById(R.id.select_class_rv);
        // The class grid shows two classes. Tapping the first one's description loads its students
        // into selectClassStuBeans[0].
        Screen.waitFor(() -> grid.getChildCount() == 2);
        Screen.click(grid.getChildAt(0).findViewById(R.id.tv_desc));
        Screen.waitFor(() -> classes.selectClassStuBeans[0] != null);
        // The header's right button returns the selection.
        Screen.click(classes.findViewById(R.id.head_right_title_TextView));
        shadowOf(c).receiveResult(classIntent, Activity.RESULT_OK, shadowOf(classes).getResultIntent());
        assertEquals("高一(1)班", text(c, R.id.create_sub_tv_class));

        // A question type with its count and score
        Screen.click(c.findViewById(R.id.create_sub_tv_type));
        // The form's controller is paused and stopped while the type screen is in front, so
        // resuming it later runs the form's lifecycle callbacks.
        controller.pause().stop();
        QuestionTypeActivity type = start(QuestionTypeActivity.class, shadowOf(c).getNextStartedActivity());
        Screen.click(type.findViewById(R.id.question_type_danxuan));
        // Three adds make three single-choice items. At 5 points each, the sum line reads 3 items
        // and 15 points.
        for (int i = 0; i < 3; i++) Screen.click(type.findViewById(R.id.question_type_add));
        ((EditText) type.findViewById(R.id.question_type_value)).setText("5");
        assertEquals("(3道小题, 共15分)", text(type, R.id.question_type_sum));
        // A typed count is where the subtract button steps from.
        ((EditText) type.findViewById(R.id.question_type_num)).setText("4");
        // Typed 4 minus one gives 3, so the sum stays at 3 items and 15 points.
        Screen.click(type.findViewById(R.id.question_type_red));
        assertEquals("(3道小题, 共15分)", text(type, R.id.question_type_sum));
        // Confirming starts the question edit screen.
        Screen.click(type.findViewById(R.id.question_type_sure));

        // The answers per item, another type, save
        QuestionEditActivity edit = start(QuestionEditActivity.class, shadowOf(type).getNextStartedActivity());
        RecyclerView types = (RecyclerView) edit.findViewById(R.id.question_edit_rv);
        LinearLayout answers = (LinearLayout) types.getChildAt(0).findViewById(R.id.item_question_edit_answers);
        // Clicking the second answer entry of the first type sets item 2 to B. Items 1 and 3 keep
        // A, as the saved answers A,B,A show later.
        Screen.click(answers.getChildAt(1));
        assertEquals("2.B", ((TextView) answers.getChildAt(1)).getText().toString());
        Screen.click(edit.findViewById(R.id.question_edit_ll_add));
        android.widget.PopupWindow pop = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Screen.click(pop.getContentView().findViewById(R.id.pop_ques_add_panduan));
        ((EditText) pop.getContentView().findViewById(R.id.pop_ques_add_num)).setText("2");
        ((EditText) pop.getContentView().findViewById(R.id.pop_ques_add_score)).setText("5");
        Screen.click(pop.getContentView().findViewById(R.id.pop_ques_add_sure));
        // Adds two true/false items at 5 points each, giving 2 types, 3+2=5 items and 15+10=25
        // points.
        assertEquals("已设置2题型（5道小题，满分25分）", text(edit, R.id.question_edit_sum));
        Screen.click(edit.findViewById(R.id.head_right_title_TextView));
        // Saving starts the form again rather than returning a result, so the form's controller is
        // brought back to resume.
        assertEquals(CreateTestSubjectActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        controller.restart().start().resume();
        // The form joins the names of both chosen types.
        assertEquals("单选题,判断题", text(c, R.id.create_sub_tv_type));

        // The deadline and a question picture
        Screen.click(c.findViewById(R.id.create_sub_tv_time));
        // The deadline uses a wheel view inside the layout rather than a dialog. Its first child
        // is the year wheel, turned up by one with notify set to true, just as pickNextYear does.
        ViewGroup wheels = (ViewGroup) c.findViewById(R.id.datePickerView);
        NumberPicker year = (NumberPicker) wheels.getChildAt(0);
        Method turn = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        turn.setAccessible(true);
        turn.invoke(year, year.getValue() + 1, true);
        Screen.click(c.findViewById(R.id.datePickerView_sure));
        // The chosen time text ends in 分.
        assertTrue(text(c, R.id.create_sub_tv_time).endsWith("分"));
        GridView pictures = (GridView) c.findViewById(R.id.create_sub_gv_resource);
        // Tapping the first grid cell opens the album picker. Its static sResult callback is then
        // called directly with one picked file, as the album screen would call it.
        pictures.performItemClick(pictures.getChildAt(0), 0, 0);
        File png = File.createTempFile("question", ".png");
        AlbumFile picked = new AlbumFile();
        picked.setPath(png.getPath());
        AlbumActivity.sResult.onAction(0, new ArrayList<>(Arrays.asList(picked)));
        // The grid count rises to 2 once one picture is added.
        assertEquals(2, pictures.getAdapter().getCount());

        // Publish
        Screen.click(c.findViewById(R.id.create_sub_btn_release));
        Screen.waitFor(() -> "集合测验创建成功".equals(ShadowToast.getTextOfLatestToast()));
        // The answer is shown on the main thread, and the network thread that brought it is let go.
        Screen.waitFor(() -> Thread.getAllStackTraces().values().stream()
                .noneMatch(stack -> Arrays.toString(stack).contains("CreateTestSubjectActivity$")));
        // Publishing starts the second mission center, whose list must show the new test first.
        MissionCenterActivity2 second = start(MissionCenterActivity2.class, shadowOf(c).getNextStartedActivity());
        final RecyclerView list = (RecyclerView) second.findViewById(R.id.misson_center_RecyclerView);
        Screen.waitFor(() -> list.getChildCount() > 0 && "集合测验".equals(Screen.texts(list.getChildAt(0)).get(0)));
        Screen.click(second.findViewById(R.id.tv_create_mission));
        // This center's create button leads to CreateMissionActivity.
        assertEquals(CreateMissionActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        State.Homework h = server.state().homeworks.get(server.state().homeworks.size() - 1);
        // Type 0's answers are A,B,A after the click on item 2, and both items of type 1 hold 08T.
        assertEquals(Arrays.asList("集合测验", "v3011-1-1-2", "A,B,A", "08T,08T"),
                Arrays.asList(h.homeworkName, h.nodeId, String.join(",", h.types.get(0).answers), String.join(",", h.types.get(1).answers)));
        assertEquals(1, h.quesImgs.size());
        // Counts the sends whose hid matches this homework's id.
        int sent = 0;
        for (State.Send s : server.state().sends) if (s.hid.equals(h.id)) sent++;
        assertEquals(5, sent);
        State.Question bank = server.state().questions.get(server.state().questions.size() - 1);
        // The question-bank entry keeps the tree path from the chapter root down to the picked
        // node.
        assertEquals(Arrays.asList("v3011-1", "v3011-1-1", "v3011-1-1-2"), bank.treeIds);
    }
}
