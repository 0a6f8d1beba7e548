/*
 * Tests the video resource screen against the test server, each test logged in as lina. They cover
 * the details the screen shows and the source it gives the player, posting a comment that then
 * heads the reloaded list, collecting with its three server answers, and sharing, which some
 * resources allow and some refuse. Every screen is built through open, which passes the extras a
 * list row would and waits for the comment count and name labels, since both are filled from the
 * server after setup.
 */
package torbeto.com.mentor.u;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import schoolstub.State;
import torbeto.com.mentor.R;
import torbeto.com.mentor.Screen;
import torbeto.com.mentor.WithServer;
import torbeto.com.mentor.adpter.TActionCommentAdapter;
import torbeto.com.mentor.p.bean.CommentsBean;
import torbeto.com.mentor.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VideoPlayerActivityTest extends WithServer {

    @Before
    public void lina() {
        loginAs("lina");
    }

    /** A resource's screen as a list row opens it, once its details and comments are shown. */
    static <T extends android.app.Activity> T open(Class<T> screen, String id) throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), screen);
        i.putExtra("id", id);
        // The user id is read back from the app's shared preferences under "uid", giving an empty
        // string when none is stored.
        i.putExtra("userId", SPUtils.get(RuntimeEnvironment.getApplication(), "uid", "").toString());
        i.putExtra("collectId", " ");
        T a = Robolectric.buildActivity(screen, i).setup().get();
        final TextView count = (TextView) a.findViewById(R.id.video_comment_count), name = (TextView) a.findViewById(R.id.video_resources_name);
        Screen.waitFor(() -> count.getText().length() > 0 && name.getText().length() > 0);
        return a;
    }

    static CommentsBean.BodyBean.ContentBean.CommentsBeanData comment(RecyclerView list, int row) {
        // The comment is read from the adapter's data, not from a row view, so the check does not
        // depend on which rows are laid out.
        return (CommentsBean.BodyBean.ContentBean.CommentsBeanData) ((TActionCommentAdapter) list.getAdapter()).getData().get(row);
    }

    static String toastAfter(Runnable click) throws Exception {
        ShadowToast.reset();
        click.run();
        // Toasts are reset before the click; otherwise a toast left from an earlier click would
        // end this wait at once and be returned instead.
        Screen.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aVideoPlaysWithItsTitleAuthorDateAndSchool() throws Exception {
        VideoPlayerActivity a = open(VideoPlayerActivity.class, "r01");
        assertTrue(Screen.texts(a.getWindow().getDecorView()).containsAll(Arrays.asList("资源名称:函数的单调性", "作者:张伟",
                "上传时间:2019-03-02 09:15:00", "所属学校:青石市第一中学", "全部评论:(3)")));
        assertTrue(a.mJzVideoPlayerStandard.dataSourceObjects[0].toString().contains("r01.mp4"));
    }

    @Test
    public void aPostedCommentShowsFirstInTheReloadedList() throws Exception {
        VideoPlayerActivity a = open(VideoPlayerActivity.class, "r01");
        Screen.click(a.findViewById(R.id.video_huifu));
        // Sending while the input is still empty must give the prompt to enter a comment rather
        // than post anything.
        assertEquals("请输入评论内容", toastAfter(() -> Screen.click(a.findViewById(R.id.video_bottom_tv))));
        a.videoBottomEdit.setText("例题已补充，谢谢");
        Screen.click(a.findViewById(R.id.video_bottom_tv));
        // The count goes from 3 to 4 only after the list is reloaded, so row 0 is read only then
        // and must be the new comment by the logged-in teacher.
        Screen.waitFor(() -> a.videoCommentCount.getText().toString().equals("全部评论:(4)"));
        CommentsBean.BodyBean.ContentBean.CommentsBeanData first = comment(a.videoRecyclerView, 0);
        assertEquals("例题已补充，谢谢", first.content);
        assertEquals("李娜", first.user_name);
    }

    @Test
    public void collectingTellsSuccessAndTheStandInRefusesOwnOrRepeatedCollects() throws Exception {
        VideoPlayerActivity a = open(VideoPlayerActivity.class, "r11");
        assertEquals("收藏成功", toastAfter(() -> Screen.click(a.findViewById(R.id.video_collect))));
        assertEquals("已收藏", a.collectText.getText().toString());
        synchronized (server.state()) {
            State.Favorite f = server.state().favorites.get(server.state().favorites.size() - 1);
            // The newest favorite, the last one in the list, must pair the logged-in uid with r11.
            assertEquals(Arrays.asList("tea_1002", "r11"), Arrays.asList(f.uid, f.resourceId));
        }

        VideoPlayerActivity own = open(VideoPlayerActivity.class, "r02");
        // r02 was uploaded by the logged-in teacher, so the collect is refused with a toast.
        assertEquals("不能收藏自己上传的资源~", toastAfter(() -> Screen.click(own.findViewById(R.id.video_collect))));

        VideoPlayerActivity other = open(VideoPlayerActivity.class, "r08");
        synchronized (server.state()) { // collected meanwhile on another device
            // The favorite is added after the screen is already open, so the refusal can only come
            // from the check made when collect is clicked.
            server.state().favorites.add(new State.Favorite("tea_1002", "r08", ""));
        }
        assertEquals("该资源已经收藏过了", toastAfter(() -> Screen.click(other.findViewById(R.id.video_collect))));
    }

    @Test
    public void aSyncedResourceIsSharedAndAnotherIsNot() throws Exception {
        VideoPlayerActivity a = open(VideoPlayerActivity.class, "r01");
        Screen.click(a.findViewById(R.id.video_share));
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The share click starts the system chooser; the real share intent travels inside it as
        // EXTRA_INTENT, and its text must carry the r01 play address.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("http://school-cloud.example/Home/Index/play?id=r01"));

        VideoPlayerActivity notSynced = open(VideoPlayerActivity.class, "r11");
        // r11 is not synced, so sharing it only gives a toast.
        assertEquals("此资源不可分享", toastAfter(() -> Screen.click(notSynced.findViewById(R.id.video_share))));
    }
}
