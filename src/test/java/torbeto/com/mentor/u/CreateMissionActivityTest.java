/*
 * Walks a teacher through creating a homework mission from the list in the second mission center.
 * The path runs through the form's validation toasts, pickers, an attachment upload and a resource
 * insert, and ends at the homework recorded on the server and shown in the list again. The class
 * extends MissionScreens and uses its controller, start and pick helpers. The center's controller
 * is paused and stopped while the form is in front, then restarted, so the final check sees the
 * list come back through the normal lifecycle. pickNextYear and find reach the date dialog's
 * wheels through its view tree.
 */
package torbeto.com.mentor.u;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.Arrays;

import schoolstub.State;
import torbeto.com.mentor.R;
import torbeto.com.mentor.Screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CreateMissionActivityTest extends MissionScreens {

    /** Turns the year wheel of the time picker dialog up by one, as a finger would, and confirms. */
    static void pickNextYear() throws Exception {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Finds the first NumberPicker depth-first and takes the first child of its parent as the
        // year wheel. This assumes the year wheel sits first among its siblings.
        NumberPicker year = (NumberPicker) ((ViewGroup) find(dialog.getWindow().getDecorView(), NumberPicker.class).getParent()).getChildAt(0);
        // setValueInternal is called reflectively with notify set to true, so the value-change
        // listener fires as it would for a real scroll. Plain setValue does not notify.
        Method turn = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        turn.setAccessible(true);
        turn.invoke(year, year.getValue() + 1, true);
        Screen.click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /**
     * Depth-first search that returns the first view, in child order, that is an instance of type,
     * or null when none is.
     */
    static View find(View v, Class<?> type) {
        if (type.isInstance(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }

    @Test
    public void aHomeworkMissionIsCreatedFromTheSecondCenterWhichThenListsIt() throws Exception {
        loginAs("zhangwei");
        // Grants the storage permission up front, so the upload does not stop at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<MissionCenterActivity2> center = controller(MissionCenterActivity2.class, null);
        final RecyclerView list = (RecyclerView) center.get().findViewById(R.id.misson_center_RecyclerView);
        Screen.waitFor(() -> list.getChildCount() > 0);
        Screen.click(center.get().findViewById(R.id.tv_create_mission));
        Intent start = shadowOf(center.get()).getNextStartedActivity();
        assertEquals(CreateMissionActivity.class.getName(), start.getComponent().getClassName());
        // Pausing and stopping the center mimics it going into the background while the form is
        // open.
        center.pause().stop();
        CreateMissionActivity c = start(CreateMissionActivity.class, start);

        Screen.click(c.findViewById(R.id.btn_sure_create));
        // Saving the empty form stops at the first check, which is the grade.
        assertEquals("请选择年级", ShadowToast.getTextOfLatestToast());
        ((EditText) c.findViewById(R.id.tv_mission_name)).setText("单调性作业");
        Screen.click(c.findViewById(R.id.tv_select_class));
        // Every selector opens the shared mPopSelelctWindow. The node pick uses index 1, which the
        // saved homework later records as node v3011-1-1-2.
        pick(c.mPopSelelctWindow, 0);
        Screen.click(c.findViewById(R.id.tv_select_subject));
        pick(c.mPopSelelctWindow, 0);
        Screen.click(c.findViewById(R.id.tv_select_unit));
        pick(c.mPopSelelctWindow, 0);
        Screen.click(c.findViewById(R.id.tv_select_node));
        pick(c.mPopSelelctWindow, 1);
        Screen.click(c.findViewById(R.id.btn_sure_create));
        // With the class, subject, unit, node and name all set, the next check is the finish time.
        assertEquals("请选择完成时间", ShadowToast.getTextOfLatestToast());
        Screen.click(c.findViewById(R.id.tv_finishTime));
        pickNextYear();
        ((EditText) c.findViewById(R.id.mission_content)).setText("证明函数单调性\n写出过程");

        File photo = File.createTempFile("answer", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A few bytes that begin like a PNG are enough to put a real file on disk.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10});
        }
        Uri uri = Uri.parse("content://gallery.example/images/7");
        final String path = photo.getPath();
        // This fake cursor resolves the gallery uri to the temp file's path. Every column index is
        // 0 and every string read returns the path, so the activity gets the file however it
        // queries.
        shadowOf(c.getContentResolver()).setCursor(uri, new BaseCursor() {
            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public int getColumnIndex(String column) {
                return 0;
            }

            @Override
            public String getString(int column) {
                return path;
            }

            @Override
            public void close() {
            }
        });
        Screen.click(c.findViewById(R.id.tv_upLoad));
        // -1 is Activity.RESULT_OK. The result is delivered for the intent that the upload click
        // started.
        shadowOf(c).receiveResult(shadowOf(c).getNextStartedActivity(), -1, new Intent().setData(uri));
        final RecyclerView files = (RecyclerView) c.findViewById(R.id.rv_fj);
        // The upload completes asynchronously, so the test waits until the attachment list shows
        // exactly one row.
        Screen.waitFor(() -> files.getChildCount() == 1);

        Screen.click(c.findViewById(R.id.tv_insert));
        final RecyclerView res = (RecyclerView) c.mInsertResPop.getContentView().findViewById(R.id.pop_insert_res_rv);
        Screen.waitFor(() -> res.getChildCount() > 0);
        Screen.click(res.getChildAt(0));
        // Selects and confirms the first resource in the insert popup. Its name then appears in
        // tv_res.
        Screen.click(c.mInsertResPop.getContentView().findViewById(R.id.pop_insert_res_sure));
        assertEquals("函数的单调性", ((android.widget.TextView) c.findViewById(R.id.tv_res)).getText().toString());

        Screen.click(c.findViewById(R.id.btn_sure_create));
        Screen.waitFor(() -> "创建成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(c.isFinishing());
        // The last homework in the server state is the one just created. The newline in the
        // content arrives as <br>, and resourceIds holds the inserted resource.
        State.Homework h = server.state().homeworks.get(server.state().homeworks.size() - 1);
        assertEquals(Arrays.asList("单调性作业", "v3011-1-1-2", "r01", "证明函数单调性<br>写出过程"),
                Arrays.asList(h.homeworkName, h.nodeId, h.resourceIds, h.contents));
        assertEquals(1, h.res.size());

        // Restarting the center brings its list back. The wait holds until layout has settled with
        // the new homework in the first row.
        center.restart().start().resume();
        Screen.waitFor(() -> !list.isLayoutRequested() && "单调性作业".equals(Screen.texts(list.getChildAt(0)).get(0)));
    }
}
