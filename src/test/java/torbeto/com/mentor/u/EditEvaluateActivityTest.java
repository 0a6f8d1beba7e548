/*
 * Covers the edit screen for one evaluation item, reached from the reset screen. It checks
 * choosing evaluation modes and linked assignments, returning them as an activity result and
 * saving them on the server, and also leaving without a valid save. home and confirmReset from
 * ComponentEvaluateActivityTest lead to the reset screen. Clicking an item there starts the edit
 * screen for result, and the test hands the edit screen's result code and intent back to the reset
 * screen by hand. BackedOut subclasses the edit screen only to record the result code at the
 * moment a back press finishes it.
 */
package torbeto.com.mentor.u;

import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import schoolstub.State;
import torbeto.com.mentor.R;
import torbeto.com.mentor.Screen;
import torbeto.com.mentor.WithServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static torbeto.com.mentor.u.ComponentEvaluateActivityTest.latestPopup;

public class EditEvaluateActivityTest extends WithServer {

    @Test
    public void modesAndLinkedAssignmentsAreSavedAndReturnedToTheResetScreen() throws Exception {
        // Resets plan 0. The edit screen's header then lists that plan's title, its class and the
        // round number.
        ResetEvaluateActivity reset = ComponentEvaluateActivityTest.confirmReset(ComponentEvaluateActivityTest.home(this, "zhangwei"), 0);
        ListView items = (ListView) reset.findViewById(R.id.reset_list);
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
        Intent toEdit = shadowOf(reset).getNextStartedActivityForResult().intent;
        final EditEvaluateActivity edit = Robolectric.buildActivity(EditEvaluateActivity.class, toEdit).setup().get();
        assertEquals("[高一(1)班数学过程性评价, 高一(1)班, 第3次]", Screen.texts((View) edit.findViewById(R.id.tv_title_editevaluate).getParent()).toString());

        Screen.click(edit.findViewById(R.id.tv_saveeditevaluate));
        // Saving with no mode chosen is refused with a toast.
        assertEquals("您还没有选择评价方式!", ShadowToast.getTextOfLatestToast());
        Screen.click(edit.findViewById(R.id.rb_shiping_editeva));
        // Checking rb_shiping_editeva reveals ll_onlyshiping_editeva, and saving now fails because
        // no assignment is linked.
        assertEquals(View.VISIBLE, edit.findViewById(R.id.ll_onlyshiping_editeva).getVisibility());
        Screen.click(edit.findViewById(R.id.tv_saveeditevaluate));
        assertEquals("师评关联任务不可为空!", ShadowToast.getTextOfLatestToast());

        // The assignments of the plan's period, subject and grade: three of the teacher's four.
        Screen.waitFor(() -> !latestPopup().isShowing());
        // The wait above lets the previous popup close, so that latestPopup now returns the
        // assignment popup.
        Screen.click(edit.findViewById(R.id.iv_guanlian_editeva));
        PopupWindow missions = latestPopup();
        ListView list = (ListView) missions.getContentView().findViewById(R.id.misson_list);
        assertEquals(3, list.getCount());
        // Checks rows 2 and 0, in that order. The result's renwu later holds hw_01,hw_03.
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Screen.click(missions.getContentView().findViewById(R.id.misson_ok));
        AbsListView linked = (AbsListView) edit.findViewById(R.id.lv_editevaluate);
        // The linked list on the form shows the first chosen assignment's name.
        assertEquals("函数的单调性练习", ((TextView) linked.getAdapter().getView(0, null, linked).findViewById(R.id.tv_showlistlvltem)).getText().toString());
        ((CheckBox) edit.findViewById(R.id.rb_ziping_editeva)).setChecked(true);

        // A valid save shows a popup and sets result code 1, with the modes given as sp,zp plus a
        // trailing comma. The edit screen then finishes a moment later.
        Screen.click(edit.findViewById(R.id.tv_saveeditevaluate));
        assertTrue(latestPopup().isShowing());
        assertEquals(1, shadowOf(edit).getResultCode());
        Intent result = shadowOf(edit).getResultIntent();
        assertEquals(Arrays.asList("sp,zp,", "hw_01,hw_03", "pt_011"),
                Arrays.asList(result.getStringExtra("pjdelxs"), result.getStringExtra("renwu"), result.getStringExtra("point")));
        Screen.waitFor(edit::isFinishing);

        // The reset screen receives the result as Android would deliver it. Its own save then
        // stores the modes split into sp and zp.
        shadowOf(reset).receiveResult(toEdit, 1, result);
        Screen.click(reset.findViewById(R.id.reset_save));
        Screen.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        State.EvaItem held = server.state().evaItems.get(0);
        assertEquals(Arrays.asList("sp", "zp"), held.pjWay);
        assertEquals("hw_01,hw_03", held.renwu);
    }

    @Test
    public void backingOutOfARefusedSaveLeavesTheResetScreensItemAsItWas() throws Exception {
        ResetEvaluateActivity reset = ComponentEvaluateActivityTest.confirmReset(ComponentEvaluateActivityTest.home(this, "zhangwei"), 0);
        ListView items = (ListView) reset.findViewById(R.id.reset_list);
        String before = Screen.texts(items.getAdapter().getView(0, null, items)).toString();
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
        Intent toEdit = shadowOf(reset).getNextStartedActivityForResult().intent;
        BackedOut edit = Robolectric.buildActivity(BackedOut.class, toEdit).setup().get();
        Screen.click(edit.findViewById(R.id.tv_saveeditevaluate));
        assertEquals("您还没有选择评价方式!", ShadowToast.getTextOfLatestToast());
        edit.onBackPressed();

        // 2 is the result code the back press leaves, and delivering it leaves the item's row text
        // unchanged.
        assertEquals(2, edit.code);
        shadowOf(reset).receiveResult(toEdit, edit.code, shadowOf(edit).getResultIntent());
        assertEquals(before, Screen.texts(items.getAdapter().getView(0, null, items)).toString());

        // Left by the header's back instead, the item stays as it was too.
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
        toEdit = shadowOf(reset).getNextStartedActivityForResult().intent;
        EditEvaluateActivity left = Robolectric.buildActivity(EditEvaluateActivity.class, toEdit).setup().get();
        Screen.click(left.findViewById(R.id.tv_saveeditevaluate));
        // After a refused save, the header back button backtohead is used instead. Whatever code
        // it sets, the row stays unchanged.
        Screen.click(left.backtohead);
        shadowOf(reset).receiveResult(toEdit, shadowOf(left).getResultCode(), shadowOf(left).getResultIntent());
        assertEquals(before, Screen.texts(items.getAdapter().getView(0, null, items)).toString());
    }

    /** The edit screen, noting the result code set as back finishes it: the code Android hands the reset screen. */
    public static class BackedOut extends EditEvaluateActivity {
        /**
         * The result code, read from the shadow right after the superclass back handling has
         * finished the activity.
         */
        int code;

        @Override
        public void onBackPressedSupport() {
            // The superclass runs first, so the code read next is the one it set.
            super.onBackPressedSupport();
            code = shadowOf(this).getResultCode();
        }
    }
}
