/*
 * Tests the picture resource detail screen for resource r03. The screen is opened before each test
 * with the open and comment helpers shared from VideoPlayerActivityTest. It covers the picture
 * pages and the full-screen viewer, the paged comment list, replying and deleting. rows reads the
 * comment adapter's data, so counts include rows that are not laid out. The server's state is read
 * while holding its lock, to check what the screen stored.
 */
package torbeto.com.mentor.u;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.List;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import schoolstub.State;
import torbeto.com.mentor.R;
import torbeto.com.mentor.Screen;
import torbeto.com.mentor.WithServer;
import torbeto.com.mentor.adpter.TActionCommentAdapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static torbeto.com.mentor.u.VideoPlayerActivityTest.comment;
import static torbeto.com.mentor.u.VideoPlayerActivityTest.open;

@Config(qualifiers = "h1200dp") // room for several comment rows
public class ImagsDeatilActivityTest extends WithServer {
    private ImagsDeatilActivity a;

    @Before
    public void openTheCellPicture() throws Exception {
        loginAs("lina");
        a = open(ImagsDeatilActivity.class, "r03");
    }

    static List<Object> rows(ImagsDeatilActivity a) {
        // Adapter data counts every loaded comment, while child views cover only the rows on
        // screen.
        return ((TActionCommentAdapter) a.videoRecyclerView.getAdapter()).getData();
    }

    @Test
    public void thePagesOpenFullScreenAndPageThrough() throws Exception {
        RecyclerView pages = a.videoImgRecyclerView;
        Screen.waitFor(() -> pages.getChildCount() == 3);
        View second = pages.getChildAt(1);
        // A DOWN and an UP 50 ms apart at the centre of the second page, because the page list
        // reacts to touches.
        float x = second.getLeft() + second.getWidth() / 2f, y = second.getTop() + second.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        pages.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        pages.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        Intent big = shadowOf(a).getNextStartedActivity();
        assertEquals(BigImagDeatilActivty.class.getName(), big.getComponent().getClassName());

        BigImagDeatilActivty full = Robolectric.buildActivity(BigImagDeatilActivty.class, big).setup().get();
        // The counter is position plus one over the page count: the second page, index 1, reads
        // 2/3.
        assertEquals("2/3", full.bigimagDeatilTextView.getText().toString());
        assertEquals(3, full.bigimagDeatilViewPager.getAdapter().getCount());
        // Moving the pager to index 2 must update the counter to the last page.
        full.bigimagDeatilViewPager.setCurrentItem(2);
        assertEquals("3/3", full.bigimagDeatilTextView.getText().toString());
    }

    @Test
    public void commentsComeTenAPageWithMoreAndRefresh() throws Exception {
        // The header counts all 12 comments, while only the first page of 10 is loaded.
        assertEquals("全部评论:(12)", a.videoCommentCount.getText().toString());
        assertEquals(10, rows(a).size());
        assertEquals("收藏了", comment(a.videoRecyclerView, 0).content);
        // Loading more appends the remaining 2, giving 12.
        a.beginLoadingMore((BGARefreshLayout) a.findViewById(R.id.video_player_BGARefreshLayout));
        Screen.waitFor(() -> rows(a).size() == 12);
        assertEquals("细胞核画得很细", comment(a.videoRecyclerView, 11).content);
        // A refresh drops back to the first page of 10.
        a.videoPlayerBGARefreshLayout.beginRefreshing();
        Screen.waitFor(() -> rows(a).size() == 10);
    }

    @Test
    public void aReplyToSomeoneElsesCommentShowsInTheReloadedList() throws Exception {
        // Loads all 12 first, so the comment that is answered is on screen.
        a.beginLoadingMore(a.videoPlayerBGARefreshLayout);
        Screen.waitFor(() -> rows(a).size() == 12);
        Screen.waitFor(() -> a.videoRecyclerView.getChildCount() > 1);
        Screen.click(a.videoRecyclerView.getChildAt(1)); // 张伟: 能否出一个动画版
        // Tapping another user's comment turns the send button into reply mode instead of offering
        // a delete.
        assertEquals("回复", a.videoBottomTv.getText().toString());
        a.videoBottomEdit.setText("下学期会做");
        Screen.click(a.videoBottomTv);
        // After sending, the list reloads its first page of 10 with the new reply at the top.
        Screen.waitFor(() -> rows(a).size() == 10 && "下学期会做".equals(comment(a.videoRecyclerView, 0).content));
        // The row puts the logged-in replier in reply_user_name and the author of the answered
        // comment in user_name.
        assertEquals("李娜", comment(a.videoRecyclerView, 0).reply_user_name);
        assertEquals("张伟", comment(a.videoRecyclerView, 0).user_name);
        // The server changes its state on its own thread, so the state is read while holding its
        // lock.
        synchronized (server.state()) {
            // The newest stored comment is the last in the list.
            State.ResComment reply = server.state().resComments.get(server.state().resComments.size() - 1);
            // On the server, the replier's id is replyUserId and the answered author's id is
            // userId.
            assertEquals("tea_1002", reply.replyUserId);
            assertEquals("tea_1001", reply.userId);
        }
    }

    @Test
    public void oneOwnCommentIsDeletedAfterTheConfirmDialog() throws Exception {
        Screen.waitFor(() -> a.videoRecyclerView.getChildCount() > 0);
        // Tapping one's own comment asks for confirmation of a delete instead of starting a reply.
        Screen.click(a.videoRecyclerView.getChildAt(0)); // 李娜: 收藏了
        assertEquals("确认要删除?", ((android.widget.TextView) a.mPopDialogWindow.getContentView().findViewById(R.id.pop_dialog_message)).getText().toString());
        Screen.click(a.mPopDialogWindow.getContentView().findViewById(R.id.pop_dialog_save));
        // The deleted comment leaves the list: 10 loaded rows become 9, and the next comment moves
        // to the top.
        Screen.waitFor(() -> rows(a).size() == 9);
        assertEquals("能否出一个动画版", comment(a.videoRecyclerView, 0).content);
        synchronized (server.state()) {
            int left = 0;
            // The state holds comments of other resources too, so only r03's are counted: 12 minus
            // the deleted 1 leaves 11.
            for (State.ResComment c : server.state().resComments) if (c.resourceId.equals("r03")) left++;
            assertEquals(11, left);
        }
    }
}
