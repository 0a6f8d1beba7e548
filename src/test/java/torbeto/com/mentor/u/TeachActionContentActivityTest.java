/*
 * Exercises the detail screen of action act01 as zhangwei. The member list switches whose feedback
 * is shown, the feedback editor sends the user's own feedback, and the comment list takes new
 * comments, replies and deletions. Each step is checked both on screen and in the stub server's
 * state, where the entries just written are the last ones of actionFeedback and actionComments.
 * The helpers read rows by child index, which matches adapter position only while the lists are
 * unscrolled.
 */
package torbeto.com.mentor.u;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import schoolstub.State;
import torbeto.com.mentor.R;
import torbeto.com.mentor.Screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TeachActionContentActivityTest extends TeachScreens {
    private TeachActionContentActivity action;
    private RecyclerView comments;

    @Before
    public void openTheFirstAction() throws Exception {
        loginAs("zhangwei");
        action = open(TeachActionContentActivity.class, new Intent().putExtra("actionId", "act01"));
        comments = (RecyclerView) action.findViewById(R.id.rv_action_content_comment);
        // Setup returns only after the member feedback heading and a comment count of two are
        // shown, so every test starts from loaded data.
        Screen.waitFor(() -> texts(action).containsAll(Arrays.asList("李娜的反馈", "评论(2)")));
    }

    /**
     * Returns row i among the member list's attached views. Index 0 is the logged-in leader and
     * index 1 the other member.
     */
    private View memberRow(int i) {
        return ((RecyclerView) action.findViewById(R.id.rv_action_content_member)).getChildAt(i);
    }

    private TextView member(int i) {
        return (TextView) memberRow(i).findViewById(R.id.tv_teach_group_name_member_n);
    }

    /**
     * Returns the comment texts in on-screen order, which puts the newest first: the reply posted
     * last is read back at index 0.
     */
    private List<String> comments() {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < comments.getChildCount(); i++) {
            l.add(((TextView) comments.getChildAt(i).findViewById(R.id.tv_action_comment_content)).getText().toString());
        }
        return l;
    }

    private void waitComments(final int count) throws Exception {
        // Both the header count and the number of row views must match, so the list is never read
        // while only one of them has updated.
        Screen.waitFor(() -> texts(action).contains("评论(" + count + ")") && comments.getChildCount() == count);
    }

    @Test
    public void membersFeedbackOwnFeedbackAndComments() throws Exception {
        assertTrue(texts(action).containsAll(Arrays.asList("函数单调性同课异构\n高中数学教研组  高中数学\n张伟  2019-03-08 10:00:00",
                "张伟", "组长", "李娜", "1552100000000_board.png", "1552100000001_lesson.mp4", "1552100000002_notes.docx")));
        // The content may end with two line breaks or with none.
        assertTrue(texts(action).contains("已完成试讲，板书与课堂实录见附件。\n\n") || texts(action).contains("已完成试讲，板书与课堂实录见附件。"));
        // Brown marks a member without feedback and green a member with it. The leader starts
        // brown and turns green once the user's own feedback is sent.
        int green = action.getResources().getColor(R.color.c5fcd5f), brown = action.getResources().getColor(R.color.cfca800);
        assertEquals(brown, member(0).getCurrentTextColor());
        assertEquals(green, member(1).getCurrentTextColor());

        // Picking a member shows that member's feedback. The leader has none yet, and the other
        // member's feedback includes the board picture.
        Screen.click(memberRow(0));
        Screen.waitFor(() -> texts(action).contains("暂无反馈"));
        Screen.click(memberRow(1));
        Screen.waitFor(() -> texts(action).contains("board.png"));

        ((EditText) action.findViewById(R.id.et_action_feedback_edit)).setText("已收到，下周组内听课。");
        Screen.click(action.findViewById(R.id.tv_release_sure));
        Screen.waitFor(() -> texts(action).contains("组长张伟的点评"));
        assertEquals(green, member(0).getCurrentTextColor());
        State.ActionFeedback mine = server.state().actionFeedback.get(server.state().actionFeedback.size() - 1);
        assertEquals(Arrays.asList("act01", "tea_1001", "已收到，下周组内听课。"), Arrays.asList(mine.actionId, mine.teacherId, mine.content));

        assertEquals(Arrays.asList("谢谢，欢迎多提意见", "这节课的导入很精彩"), comments());
        EditText edit = (EditText) action.findViewById(R.id.et_comment_edit);
        edit.setText("板书设计值得学习");
        Screen.click(action.findViewById(R.id.bt_comment_push));
        waitComments(3);
        // Tapping another teacher's comment makes the next post a reply to that teacher. This
        // shows in the hint and is stored as createBy and returnBy.
        Screen.click(comments.getChildAt(2));
        assertEquals("回复 李娜:", edit.getHint().toString());
        edit.setText("同意");
        Screen.click(action.findViewById(R.id.bt_comment_push));
        waitComments(4);
        assertEquals("同意", comments().get(0));
        State.ActionComment reply = server.state().actionComments.get(server.state().actionComments.size() - 1);
        assertEquals(Arrays.asList("tea_1001", "tea_1002"), Arrays.asList(reply.createBy, reply.returnBy));

        // Index 3, the oldest comment, does not handle a long press. Index 0, the reply just
        // posted, opens a delete confirmation that sure() answers.
        assertFalse(comments.getChildAt(3).performLongClick());
        comments.getChildAt(0).performLongClick();
        sure();
        waitComments(3);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("板书设计值得学习", "谢谢，欢迎多提意见", "这节课的导入很精彩"), comments());
    }

    @Test
    public void anImageAttachmentOpensThePagerAVideoThePlayerAndOtherFilesAToast() throws Exception {
        // Gets the attachment list inside the first feedback row. Its children are the image, the
        // video and the document, in that order.
        RecyclerView files = (RecyclerView) ((RecyclerView) action.findViewById(R.id.rv_action_info_feedback)).getChildAt(0)
                .findViewById(R.id.rv_action_info_fujian);
        String base = "http://203.0.113.10:8888/resource/prepareLesson/activity/file/";
        Screen.click(files.getChildAt(0).findViewById(R.id.tv_action_fujian));
        BigImagDeatilActivty pager = next(action, BigImagDeatilActivty.class);
        assertEquals(Arrays.asList(base + "1552100000000_board.png"), pager.getIntent().getStringArrayListExtra("readfileList"));
        assertTrue(texts(pager).contains("1/1"));

        Screen.click(files.getChildAt(1).findViewById(R.id.tv_action_fujian));
        Intent video = shadowOf(action).getNextStartedActivity();
        assertEquals(VideoDialogActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(base + "1552100000001_lesson.mp4", video.getStringExtra("url"));

        Screen.click(files.getChildAt(2).findViewById(R.id.tv_action_fujian));
        assertEquals("请使用电脑查看", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(action).getNextStartedActivity());

        // The same file in the feedback of the member picked above
        ShadowToast.reset();
        Screen.click(memberRow(1));
        Screen.waitFor(() -> texts(action).contains("notes.docx"));
        RecyclerView own = (RecyclerView) ((RecyclerView) action.findViewById(R.id.rv_action_info_feedback)).getChildAt(0)
                .findViewById(R.id.rv_action_info_fujian);
        // Here the whole row is clicked rather than its name view, with the same toast and no
        // started activity.
        Screen.click(own.getChildAt(2));
        assertEquals("请使用电脑查看", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(action).getNextStartedActivity());
    }
}
