package torbeto.com.mentor.u;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.Screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CheckMissionActivityTest extends MissionScreens {

    @Test
    public void aTaskShowsItsContentAttachmentAndResourceAndATestItsQuestions() throws Exception {
        loginAs("zhangwei");
        final CheckMissionActivity task = start(CheckMissionActivity.class, new Intent().putExtra("hid", "hw01"));
        Screen.waitFor(() -> Screen.texts(task.getWindow().getDecorView()).contains("函数的单调性"));
        List<String> texts = Screen.texts(task.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("集合练习", "任务", "已下发", "完成时间：2019-04-01 18:00:00",
                "完成课本第10页习题\n写出解题过程", "习题1.png")));

        final CheckMissionActivity test = start(CheckMissionActivity.class, new Intent().putExtra("hid", "hw02"));
        final RecyclerView questions = (RecyclerView) test.findViewById(R.id.check_mission_test_RecyclerView);
        Screen.waitFor(() -> questions.getAdapter() != null && questions.getAdapter().getItemCount() == 6);
        assertTrue(Screen.texts(test.getWindow().getDecorView()).contains("总分：35分"));
    }
}
