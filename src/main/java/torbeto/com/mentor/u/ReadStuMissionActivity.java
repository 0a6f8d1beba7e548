package torbeto.com.mentor.u;

import android.view.View;
import android.widget.TextView;

import torbeto.com.mentor.R;
import torbeto.com.mentor.base.BaseActivity;
import torbeto.com.mentor.p.ReadStuPresenter;

/**
 * Grading one student's mission, named only by ActivityComponent: a title and a way back. The
 * student grid of ReadMissionActivity opens StuTaskDetailsActivity, the fuller screen, instead.
 */
public class ReadStuMissionActivity extends BaseActivity<ReadStuPresenter> {

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_eva_simple;
    }

    @Override
    protected void initEventAndData() {
        ((TextView) findViewById(R.id.head_title_TextView)).setText(R.string.read_stu_mission_title);
        findViewById(R.id.head_Back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hidLoading() {
    }
}
